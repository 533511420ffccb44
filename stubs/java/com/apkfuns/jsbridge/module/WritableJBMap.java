// Stand-in for the unserved library com.apkfuns.jsbridge: only the members this app calls.
package com.apkfuns.jsbridge.module;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JBMap the app fills to send to the page.
 */
public interface WritableJBMap extends JBMap {
    void putString(String key, String value);

    class Create implements WritableJBMap {
        private final Map<String, Object> values = new LinkedHashMap<>();

        public Create() {
        }

        /** Used by JsBridge for an object the page sent: JSON values and JBCallbacks. */
        public Create(Map<String, Object> values) {
            this.values.putAll(values);
        }

        @Override
        public void putString(String key, String value) {
            values.put(key, value);
        }

        @Override
        public String getString(String key) {
            Object value = values.get(key);
            return value == null || value instanceof JBCallback ? null : String.valueOf(value);
        }

        @Override
        public JBCallback getCallback(String key) {
            Object value = values.get(key);
            return value instanceof JBCallback ? (JBCallback) value : null;
        }

        /** The map as JSON object text, as the page receives it (callbacks are left out). */
        @Override
        public String toString() {
            JSONObject json = new JSONObject();
            try {
                for (Map.Entry<String, Object> entry : values.entrySet()) {
                    if (!(entry.getValue() instanceof JBCallback)) {
                        json.put(entry.getKey(), entry.getValue());
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return json.toString();
        }
    }
}
