/*
 * Callback pair the host uses to report a share outcome as a JBMap.
 */
package cn.net.i4u.app.nurse.jsbridge;

import com.apkfuns.jsbridge.module.JBMap;

public abstract class ShareResult {
    public abstract void onSuccess(JBMap data);
    public abstract void onFailure(JBMap data);
}
