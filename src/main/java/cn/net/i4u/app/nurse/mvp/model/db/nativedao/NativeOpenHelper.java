/*
 * Creates MOVIE_COLLECT on first open using the table manager's statement. On any version increase
 * it drops the table and builds it again, so every collected movie is lost on upgrade.
 */
package cn.net.i4u.app.nurse.mvp.model.db.nativedao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the native database and creates its tables. An upgrade drops and recreates them.
 */
public class NativeOpenHelper extends SQLiteOpenHelper {

    public NativeOpenHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(MovieNativeTableManager.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + MovieNativeTableManager.TABLE);
        onCreate(db);
    }
}
