/*
 * Checks the app's shared plumbing against the in-process server that JobTest starts. It covers
 * the crash handler and the HTTP path, and that every manifest activity opens with the extras its
 * starter would pass. It also covers the LoadLayout failure and reload path, the toolbar wrapping,
 * and the StringUtil, DateUtil and EncodingUtils helpers. Tests that need real records open a
 * session and fetch them with call, which reads the server's JSON directly rather than through the
 * app. Screens are driven with JobTest's start, waitFor and later, which pump the main looper
 * until the server's answers have been handled there.
 */
package cn.net.i4u.app.nurse;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.entity.res.VersionRes;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.view.activity.ChooseBusinessActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.LoginActivity;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.LoadLayout;
import cn.net.i4u.app.nurse.util.CrashLogUtil;
import cn.net.i4u.app.nurse.util.DateUtil;
import cn.net.i4u.app.nurse.util.EncodingUtils;
import cn.net.i4u.app.nurse.util.StringUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test gets a cleared session from JobTest, and the class shares one server with seeded state
 * that these tests add records to.
 */
public class FrameworkTest extends JobTest {

    // the application is set up to its end; a request reaches the main thread as HttpRes
    @Test
    public void applicationAndRequestPlumbing() {
        // The application must install CrashLogUtil's own singleton as the default handler at
        // start-up; assertSame checks the very instance, not an equal one.
        assertSame(CrashLogUtil.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        // got[0] receives the looper the callback ran on and got[1] the result or the error text;
        // an array lets the anonymous observer and the lambda write to it.
        Object[] got = new Object[2];
        // The transformer passed last is the identity, so only commonRequest itself decides on
        // which thread onNext is delivered.
        NurseApp.httpManager().commonRequest(
                NurseApp.httpManager().getService(ApiService.class).checkVersion("checkVersion", "A", "N"),
                new HttpObserverMy<VersionRes>() {
                    @Override
                    public void onNext(String msg, VersionRes res) {
                        // Recorded so the test can prove delivery on the main thread rather than
                        // on a network thread.
                        got[0] = Looper.myLooper();
                        got[1] = res;
                    }

                    @Override
                    public void onError(int code, String msg, String t) {
                        // Filling got[1] on error also ends the wait below; got[0] then stays
                        // null, so a failed request fails at the looper assertion instead of
                        // timing out.
                        got[1] = t;
                    }
                }, upstream -> upstream);
        // waitFor idles the main looper on each pass, which is what lets a result posted to it
        // reach onNext.
        waitFor(() -> got[1] != null);
        assertSame(Looper.getMainLooper(), got[0]);
        // The version must match the server's seeded state, and the download URL must sit under
        // files/ on the same base URL, which shows the app took its base URL from the server.
        assertEquals(server.state.version.version, ((VersionRes) got[1]).getVersion());
        assertTrue(((VersionRes) got[1]).getUrl().startsWith(server.baseUrl() + "files/"));
    }

    // every activity of the manifest opens with the extras its starter puts
    @Test
    public void everyActivityOpens() throws Exception {
        // The session carries client C001, so company-scoped calls made with this token and by the
        // opened screens see the same records.
        String token = session("13800000000", "C001");
        // Granted up front so that no screen launched below meets a denied storage permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // Creates the order on the server; its id, read from data.id, feeds the detail, plan,
        // recharge and settle extras below.
        String order = call(token, "submitPadNurseOrder", "type", "H", "caredId", "P001", "pkgId", "K01",
                "startTime", "2026-12-20 08:00", "days", "3", "contact", "孙丽", "contactTel", "13600000000")
                .getAsJsonObject().get("id").getAsString();
        // A plan under that order; its id is what PlanDetailActivity, SignatureActivity and
        // ChangeNurseWorkerActivity receive.
        String plan = call(token, "submitPadNursePlan", "id", order, "method", "T", "pkgId", "K01",
                "startTime", "2026-12-20 08:00:00", "price", "25000", "days", "3").getAsJsonObject().get("id").getAsString();
        JsonObject detail = call(token, "getPadNurseOrderDetail", "id", order).getAsJsonObject();
        JsonObject planDetail = call(token, "getPadNursePlanDetail", "id", plan).getAsJsonObject();
        // The first bed of ward A01 as the server lists it; its JSON is passed as is to the check
        // and transfer-in screens.
        JsonObject bed = call(token, "getPadNurseBedsSickInfo", "areaId", "A01").getAsJsonArray().get(0).getAsJsonObject();
        JsonObject planInfo = planDetail.getAsJsonObject("planInfo");
        JsonObject signPlan = new JsonObject();         // as PlanDetailActivity.goSignature builds it
        signPlan.addProperty("id", plan);
        signPlan.addProperty("unitPrice", planInfo.get("unitPrice").getAsString());
        signPlan.addProperty("name", planInfo.get("packageName").getAsString());
        signPlan.addProperty("startTime", planInfo.get("startTime").getAsString());
        signPlan.addProperty("days", planInfo.get("days").getAsString());
        // The status key holds the cared person's name, not a status value, matching the builder
        // named above.
        signPlan.addProperty("status", planDetail.getAsJsonObject("caredInfo").get("name").getAsString());

        // Maps an activity's simple class name to alternating key and value pairs for its intent;
        // an activity missing from the map starts with no extras at all.
        Map<String, Object[]> extras = new HashMap<>();
        extras.put("ChooseBusinessActivity", new Object[]{"changeBusiness", true});
        extras.put("FilterActivity", new Object[]{"keyword", "", "areaIndex", -1, "pkgIndex", -1});
        extras.put("BedFilterActivity", new Object[]{"keyword", "", "timeIndex", -1, "pkgIndex", -1, "change", false});
        extras.put("OrderCreateActivity", new Object[]{"flag", "order"});
        extras.put("OrderDetailActivity", new Object[]{"id", order});
        // Extras that carry objects are passed as JSON strings, the same shape the fetched records
        // have.
        extras.put("NursePeopleCreateActivity", new Object[]{"caredInfoRes", detail.get("caredInfo").toString()});
        extras.put("PlanCreateActivity", new Object[]{"orderDetail", detail.toString()});
        extras.put("PlanDetailActivity", new Object[]{"planId", plan, "orderId", order});
        extras.put("PlanSignActivity", new Object[]{"plan", signPlan.toString()});
        extras.put("SignatureActivity", new Object[]{"planId", plan});
        extras.put("ChangeNurseWorkerActivity", new Object[]{"orderId", order, "planId", plan,
                "workerId", planDetail.get("workerId").getAsString(), "workerName", planDetail.get("worker").getAsString()});
        extras.put("RechargeActivity", new Object[]{"id", order, "name", detail.getAsJsonObject("caredInfo").get("name").getAsString(),
                "left", detail.getAsJsonObject("orderInfo").get("leftMoney").getAsString()});
        extras.put("SettleActivity", new Object[]{"id", order});
        extras.put("SettlePayActivity", new Object[]{"id", order,
                "money", call(token, "getPadNurseOrderBill", "id", order).getAsJsonObject().get("money").getAsString()});
        extras.put("CarerWorkerInfoActivity", new Object[]{"id", "W01"});
        extras.put("NusreCheckActivity", new Object[]{"data", bed.toString()});
        extras.put("SickAreaBedInActivity", new Object[]{"bedRes", bed.toString(), "areaName", "心内科", "areaId", "A01"});

        // Reads the activities declared in the manifest through the package manager, so the loop
        // follows the manifest rather than a hand-kept list.
        ActivityInfo[] all = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // The count is pinned, so any change to the manifest's activities fails here until the
        // extras map is checked against it.
        assertEquals(30, all.length);
        // Failures are collected rather than thrown, so one run reports every activity that broke,
        // not just the first.
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : all) {
            Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), info.name);
            // The key is the name after the last dot; for example, a name ending in
            // ".OrderDetailActivity" looks up "OrderDetailActivity".
            Object[] kv = extras.getOrDefault(info.name.substring(info.name.lastIndexOf('.') + 1), new Object[0]);
            for (int i = 0; i < kv.length; i += 2) {
                // Integer and Boolean values go to their typed putExtra overloads, and anything
                // else is cast to String; the screens read those types under those keys.
                if (kv[i + 1] instanceof Integer) intent.putExtra((String) kv[i], (Integer) kv[i + 1]);
                else if (kv[i + 1] instanceof Boolean) intent.putExtra((String) kv[i], (Boolean) kv[i + 1]);
                else intent.putExtra((String) kv[i], (String) kv[i + 1]);
            }
            try {
                @SuppressWarnings("unchecked")
                Activity a = start((Class<Activity>) Class.forName(info.name), intent);
                // A 300 ms wall-clock window in which other screens' first server answers can
                // arrive.
                long end = System.currentTimeMillis() + 300;
                // Each pass moves the looper clock on by 100 ms, so LoginActivity's delayed close
                // fires after about ten passes; if it never finishes, waitFor fails after 10 s.
                if (a instanceof LoginActivity) waitFor(() -> {      // its session check's answer, then a 1 s delay
                    later(100);
                    return a.isFinishing();
                });
                else waitFor(() -> System.currentTimeMillis() > end);     // let the first answers arrive
                // LoginActivity, under a session, resumes it and closes
                if (a.isFinishing() != a instanceof LoginActivity) failed.add(info.name + " finishing: " + a.isFinishing());
            } catch (Throwable e) {
                // Throwable is caught so that errors as well as exceptions from building a screen
                // land in the list.
                failed.add(info.name + ": " + e);
            }
        }
        // Comparing with "[]" puts the full list of failures into the assertion message.
        assertEquals("[]", failed.toString());
    }

    // LoadLayout calls its listener on state 1 and shows the reload state on failure
    @Test
    public void loadLayoutStates() throws Exception {
        // Binding port 0 gets a port that was free; closing the socket at once leaves it with
        // nothing listening, so the app's requests to it are refused.
        int closed;
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        // Only the port in the base URL is swapped, as ":port/" becomes ":closed/", so the paths
        // stay the same while connections fail.
        NurseApp.configureHttp().setBaseUrl(server.baseUrl().replace(":" + server.port() + "/", ":" + closed + "/"));
        session("13900000000", null);
        ChooseBusinessActivity a = start(ChooseBusinessActivity.class);
        LoadLayout load = a.findViewById(R.id.base_load_layout);
        // Waits for state 3, the state this test treats as a failed load, in which the failed view
        // and the network toast appear.
        waitFor(() -> load.getLayoutState() == 3);
        assertEquals("网络连接失败，请检查网络", toast());
        View failedView = load.getFailedView();
        assertEquals(View.VISIBLE, failedView.getVisibility());
        // The toast count taken now lets the second wait tell a fresh failure toast from the first
        // one.
        int toasts = ShadowToast.shownToastCount();
        failedView.performClick();                            // reload: state 1 asks again, and fails again
        waitFor(() -> load.getLayoutState() == 3 && ShadowToast.shownToastCount() > toasts);
        // After two failed loads, the business list has no rows.
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.business_container)).getChildCount());
    }

    // BaseToolbarActivity puts the subclass's layout under its toolbar
    @Test
    public void toolbarWrapsTheScreen() {
        // A session with no company is enough for ChooseBusinessActivity.
        session("13900000000", null);
        ChooseBusinessActivity a = start(ChooseBusinessActivity.class);
        assertTrue(a.findViewById(R.id.base_toolbar) != null && a.findViewById(R.id.tv_center_title) != null);
        View list = a.findViewById(R.id.business_container);
        View load = a.findViewById(R.id.base_load_layout);
        // Walks up from the list through its parents; reaching the load layout proves the list
        // sits inside it, and a walk that ends at null fails the assertSame below.
        View v = list;
        while (v != null && v != load) v = (View) v.getParent();
        assertSame(load, v);
        // The list fills with the two entries the server answers once the first load completes.
        waitFor(() -> ((RecyclerView) list).getChildCount() == 2);
    }

    @Test
    public void stringUtil() {
        // The casts pick the String and List overloads of isEmpty; a single space counts as
        // non-empty, so no trimming takes place.
        assertTrue(StringUtil.isEmpty((String) null));
        assertTrue(StringUtil.isEmpty(""));
        assertFalse(StringUtil.isEmpty(" "));
        assertTrue(StringUtil.isEmpty((List<?>) null));
        assertTrue(StringUtil.isEmpty(new ArrayList<>()));
        assertFalse(StringUtil.isEmpty(Arrays.asList("a")));
        // isDigits holds only for a non-empty run of digit characters; a letter, a minus sign, an
        // empty string and null all give false.
        assertTrue(StringUtil.isDigits("13800000000"));
        assertFalse(StringUtil.isDigits("1380000000x"));
        assertFalse(StringUtil.isDigits("-1"));
        assertFalse(StringUtil.isDigits(""));
        assertFalse(StringUtil.isDigits(null));
    }

    @Test
    public void dateUtil() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, including milliseconds, so the Date parsed back below can
        // equal c.getTime() exactly.
        c.clear();
        c.set(2026, Calendar.MARCH, 5, 7, 8, 9);
        assertEquals("2026-03-05", DateUtil.formatDate(c.getTime()));
        assertEquals("2026-03", DateUtil.formatyyMM(c.getTime()));
        // With the time fields 7, 8 and 9, this format keeps hours and minutes as "07:08" and
        // drops the seconds, while the next one keeps all three.
        assertEquals("2026-03-05 07:08", DateUtil.formateMillisToAllNoss(c.getTimeInMillis()));
        assertEquals("07:08:09", DateUtil.formateMillisToHHSSMM(c.getTimeInMillis()));
        assertEquals(c.getTime(), DateUtil.formatStrDateTime("2026-03-05 07:08:09"));
        // formatStrDateTime needs the full date and time; text with only the date gives null
        // rather than an exception.
        assertNull(DateUtil.formatStrDateTime("2026-03-05"));
        // The day part of getCurrentTime is its first ten characters, which must equal
        // getCurrentTimeYMD.
        assertEquals(DateUtil.getCurrentTimeYMD(), DateUtil.getCurrentTime().substring(0, 10));
    }

    @Test
    public void encodingUtilsMakesAReadableQrCode() throws Exception {
        // A 300 by 300 code for a URL on the test server; the last argument is passed as null.
        Bitmap qr = EncodingUtils.createQRCode(server.baseUrl() + "evaluate?id=1001", 300, 300, null);
        assertEquals(300, qr.getWidth());
        assertEquals(300, qr.getHeight());
        // The bitmap's ARGB pixels, row by row with a stride of 300, are what RGBLuminanceSource
        // reads.
        int[] pixels = new int[300 * 300];
        qr.getPixels(pixels, 0, 300, 0, 0, 300, 300);
        // PURE_BARCODE tells the reader that the image holds only the code with its quiet zone, so
        // it decodes without searching for the pattern.
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(300, 300, pixels))), Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
        assertEquals(server.baseUrl() + "evaluate?id=1001", read);
        // Empty content gives no bitmap, only null.
        assertNull(EncodingUtils.createQRCode("", 300, 300, null));
    }

    /** A server action answered directly (as the app's starters got the data they pass on). */
    private static JsonElement call(String token, String action, String... kv) throws Exception {
        // Builds the service URL from the action, token and client C001, then appends kv as
        // alternating names and values; an odd count of kv runs past the end.
        StringBuilder url = new StringBuilder(server.baseUrl() + "mobileApi/MobileService?action=" + action
                + "&token=" + token + "&clientId=C001");
        for (int i = 0; i < kv.length; i += 2) {
            // Only values are URL-encoded as UTF-8, so Chinese names and spaces survive; the names
            // are appended as they are.
            url.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        try (Reader r = new InputStreamReader(new URL(url.toString()).openStream(), StandardCharsets.UTF_8)) {
            JsonObject res = new JsonParser().parse(r).getAsJsonObject();
            // The whole answer is the assertion message, so a non-zero status shows what the
            // server replied before data is returned.
            assertEquals(res.toString(), "0", res.get("status").getAsString());
            return res.get("data");
        }
    }
}
