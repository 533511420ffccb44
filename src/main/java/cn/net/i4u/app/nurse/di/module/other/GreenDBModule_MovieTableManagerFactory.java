/*
 * Turns a DaoSession into the greenDAO table manager by calling the module, and rejects a null
 * result with a NullPointerException.
 */
package cn.net.i4u.app.nurse.di.module.other;

import cn.net.i4u.app.nurse.mvp.model.db.greendao.DaoSession;
import cn.net.i4u.app.nurse.mvp.model.db.greendao.MovieGreenTableManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the greenDAO MovieCollect table manager through GreenDBModule.movieTableManager.
 */
public final class GreenDBModule_MovieTableManagerFactory implements Factory<MovieGreenTableManager> {
  private final GreenDBModule module;

  /**
   * Resolved on every get(); whether the same session comes back depends on how that binding is
   * scoped.
   */
  private final Provider<DaoSession> daoSessionProvider;

  public GreenDBModule_MovieTableManagerFactory(
      GreenDBModule module,
      Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public MovieGreenTableManager get() {
    // The session is fetched before the module method runs, so any failure while building it
    // appears here and not inside the manager.
    return Preconditions.checkNotNull(
        module.movieTableManager(daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GreenDBModule_MovieTableManagerFactory create(
      GreenDBModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new GreenDBModule_MovieTableManagerFactory(module, daoSessionProvider);
  }

  /**
   * Static form that takes an already built session and keeps the same null check.
   */
  public static MovieGreenTableManager proxyMovieTableManager(
      GreenDBModule instance,
      DaoSession daoSession) {
    return Preconditions.checkNotNull(
        instance.movieTableManager(daoSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
