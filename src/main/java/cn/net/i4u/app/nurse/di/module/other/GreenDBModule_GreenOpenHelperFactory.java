/*
 * Assembles the greenDAO open helper from four upstream values: application, database name, schema
 * version and DAO class array. get() resolves each provider in argument order and then calls the
 * module, so a failure in any upstream binding surfaces before the helper is built. A null helper
 * becomes a NullPointerException.
 */
package cn.net.i4u.app.nurse.di.module.other;

import android.app.Application;

import cn.net.i4u.app.nurse.lib.db.support.GreenOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.greendao.AbstractDao;

/**
 * Builds the GreenOpenHelper through GreenDBModule.greenOpenHelper. Nothing is kept, so each get()
 * creates a new helper unless a scope wrapper caches it.
 */
public final class GreenDBModule_GreenOpenHelperFactory implements Factory<GreenOpenHelper> {
  private final GreenDBModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<String> dbNameProvider;

  private final Provider<Integer> schemaVersionProvider;

  /**
   * Supplies the DAO classes whose tables GreenOpenHelper creates and drops; the array order is
   * the order of those calls.
   */
  private final Provider<Class<? extends AbstractDao<?, ?>>[]> daoClassesProvider;

  public GreenDBModule_GreenOpenHelperFactory(
      GreenDBModule module,
      Provider<Application> applicationProvider,
      Provider<String> dbNameProvider,
      Provider<Integer> schemaVersionProvider,
      Provider<Class<? extends AbstractDao<?, ?>>[]> daoClassesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dbNameProvider = dbNameProvider;
    this.schemaVersionProvider = schemaVersionProvider;
    this.daoClassesProvider = daoClassesProvider;
  }

  @Override
  public GreenOpenHelper get() {
    // Providers are read on every call, so two get() calls can receive different upstream
    // instances when those bindings are unscoped.
    return Preconditions.checkNotNull(
        module.greenOpenHelper(applicationProvider.get(),
            dbNameProvider.get(),
            schemaVersionProvider.get(),
            daoClassesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GreenDBModule_GreenOpenHelperFactory create(
      GreenDBModule module,
      Provider<Application> applicationProvider,
      Provider<String> dbNameProvider,
      Provider<Integer> schemaVersionProvider,
      Provider<Class<? extends AbstractDao<?, ?>>[]> daoClassesProvider) {
    return new GreenDBModule_GreenOpenHelperFactory(module, applicationProvider, dbNameProvider, schemaVersionProvider, daoClassesProvider);
  }

  /**
   * Static entry for wiring that already holds resolved values rather than providers; the same
   * null rule applies.
   */
  public static GreenOpenHelper proxyGreenOpenHelper(
      GreenDBModule instance,
      Application application,
      String dbName,
      Integer schemaVersion,
      Class<? extends AbstractDao<?, ?>>[] daoClasses) {
    return Preconditions.checkNotNull(
        instance.greenOpenHelper(application, dbName, schemaVersion, daoClasses), "Cannot return null from a non-@Nullable @Provides method");
  }
}
