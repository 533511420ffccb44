/*
 * A class with no members: it holds no state and offers no methods.
 */
package cn.net.i4u.app.nurse.lib.other;

public class PermissionManager {
}
