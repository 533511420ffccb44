/*
 * Builds an EventBusManager from the BusConfig its provider yields, once per get(); the class's
 * @Singleton lets a component keep one instance.
 */
package cn.net.i4u.app.nurse.lib.bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventBusManager_Factory implements Factory<EventBusManager> {
  private final Provider<BusConfig> busConfigProvider;

  public EventBusManager_Factory(Provider<BusConfig> busConfigProvider) {
    this.busConfigProvider = busConfigProvider;
  }

  @Override
  public EventBusManager get() {
    return new EventBusManager(busConfigProvider.get());
  }

  public static EventBusManager_Factory create(Provider<BusConfig> busConfigProvider) {
    return new EventBusManager_Factory(busConfigProvider);
  }

  /**
   * Static form for an already resolved config.
   */
  public static EventBusManager newEventBusManager(BusConfig busConfig) {
    return new EventBusManager(busConfig);
  }
}
