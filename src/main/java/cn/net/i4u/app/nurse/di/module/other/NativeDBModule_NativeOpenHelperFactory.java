/*
 * Holds providers for the Application, the @NativeDB name and the @NativeDB version. On get() it
 * resolves them in that order and calls NativeDBModule.nativeOpenHelper, which constructs the
 * helper; a null result becomes a NullPointerException.
 */
package cn.net.i4u.app.nurse.di.module.other;

import android.app.Application;

import cn.net.i4u.app.nurse.mvp.model.db.nativedao.NativeOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the NativeOpenHelper through NativeDBModule.nativeOpenHelper. Nothing is kept, so each get()
 * creates a new helper unless a scope wrapper caches it.
 */
public final class NativeDBModule_NativeOpenHelperFactory implements Factory<NativeOpenHelper> {
  private final NativeDBModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Must be the qualified name binding, the value that NativeDBModule_DbNameFactory.get() yields.
   */
  private final Provider<String> dbNameProvider;

  /**
   * A boxed Integer that the module passes on to NativeOpenHelper's constructor.
   */
  private final Provider<Integer> schemaVersionProvider;

  public NativeDBModule_NativeOpenHelperFactory(
      NativeDBModule module,
      Provider<Application> applicationProvider,
      Provider<String> dbNameProvider,
      Provider<Integer> schemaVersionProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dbNameProvider = dbNameProvider;
    this.schemaVersionProvider = schemaVersionProvider;
  }

  @Override
  public NativeOpenHelper get() {
    // Argument order matches nativeOpenHelper(application, dbName, schemaVersion), which is the
    // same order the providers are read in.
    return Preconditions.checkNotNull(
        module.nativeOpenHelper(applicationProvider.get(),
            dbNameProvider.get(),
            schemaVersionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NativeDBModule_NativeOpenHelperFactory create(
      NativeDBModule module,
      Provider<Application> applicationProvider,
      Provider<String> dbNameProvider,
      Provider<Integer> schemaVersionProvider) {
    return new NativeDBModule_NativeOpenHelperFactory(module, applicationProvider, dbNameProvider, schemaVersionProvider);
  }

  /**
   * Static form for already resolved values; the same null rule applies.
   */
  public static NativeOpenHelper proxyNativeOpenHelper(
      NativeDBModule instance,
      Application application,
      String dbName,
      Integer schemaVersion) {
    return Preconditions.checkNotNull(
        instance.nativeOpenHelper(application, dbName, schemaVersion), "Cannot return null from a non-@Nullable @Provides method");
  }
}
