/*
 * Builds the greenDAO stack as one chain under a database scope. The name, the schema version and
 * the DAO class list feed a GreenOpenHelper, whose writable database backs a DaoMaster, which
 * opens the DaoSession that MovieGreenTableManager wraps. The Application the helper needs comes
 * from outside this module.
 */
package cn.net.i4u.app.nurse.di.module.other;

import android.app.Application;

import cn.net.i4u.app.nurse.di.qualifier.GreenDB;
import cn.net.i4u.app.nurse.di.scope.DBScope;
import cn.net.i4u.app.nurse.lib.db.support.GreenOpenHelper;
import cn.net.i4u.app.nurse.mvp.model.db.greendao.DaoMaster;
import cn.net.i4u.app.nurse.mvp.model.db.greendao.DaoSession;
import cn.net.i4u.app.nurse.mvp.model.db.greendao.MovieCollectDao;
import cn.net.i4u.app.nurse.mvp.model.db.greendao.MovieGreenTableManager;

import dagger.Provides;

import org.greenrobot.greendao.AbstractDao;

/**
 * GreenDao 数据库 依赖模块
 */
@dagger.Module
public class GreenDBModule {

    @DBScope
    @Provides
    @GreenDB
    String dbName() {
        return "nurse_green.db";
    }

    @DBScope
    @Provides
    @GreenDB
    Integer schemaVersion() {
        return DaoMaster.SCHEMA_VERSION;
    }

    /**
     * Java cannot create a generic array, so a raw Class array is built and the unchecked
     * conversion is suppressed. The array lists one DAO, MovieCollectDao.
     */
    @SuppressWarnings("unchecked")
    @DBScope
    @Provides
    Class<? extends AbstractDao<?, ?>>[] daoClasses() {
        return new Class[]{MovieCollectDao.class};
    }

    @DBScope
    @Provides
    GreenOpenHelper greenOpenHelper(Application application, @GreenDB String dbName,
                                    @GreenDB Integer schemaVersion,
                                    Class<? extends AbstractDao<?, ?>>[] daoClasses) {
        return new GreenOpenHelper(application, dbName, schemaVersion, daoClasses);
    }

    /**
     * Because getWritableDb is called here, the database is opened when the DaoMaster is first
     * requested.
     */
    @DBScope
    @Provides
    DaoMaster daoMaster(GreenOpenHelper openHelper) {
        return new DaoMaster(openHelper.getWritableDb());
    }

    @DBScope
    @Provides
    DaoSession daoSession(DaoMaster daoMaster) {
        return daoMaster.newSession();
    }

    @DBScope
    @Provides
    MovieGreenTableManager movieTableManager(DaoSession daoSession) {
        return new MovieGreenTableManager(daoSession);
    }

}
