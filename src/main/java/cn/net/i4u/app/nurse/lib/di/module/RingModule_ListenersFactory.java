/*
 * Dagger Factory for the map from String to lists of weak ProgressListener references, backed by
 * RingModule.listeners, usable as a bound instance or through the static proxy.
 */
package cn.net.i4u.app.nurse.lib.di.module;

import android.support.v4.util.SimpleArrayMap;

import cn.net.i4u.app.nurse.lib.http.support.body.ProgressListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;
import java.util.List;

public final class RingModule_ListenersFactory implements Factory<SimpleArrayMap<String, List<WeakReference<ProgressListener>>>> {
  private final RingModule module;

  public RingModule_ListenersFactory(RingModule module) {
    this.module = module;
  }

  @Override
  public SimpleArrayMap<String, List<WeakReference<ProgressListener>>> get() {
    // module.listeners is unscoped and returns a fresh map per call, so two injection points
    // receive two separate, empty maps.
    return Preconditions.checkNotNull(
        module.listeners(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RingModule_ListenersFactory create(RingModule module) {
    return new RingModule_ListenersFactory(module);
  }

  public static SimpleArrayMap<String, List<WeakReference<ProgressListener>>> proxyListeners(RingModule instance) {
    return Preconditions.checkNotNull(
        instance.listeners(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
