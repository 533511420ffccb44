/*
 * Callback pair through which the host reports an image choice's JBMap outcome.
 */
package cn.net.i4u.app.nurse.jsbridge;

import com.apkfuns.jsbridge.module.JBMap;

/**
 * 图像选择结果回调
 */
public abstract class ChooseImageResult {
    public abstract void onSuccess(JBMap data);
    public abstract void onFailure(JBMap data);
}
