// Stand-in for the unserved library com.apkfuns.jsbridge: only the members this app calls.
package com.apkfuns.jsbridge.module;

import android.content.Context;

/**
 * Base of a bridge module. JsBridge makes one instance per bridge (public no-argument
 * constructor) and gives it the context of the WebView it is injected into.
 */
public abstract class JsStaticModule {
    private Context context;

    /** The WebView's context, or null before JsBridge.injectJs. */
    public Context getContext() {
        return context;
    }

    /** Set by JsBridge.injectJs. */
    public void setContext(Context context) {
        this.context = context;
    }
}
