/*
 * Builds the native movie table manager by handing the open helper from its provider to
 * NativeDBModule.movieTableManager. A null result raises a NullPointerException.
 */
package cn.net.i4u.app.nurse.di.module.other;

import cn.net.i4u.app.nurse.mvp.model.db.nativedao.MovieNativeTableManager;
import cn.net.i4u.app.nurse.mvp.model.db.nativedao.NativeOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the native MovieCollect table manager through NativeDBModule.movieTableManager.
 */
public final class NativeDBModule_MovieTableManagerFactory implements Factory<MovieNativeTableManager> {
  private final NativeDBModule module;

  /**
   * Read on every get(); because nativeOpenHelper is DBScope in NativeDBModule, managers built
   * within one component can share one helper.
   */
  private final Provider<NativeOpenHelper> openHelperProvider;

  public NativeDBModule_MovieTableManagerFactory(
      NativeDBModule module,
      Provider<NativeOpenHelper> openHelperProvider) {
    this.module = module;
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public MovieNativeTableManager get() {
    // The helper is resolved first, so building it, and anything it depends on such as the
    // Application, happens before the module call.
    return Preconditions.checkNotNull(
        module.movieTableManager(openHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NativeDBModule_MovieTableManagerFactory create(
      NativeDBModule module,
      Provider<NativeOpenHelper> openHelperProvider) {
    return new NativeDBModule_MovieTableManagerFactory(module, openHelperProvider);
  }

  /**
   * Static form for an already built helper, with the same null check.
   */
  public static MovieNativeTableManager proxyMovieTableManager(
      NativeDBModule instance,
      NativeOpenHelper openHelper) {
    return Preconditions.checkNotNull(
        instance.movieTableManager(openHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
