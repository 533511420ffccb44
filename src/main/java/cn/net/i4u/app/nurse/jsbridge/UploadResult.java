/*
 * Callback pair through which the host reports a voice upload's JBMap outcome.
 */
package cn.net.i4u.app.nurse.jsbridge;

import com.apkfuns.jsbridge.module.JBMap;

/**
 * 上传结果回调
 */
public abstract class UploadResult {
    public abstract void onSuccess(JBMap data);
    public abstract void onFailure(JBMap data);
}
