/*
 * Resolves a DaoMaster from its provider and calls newSession on it through
 * GreenDBModule.daoSession. No session is kept here, so each get() opens a new session. Whether
 * those sessions share one DaoMaster depends on the provider passed in, not on this class.
 * proxyDaoSession makes the same null-checked call for a DaoMaster the caller supplies.
 */
package cn.net.i4u.app.nurse.di.module.other;

import cn.net.i4u.app.nurse.mvp.model.db.greendao.DaoMaster;
import cn.net.i4u.app.nurse.mvp.model.db.greendao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Opens a DaoSession through GreenDBModule.daoSession.
 */
public final class GreenDBModule_DaoSessionFactory implements Factory<DaoSession> {
  private final GreenDBModule module;

  private final Provider<DaoMaster> daoMasterProvider;

  public GreenDBModule_DaoSessionFactory(
      GreenDBModule module,
      Provider<DaoMaster> daoMasterProvider) {
    this.module = module;
    this.daoMasterProvider = daoMasterProvider;
  }

  @Override
  public DaoSession get() {
    // Resolving the DaoMaster first can open the database through that factory's getWritableDb
    // call.
    return Preconditions.checkNotNull(
        module.daoSession(daoMasterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GreenDBModule_DaoSessionFactory create(
      GreenDBModule module,
      Provider<DaoMaster> daoMasterProvider) {
    return new GreenDBModule_DaoSessionFactory(module, daoMasterProvider);
  }

  public static DaoSession proxyDaoSession(
      GreenDBModule instance,
      DaoMaster daoMaster) {
    return Preconditions.checkNotNull(
        instance.daoSession(daoMaster), "Cannot return null from a non-@Nullable @Provides method");
  }
}
