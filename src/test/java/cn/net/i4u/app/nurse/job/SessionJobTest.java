package cn.net.i4u.app.nurse.job;

import android.view.View;

import org.junit.Test;

import cn.net.i4u.app.nurse.JobTest;
import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.view.activity.LoginActivity;

import static org.junit.Assert.assertEquals;

public class SessionJobTest extends JobTest {

    @Test
    public void splashThenLoginForm() {
        LoginActivity a = start(LoginActivity.class);
        waitFor(() -> a.findViewById(R.id.ll_container).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.ll_splash_container).getVisibility());
    }
}
