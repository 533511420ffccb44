/*
 * Dagger members injector that sets the mMovieTableManager field of an existing NativeDBManager.
 * The provider is kept from construction. Each injectMembers call asks it for a value and assigns
 * that value through the static injectMMovieTableManager, which writes the field directly, so the
 * field cannot be private.
 */
package cn.net.i4u.app.nurse.mvp.model.db.nativedao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NativeDBManager_MembersInjector implements MembersInjector<NativeDBManager> {
  private final Provider<MovieNativeTableManager> mMovieTableManagerProvider;

  public NativeDBManager_MembersInjector(
      Provider<MovieNativeTableManager> mMovieTableManagerProvider) {
    this.mMovieTableManagerProvider = mMovieTableManagerProvider;
  }

  public static MembersInjector<NativeDBManager> create(
      Provider<MovieNativeTableManager> mMovieTableManagerProvider) {
    return new NativeDBManager_MembersInjector(mMovieTableManagerProvider);
  }

  @Override
  public void injectMembers(NativeDBManager instance) {
    injectMMovieTableManager(instance, mMovieTableManagerProvider.get());
  }

  public static void injectMMovieTableManager(
      NativeDBManager instance, MovieNativeTableManager mMovieTableManager) {
    instance.mMovieTableManager = mMovieTableManager;
  }
}
