/*
 * Empty event-bus settings, exposed through RingComponent.busConfig().
 */
package cn.net.i4u.app.nurse.lib.bus;

public class BusConfig {
}
