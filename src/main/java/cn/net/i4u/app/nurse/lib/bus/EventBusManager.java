package cn.net.i4u.app.nurse.lib.bus;

import cn.net.i4u.app.nurse.lib.bus.support.IBusManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Default IBusManager of the graph, used until NurseApp.configureBus supplies another.
 */
@Singleton
public class EventBusManager implements IBusManager {
    private final BusConfig mBusConfig;

    @Inject
    public EventBusManager(BusConfig busConfig) {
        mBusConfig = busConfig;
    }
}
