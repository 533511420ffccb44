/*
 * Dagger Factory that hands out the Retrofit.Builder from RingModule.retrofitBuilder, through a
 * module-bound instance or the static proxy.
 */
package cn.net.i4u.app.nurse.lib.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RingModule_RetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final RingModule module;

  public RingModule_RetrofitBuilderFactory(RingModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    // Each get returns a new, empty builder; retrofit adds its Gson and RxJava2 setup only while
    // the converter list of the builder it receives is empty.
    return Preconditions.checkNotNull(
        module.retrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RingModule_RetrofitBuilderFactory create(RingModule module) {
    return new RingModule_RetrofitBuilderFactory(module);
  }

  public static Retrofit.Builder proxyRetrofitBuilder(RingModule instance) {
    return Preconditions.checkNotNull(
        instance.retrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
