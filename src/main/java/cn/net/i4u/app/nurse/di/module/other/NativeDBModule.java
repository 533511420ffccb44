/*
 * Dagger module for the native database: a fixed file name and a fixed version feed one
 * NativeOpenHelper, which backs the movie table manager. All four bindings carry DBScope, so one
 * component instance reuses each object it hands out.
 */
package cn.net.i4u.app.nurse.di.module.other;

import android.app.Application;

import cn.net.i4u.app.nurse.di.qualifier.NativeDB;
import cn.net.i4u.app.nurse.di.scope.DBScope;
import cn.net.i4u.app.nurse.mvp.model.db.nativedao.MovieNativeTableManager;
import cn.net.i4u.app.nurse.mvp.model.db.nativedao.NativeOpenHelper;

import dagger.Provides;

/**
 * 原生数据库 依赖模块
 */
@dagger.Module
public class NativeDBModule {

    @DBScope
    @Provides
    @NativeDB
    String dbName() {
        return "nurse_native.db";
    }

    @DBScope
    @Provides
    @NativeDB
    Integer schemaVersion() {
        return 1;
    }

    @DBScope
    @Provides
    NativeOpenHelper nativeOpenHelper(Application application, @NativeDB String dbName,
                                      @NativeDB Integer schemaVersion) {
        // Receives only the @NativeDB-qualified name and version, never some other String or
        // Integer in the graph.
        return new NativeOpenHelper(application, dbName, schemaVersion);
    }

    @DBScope
    @Provides
    MovieNativeTableManager movieTableManager(NativeOpenHelper openHelper) {
        return new MovieNativeTableManager(openHelper);
    }

}
