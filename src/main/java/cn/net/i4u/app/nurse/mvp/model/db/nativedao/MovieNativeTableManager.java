/*
 * Stores the collected movies with SQLiteDatabase calls through the shared NativeOpenHelper, which
 * creates the table from CREATE_TABLE. TABLE and CREATE_TABLE are package-visible so that helper
 * can use them. Rows are deleted by MOVIE_ID, and queryAll returns them in ascending _id order.
 */
package cn.net.i4u.app.nurse.mvp.model.db.nativedao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import cn.net.i4u.app.nurse.lib.db.support.ITableManger;
import cn.net.i4u.app.nurse.mvp.model.entity.table.MovieCollect;

import java.util.ArrayList;
import java.util.List;

/**
 * MovieCollect table through plain SQLite, same columns as greenDAO's MovieCollectDao.
 */
public class MovieNativeTableManager implements ITableManger {
    static final String TABLE = "MOVIE_COLLECT";
    static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE + " ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, MOVIE_ID TEXT UNIQUE, TITLE TEXT, IMAGE TEXT)";
    /**
     * The order of this array fixes the cursor indexes 0 to 3 read in queryAll.
     */
    private static final String[] COLUMNS = {"_id", "MOVIE_ID", "TITLE", "IMAGE"};

    private final NativeOpenHelper mOpenHelper;

    public MovieNativeTableManager(NativeOpenHelper openHelper) {
        this.mOpenHelper = openHelper;
    }

    /**
     * Adds the movie; one already collected (same movieId) is replaced.
     */
    public void insert(MovieCollect movie) {
        ContentValues values = new ContentValues();
        values.put("MOVIE_ID", movie.getMovieId());
        values.put("TITLE", movie.getTitle());
        values.put("IMAGE", movie.getImage());
        // CONFLICT_REPLACE deletes an existing row with the same MOVIE_ID and inserts a new one. A
        // movie collected again therefore gets a new, higher _id and moves to the end of
        // queryAll's order.
        long id = mOpenHelper.getWritableDatabase()
                .insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        // -1 means the insert failed, and the movie's id is then left unchanged.
        if (id != -1) {
            movie.setId(id);
        }
    }

    public void delete(MovieCollect movie) {
        mOpenHelper.getWritableDatabase().delete(TABLE, "MOVIE_ID = ?", new String[]{movie.getMovieId()});
    }

    public List<MovieCollect> queryAll() {
        List<MovieCollect> movies = new ArrayList<>();
        // Sorting by _id lists the oldest collection first.
        Cursor cursor = mOpenHelper.getReadableDatabase().query(TABLE, COLUMNS, null, null, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                // _id is the primary key, so getLong is safe here. The string columns may come
                // back null.
                movies.add(new MovieCollect(cursor.getLong(0), cursor.getString(1),
                        cursor.getString(2), cursor.getString(3)));
            }
        } finally {
            cursor.close();
        }
        return movies;
    }

    public int count() {
        return (int) DatabaseUtils.queryNumEntries(mOpenHelper.getReadableDatabase(), TABLE);
    }
}
