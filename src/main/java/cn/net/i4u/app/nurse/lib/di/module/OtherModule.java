/*
 * Supplies app-wide helpers and two registries to the Dagger graph: the crash diary, activity list
 * and permission managers, and String-keyed maps of activity and fragment lifecycle delegates, all
 * @Singleton, while the delegates themselves are unscoped so each request gets a new one.
 */
package cn.net.i4u.app.nurse.lib.di.module;

import android.support.v4.util.SimpleArrayMap;

import cn.net.i4u.app.nurse.lib.base.activity.ActivityLife;
import cn.net.i4u.app.nurse.lib.base.activity.IActivityLife;
import cn.net.i4u.app.nurse.lib.base.fragment.IFragmentLife;
import cn.net.i4u.app.nurse.lib.other.ActivityListManager;
import cn.net.i4u.app.nurse.lib.other.CrashDiary;
import cn.net.i4u.app.nurse.lib.other.PermissionManager;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class OtherModule {

    @Singleton
    @Provides
    CrashDiary crashDiary() {
        return new CrashDiary();
    }

    @Singleton
    @Provides
    ActivityListManager activityListManager() {
        return new ActivityListManager();
    }

    @Singleton
    @Provides
    PermissionManager permissionManager() {
        return new PermissionManager();
    }

    @Singleton
    @Provides
    SimpleArrayMap<String, IActivityLife> iActivityLifes() {
        return new SimpleArrayMap<>();
    }

    /**
     * Unscoped: every activity gets its own delegate.
     */
    @Provides
    IActivityLife iActivityLife() {
        return new ActivityLife();
    }

    @Singleton
    @Provides
    SimpleArrayMap<String, IFragmentLife> iFragmentLifes() {
        return new SimpleArrayMap<>();
    }

    @Provides
    IFragmentLife iFragmentLife() {
        // The empty body leaves IFragmentLife with nothing abstract to implement; without
        // @Singleton a new object is made for each request.
        return new IFragmentLife() {
        };
    }
}
