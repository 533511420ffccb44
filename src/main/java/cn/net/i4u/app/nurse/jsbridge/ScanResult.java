/*
 * Callback pair through which the host reports a QR scan result as a JBMap.
 */
package cn.net.i4u.app.nurse.jsbridge;

import com.apkfuns.jsbridge.module.JBMap;

/**
 * 扫码结果回调
 */
public abstract class ScanResult {
    public abstract void onSuccess(JBMap data);
    public abstract void onFailure(JBMap data);
}
