package cn.net.i4u.app.nurse.mvp.model.db.greendao;

import android.support.v4.util.SimpleArrayMap;

import cn.net.i4u.app.nurse.di.component.other.DaggerDBComponent;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.db.support.IDBManager;
import cn.net.i4u.app.nurse.lib.db.support.ITableManger;

import javax.inject.Inject;

/**
 * greenDAO database manager: builds the DB graph on init and hands its table managers to the
 * framework, keyed by the table manager's class.
 */
public class GreenDBManager implements IDBManager {
    @Inject
    MovieGreenTableManager mMovieTableManager;
    @Inject
    DaoSession mDaoSession;

    @Override
    public void init() {
        DaggerDBComponent.builder().ringComponent(NurseApp.ringComponent()).build().inject(this);
    }

    @Override
    public void putTableManager(SimpleArrayMap<Object, ITableManger> arrayMap) {
        arrayMap.put(MovieGreenTableManager.class, mMovieTableManager);
    }
}
