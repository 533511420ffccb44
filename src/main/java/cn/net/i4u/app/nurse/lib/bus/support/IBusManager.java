package cn.net.i4u.app.nurse.lib.bus.support;

/**
 * Event-bus abstraction; NurseApp.configureBus takes the app's implementation.
 */
public interface IBusManager {
}
