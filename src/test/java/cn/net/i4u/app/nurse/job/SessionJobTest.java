/*
 * Robolectric tests of the login and session flow: splash, resuming a stored session, SMS codes,
 * login, company choice and switching, logout, forced re-login, the update dialog, the main tabs,
 * the storage permission and back-to-exit. Each test sets up server state (sessions through
 * `session`, codes, the offered version) under the `server.state` lock. It then drives the screens
 * and checks the UI, the app's token and company, and the server's records. Timed behaviour is
 * driven by `later(ms)`, which advances the clock inside `waitFor` loops. `started` drains the
 * queue of started intents until the wanted one appears. `newerVersion` puts 1.0.8 back in a
 * finally block, so later tests again see the server offering the app's own version.
 */
package cn.net.i4u.app.nurse.job;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.List;

import cn.net.i4u.app.nurse.JobTest;
import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.view.activity.ChooseBusinessActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.LoginActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.NurseActivity;
import cn.net.i4u.app.nurse.mvp.view.fragment.BedFragment;
import cn.net.i4u.app.nurse.mvp.view.fragment.ReportFragment;
import cn.net.i4u.app.nurse.mvp.view.fragment.StateFragment;
import cn.net.i4u.app.nurse.mvp.view.fragment.WorkbenchFragment;
import stub.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SessionJobTest extends JobTest {

    @Test
    public void splashThenLoginForm() {
        // The activity is built by hand so the state after `create` alone can be checked: splash
        // visible, form invisible. The rest of the lifecycle is run afterwards.
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).create();
        LoginActivity a = c.get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_splash_container).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.ll_container).getVisibility());
        c.start().postCreate(null).resume().visible();
        waitFor(() -> a.findViewById(R.id.ll_container).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.ll_splash_container).getVisibility());
        // the silent check found the server's version (the app's own) and stayed quiet
        assertNull(ShadowDialog.getLatestDialog());
        // The version label ends with 1.0.8, the version offered by the server outside
        // `newerVersion`.
        assertTrue(text(a.getWindow().getDecorView(), R.id.id_tv_current).endsWith("1.0.8"));
    }

    @Test
    public void storedTokenResumesTheSession() {
        // With a stored session that has a company, LoginActivity skips the splash and opens
        // NurseActivity. The app keeps the same token, and the server's expiry for it lies more
        // than an hour ahead.
        String token = session("13800000000", "C001");
        LoginActivity a = start(LoginActivity.class);
        assertEquals(View.GONE, a.findViewById(R.id.ll_splash_container).getVisibility());
        started(NurseActivity.class);
        assertTrue(a.isFinishing());
        assertEquals(token, app().getToken());
        synchronized (server.state) {
            assertTrue(server.state.sessions.get(token).expires > System.currentTimeMillis() + 3600_000L);
        }
    }

    @Test
    public void resumeWithoutCompanyOrWithAnExpiredToken() {
        // Without a company, resuming goes to the company chooser instead of NurseActivity.
        session("13800000000", null);
        start(LoginActivity.class);
        started(ChooseBusinessActivity.class);

        String token = session("13800000000", "C001");
        synchronized (server.state) {
            // An expiry of 0 makes the server treat the token as expired.
            server.state.sessions.get(token).expires = 0;
        }
        LoginActivity a = start(LoginActivity.class);
        // Each poll advances the clock by 100 ms, so the answer arrives and the screen's delay of
        // 1 s runs out. After that the expiry toast shows, then the login form, and the activity
        // stays open.
        waitFor(() -> {                                          // the answer, then the screen's 1 s delay
            later(100);
            return a.getString(R.string.toast_token_exprie).equals(toast());
        });
        waitFor(() -> a.findViewById(R.id.ll_container).getVisibility() == View.VISIBLE);
        assertFalse(a.isFinishing());
    }

    @Test
    public void requestSmsCode() {
        LoginActivity a = loginForm();
        type(a, R.id.id_et_login_phone, "13800000000");
        click(a, R.id.id_tv_login_verify_code);
        // After a code is requested, the button counts down from 60 s and stays disabled. The
        // server records an unused code of type "L" for the phone.
        waitFor(() -> text(a.getWindow().getDecorView(), R.id.id_tv_login_verify_code).equals("60秒后重新获取"));
        assertFalse(a.findViewById(R.id.id_tv_login_verify_code).isEnabled());
        synchronized (server.state) {
            State.Code code = server.state.codes.get("13800000000");
            assertEquals("L", code.type);
            assertFalse(code.used);
        }
        // One second later the label reads 59, so the countdown moves once per second and the
        // button is still disabled.
        later(1000);
        assertEquals("59秒后重新获取", text(a.getWindow().getDecorView(), R.id.id_tv_login_verify_code));
        assertFalse(a.findViewById(R.id.id_tv_login_verify_code).isEnabled());
    }

    @Test
    public void smsCodeRefusesAPhoneNotAllDigits() {
        LoginActivity a = loginForm();
        // The phone is refused before any request is sent: the hint toast shows, the button stays
        // enabled and the server's code count does not change.
        int codes = server.state.codes.size();
        type(a, R.id.id_et_login_phone, "1380000000x");
        click(a, R.id.id_tv_login_verify_code);
        assertEquals(a.getString(R.string.hint_plz_input_phone_num), toast());
        assertTrue(a.findViewById(R.id.id_tv_login_verify_code).isEnabled());
        assertEquals(codes, server.state.codes.size());
    }

    @Test
    public void logIn() {
        LoginActivity a = loginForm();
        type(a, R.id.id_et_login_phone, "13900000000");
        click(a, R.id.id_tv_login_verify_code);
        // The test waits until both the server has the code and the button is disabled, so the
        // code can be read right after.
        waitFor(() -> server.state.codes.containsKey("13900000000")
                && !a.findViewById(R.id.id_tv_login_verify_code).isEnabled());
        type(a, R.id.id_et_login_verify_code, server.state.codes.get("13900000000").code);
        click(a, R.id.id_btn_login);
        started(ChooseBusinessActivity.class);
        assertTrue(a.isFinishing());
        synchronized (server.state) {
            // A successful login marks the code used and binds the session for the app's new token
            // to the phone.
            assertTrue(server.state.codes.get("13900000000").used);
            assertEquals("13900000000", server.state.sessions.get(app().getToken()).phone);
        }
    }

    @Test
    public void logInRefusesAnEmptyOrWrongCode() {
        LoginActivity a = loginForm();
        type(a, R.id.id_et_login_phone, "13800000000");
        // An empty code is refused on the screen itself, with a toast.
        click(a, R.id.id_btn_login);
        assertEquals("请输入验证码", toast());

        // The earlier code object is kept so the wait can compare by reference. A different object
        // in the map proves a new code was issued.
        State.Code old = server.state.codes.get("13800000000");
        click(a, R.id.id_tv_login_verify_code);
        waitFor(() -> server.state.codes.get("13800000000") != old);
        String code = server.state.codes.get("13800000000").code;
        // The value typed is always six digits and never the real code: 111111 when the code is
        // 000000, otherwise 000000.
        type(a, R.id.id_et_login_verify_code, code.equals("000000") ? "111111" : "000000");
        click(a, R.id.id_btn_login);
        waitForToast("验证码错误");
        assertFalse(a.isFinishing());
        assertNull(nextStarted());
        // The token stays the empty string after a refused login.
        assertEquals("", app().getToken());
    }

    @Test
    public void chooseOneOfSeveralCompanies() {
        session("13900000000", null);
        ChooseBusinessActivity a = start(ChooseBusinessActivity.class);
        RecyclerView list = a.findViewById(R.id.business_container);
        // Both companies are listed; tapping the second stores clientId C003, and the server shows
        // role R616 for that member.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("仁爱陪护服务中心", text(list.getChildAt(0), R.id.id_tv_item_text));
        assertEquals("康宁护理站", text(list.getChildAt(1), R.id.id_tv_item_text));
        list.getChildAt(1).performClick();
        started(NurseActivity.class);
        assertTrue(a.isFinishing());
        assertEquals("C003", app().getCompanyRes().getClientId());
        synchronized (server.state) {
            assertEquals("R616", server.state.user("13900000000").member("C003").roleCode);
        }
    }

    @Test
    public void companyFilterOpensTheOnlyOneOrRefuses() {
        // C001 (BA03, R616) passes, C002 (BA01) does not: the only one opens at once
        session("13800000000", null);
        // When exactly one company passes the filter, the chooser opens it without a tap and
        // finishes.
        ChooseBusinessActivity a = start(ChooseBusinessActivity.class);
        started(NurseActivity.class);
        assertTrue(a.isFinishing());
        assertEquals("C001", app().getCompanyRes().getClientId());

        // only C002: the no-permission dialog, whose OK clears the token and goes to login
        session("13700000000", null);
        // Only C002 exists for this phone, so no company passes.
        ChooseBusinessActivity b = start(ChooseBusinessActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("您的账号暂无权限", text(d.getWindow().getDecorView(), R.id.id_tv_dialog_content));
        d.findViewById(R.id.id_btn_sure).performClick();
        started(LoginActivity.class);
        assertTrue(b.isFinishing());
        assertEquals("", app().getToken());
    }

    @Test
    public void switchCompanyFromWorkbench() {
        session("13800000000", null);
        start(ChooseBusinessActivity.class);
        started(NurseActivity.class);
        NurseActivity n = nurse();
        WorkbenchFragment w = tab(n, 3, WorkbenchFragment.class);
        assertEquals("仁爱陪护服务中心", text(w.getView(), R.id.business_name));
        // Tapping the company name on the workbench (tab 3) opens the chooser and finishes
        // NurseActivity.
        w.getView().findViewById(R.id.business_name).performClick();
        Intent i = started(ChooseBusinessActivity.class);
        assertTrue(n.isFinishing());
        // switching: the one company is listed, not opened
        ChooseBusinessActivity a = start(ChooseBusinessActivity.class, i);
        RecyclerView list = a.findViewById(R.id.business_container);
        waitFor(() -> list.getChildCount() == 1);
        // Advancing a further second shows the single listed company is still not opened
        // automatically.
        later(1000);
        assertNull(nextStarted());
        assertFalse(a.isFinishing());
    }

    @Test
    public void loggedOutTokenForcesReLogin() {
        String token = session("13800000000", "C001");
        NurseActivity n = nurse();
        OrderJobTest.ordersTab(n);                               // its answer is in: only the next screen's gets the refusal
        synchronized (server.state) {
            // Removing the session on the server makes the next request with that token get
            // refused.
            server.state.sessions.remove(token);
        }
        ChooseBusinessActivity a = start(ChooseBusinessActivity.class);
        waitForToast("登录已经失效，请重新登录！");
        Intent i = started(LoginActivity.class);
        // The login intent carries `is_not_add_activity_list`. Every open screen is finished, and
        // both token and company are cleared.
        assertTrue(i.getBooleanExtra("is_not_add_activity_list", false));
        assertTrue(a.isFinishing());
        assertTrue(n.isFinishing());
        assertEquals("", app().getToken());
        assertNull(app().getCompanyRes().getClientId());
    }

    @Test
    public void logOut() {
        String token = session("13800000000", "C001");
        NurseActivity n = nurse();
        WorkbenchFragment w = tab(n, 3, WorkbenchFragment.class);
        // Logging out clears the token and company, and the server drops the session.
        w.getView().findViewById(R.id.exit_tv).performClick();
        started(LoginActivity.class);
        assertTrue(n.isFinishing());
        assertEquals("", app().getToken());
        assertNull(app().getCompanyRes().getClientId());
        synchronized (server.state) {
            assertFalse(server.state.sessions.containsKey(token));
        }
    }

    @Test
    public void updateDownloadsAndInstalls() throws Exception {
        newerVersion(() -> {
            LoginActivity a = start(LoginActivity.class);
            Dialog d = dialogShown();
            assertEquals(View.VISIBLE, d.findViewById(R.id.id_ly_update).getVisibility());
            d.findViewById(R.id.id_ly_update_yes).performClick();
            // `started(null)` accepts any intent. Here it is the install intent, a VIEW of the APK
            // type through the file provider, which names no component.
            Intent install = started(null);
            // The expected file name is built from the offered version 1.0.9 and placed in the
            // app's external downloads folder.
            File apk = new File(a.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "1.0.9_i4u_dashboard_.apk");
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue(install.getData().toString().startsWith("content://cn.net.i4u.app.nurse.file_provider/"));
            assertTrue(install.getData().getPath().endsWith("1.0.9_i4u_dashboard_.apk"));
            assertEquals("100%", text(d.getWindow().getDecorView(), R.id.id_download_title));
            assertTrue(Files.readAllBytes(apk.toPath()).length > 0);
            // The saved APK has the same size as the file the server serves, and the dialog has
            // closed.
            assertEquals(Files.size(server.seedDir.resolve("files/app.apk")), apk.length());
            assertFalse(d.isShowing());
        });
    }

    @Test
    public void notNowSilencesThatVersionButNotAManualCheck() throws Exception {
        newerVersion(() -> {
            start(LoginActivity.class);
            // "Not now" stores 1.0.9 as the silenced version. NurseActivity's automatic check then
            // shows no dialog even after 500 ms, yet a manual check from the workbench still shows
            // it.
            dialogShown().findViewById(R.id.id_tv_update_no).performClick();
            assertEquals("1.0.9", app().getVersionSp());
            ShadowDialog.reset();
            session("13800000000", "C001");
            NurseActivity n = nurse();
            later(500);
            assertNull(ShadowDialog.getLatestDialog());
            tab(n, 3, WorkbenchFragment.class).getView().findViewById(R.id.id_tv_update).performClick();
            assertNotNull(dialogShown().findViewById(R.id.id_ly_update_yes));
        });
        // nothing newer: a manual check says so
        app().setToken("");
        LoginActivity a = loginForm();
        ShadowDialog.reset();
        click(a, R.id.id_tv_update);
        // A manual check with nothing newer shows the "already new" toast instead of a dialog.
        waitForToast(a.getString(R.string.dialog_current_version_already_new));
    }

    @Test
    public void mainTabs() {
        session("13800000000", "C001");
        NurseActivity n = nurse();
        ViewGroup tabs = n.findViewById(R.id.tl_3);
        assertEquals(4, tabs.getChildCount());
        int[] titles = {R.string.order, R.string.bed, R.string.report, R.string.workbench};
        List<Class<? extends Fragment>> kinds = java.util.Arrays.asList(StateFragment.class, BedFragment.class, ReportFragment.class, WorkbenchFragment.class);
        // Tabs are walked from last to first; each must carry its title and show the fragment of
        // the expected class inside fl_change.
        for (int i = 3; i >= 0; i--) {
            assertEquals(n.getString(titles[i]), ((TextView) tabs.getChildAt(i)).getText().toString());
            Fragment f = tab(n, i, kinds.get(i));
            assertTrue(f.getView().getParent() == n.findViewById(R.id.fl_change));
        }
    }

    @Test
    public void storageDenialClosesAndBackTwiceExits() {
        session("13800000000", "C001");
        NurseActivity n = start(NurseActivity.class);
        // Without a prior grant, NurseActivity asks for storage. The result -1 (denied) shows a
        // toast and finishes the activity.
        ShadowActivity.PermissionsRequest req = shadowOf(n).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, req.requestedPermissions[0]);
        n.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{-1});
        idle();
        assertEquals("未授权存储权限，无法正常使用！", toast());
        assertTrue(n.isFinishing());

        // The first back press only toasts. After 2.1 s it has lapsed, so the next press again
        // only toasts, and the press after that, within the window, calls `System.exit(0)`.
        NurseActivity m = nurse();
        back(m);
        assertEquals(m.getString(R.string.exit_confirm), toast());
        later(2100);
        back(m);
        assertFalse(m.isFinishing());
        SecurityManager sm = System.getSecurityManager();
        // The manager turns `System.exit` into an exception carrying the status, so the test JVM
        // keeps running. `checkPermission` allows everything else, so no other code is blocked
        // while it is installed.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            back(m);
            throw new AssertionError("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // The previous manager is put back even when the assertion fails.
            System.setSecurityManager(sm);
        }
        assertTrue(m.isFinishing());
    }

    // ---------------------------------------------------------------------------------- helpers

    private interface Body {
        /**
         * Unlike Runnable, this lets test bodies throw checked exceptions.
         */
        void run() throws Exception;
    }

    /** Runs body with the server offering version 1.0.9. */
    private static void newerVersion(Body body) throws Exception {
        // The version is written under the lock because server threads read it. The finally block
        // puts 1.0.8 back even when the body fails.
        synchronized (server.state) {
            server.state.version.version = "1.0.9";
        }
        try {
            body.run();
        } finally {
            synchronized (server.state) {
                server.state.version.version = "1.0.8";
            }
        }
    }

    private static Dialog dialogShown() {
        // Waits specifically for the update dialog, recognised by its id_ly_update view, not just
        // any showing dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.id_ly_update) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Returns once the splash is over and the form is visible.
     */
    private static LoginActivity loginForm() {
        LoginActivity a = start(LoginActivity.class);
        waitFor(() -> a.findViewById(R.id.ll_container).getVisibility() == View.VISIBLE);
        return a;
    }

    /** NurseActivity, storage granted, as ChooseBusinessActivity starts it. */
    private static NurseActivity nurse() {
        // Granting storage before the start keeps NurseActivity from asking for it, as the denial
        // test shows it otherwise does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return start(NurseActivity.class);
    }

    /** Taps the tab and returns its fragment, checked shown while the other tabs are hidden. */
    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F tab(NurseActivity n, int index, Class<F> kind) {
        ((ViewGroup) n.findViewById(R.id.tl_3)).getChildAt(index).performClick();
        // Idling runs the fragment transaction the tap posted.
        idle();
        F found = null;
        List<Fragment> all = n.getSupportFragmentManager().getFragments();
        for (Fragment f : all) {
            // Only fragments whose view sits directly in fl_change count; any others are skipped.
            if (f.getView() == null || f.getView().getParent() != n.findViewById(R.id.fl_change)) continue;
            if (!f.isHidden()) {
                // A second visible tab fragment fails the test.
                assertNull("two tabs shown", found);
                found = (F) f;
            }
        }
        assertNotNull(found);
        assertEquals(kind, found.getClass());
        return found;
    }

    /** Idles (advancing the clock) until the app starts an activity of cls (any, if null). */
    private static Intent started(Class<?> cls) {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] got = new Intent[1];
        waitFor(() -> {
            // Each poll advances 100 ms and drains every started intent, discarding ones that
            // don't match, so an earlier unrelated start cannot stall the wait.
            later(100);
            for (Intent i = nextStarted(); i != null; i = nextStarted()) {
                // With `cls` null any intent matches, including one with no component.
                if (cls == null || i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                    got[0] = i;
                    return true;
                }
            }
            return false;
        });
        return got[0];
    }

    private static void back(Activity a) {
        // The key event goes straight to `onKeyDown`, then the looper is idled so the activity's
        // posted work runs.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
