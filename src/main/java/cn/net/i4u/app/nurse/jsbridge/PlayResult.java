/*
 * Callback pair the host uses to report voice playback end as a JBMap.
 */
package cn.net.i4u.app.nurse.jsbridge;

import com.apkfuns.jsbridge.module.JBMap;

public abstract class PlayResult {
    public abstract void onSuccess(JBMap data);
    public abstract void onFailure(JBMap data);
}
