// Stand-in for the unserved library com.apkfuns.jsbridge: only the members this app calls.
package com.apkfuns.jsbridge.module;

/**
 * A function the page passed in. apply() calls it in the page with the given arguments
 * (a JBMap arrives as a JS object).
 */
public interface JBCallback {
    void apply(Object... args);
}
