/*
 * Exposes native actions to page JavaScript through the apkfuns JSBridge. Most annotated methods
 * read their arguments and, when the module's context implements WebEvent, forward the request to
 * that host. Methods that report back take optional "success" and "fail" callbacks from the
 * argument map and wrap them in one of the *Result adapters. The host later calls onSuccess or
 * onFailure on that adapter, and the same JBMap is relayed to the page. When the context is null
 * or is not a WebEvent, those calls return silently and no callback fires. bitmapToBase64 is a
 * standalone static helper that turns a Bitmap into a Base64 JPEG string.
 */
package cn.net.i4u.app.nurse.jsbridge;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.apkfuns.jsbridge.module.JBCallback;
import com.apkfuns.jsbridge.module.JBMap;
import com.apkfuns.jsbridge.module.JSBridgeMethod;
import com.apkfuns.jsbridge.module.JsStaticModule;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class StaticModule extends JsStaticModule{
    /**
     * 关闭当前页面
     */
    @JSBridgeMethod
    public void closeWindow(){
        // A null context means the module has no host, and the call does nothing. The forwarding
        // methods below repeat this guard and also return early when the WebEvent lookup yields
        // null.
        if(getContext() != null) {
            WebEvent webEvent = this.getWebEvent();
            if(webEvent == null) return;
            webEvent.closeWindow();
        }
    }

    /**
     * 弹出提示信息
     * @param msg
     */
    @JSBridgeMethod
    public void alert(String msg, JBCallback callback){
        // Shows msg as a short toast on the module's context; nothing is sent back to the page.
        Toast.makeText(this.getContext(),msg,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * 返回 data 字段，用于调试
     * @param dataMap
     * @return
     */
    @JSBridgeMethod
    public String mapToString(JBMap dataMap){
        // String.valueOf makes a missing "data" entry log as the text "null", but the method
        // returns the raw value, which is then null. A null dataMap throws here.
        Log.e("JsBridgeDebug", String.valueOf(dataMap.getString("data")));
        return dataMap.getString("data");
    }

    /**
     * 版本号
     */
    @JSBridgeMethod()
    public int getVersion(){
        // A constant handed to the calling page; it is not read from the app's package
        // information.
        return 10;
    }

    /**
     * 页面跳转
     * @param url
     */
    @JSBridgeMethod
    public void hashUrl(String url){
        // Hands url to the host unchanged, with no validation and no reply to the page.
        if(getContext() != null) {
            WebEvent webEvent = this.getWebEvent();
            if(webEvent == null) return;
            webEvent.hashUrl(url);
        }
    }

    /**
     * 消息详情
     * @param outId
     */
    @JSBridgeMethod
    public void msgDetail(String outId){
        // outId is passed to the host's messageDetail, which is the WebEvent name for this action.
        if(getContext() != null) {
            WebEvent webEvent = this.getWebEvent();
            if(webEvent == null) return;
            webEvent.messageDetail(outId);
        }
    }

    /**
     * 退出系统
     */
    @JSBridgeMethod
    public void signOut(){
        // Sign-out is delegated entirely to the host; nothing is returned to the page.
        if(getContext() != null) {
            WebEvent webEvent = this.getWebEvent();
            if(webEvent == null) return;
            webEvent.signOut();
        }
    }

    /**
     * 发送短信
     * @param number
     */
    @JSBridgeMethod
    public void sendSMS(String number){
        // number is forwarded as given, including null.
        if(getContext() != null) {
            WebEvent webEvent = this.getWebEvent();
            if(webEvent == null) return;
            webEvent.sendSMS(number);
        }
    }

    /**
     * 自动问答 qaCreate
     */
    @JSBridgeMethod
    public void qaCreate(){
        // Delegates to the host's qaCreate, with no arguments and no reply.
        if(getContext() != null) {
            WebEvent webEvent = this.getWebEvent();
            if(webEvent == null) return;
            webEvent.qaCreate();
        }
    }

    /**
     * 选择图像
     */
    @JSBridgeMethod
    public void chooseImage(final JBMap dataMap){
        // Arguments are read before the context check, so a null dataMap throws even when no host
        // is attached. sourceType may be null and is passed on as is.
        String sourceType = dataMap.getString("sourceType");
        // Either callback may be absent from the map. The adapter checks each one for null, so a
        // page that passes only "success" still works, and a failure is then silently dropped.
        final JBCallback successCallback = dataMap.getCallback("success");
        final JBCallback errorCallback = dataMap.getCallback("fail");
        if(getContext() != null) {
            WebEvent webEvent = this.getWebEvent();
            if(webEvent == null) return;
            // The anonymous ChooseImageResult carries the host's asynchronous result back to
            // JavaScript. The host calls onSuccess or onFailure later, and the captured final
            // callbacks relay that same JBMap to the page.
            webEvent.chooseImage(sourceType,  new ChooseImageResult() {
                @Override
                public void onSuccess(JBMap data) {
                    if(successCallback != null) successCallback.apply(data);
                }

                @Override
                public void onFailure(JBMap data) {
                    if(errorCallback != null) errorCallback.apply(data);
                }
            });
        }
    }

    /**
     * 开始录音
     */
    @JSBridgeMethod
    public void startRecord(){
        // Starting a recording returns nothing to the page. Results arrive only through the
        // RecordResult adapters given in stopRecord or onVoiceRecordEnd.
        if(getContext() != null) {
            WebEvent webEvent = this.getWebEvent();
            if(webEvent == null) return;
            webEvent.startRecord();
        }
    }

    /**
     * 停止录音
     * @param dataMap
     */
    @JSBridgeMethod
    public void stopRecord(JBMap dataMap){
        // Uses the same success/fail relay as chooseImage, but with a RecordResult, so the host
        // can answer the stop request asynchronously.
        final JBCallback successCallback = dataMap.getCallback("success");
        final JBCallback errorCallback = dataMap.getCallback("fail");
        if(getContext() != null) {
            WebEvent webEvent = this.getWebEvent();
            if(webEvent == null) return;
            webEvent.stopRecord(new RecordResult() {
                @Override
                public void onSuccess(JBMap data) {
                    if(successCallback != null) successCallback.apply(data);
                }

                @Override
                public void onFailure(JBMap data) {
                    if(errorCallback != null) errorCallback.apply(data);
                }
            });
        }
    }

    /**
     * 监听录音结束事件
     * @param dataMap
     */
    @JSBridgeMethod
    public void onVoiceRecordEnd(JBMap dataMap){
        // Registers interest rather than acting. The RecordResult handed to the host is the only
        // path back to the page for the record-end event.
        final JBCallback successCallback = dataMap.getCallback("success");
        final JBCallback errorCallback = dataMap.getCallback("fail");
        if(getContext() != null) {
            WebEvent webEvent = this.getWebEvent();
            if(webEvent == null) return;
            webEvent.onVoiceRecordEnd(new RecordResult() {
                @Override
                public void onSuccess(JBMap data) {
                    if(successCallback != null) successCallback.apply(data);
                }

                @Override
                public void onFailure(JBMap data) {
                    if(errorCallback != null) errorCallback.apply(data);
                }
            });
        }
    }

    /**
     * 开始定位 startLocation 成功：onSuccess 错误 onFailure
     * @param dataMap
     */
    @JSBridgeMethod
    public void getLocation(JBMap dataMap){
        // The bridge name getLocation maps to the host's startLocation. Location data reaches the
        // page only through the LocationResult adapter.
        final JBCallback successCallback = dataMap.getCallback("success");
        final JBCallback errorCallback = dataMap.getCallback("fail");
        if(getContext() != null) {
            WebEvent webEvent = this.getWebEvent();
            if(webEvent == null) return;
            webEvent.startLocation(new LocationResult() {
                @Override
                public void onSuccess(JBMap data) {
                    if(successCallback != null) successCallback.apply(data);
                }

                @Override
                public void onFailure(JBMap data) {
                    if(errorCallback != null) errorCallback.apply(data);
                }
            });
        }
    }

    /**
     * 打开位置， openLocation : latitude 纬度 longitude 经度
     * @param dataMap
     */
    @JSBridgeMethod
    public void openLocation(JBMap dataMap){
        // Coordinates stay as strings and are not parsed, so any format check is left to the host.
        String latitude = dataMap.getString("latitude");
        String longitude = dataMap.getString("longitude");
        if(getContext() != null) {
            WebEvent webEvent = this.getWebEvent();
            if(webEvent == null) return;
            // Both values must be present. If either is missing, the call is dropped without any
            // reply; for example, {latitude:"30.1"} alone does nothing.
            if(latitude != null && longitude != null) {
                webEvent.openLocation(latitude, longitude);
            }
        }
    }


    /**
     * 扫描二维码
     * @param dataMap
     */
    @JSBridgeMethod
    public void scanQRCode(JBMap dataMap){
        // Scan results come back asynchronously through the ScanResult adapter. It relays the
        // host's JBMap to whichever of "success" or "fail" the page supplied.
        final JBCallback successCallback = dataMap.getCallback("success");
        final JBCallback errorCallback = dataMap.getCallback("fail");
        if(getContext() != null) {
            WebEvent webEvent = this.getWebEvent();
            if(webEvent == null) return;
            webEvent.scanQRCode(new ScanResult() {
                @Override
                public void onSuccess(JBMap data) {
                    if(successCallback != null) successCallback.apply(data);
                }

                @Override
                public void onFailure(JBMap data) {
                    if(errorCallback != null) errorCallback.apply(data);
                }
            });
        }
    }

    /**
     * 上传音频
     * @param dataMap
     */
    @JSBridgeMethod
    public void uploadVoice(JBMap dataMap){
        // localId is forwarded as read, null included. The UploadResult adapter reports the upload
        // outcome to the page.
        final String localId = dataMap.getString("localId");
        final JBCallback successCallback = dataMap.getCallback("success");
        final JBCallback errorCallback = dataMap.getCallback("fail");
        if(getContext() != null) {
            WebEvent webEvent = this.getWebEvent();
            if(webEvent == null) return;
            webEvent.uploadVoice(localId, new UploadResult() {
                @Override
                public void onSuccess(JBMap data) {
                    if(successCallback != null) successCallback.apply(data);
                }

                @Override
                public void onFailure(JBMap data) {
                    if(errorCallback != null) errorCallback.apply(data);
                }
            });
        }
    }

    /**
     * 播放语音
     * @param dataMap
     */
    @JSBridgeMethod
    public void playVoice(JBMap dataMap){
        // voiceUrl goes to the host's palyVoice without a callback. Playback completion is
        // observed separately through onVoicePlayEnd.
        String voiceUrl =  dataMap.getString("voiceUrl");
        if(getContext() != null) {
            WebEvent webEvent = this.getWebEvent();
            if(webEvent == null) return;
            webEvent.palyVoice(voiceUrl);
        }
    }

    /**
     * 监听语音播放完毕
     * @param dataMap
     */
    @JSBridgeMethod
    public void onVoicePlayEnd(JBMap dataMap){
        // Like onVoiceRecordEnd, this hands a PlayResult to the host so it can notify the page
        // when playback finishes.
        final JBCallback successCallback = dataMap.getCallback("success");
        final JBCallback errorCallback = dataMap.getCallback("fail");
        if(getContext() != null) {
            WebEvent webEvent = this.getWebEvent();
            if(webEvent == null) return;
            webEvent.onVoicePlayEnd(new PlayResult() {
                @Override
                public void onSuccess(JBMap data) {
                    if(successCallback != null) successCallback.apply(data);
                }

                @Override
                public void onFailure(JBMap data) {
                    if(errorCallback != null) errorCallback.apply(data);
                }
            });
        }
    }

    /**
     * 获取“分享给朋友”按钮点击状态及自定义分享内容接口
     * @param dataMap
     */
    @JSBridgeMethod
    public void onMenuShareFriend(JBMap dataMap){
        String title = dataMap.getString("title");
        String desc = dataMap.getString("desc");
        String link = dataMap.getString("link");
        String imgUrl = dataMap.getString("imgUrl");
        String imgDefault = dataMap.getString("imgBase64");
        final JBCallback successCallback = dataMap.getCallback("success");
        final JBCallback errorCallback = dataMap.getCallback("fail");
        if(getContext() != null) {
            WebEvent webEvent = this.getWebEvent();
            if(webEvent == null) return;
            // The whole dataMap goes to the host, which reads the share fields itself. false
            // selects sharing to a friend rather than to the timeline.
            webEvent.shareWeChat(false, dataMap, new ShareResult() {
                @Override
                public void onSuccess(JBMap data) {
                    if(successCallback != null) successCallback.apply(data);
                }

                @Override
                public void onFailure(JBMap data) {
                    if(errorCallback != null) errorCallback.apply(data);
                }
            });
        }
    }

    /**
     * 获取“分享到朋友圈”按钮点击状态及自定义分享内容接口
     * @param dataMap
     */
    @JSBridgeMethod
    public void onMenuShareTimeline(JBMap dataMap){
        final JBCallback successCallback = dataMap.getCallback("success");
        final JBCallback errorCallback = dataMap.getCallback("fail");
        if(getContext() != null) {
            WebEvent webEvent = this.getWebEvent();
            if(webEvent == null) return;
            // Identical to onMenuShareFriend except for true, which selects timeline sharing.
            webEvent.shareWeChat(true, dataMap, new ShareResult() {
                @Override
                public void onSuccess(JBMap data) {
                    if(successCallback != null) successCallback.apply(data);
                }

                @Override
                public void onFailure(JBMap data) {
                    if(errorCallback != null) errorCallback.apply(data);
                }
            });
        }
    }

    /**
     * Returns the context only when it implements WebEvent, otherwise null. instanceof is false
     * for a null context, so that case is covered too. The host must implement WebEvent for any
     * forwarding method to act.
     */
    private WebEvent getWebEvent(){
        WebEvent webEvent = null;
        if(getContext() instanceof WebEvent){
            webEvent = (WebEvent) getContext();
        }
        return webEvent;
    }

    /**
     * 将 Bitmap 压缩为 JPEG 后转为 Base64 字符串
     * @param bitmap
     * @return
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        // result stays null when the intermediate JPEG cannot be decoded, so callers must handle
        // null. A null bitmap throws NullPointerException at the first compress.
        String result = null;
        ByteArrayOutputStream baos = null;
        // Quality 50, on the 0-100 JPEG scale, is the lossy pass that shrinks the image.
        int options = 50;
        ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos2);
        byte[] bs = baos2.toByteArray();
        // Decoding the quality-50 bytes yields a new Bitmap that carries the compression loss;
        // this Bitmap is the one re-encoded below.
        Bitmap bmap = BitmapFactory.decodeByteArray(bs, 0, bs.length);

        try {
            if (bmap != null) {
                baos = new ByteArrayOutputStream();
                // Re-encoding at quality 100 adds little further loss. The returned string encodes
                // these bytes, not bs.
                bmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                // Closing a ByteArrayOutputStream has no effect on its buffer, so toByteArray
                // still works after close.
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT inserts line breaks into long output, so callers receive a string
                // that contains newlines.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block repeats flush and close, which is harmless on a
            // ByteArrayOutputStream. The IOException catches exist only because those method
            // signatures declare the exception.
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
