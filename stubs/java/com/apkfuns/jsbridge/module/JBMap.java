// Stand-in for the unserved library com.apkfuns.jsbridge: only the members this app calls.
package com.apkfuns.jsbridge.module;

/**
 * A JS object passed between page and app.
 */
public interface JBMap {
    /** The value as text (numbers and booleans included), or null when absent. */
    String getString(String key);

    /** The page function under this key, or null when absent. */
    JBCallback getCallback(String key);
}
