package cn.net.i4u.app.nurse.mvp.model.bus;

import cn.net.i4u.app.nurse.lib.bus.support.IBusManager;

/**
 * The app's bus, installed with NurseApp.configureBus. IBusManager declares no operations and
 * nothing posts or subscribes yet, so it has no members of its own.
 */
public class RxBusManager implements IBusManager {
}
