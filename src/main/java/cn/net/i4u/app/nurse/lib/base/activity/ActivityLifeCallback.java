/*
 * Application lifecycle hook that gives each created activity its own IActivityLife, drawn fresh
 * from a provider, and keeps it in a map until the activity is destroyed. onActivityCreated stores
 * the delegate and then calls its onCreate; onActivityDestroyed removes it and calls onDestroy.
 * Entries therefore exist only for activities still alive, and every other lifecycle event is
 * ignored.
 */
package cn.net.i4u.app.nurse.lib.base.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.util.SimpleArrayMap;

import cn.net.i4u.app.nurse.lib.base.fragment.FragmentLifeCallback;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Application-wide activity hook: one IActivityLife per live activity, keyed by its toString().
 */
@Singleton
public class ActivityLifeCallback implements Application.ActivityLifecycleCallbacks {
    /**
     * Keys come from Activity.toString(), which by default includes the identity hash, so two live
     * instances of the same class get separate entries.
     */
    private final SimpleArrayMap<String, IActivityLife> mMapActivityLife;
    /**
     * Must hand out a new IActivityLife on each get(); a scoped binding would make all activities
     * share one delegate and its state.
     */
    private final Provider<IActivityLife> mActivityLifeProvider;
    private final FragmentLifeCallback mFragmentLifeCallback;

    @Inject
    public ActivityLifeCallback(SimpleArrayMap<String, IActivityLife> mapActivityLife,
                                Provider<IActivityLife> activityLifeProvider,
                                FragmentLifeCallback fragmentLifeCallback) {
        mMapActivityLife = mapActivityLife;
        mActivityLifeProvider = activityLifeProvider;
        mFragmentLifeCallback = fragmentLifeCallback;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The delegate is stored before onCreate runs, so if onCreate throws, onActivityDestroyed
        // can still find and remove the entry.
        IActivityLife activityLife = mActivityLifeProvider.get();
        mMapActivityLife.put(activity.toString(), activityLife);
        activityLife.onCreate(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // remove yields null for an activity created before this callback was registered, and
        // destruction then does nothing.
        IActivityLife activityLife = mMapActivityLife.remove(activity.toString());
        if (activityLife != null) {
            activityLife.onDestroy();
        }
    }
}
