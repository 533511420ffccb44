package cn.net.i4u.app.nurse;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CompanyRes;
import stub.server.NurseServer;
import stub.server.State;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the real NurseApplication from the manifest, pointed (nurse.baseUrl) at
 * the replacement server, started in-process on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static NurseServer server;

    /** A fresh server (seeded state) for each test class, before Robolectric creates its first application. */
    @BeforeClass
    public static void startServer() {
        if (server != null) server.stop();
        server = NurseServer.start(0);
        System.setProperty("nurse.baseUrl", server.baseUrl());
    }

    @Before
    public void clearSession() {
        app().setToken("");
        app().setCompanyRes(null);
        app().setVersionSp("");
    }

    /** FileProvider keeps the first test's folders in a static cache; each test has its own. */
    @Before
    public void forgetFileProviderPaths() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    protected static NurseApplication app() {
        return NurseApplication.getInstance();
    }

    /** Logs the phone in on the server (as getCode + mobileLogin would) and stores token and company. */
    protected static String session(String phone, String clientId) {
        String token;
        synchronized (server.state) {
            State.Session s = new State.Session();
            s.token = token = "T" + server.state.nextId();
            s.phone = phone;
            s.expires = Long.MAX_VALUE;
            server.state.sessions.put(token, s);
        }
        app().setToken(token);
        if (clientId != null) {
            app().setCompanyRes(new Gson().fromJson("{\"clientId\":\"" + clientId + "\"}", CompanyRes.class));
        }
        return token;
    }

    protected static State.Company company(String clientId) {
        return server.state.company(clientId);
    }

    /** Runs the main looper until cond holds (the server's answer arrives on it), 10 s at most. */
    protected static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the main looper with the clock moved on by ms (for the screens' delayed messages). */
    protected static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        return c.setup().get();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
