/*
 * Opens a greenDAO database and manages its tables by reflection: for each DAO class passed in, it
 * finds a static method by name that takes (Database, boolean) and invokes it.
 */
package cn.net.i4u.app.nurse.lib.db.support;

import android.content.Context;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

/**
 * greenDAO open helper for any schema: creates the tables of the given DAO classes through their
 * static createTable(Database, boolean); an upgrade drops (dropTable) and recreates them.
 */
public class GreenOpenHelper extends DatabaseOpenHelper {
    private final Class<? extends AbstractDao<?, ?>>[] mDaoClasses;

    public GreenOpenHelper(Context context, String name, int version,
                           Class<? extends AbstractDao<?, ?>>[] daoClasses) {
        super(context, name, version);
        this.mDaoClasses = daoClasses;
    }

    @Override
    public void onCreate(Database db) {
        // The false flag is greenDAO createTable's ifNotExists argument, so a table that already
        // exists raises an error.
        callOnTables(db, "createTable", false);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The true flag is dropTable's ifExists argument, so tables missing from the old schema
        // are skipped. Every row is lost before onCreate rebuilds the tables, and the two version
        // numbers are never consulted.
        callOnTables(db, "dropTable", true);
        onCreate(db);
    }

    private void callOnTables(Database db, String method, boolean flag) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : mDaoClasses) {
            try {
                // invoke(null, ...) requires a static method. A DAO without it fails with
                // NoSuchMethodException, which is rethrown as IllegalStateException naming the
                // class and method, and the loop stops at the first failure.
                daoClass.getMethod(method, Database.class, boolean.class).invoke(null, db, flag);
            } catch (Exception e) {
                throw new IllegalStateException(daoClass.getName() + "." + method + " failed", e);
            }
        }
    }
}
