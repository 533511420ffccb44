// Stand-in for the unserved library com.apkfuns.jsbridge: only the members this app calls.
package com.apkfuns.jsbridge;

import com.apkfuns.jsbridge.module.JsStaticModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide bridge settings, read by each JsBridge that loadModule() makes.
 */
public class JsBridgeConfig {
    private static final JsBridgeConfig SETTING = new JsBridgeConfig();

    String protocol = "jsbridge";
    final List<Class<? extends JsStaticModule>> defaultModules = new ArrayList<>();
    boolean debug;

    public static JsBridgeConfig getSetting() {
        return SETTING;
    }

    /** Prefix of the page's prompt messages and name of the page's bridge object. */
    public JsBridgeConfig setProtocol(String protocol) {
        this.protocol = protocol;
        return this;
    }

    /** Its @JSBridgeMethod methods become callable as <protocol>.<method name>. */
    public JsBridgeConfig registerDefaultModule(Class<? extends JsStaticModule> module) {
        if (!defaultModules.contains(module)) {
            defaultModules.add(module);
        }
        return this;
    }

    /** Logs each page call and each callback script. */
    public JsBridgeConfig debugMode(boolean debug) {
        this.debug = debug;
        return this;
    }
}
