// Stand-in for the unserved library com.apkfuns.jsbridge: only the members this app calls.
package com.apkfuns.jsbridge;

import android.os.Looper;
import android.util.Log;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.apkfuns.jsbridge.module.JBCallback;
import com.apkfuns.jsbridge.module.JBMap;
import com.apkfuns.jsbridge.module.JSBridgeMethod;
import com.apkfuns.jsbridge.module.JsStaticModule;
import com.apkfuns.jsbridge.module.WritableJBMap;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Bridge between a page and the default modules of {@link JsBridgeConfig}, one per page host.
 * <p>
 * Page side: {@link #injectJs(WebView)} defines {@code window.<protocol>} with one function per
 * {@code @JSBridgeMethod}, so a page calls e.g. {@code i4u.alert("hi", function () {})}.
 * <p>
 * Prompt message format (what the page passes to prompt(), handled by {@link #callJsPrompt}):
 * <pre>
 *   &lt;protocol&gt;://{"method":"&lt;name&gt;","args":[&lt;arg&gt;, ...]}
 *   i4u://{"method":"mapToString","args":[{"data":"hi"}]}
 *   i4u://{"method":"getLocation","args":[{"success":{"$cb":1},"fail":{"$cb":2}}]}
 * </pre>
 * args are JSON values in the Java method's parameter order; missing ones are null. A String
 * parameter takes the value as text, a JBMap parameter an object, a JBCallback parameter a
 * callback. A page function is sent as {"$cb":&lt;id&gt;}, as an argument or as a value of an
 * object argument. The return value answers prompt() as text (String.valueOf); void or null
 * answers "". An unknown method, a malformed message or a failing call answers cancel()
 * (prompt() gives null). A message under another protocol is left to the WebView (false).
 * <p>
 * Callbacks: JBCallback.apply(a, b) runs {@code <protocol>._cb(<id>,[a,b]);} in the WebView, each
 * argument as JSON (a JBMap as an object). The last scripts sent are kept: {@link #getSentScripts()}.
 */
public class JsBridge {
    private static final String TAG = "JsBridge";
    private static final String CALLBACK_KEY = "$cb";
    private static final int KEPT_SCRIPTS = 20;

    private final String protocol;
    private final boolean debug;
    private final Map<String, Method> methods = new HashMap<>();
    private final Map<String, JsStaticModule> modules = new HashMap<>();
    private final LinkedList<String> sentScripts = new LinkedList<>();
    private WebView webView;

    private JsBridge(JsBridgeConfig config) {
        protocol = config.protocol;
        debug = config.debug;
        for (Class<? extends JsStaticModule> cls : config.defaultModules) {
            JsStaticModule module;
            try {
                module = cls.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create module " + cls.getName(), e);
            }
            for (Method method : cls.getMethods()) {
                if (method.isAnnotationPresent(JSBridgeMethod.class)) {
                    methods.put(method.getName(), method);
                    modules.put(method.getName(), module);
                }
            }
        }
    }

    public static JsBridge loadModule() {
        return new JsBridge(JsBridgeConfig.getSetting());
    }

    /**
     * Handles a prompt() message under the protocol; see the class comment.
     * @return false when the message is not for the bridge
     */
    public boolean callJsPrompt(String message, JsPromptResult result) {
        String prefix = protocol + "://";
        if (message == null || !message.startsWith(prefix)) {
            return false;
        }
        if (debug) Log.d(TAG, "call " + message);
        try {
            JSONObject call = new JSONObject(message.substring(prefix.length()));
            String name = call.optString("method");
            Method method = methods.get(name);
            if (method == null) {
                Log.w(TAG, "no bridge method " + name);
                result.cancel();
                return true;
            }
            JSONArray args = call.optJSONArray("args");
            Class<?>[] types = method.getParameterTypes();
            Object[] values = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                values[i] = toParameter(types[i], args == null ? null : args.opt(i));
            }
            Object target = Modifier.isStatic(method.getModifiers()) ? null : modules.get(name);
            Object answer = method.invoke(target, values);
            result.confirm(answer == null ? "" : String.valueOf(answer));
        } catch (Exception e) {
            Log.e(TAG, "bridge call failed: " + message, e);
            result.cancel();
        }
        return true;
    }

    /** Defines the page's bridge object and gives the modules this WebView's context. */
    public void injectJs(WebView view) {
        webView = view;
        for (JsStaticModule module : modules.values()) {
            module.setContext(view.getContext());
        }
        StringBuilder names = new StringBuilder();
        for (String name : methods.keySet()) {
            names.append(names.length() == 0 ? "'" : ",'").append(name).append('\'');
        }
        String js = "(function(){var p='" + protocol + "';if(window[p])return;var cbs={},n=0;"
                + "function enc(v){if(typeof v=='function'){cbs[++n]=v;return{'" + CALLBACK_KEY + "':n};}"
                + "if(v&&typeof v=='object'){var o=Array.isArray(v)?[]:{};for(var k in v)o[k]=enc(v[k]);return o;}return v;}"
                + "var b=window[p]={_cb:function(id,a){var f=cbs[id];if(f)f.apply(null,a);}};"
                + "[" + names + "].forEach(function(m){b[m]=function(){"
                + "return prompt(p+'://'+JSON.stringify({method:m,args:enc([].slice.call(arguments))}));};});})();";
        view.evaluateJavascript(js, null);
    }

    /** The last callback scripts sent to the page, oldest first. */
    public List<String> getSentScripts() {
        synchronized (sentScripts) {
            return Collections.unmodifiableList(new ArrayList<>(sentScripts));
        }
    }

    private Object toParameter(Class<?> type, Object value) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (type == String.class) {
            return String.valueOf(value);
        }
        if (type == JBCallback.class) {
            return toCallback(value);
        }
        if (type == JBMap.class || type == WritableJBMap.class) {
            if (!(value instanceof JSONObject)) return null;
            JSONObject json = (JSONObject) value;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object item = json.opt(key);
                JBCallback callback = toCallback(item);
                map.put(key, callback != null ? callback : item == JSONObject.NULL ? null : item);
            }
            return new WritableJBMap.Create(map);
        }
        return type.isInstance(value) ? value : null;
    }

    private JBCallback toCallback(Object value) {
        if (value instanceof JSONObject && ((JSONObject) value).has(CALLBACK_KEY)) {
            return new PageCallback(((JSONObject) value).optInt(CALLBACK_KEY));
        }
        return null;
    }

    private class PageCallback implements JBCallback {
        private final int id;

        PageCallback(int id) {
            this.id = id;
        }

        @Override
        public void apply(Object... args) {
            StringBuilder list = new StringBuilder();
            for (Object arg : args) {
                if (list.length() > 0) list.append(',');
                if (arg == null || arg instanceof JBMap || arg instanceof Number || arg instanceof Boolean) {
                    list.append(arg);
                } else {
                    list.append(JSONObject.quote(String.valueOf(arg)));
                }
            }
            final String script = protocol + "._cb(" + id + ",[" + list + "]);";
            synchronized (sentScripts) {
                sentScripts.add(script);
                if (sentScripts.size() > KEPT_SCRIPTS) sentScripts.removeFirst();
            }
            if (debug) Log.d(TAG, "callback " + script);
            final WebView view = webView;
            if (view == null) {
                return;
            }
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    view.evaluateJavascript(script, null);
                }
            };
            if (Looper.myLooper() == Looper.getMainLooper()) {
                run.run();
            } else {
                view.post(run);
            }
        }
    }
}
