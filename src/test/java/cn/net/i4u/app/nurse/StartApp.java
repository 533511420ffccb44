/*
 * Launches the activity the package manager names as the launcher entry, with that launch intent.
 * It waits until the screen's ll_container view is visible, then prints the server URL, the
 * screen's class name and the text of every visible TextView in depth-first order.
 */
package cn.net.i4u.app.nurse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


/**
 * Starts the app as the launcher would and prints its first screen. Not part of the normal runs:
 * mvn -B -q test -Dtest=StartApp
 */
public class StartApp extends JobTest {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Activity a = start((Class<Activity>) Class.forName(launch.getComponent().getClassName()), launch);
        waitFor(() -> a.findViewById(R.id.ll_container).getVisibility() == View.VISIBLE);
        System.out.println("Server: " + server.baseUrl());
        System.out.println("First screen: " + a.getClass().getSimpleName());
        print(a.getWindow().getDecorView());
    }

    private static void print(View v) {
        // A hidden view skips its whole subtree; a TextView with no text prints its hint, marked
        // "(hint)".
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            System.out.println("  " + (t.getText().length() > 0 ? t.getText() : "(hint) " + t.getHint()));
        } else if (v instanceof ViewGroup) {
            // Recurses into each child in order, so nested groups print in layout order.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
