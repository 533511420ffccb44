/*
 * Maps MovieCollect objects to rows of MOVIE_COLLECT and back for greenDAO's generic AbstractDao.
 * The columns keep a fixed order: _id, MOVIE_ID, TITLE, IMAGE. That order is the order of the
 * Properties ordinals, of the statement bind indexes 1 to 4 and of the cursor offsets 0 to 3, so
 * changing one without the others misplaces values. MOVIE_ID is unique, which is what makes
 * insertOrReplace in MovieGreenTableManager replace a movie that has the same id.
 */
package cn.net.i4u.app.nurse.mvp.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.net.i4u.app.nurse.mvp.model.entity.table.MovieCollect;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MOVIE_COLLECT", in the form greenDAO's generator gives it for the MovieCollect
 * entity (DaoConfig reads TABLENAME and Properties by reflection).
 */
public class MovieCollectDao extends AbstractDao<MovieCollect, Long> {

    public static final String TABLENAME = "MOVIE_COLLECT";

    public static class Properties {
        /**
         * Each entry gives the ordinal, Java type, field name, primary-key flag and column name.
         * Only the id is the key, stored in "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MovieId = new Property(1, String.class, "movieId", false, "MOVIE_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Image = new Property(3, String.class, "image", false, "IMAGE");
    }

    public MovieCollectDao(DaoConfig config) {
        super(config);
    }

    public MovieCollectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With AUTOINCREMENT, SQLite never reuses the id of a deleted row. UNIQUE on MOVIE_ID
        // makes a second row for the same movie a constraint conflict.
        db.execSQL("CREATE TABLE " + constraint + "\"MOVIE_COLLECT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"MOVIE_ID\" TEXT UNIQUE ," +
                "\"TITLE\" TEXT," +
                "\"IMAGE\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MOVIE_COLLECT\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MovieCollect entity) {
        // Clearing first matters because null fields are skipped rather than bound. A reused
        // statement would otherwise keep the previous entity's value in that slot, while a cleared
        // slot binds as SQL NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so SQLite assigns the next row id on insert, and
        // updateKeyAfterInsert then copies it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String movieId = entity.getMovieId();
        if (movieId != null) {
            stmt.bindString(2, movieId);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(4, image);
        }
    }

    /**
     * Binds the same values in the same order for the plain Android statement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MovieCollect entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String movieId = entity.getMovieId();
        if (movieId != null) {
            stmt.bindString(2, movieId);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(4, image);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column is read as a null Long rather than a number.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public MovieCollect readEntity(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor row, and the other fields
        // follow at offset+1 to offset+3. Each NULL column becomes null.
        return new MovieCollect(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    public void readEntity(Cursor cursor, MovieCollect entity, int offset) {
        // Refreshes an existing object in place, using the same column mapping as the constructor
        // above.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setMovieId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(MovieCollect entity, long rowId) {
        // rowId is the row SQLite assigned. It is written back so the caller's object carries its
        // new key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MovieCollect entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(MovieCollect entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
