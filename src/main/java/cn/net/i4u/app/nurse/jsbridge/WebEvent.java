/*
 * Lists the native actions that a host, found by StaticModule as its context, must provide for the
 * bridge. Fire-and-forget actions take plain strings. Asynchronous actions take a *Result adapter,
 * on which the implementation reports onSuccess or onFailure with a JBMap that StaticModule relays
 * to the page's callbacks. In shareWeChat, true selects timeline sharing and false selects sharing
 * to a friend.
 */
package cn.net.i4u.app.nurse.jsbridge;

import com.apkfuns.jsbridge.module.JBMap;

/**
 * 通过Activity的事件调用
 */
public interface WebEvent {
    /**
     * 表单化关闭页面
     */
    void closeWindow();

    /**
     * 页面跳转
     * @param url
     */
    void hashUrl(String url);

    /**
     * 表单化 执行退出账户，重新登录操作
     */
    void signOut();

    /**
     * 发送短信
     * @param number
     */
    void sendSMS(String number);

    /**
     * 自动问答
     */
    void qaCreate();

    /**
     * 图像选择
     */
    void chooseImage(String sourceType,ChooseImageResult result);

    /**
     * 开始录音
     */
    void startRecord();

    /**
     * 停止录音
     */
    void stopRecord(RecordResult result);

    /**
     * 监听录音结束事件
     */
    void onVoiceRecordEnd(RecordResult recordHandler);

    /**
     * 开启地理定位
     */
    void startLocation(LocationResult locHandler);

    void openLocation(String latitude, String longitude);

    void scanQRCode(ScanResult scanHandler);

    void uploadVoice(String localId, UploadResult uploadHandler);

    void palyVoice(String voiceUrl);

    void onVoicePlayEnd(PlayResult playEndHandler);

    void shareWeChat(boolean timeline, JBMap data, ShareResult shareHandler);

    void messageDetail(String outId);
}
