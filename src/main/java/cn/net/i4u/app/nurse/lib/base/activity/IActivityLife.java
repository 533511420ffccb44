/*
 * Contract for a per-activity delegate: onCreate receives the activity and its saved state, and
 * onDestroy gets nothing, so the delegate must keep whatever it needs.
 */
package cn.net.i4u.app.nurse.lib.base.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Per-activity delegate driven by ActivityLifeCallback.
 */
public interface IActivityLife {

    void onCreate(Activity activity, Bundle savedInstanceState);

    void onDestroy();
}
