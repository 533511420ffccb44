/*
 * Resolves a GreenOpenHelper from its provider and hands it to GreenDBModule.daoMaster. The
 * factory stores no DaoMaster, so each get() makes a new one over the writable database the helper
 * returns. proxyDaoMaster takes a helper the caller already holds.
 */
package cn.net.i4u.app.nurse.di.module.other;

import cn.net.i4u.app.nurse.lib.db.support.GreenOpenHelper;
import cn.net.i4u.app.nurse.mvp.model.db.greendao.DaoMaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the DaoMaster on the helper's writable database through GreenDBModule.daoMaster.
 */
public final class GreenDBModule_DaoMasterFactory implements Factory<DaoMaster> {
  private final GreenDBModule module;

  private final Provider<GreenOpenHelper> openHelperProvider;

  /**
   * Nothing is resolved at construction, and the helper is first requested in get().
   */
  public GreenDBModule_DaoMasterFactory(
      GreenDBModule module,
      Provider<GreenOpenHelper> openHelperProvider) {
    this.module = module;
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public DaoMaster get() {
    // The helper is obtained before daoMaster runs, so if its provider throws, the failure
    // surfaces here before any DaoMaster exists.
    return Preconditions.checkNotNull(
        module.daoMaster(openHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GreenDBModule_DaoMasterFactory create(
      GreenDBModule module,
      Provider<GreenOpenHelper> openHelperProvider) {
    return new GreenDBModule_DaoMasterFactory(module, openHelperProvider);
  }

  public static DaoMaster proxyDaoMaster(
      GreenDBModule instance,
      GreenOpenHelper openHelper) {
    return Preconditions.checkNotNull(
        instance.daoMaster(openHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
