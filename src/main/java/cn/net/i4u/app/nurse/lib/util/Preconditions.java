/*
 * Argument checks that fail fast; checkNotNull returns its argument, so it can wrap an assignment
 * inline.
 */
package cn.net.i4u.app.nurse.lib.util;

public class Preconditions {

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
