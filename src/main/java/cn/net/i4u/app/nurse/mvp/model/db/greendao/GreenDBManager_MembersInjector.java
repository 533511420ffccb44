/*
 * Dagger members injector that fills two fields of an existing GreenDBManager: mMovieTableManager
 * and mDaoSession. The constructor, or create, stores the two providers. injectMembers asks each
 * provider for a value at call time and passes it to the matching static inject method, which
 * writes the field directly. Those fields therefore cannot be private and must be reachable from
 * this package. The table manager is assigned before the session.
 */
package cn.net.i4u.app.nurse.mvp.model.db.greendao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GreenDBManager_MembersInjector implements MembersInjector<GreenDBManager> {
  private final Provider<MovieGreenTableManager> mMovieTableManagerProvider;

  private final Provider<DaoSession> mDaoSessionProvider;

  public GreenDBManager_MembersInjector(
      Provider<MovieGreenTableManager> mMovieTableManagerProvider,
      Provider<DaoSession> mDaoSessionProvider) {
    this.mMovieTableManagerProvider = mMovieTableManagerProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
  }

  public static MembersInjector<GreenDBManager> create(
      Provider<MovieGreenTableManager> mMovieTableManagerProvider,
      Provider<DaoSession> mDaoSessionProvider) {
    return new GreenDBManager_MembersInjector(mMovieTableManagerProvider, mDaoSessionProvider);
  }

  @Override
  public void injectMembers(GreenDBManager instance) {
    // Nothing is cached here, so whether get() returns a new or shared instance depends only on
    // how each provider is bound.
    injectMMovieTableManager(instance, mMovieTableManagerProvider.get());
    injectMDaoSession(instance, mDaoSessionProvider.get());
  }

  public static void injectMMovieTableManager(
      GreenDBManager instance, MovieGreenTableManager mMovieTableManager) {
    // Plain assignment with no null check, so a null from the provider is stored as is.
    instance.mMovieTableManager = mMovieTableManager;
  }

  public static void injectMDaoSession(GreenDBManager instance, DaoSession mDaoSession) {
    instance.mDaoSession = mDaoSession;
  }
}
