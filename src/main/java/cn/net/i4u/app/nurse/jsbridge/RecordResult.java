/*
 * Callback pair the host uses to report a recording outcome as a JBMap.
 */
package cn.net.i4u.app.nurse.jsbridge;

import com.apkfuns.jsbridge.module.JBMap;

public abstract class RecordResult {
    public abstract void onSuccess(JBMap data);
    public abstract void onFailure(JBMap data);
}
