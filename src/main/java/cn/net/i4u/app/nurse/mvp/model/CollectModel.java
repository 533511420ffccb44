package cn.net.i4u.app.nurse.mvp.model;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.db.nativedao.MovieNativeTableManager;
import cn.net.i4u.app.nurse.mvp.model.entity.table.MovieCollect;
import cn.net.i4u.app.nurse.mvp.model.imodel.ICollectModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The movie collection, kept in the MovieCollect table of the native database.
 */
public class CollectModel implements ICollectModel {

    /**
     * Broadcast locally with the collection count whenever it changes; MovieActivity shows it in
     * its drawer.
     */
    public static final String ACTION_COLLECT_COUNT = "cn.net.i4u.app.nurse.action.COLLECT_COUNT";
    public static final String EXTRA_COUNT = "count";

    static MovieNativeTableManager tableManager() {
        return (MovieNativeTableManager) NurseApp.ringComponent().mapTableManager()
                .get(MovieNativeTableManager.class);
    }

    /**
     * Emits the whole table as a List of MovieCollect, read where it is subscribed.
     */
    @Override
    public Observable getAllCollect() {
        return Observable.fromCallable(new Callable<List<MovieCollect>>() {
            @Override
            public List<MovieCollect> call() {
                return tableManager().queryAll();
            }
        });
    }

    @Override
    public int getCollectCount() {
        return tableManager().count();
    }

    @Override
    public void deleteFromMyCollect(MovieCollect movie) {
        tableManager().delete(movie);
    }

    @Override
    public void updateMenuCollectCount() {
        Intent intent = new Intent(ACTION_COLLECT_COUNT).putExtra(EXTRA_COUNT, getCollectCount());
        LocalBroadcastManager.getInstance(NurseApplication.getInstance()).sendBroadcast(intent);
    }
}
