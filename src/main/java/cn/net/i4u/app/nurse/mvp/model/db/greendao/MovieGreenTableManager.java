/*
 * Keeps the collected movies through the session's MovieCollectDao. Delete matches by movieId
 * rather than by the primary key, so a MovieCollect built without an id still removes its row.
 */
package cn.net.i4u.app.nurse.mvp.model.db.greendao;

import cn.net.i4u.app.nurse.lib.db.support.ITableManger;
import cn.net.i4u.app.nurse.mvp.model.entity.table.MovieCollect;

import java.util.List;

/**
 * MovieCollect table through greenDAO. Same operations as MovieNativeTableManager.
 */
public class MovieGreenTableManager implements ITableManger {
    private final MovieCollectDao mDao;

    public MovieGreenTableManager(DaoSession daoSession) {
        this.mDao = daoSession.getMovieCollectDao();
    }

    /**
     * Adds the movie; one already collected (same movieId) is replaced.
     */
    public void insert(MovieCollect movie) {
        mDao.insertOrReplace(movie);
    }

    public void delete(MovieCollect movie) {
        // Runs a DELETE query directly. Because entities are not detached, a copy already loaded
        // into the session's identity scope stays cached.
        mDao.queryBuilder()
                .where(MovieCollectDao.Properties.MovieId.eq(movie.getMovieId()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public List<MovieCollect> queryAll() {
        return mDao.loadAll();
    }

    public int count() {
        // greenDAO counts as a long, which is narrowed to int here.
        return (int) mDao.count();
    }
}
