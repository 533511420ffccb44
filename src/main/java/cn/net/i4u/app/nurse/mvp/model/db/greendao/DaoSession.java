/*
 * Builds the session's DAO for MovieCollect from the master's config map and registers it under
 * the entity class, so the generic session methods can find it.
 */
package cn.net.i4u.app.nurse.mvp.model.db.greendao;

import cn.net.i4u.app.nurse.mvp.model.entity.table.MovieCollect;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * One session over the greenDAO database; each DAO gets its own copy of the master's config.
 */
public class DaoSession extends AbstractDaoSession {

    private final MovieCollectDao movieCollectDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloned so that the identity scope set next belongs to this session alone. Initializing
        // the shared config would leave every session sharing one cache.
        DaoConfig movieCollectDaoConfig = daoConfigMap.get(MovieCollectDao.class).clone();
        // The type comes from DaoMaster.newSession. With Session scope, loaded entities are cached
        // by key, so loading the same row twice gives the same object.
        movieCollectDaoConfig.initIdentityScope(type);
        movieCollectDao = new MovieCollectDao(movieCollectDaoConfig, this);
        registerDao(MovieCollect.class, movieCollectDao);
    }

    public MovieCollectDao getMovieCollectDao() {
        return movieCollectDao;
    }
}
