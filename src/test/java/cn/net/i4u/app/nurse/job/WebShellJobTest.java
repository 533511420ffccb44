package cn.net.i4u.app.nurse.job;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.apkfuns.jsbridge.JsBridge;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cn.net.i4u.app.nurse.JobTest;
import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.amap.LocationService;
import cn.net.i4u.app.nurse.lib.image.camera.TakingPicturesActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.LoginActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.MainActivity;
import stub.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J-G: the page's calls through the JS bridge of MainActivity (started by the manifest). */
public class WebShellJobTest extends JobTest {

    private MainActivity page;
    private WebView webView;
    /**
     * Index into the bridge's sent-script list up to which scripts have already been handed out by
     * sent().
     */
    private int sentBefore;

    /** MainActivity as the manifest starts it, with the page loaded (the WebView reports it finished). */
    private MainActivity open() {
        // sentBefore goes back to zero because a newly opened page's bridge is read from its first
        // script, as the hashUrl test does after the first page finishes.
        page = start(MainActivity.class);
        sentBefore = 0;
        webView = page.findViewById(R.id.id_webview);
        ShadowWebView sw = shadowOf(webView);
        // Tells the WebView client that the last loaded URL has finished, as a real page load
        // would, before any call reaches the bridge.
        sw.getWebViewClient().onPageFinished(webView, sw.getLastLoadedUrl());
        return page;
    }

    /** The page's prompt(i4u://...) as the WebView hands it to the chrome client; its answer, or null if cancelled. */
    private String call(String method, String args) {
        // A one-slot array, so the lambda below can store the answer; it stays null unless the
        // result is confirmed, which JsBridge does only when the call succeeds.
        final String[] answer = {null};
        JsPromptResult result = new JsPromptResult(r -> {
            if (r.getResult()) answer[0] = ((JsPromptResult) r).getStringResult();
        });
        String message = "i4u://{\"method\":\"" + method + "\",\"args\":[" + args + "]}";
        // The chrome client must return true, which JsBridge does for any message under its
        // protocol, even one it cancels.
        assertTrue(shadowOf(webView).getWebChromeClient().onJsPrompt(webView, shadowOf(webView).getLastLoadedUrl(), message, "", result));
        // Runs the work posted to the main looper, so effects of the call are in place before the
        // test checks them.
        shadowOf(Looper.getMainLooper()).idle();
        return answer[0];
    }

    private JsBridge bridge() {
        try {
            // The bridge is a jsBridge field declared in MainActivity's superclass, so it is read
            // by reflection.
            Field f = page.getClass().getSuperclass().getDeclaredField("jsBridge");
            f.setAccessible(true);
            return (JsBridge) f.get(page);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The callback scripts sent to the page since the last call of this (JSON's "\\/" read as "/"). */
    private List<String> sent() {
        List<String> fresh = new ArrayList<>();
        for (String s : bridge().getSentScripts().subList(sentBefore, bridge().getSentScripts().size())) {
            // JSON output may write a slash as \/, so paths and URLs are unescaped to compare as
            // plain text.
            fresh.add(s.replace("\\/", "/"));
        }
        sentBefore += fresh.size();
        return fresh;
    }

    private String waitForScript() {
        // Polls until at least one new script exists; sent() then moves sentBefore past every new
        // script, so only the first is returned and any others are skipped.
        waitFor(() -> bridge().getSentScripts().size() > sentBefore);
        return sent().get(0);
    }

    private File jpeg(String name) throws IOException {
        File file = new File(page.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8x8 bitmap compressed as a JPEG at quality 90 gives the app real image bytes to
            // encode as base64.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Page functions arrive as {"$cb":id}; here success is id 1 and fail is id 2.
     */
    private static final String CB = "\"success\":{\"$cb\":1},\"fail\":{\"$cb\":2}";

    @Test
    public void pageLoadsWithTokenAndSimpleCallsAnswer() {
        String token = session("13800000000", "C001");
        open();
        assertEquals("https://app.example/nurse/?token=" + token, shadowOf(webView).getLastLoadedUrl());
        assertEquals("hi", call("mapToString", "{\"data\":\"hi\"}"));
        assertEquals("10", call("getVersion", ""));
        call("alert", "\"保存成功\"");
        assertEquals("保存成功", toast());
        // msgDetail, qaCreate, openLocation and scanQRCode reach empty host methods
        assertEquals("", call("msgDetail", "\"m1\""));
        assertEquals("", call("qaCreate", ""));
        assertEquals("", call("openLocation", "{\"latitude\":\"30.1\",\"longitude\":\"120.2\"}"));
        assertEquals("", call("scanQRCode", "{" + CB + "}"));
        assertTrue(sent().isEmpty());
        assertFalse(page.isFinishing());
        call("closeWindow", "");
        assertTrue(page.isFinishing());
    }

    @Test
    public void hashUrlFinishesOnlyForTodoOrMsgDetail() {
        open();
        call("hashUrl", "\"#/home\"");
        assertFalse(page.isFinishing());
        call("hashUrl", "\"#/todo/list\"");
        assertTrue(page.isFinishing());
        open();
        call("hashUrl", "\"#/msgDetail?id=3\"");
        assertTrue(page.isFinishing());
    }

    @Test
    public void signOutClearsTokenAndOpensLogin() {
        session("13800000000", "C001");
        open();
        call("signOut", "");
        assertTrue(app().getToken() == null || app().getToken().isEmpty());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void sendSmsAsksTheSmsApp() {
        open();
        call("sendSMS", "\"13612345678\"");
        Intent sms = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13612345678", sms.getDataString());
        assertNull(sms.getStringExtra("sms_body"));
    }

    @Test
    public void chooseImageOpensGalleryCameraOrPopList() throws Exception {
        open();
        call("chooseImage", "{\"sourceType\":\"album\"," + CB + "}");
        Intent gallery = nextStarted();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getData());
        // the gallery's picked image, as the media provider describes it, comes back as base64
        File picked = jpeg("picked.jpg");
        ContentProvider media = new ContentProvider() {
            public boolean onCreate() { return true; }
            // Answers any query with one row holding the picked file's path; addRow needs one
            // value per column, so this suits a one-column projection.
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
                MatrixCursor c = new MatrixCursor(p);
                c.addRow(new Object[]{picked.getPath()});
                return c;
            }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        };
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
        shadowOf(page).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
        // The gallery answer is polled, whereas the camera answer below is read right after
        // receiveResult.
        String fromGallery = waitForScript();
        assertTrue(fromGallery, fromGallery.startsWith("i4u._cb(1,[{\"base64\":\"data:image/jpg;base64,"));
        // an empty result reaches fail
        call("chooseImage", "{\"sourceType\":\"album\"," + CB + "}");
        // An OK result with no data intent leads to the fail callback, id 2.
        shadowOf(page).receiveResult(nextStarted(), Activity.RESULT_OK, null);
        assertTrue(sent().get(0).startsWith("i4u._cb(2,[{\"errMsg\":\"choose image failed\""));

        call("chooseImage", "{\"sourceType\":\"camera\"," + CB + "}");
        Intent camera = nextStarted();
        assertEquals(TakingPicturesActivity.class.getName(), camera.getComponent().getClassName());
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("thumbPath", jpeg("thumb.jpg").getPath()));
        String image = sent().get(0);
        assertTrue(image, image.startsWith("i4u._cb(1,[{\"base64\":\"data:image/jpg;base64,"));

        call("chooseImage", "{\"sourceType\":\"other\"," + CB + "}");
        // A source type other than album or camera shows a popup window and starts nothing.
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertEquals(null, nextStarted());
    }

    @Test
    public void recordedVoiceUploadsToTheServer() throws Exception {
        session("13800000000", "C001");
        open();
        call("onVoiceRecordEnd", "{" + CB + "}");
        call("startRecord", "");
        call("stopRecord", "{" + CB + "}");
        String script = sent().get(0);
        assertTrue(script, script.startsWith("i4u._cb(1,[{\"localId\":\""));
        // The script reads i4u._cb(1,[{"localId":"<path>"}]), so the path lies between the first
        // :" and the closing "}.
        String localId = script.substring(script.indexOf(":\"") + 2, script.indexOf("\"}"));
        assertTrue(localId.endsWith(".amr"));
        // the microphone's recording, as the device writes it
        Files.write(new File(localId).toPath(), "#!AMR\n voice".getBytes("ISO-8859-1"));

        call("uploadVoice", "{\"localId\":\"" + localId + "\"," + CB + "}");
        String answer = waitForScript();
        assertTrue(answer, answer.startsWith("i4u._cb(1,[{\"serverId\":\""));
        // Pulls the serverId value out of the callback JSON, which must then match the stored
        // file's key and the .amr URL under the server's files/ path.
        String serverId = answer.replaceAll(".*\"serverId\":\"([^\"]+)\".*", "$1");
        assertTrue(answer.contains("\"serverUrl\":\"" + server.baseUrl() + "files/" + serverId + ".amr\""));
        // The server's stored files are read while holding the state's lock.
        synchronized (server.state) {
            State.StoredFile f = server.state.files.get(serverId);
            assertEquals("#!AMR\n voice", new String(f.data, "ISO-8859-1"));
        }
    }

    @Test
    public void uploadVoiceWithoutFileFails() {
        open();
        call("uploadVoice", "{\"localId\":\"/nowhere/1.amr\"," + CB + "}");
        assertEquals("i4u._cb(2,[{\"errMsg\":\"file not exist\"}]);", sent().get(0));
    }

    @Test
    public void playVoiceEndsInSuccessOrFail() {
        open();
        String url = server.baseUrl() + "files/1.amr";
        // Registers media info for this URL with a 500 ms duration and a 10 ms preparation delay,
        // so one simulated second covers the whole playback.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(500, 10));
        call("onVoicePlayEnd", "{" + CB + "}");
        call("playVoice", "{\"voiceUrl\":\"" + url + "\"}");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("i4u._cb(1,[{\"success\":\"paly complete\"}]);", sent().get(0));
        // No media info is registered for none.amr, so this playback reaches the fail callback.
        call("playVoice", "{\"voiceUrl\":\"" + server.baseUrl() + "files/none.amr\"}");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("i4u._cb(2,[{\"errMsg\":\"paly failed\"}]);", sent().get(0));
    }

    @Test
    public void locationFixReachesThePage() throws Exception {
        LocationService service = Robolectric.setupService(LocationService.class);
        // Binding to LocationService now hands back this service's binder, so the page gets the
        // same service instance whose listener is fed below.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), LocationService.class), service.onBind(null));
        open();
        call("getLocation", "{" + CB + "}");
        AMapLocation fix = new AMapLocation("network");
        fix.setLatitude(30.25);
        fix.setLongitude(120.16);
        fix.setAddress("杭州市西湖区");
        Field f = LocationService.class.getDeclaredField("locationListener");
        f.setAccessible(true);
        ((AMapLocationListener) f.get(service)).onLocationChanged(fix);
        String script = waitForScript();
        assertTrue(script, script.startsWith("i4u._cb(1,[{"));
        assertTrue(script.contains("\"latitude\":\"30.25\"") && script.contains("\"longitude\":\"120.16\"")
                && script.contains("\"address\":\"杭州市西湖区\""));
    }

    @Test
    public void shareGoesToTheWeChatSdk() {
        open();
        // Logs are cleared first, so the count below covers only these two share calls.
        ShadowLog.clear();
        String share = "{\"title\":\"护理\",\"desc\":\"说明\",\"link\":\"https://app.example/nurse/\"," + CB + "}";
        assertEquals("", call("onMenuShareFriend", share));
        assertEquals("", call("onMenuShareTimeline", share));
        // no WeChat app here: the SDK's sendReq is where both shares end
        assertEquals(2, ShadowLog.getLogs().stream().filter(l -> "MicroMsg.SDK.WXApiImplV10".equals(l.tag)
                && l.msg.startsWith("sendReq failed")).count());
    }
}
