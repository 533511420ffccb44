/*
 * Hosts a WebView whose page script calls native features through a JsBridge module, and answers
 * each call through a result callback. Most bridge requests store their callback in a field and
 * start the native work (image choice, location, voice recording, playback or upload). A later
 * event then builds a WritableJBMap and calls onSuccess or onFailure on the stored callback. That
 * event can be an activity result, the location broadcast, a recorder or player listener, a
 * Handler message or a presenter callback. Only the latest callback of each kind is kept. The
 * location receiver is registered in initEvent and unregistered in onDestroy.
 */
package cn.net.i4u.app.nurse.mvp.view.activity.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.amap.AMapLocations;
import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.jsbridge.ChooseImageResult;
import cn.net.i4u.app.nurse.jsbridge.LocationResult;
import cn.net.i4u.app.nurse.jsbridge.PlayResult;
import cn.net.i4u.app.nurse.jsbridge.RecordResult;
import cn.net.i4u.app.nurse.jsbridge.ScanResult;
import cn.net.i4u.app.nurse.jsbridge.ShareResult;
import cn.net.i4u.app.nurse.jsbridge.UploadResult;
import cn.net.i4u.app.nurse.jsbridge.WebEvent;
import cn.net.i4u.app.nurse.lib.image.GalleryUtil;
import cn.net.i4u.app.nurse.lib.image.ImageCaptureUtil;
import cn.net.i4u.app.nurse.lib.image.camera.TakingPicturesActivity;
import cn.net.i4u.app.nurse.lib.other.NurseLog;
import cn.net.i4u.app.nurse.mvp.model.entity.res.BVoiceInfo;
import cn.net.i4u.app.nurse.mvp.presenter.WebEventPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.LoginActivity;
import cn.net.i4u.app.nurse.mvp.view.iview.IWebEventView;
import cn.net.i4u.app.nurse.util.AudioRecoderUtils;
import cn.net.i4u.app.nurse.util.MediaPlayUtil;
import cn.net.i4u.app.nurse.util.StringUtil;
import cn.net.i4u.app.nurse.wxapi.WXAPIShareUtil;

import com.apkfuns.jsbridge.JsBridge;
import com.apkfuns.jsbridge.module.JBMap;
import com.apkfuns.jsbridge.module.WritableJBMap;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Implements WebEvent for requests coming from page script and IWebEventView for the presenter's
 * upload replies; loadWebView is protected and is not called inside this class, so a subclass or
 * caller must pass it the page URL.
 */
public class WebViewBaseActivity extends ToolbarBaseActivity implements WebEvent ,IWebEventView{

    private  static final String TAG = WebViewBaseActivity.class.getSimpleName();

    @BindView(R.id.id_ly_webview)
    RelativeLayout mRlayout;

    @BindView(R.id.id_webview_progressBar)
    ProgressBar progressBar;

    @BindView(R.id.id_webview)
    WebView webView;
    private IWXAPI api;
    private JsBridge jsBridge;

    private AMapLocations aMapLocations;
    /**
     * Built in the constructor so that registerUpdateReceiver and onDestroy both work on the same
     * non-null instance.
     */
    private BroadcastReceiver receiver;
    /**
     * Length in whole seconds of the last reported recording, set by getVoiceResult and sent as
     * text with the next upload.
     */
    private int voiceTime;
    /**
     * Paths reported by the recorder; upLoadVoiceFile only uploads a localId found in this set.
     */
    private final Set<String> recordedVoices = new HashSet<>();
    private AudioRecoderUtils audioRecoder;
    private MediaPlayUtil mediaPlay;
    private WebEventPresenter mPresenter;

    /**
     * Callbacks kept until the matching native result arrives; most result handlers return without
     * replying when their callback is null.
     */
    private ScanResult scanResult;
    private LocationResult locationResult;
    private RecordResult recordResult;
    private ChooseImageResult chooseImageResult;
    private UploadResult uploadResult;
    private PlayResult playResult;

    /**
     * Request code that onActivityResult matches to route the returned intent to getQRCodeResult.
     */
    private static final int SCAN_QR = 100;


    public WebViewBaseActivity() {
        this.receiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                // Matches the single action added in registerUpdateReceiver.
                if (intent.getAction().equals("cn.i4u.net.app.action.LOCATION_RECEIVER")) {
                     WebViewBaseActivity.this.getLocationResult(intent);

                    // Location is stopped after the first broadcast, so each startLocation request
                    // gets one reply.
                    WebViewBaseActivity.this.stopLocation();
                }
            }
        };
    }




    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_webview_base);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void obtainData() {
        // The WeChat API handle created and registered here is the one shareWeChat passes on; the
        // presenter made here handles voice uploads and replies through IWebEventView.
        this.api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        this.api.registerApp("WX_APP_ID_PLACEHOLDER");
        mPresenter = new WebEventPresenter(this);
    }

    @Override
    protected void initEvent() {
        // Paired with the unregister in onDestroy.
        registerUpdateReceiver();
    }

    @TargetApi(19)
    protected void loadWebView(String webUrl) {
        jsBridge = JsBridge.loadModule();
        // Remote debugging of page content is on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setJavaScriptEnabled(true);
        if(webUrl != null
                && ( webUrl.startsWith("http") || webUrl.startsWith("file:///") ) ) {
            webView.getSettings().setSupportZoom(true);
            webView.setWebChromeClient(new WebChromeClient(){

                @Override
                public void onProgressChanged(WebView view,int newProgress) {
                    super.onProgressChanged(view,newProgress);
                    // At 100 the bar hides; any lower value shows it again if hidden and sets it,
                    // so a reload going from 100 to 10 makes it visible at 10.
                    if(newProgress == 100)
                    {
                        progressBar.setVisibility(View.INVISIBLE);
                    }else {
                        if (View.INVISIBLE == progressBar.getVisibility()) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                        progressBar.setProgress(newProgress);
                    }

                }

                // Prompt messages the bridge recognizes are handled and answered by it through
                // result; any other prompt falls through to the default handling.
                public boolean onJsPrompt(WebView webView, String webUrl, String message, String defaultValue, JsPromptResult result) {
                    if (jsBridge.callJsPrompt(message, result)) {
                        return true;
                    }
                    return super.onJsPrompt(webView, webUrl, message, defaultValue, result);
                }

            });
            webView.setWebViewClient(new WebViewClient() {

                // Navigation stays inside this WebView: URLs starting with http are loaded here,
                // and every other scheme is dropped, because true is returned in both cases.
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    NurseLog.i(TAG,"loadWebView-----setWebViewClient----url=",url);
                    if(url.startsWith("http")) {
                        view.loadUrl(url);
                    }

                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String webUrl) {
                    // The bridge script is injected after each page finishes, because a new page
                    // starts with a fresh script context.
                    jsBridge.injectJs(view);
                }

            });



            webView.loadUrl(webUrl);

            webView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        //表示按返回键时的操作
                        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                            //后退
                            if (webView.canGoBack()) {
                                NurseLog.i(TAG, "setOnKeyListener------url=", webView.getUrl());
                                if (!webView.getUrl().contains("todo")) {
                                    webView.goBack();
                                    return true;
                                }
                            }
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Reloads only while the progress bar is hidden, that is after a load reached 100, so calls
     * made during loading are ignored.
     */
    protected void reLoadPage() {
        if (webView != null && progressBar.getVisibility() == View.INVISIBLE) {
            webView.reload();
        }
    }


    /**
     * The WebView is detached from its parent before destroy. unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered, hence the catch.
     */
    protected void onDestroy() {
        super.onDestroy();
        mRlayout.removeView(webView);
        webView.removeAllViews();
        webView.destroy();

        try {
            unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Anchor view for the image source popup shown by chooseImage.
     */
    public View getLayoutView() {
        return mRlayout;
    }

    /**
     * Only RESULT_OK is routed, so a cancelled scan, camera or gallery screen leaves its stored
     * callback unanswered.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        NurseLog.d(TAG,"=======onActivityResult======resultCode" + resultCode + "---------------requestCode="+requestCode);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SCAN_QR:
                    getQRCodeResult(data);
                    break;
                case ImageCaptureUtil.REQUEST_CODE_CAMERA:

                    getImageFromPath(data);
                    if(data.getData() != null && "file".equals(data.getData().getScheme())) {
                        data.getData();
                    }
                    break;
                case ImageCaptureUtil.REQUEST_CODE_GALLERY:
                    getImageFromAlbum(data);

                    break;
            }
        }
    }

    /**
     * album opens the gallery and camera opens the in-app camera screen; null or any other value
     * shows a popup instead. The callback is stored first so the later activity result can answer
     * it.
     */
    public void chooseImage(String imgType, ChooseImageResult result) {
        this.chooseImageResult = result;

        if (imgType != null) {
            if (imgType.equals("album")) {
                openAlbum();
            } else if (imgType.equals("camera")) {
                openCamera();
            } else {
                ImageCaptureUtil.showPopWindow(this, getLayoutView(),null);
            }
        } else {
            ImageCaptureUtil.showPopWindow(this, getLayoutView(),null);
        }
    }

    public void scanQRCode(ScanResult result) {
    }

    /**
     * The recorder and its listener are created once and reused; stopRecord relies on this having
     * run first to create the recorder.
     */
    @Override
    public void startRecord() {
        if (this.audioRecoder == null) {
            this.audioRecoder = new AudioRecoderUtils();
            this.audioRecoder.setOnAudioStatusUpdateListener(audioListener);
        }
        this.audioRecoder.startRecord();
    }

    @Override
    public void stopRecord(RecordResult result) {
        this.recordResult = result;

        // The recording result reaches recordResult through audioListener, not as a return value.
        this.audioRecoder.stopRecord();
    }

    /**
     * Only stores the callback; audioListener answers it when the recorder next reports.
     */
    @Override
    public void onVoiceRecordEnd(RecordResult result) {
        this.recordResult = result;
    }

    /**
     * The reply comes from getLocationResult when the location broadcast arrives.
     */
    public void startLocation(LocationResult result) {
        this.locationResult = result;

        NurseLog.i(TAG,"startLocation");
        if (this.aMapLocations == null) this.aMapLocations = new AMapLocations(this);
        this.aMapLocations.startLocation();
    }

    @Override
    public void uploadVoice(String localId, UploadResult result) {
        this.uploadResult = result;
        upLoadVoiceFile(localId);
    }

    public void openLocation(String latitude, String longitude) {
    }


    public void sendSMS(String number) {
        // Opens the SMS app addressed to number through an smsto URI; nothing is reported back to
        // the page.
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:" + number));
        startActivity(intent);
    }

    /**
     * The bundled icon_msg_ask drawable is used as the share image, and title, desc and link come
     * from the page's map.
     */
    public void shareWeChat(boolean timeline, JBMap dataMap, ShareResult result) {
        String title = dataMap.getString("title");
        String content = dataMap.getString("desc");
        String url = dataMap.getString("link");
        String imgUrl = dataMap.getString("imgUrl");
        String imgBase64 = dataMap.getString("imgBase64");
        Bitmap imgBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_msg_ask);
        WXAPIShareUtil.shareToWeixin(timeline, imgBitmap, title, content, url, this.api);
    }

    @Override
    public void onVoicePlayEnd(PlayResult result) {
        this.playResult = result;
    }

    @Override
    public void hashUrl(String url) {

    }

    public void messageDetail(String outId) {
    }

    public void qaCreate() {
    }

    public void closeWindow() {
        this.finish();
    }

    /**
     * The player is created once with playListener, which answers whatever playResult is stored
     * when playback ends.
     */
    public void palyVoice(String localId) {
        if (this.mediaPlay == null) {
            this.mediaPlay = new MediaPlayUtil();
            this.mediaPlay.setOnPlayCompleteListener(playListener);
        }

        this.mediaPlay.play(localId);
    }

    /**
     * Reads the qr_scan_result extra; a null intent or an empty string is reported as a failure.
     */
    private void getQRCodeResult(Intent data) {
        if (this.scanResult == null) {
            return;
        }

        WritableJBMap jbMap = new WritableJBMap.Create();
        if (data != null) {
            String resultStr = data.getStringExtra("qr_scan_result");

            if (StringUtil.isEmpty(resultStr)) {
                jbMap.putString("errMsg", "location failed");
                scanResult.onFailure(jbMap);
            } else {
                jbMap.putString("resultStr", resultStr);
                scanResult.onSuccess(jbMap);
            }

        } else {
            jbMap.putString("errMsg", "location failed");
            scanResult.onFailure(jbMap);
        }
    }


    private void stopLocation() {
        if (aMapLocations != null) aMapLocations.stopLocation();
    }

    private void registerUpdateReceiver() {
        NurseLog.d(TAG,"=======registerUpdateReceiver======receiver---------"+receiver);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cn.i4u.net.app.action.LOCATION_RECEIVER");

        this.registerReceiver(receiver, intentFilter);

    }

    /**
     * Success needs all three extras: latitude, longitude and address. If any is null, or the
     * intent is null, the page gets errMsg location failed.
     */
    private void getLocationResult(Intent intent) {
        if (this.locationResult == null) {
            return;
        }

        WritableJBMap writableJBMap = new WritableJBMap.Create();
        if (intent != null) {
            String latitude = intent.getStringExtra("latitude");
            String longitude = intent.getStringExtra("longitude");
            String address = intent.getStringExtra("address");

            if (latitude != null && longitude != null && address != null) {
                writableJBMap.putString("latitude", latitude);
                writableJBMap.putString("longitude", longitude);
                writableJBMap.putString("address", address);
                locationResult.onSuccess(writableJBMap);
            } else {
                writableJBMap.putString("errMsg", "location failed");
                locationResult.onFailure(writableJBMap);
            }

        } else {
            writableJBMap.putString("errMsg", "location failed");
            locationResult.onFailure(writableJBMap);
        }
    }



    /**
     * The cast applies to time before the division, so 4700 ms gives 4700 / 1000 = 4 and the
     * fraction is dropped; voiceTime is set even when localId turns out empty.
     */
    private void getVoiceResult(String localId, long time) {
        if (this.recordResult == null) {
            return;
        }

        this.voiceTime = (int)time /1000;

        WritableJBMap jbMap = new WritableJBMap.Create();
        if (!StringUtil.isEmpty(localId)) {
            // Only paths added here can later be uploaded by upLoadVoiceFile.
            recordedVoices.add(localId);
            jbMap.putString("localId",localId);
            recordResult.onSuccess(jbMap);
        } else {
            jbMap.putString("errMsg", "record failed");
            recordResult.onFailure(jbMap);
        }
    }


    /**
     * onStop and onEnd both report through getVoiceResult, so whichever the recorder fires answers
     * the stored recordResult.
     */
    private AudioRecoderUtils.OnAudioStatusUpdateListener audioListener = new AudioRecoderUtils.OnAudioStatusUpdateListener() {
        /**
         * 录音中，time为录音时长
         */
        public void onUpdate(double db, long time) {
            NurseLog.i(TAG,"audioListener---------" + time/1000);
        }

        /** 录音结束，filePath为保存路径 */
        public void onStop(String filePath, long time) {
            getVoiceResult(filePath, time);
        }

        public void onEnd(String filePath, long time) {
            getVoiceResult(filePath, time);

        }
    };

    /**
     * Turns the end of playback into a success reply, or a failure into an errMsg reply, to the
     * stored playResult.
     */
    private MediaPlayUtil.OnPlayCompleteListener playListener = new MediaPlayUtil.OnPlayCompleteListener() {
        @Override
        public void onComplete(MediaPlayer mp) {
            if (playResult == null) {
                return;
            }

            WritableJBMap jbMap = new WritableJBMap.Create();
            jbMap.putString("success","paly complete");
            playResult.onSuccess(jbMap);
        }

        @Override
        public void onFail(MediaPlayer mp) {
            if (playResult == null) {
                return;
            }

            WritableJBMap jbMap = new WritableJBMap.Create();
            jbMap.putString("errMsg","paly failed");
            playResult.onFailure(jbMap);
        }
    };


    /**
     * 打开本地相册
     */
    protected void openAlbum() {
        // Setting ACTION_PICK replaces the ACTION_GET_CONTENT given to the constructor; the result
        // comes back under REQUEST_CODE_GALLERY.
        Intent intentFromGallery = new Intent(Intent.ACTION_GET_CONTENT);
        intentFromGallery.setType("image/*");
        intentFromGallery.setAction(Intent.ACTION_PICK);
        intentFromGallery.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intentFromGallery, ImageCaptureUtil.REQUEST_CODE_GALLERY);
    }

    /**
     * 拍照
     */
    protected void openCamera() {
        // Starts the in-app camera screen; getImageFromPath expects its result intent to carry a
        // thumbPath extra.
        Intent intent = new Intent();
        intent.setClass(this, TakingPicturesActivity.class);
        startActivityForResult(intent, ImageCaptureUtil.REQUEST_CODE_CAMERA);
    }

    /**
     * Clears the stored token before opening the login screen and finishing this activity.
     */
    @Override
    public void signOut() {
        //注销
        NurseApplication.getInstance().setToken(null);

        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);

        finish();
    }


    /**
     * Handles camera results: the image at the thumbPath extra is sent as a base64 data URI, and a
     * null intent or missing extra is a failure.
     */
    private void getImageFromPath(Intent data) {

        if (chooseImageResult == null) {
            return;
        }

        WritableJBMap jbMap = new WritableJBMap.Create();
        if (data != null) {

            String thumbPath = data.getStringExtra("thumbPath");
            if (thumbPath != null) {
                String base64 = getImageBase64(thumbPath);
                jbMap.putString("base64", base64);
                chooseImageResult.onSuccess(jbMap);
            } else {
                jbMap.putString("errMsg", "choose image failed");
                chooseImageResult.onFailure(jbMap);
            }

        } else {
            jbMap.putString("errMsg", "choose image failed");
            chooseImageResult.onFailure(jbMap);
        }


    }

    /**
     * Album results are converted asynchronously: GalleryUtil gets handler for the thumbnail path,
     * and handler sends the base64 reply. Only a null intent or URI fails here.
     */
    private void getImageFromAlbum(Intent data) {
        if (chooseImageResult == null) {
            return;
        }

        WritableJBMap jbMap = new WritableJBMap.Create();
        if (data != null) {

            Uri uri = data.getData();
            if (uri != null) {
                GalleryUtil.Uri2ThumbPath(this, uri ,handler);
            } else {
                jbMap.putString("errMsg", "choose image failed");
                chooseImageResult.onFailure(jbMap);
            }


        } else {
            jbMap.putString("errMsg", "choose image failed");
            chooseImageResult.onFailure(jbMap);
        }



    }

    /**
     * Decodes the file and re-encodes it as JPEG at quality 100, then as Base64 with DEFAULT
     * flags, which wrap lines. The data:image/jpg;base64, prefix lets the page use the string
     * directly as an image source.
     */
    private String getImageBase64(String thumbPath) {
        //读取本地图片转成bitmap
        Bitmap bitmap = BitmapFactory.decodeFile(thumbPath);
        //先创建一个字节流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //将bitmap格式化成jpg
        bitmap.compress(Bitmap.CompressFormat.JPEG,100,baos);
        //将字节流转换成byte
        byte[] bytes = baos.toByteArray();
        //再将byte转成String
        String imgBase64 = Base64.encodeToString(bytes, Base64.DEFAULT);

        // Frees the pixel memory once the encoded bytes have been copied out.
        bitmap.recycle();

        return "data:image/jpg;base64," + imgBase64;
    }

    /**
     * Created with no looper argument while the activity is constructed, so it uses that thread's
     * looper. A message with what 1 carries a thumbnail path as its obj.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler()   {

        @Override
        public void handleMessage(Message msg) {
            // Other message codes and a null path send no reply.
            if (msg.what == 1) {
                String thumbPath = (String)msg.obj;
                WritableJBMap jbMap = new WritableJBMap.Create();
                if (thumbPath != null) {
                    String base64 = getImageBase64(thumbPath);
                    jbMap.putString("base64", base64);
                    chooseImageResult.onSuccess(jbMap);

                }

            }


            super.handleMessage(msg);
        }
    };


    /**
     * Uploads only when the file exists and the path came from a recording in this activity,
     * sending voiceTime as text. Otherwise the page gets errMsg file not exist.
     */
    private void upLoadVoiceFile(String localId) {
        File file = new File(localId);

        if (file != null && file.exists() && recordedVoices.contains(localId)) {
            mPresenter.uploadVoice(file, "" + voiceTime);

        } else {
            if (uploadResult != null) {
                WritableJBMap jbMap = new WritableJBMap.Create();
                jbMap.putString("errMsg", "file not exist");
                uploadResult.onFailure(jbMap);
            }
        }



    }

    /**
     * Maps the presenter's response to serverId and serverUrl for the page.
     */
    @Override
    public void uploadVoiceSuccess(BVoiceInfo response) {
        if (this.uploadResult != null) {
            WritableJBMap jbMap = new WritableJBMap.Create();
            jbMap.putString("serverId", response.getVoiceId());
            jbMap.putString("serverUrl", response.getVoiceUrl());
            uploadResult.onSuccess(jbMap);
        }
    }

    @Override
    public void uploadVoiceFail(int errCode, String status, String errMessage) {
        if (uploadResult != null) {
            WritableJBMap jbMap = new WritableJBMap.Create();
            jbMap.putString("errMsg", "upload failed");
            uploadResult.onFailure(jbMap);
        }
    }

    @Override
    public void changeCompanySuccess(String response) {

    }

    @Override
    public void changeCompanyFail(int errCode, String status, String errMessage) {

    }

    /**
     * Exposes the presenter created in obtainData; it is null before obtainData runs.
     */
    public WebEventPresenter getPresenter() {
        return mPresenter;
    }
}
