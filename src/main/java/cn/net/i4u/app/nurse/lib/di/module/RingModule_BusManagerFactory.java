/*
 * Dagger Factory for IBusManager: it takes an EventBusManager provider and passes what it yields
 * through RingModule.busManager, which returns that same object.
 */
package cn.net.i4u.app.nurse.lib.di.module;

import cn.net.i4u.app.nurse.lib.bus.EventBusManager;
import cn.net.i4u.app.nurse.lib.bus.support.IBusManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RingModule_BusManagerFactory implements Factory<IBusManager> {
  private final RingModule module;

  /**
   * Read on each get, not at construction, so the EventBusManager comes from the provider at the
   * moment of the request.
   */
  private final Provider<EventBusManager> eventBusManagerProvider;

  public RingModule_BusManagerFactory(
      RingModule module, Provider<EventBusManager> eventBusManagerProvider) {
    this.module = module;
    this.eventBusManagerProvider = eventBusManagerProvider;
  }

  @Override
  public IBusManager get() {
    // busManager returns its argument unchanged, so get hands back whatever the provider yields;
    // whether that object is shared depends on the provider's scope.
    return Preconditions.checkNotNull(
        module.busManager(eventBusManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RingModule_BusManagerFactory create(
      RingModule module, Provider<EventBusManager> eventBusManagerProvider) {
    return new RingModule_BusManagerFactory(module, eventBusManagerProvider);
  }

  public static IBusManager proxyBusManager(RingModule instance, EventBusManager eventBusManager) {
    // Static path for callers that already hold an EventBusManager; no provider is involved.
    return Preconditions.checkNotNull(
        instance.busManager(eventBusManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
