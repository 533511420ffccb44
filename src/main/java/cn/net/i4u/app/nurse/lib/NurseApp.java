/*
 * Static holder that builds the framework's Dagger graph and exposes its configuration objects and
 * managers. init must run first, because every other method reads sRingComponent and throws a
 * NullPointerException before it is set. The configure methods either return config objects for
 * the caller to fill in or store the bus and database managers. create() then reads that
 * configuration and wires the activity hook, logging, crash diary and database.
 */
package cn.net.i4u.app.nurse.lib;

import android.app.Application;

import cn.net.i4u.app.nurse.lib.bus.support.IBusManager;
import cn.net.i4u.app.nurse.lib.cache.CacheConfig;
import cn.net.i4u.app.nurse.lib.db.support.IDBManager;
import cn.net.i4u.app.nurse.lib.di.component.DaggerRingComponent;
import cn.net.i4u.app.nurse.lib.di.component.RingComponent;
import cn.net.i4u.app.nurse.lib.http.HttpConfig;
import cn.net.i4u.app.nurse.lib.http.HttpManager;
import cn.net.i4u.app.nurse.lib.image.support.IImageManager;
import cn.net.i4u.app.nurse.lib.image.support.ImageConfig;
import cn.net.i4u.app.nurse.lib.other.ActivityListManager;
import cn.net.i4u.app.nurse.lib.other.NurseLog;
import cn.net.i4u.app.nurse.lib.other.OtherConfig;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;

/**
 * Framework entry: init(application), then the configureXxx calls, then create(); afterwards the
 * static accessors hand out the managers of the RingComponent.
 */
public final class NurseApp {
    /**
     * Set only by init and null until then.
     */
    private static RingComponent sRingComponent;
    private static IBusManager sBusManager;
    /**
     * Optional: when it is still null at create(), database setup is skipped entirely.
     */
    private static IDBManager sDBManager;

    private NurseApp() {
    }

    public static void init(Application application) {
        // Calling init again replaces the whole graph, so singletons handed out earlier belong to
        // the old component.
        sRingComponent = DaggerRingComponent.builder().application(application).build();
        ToastUtil.init(application);
    }

    public static HttpConfig configureHttp() {
        return sRingComponent.httpConfig();
    }

    public static ImageConfig configureImage() {
        return sRingComponent.imageConfig();
    }

    public static CacheConfig configureCache() {
        return sRingComponent.cacheConfig();
    }

    public static OtherConfig configureOther() {
        return sRingComponent.otherConfig();
    }

    public static void configureBus(IBusManager busManager) {
        sBusManager = busManager;
    }

    public static void configureDB(IDBManager dbManager) {
        sDBManager = dbManager;
    }

    /**
     * Applies the configuration: activity list hook, log switch, crash diary, database.
     */
    public static void create() {
        Application application = sRingComponent.application();
        // Only activities created after this registration reach ActivityLifeCallback; activities
        // already running stay out of the activity list.
        application.registerActivityLifecycleCallbacks(sRingComponent.activityLifeCallback());
        OtherConfig otherConfig = sRingComponent.otherConfig();
        // The log flag is copied once here, so later changes to OtherConfig reach NurseLog only if
        // create runs again.
        NurseLog.setIsShowLog(otherConfig.isShowRingLog());
        if (otherConfig.isUseCrashDiary()) {
            sRingComponent.crashDiary().init(application);
        }
        // configureDB must be called before create(). The manager first gets init() and then
        // receives the component's whole table-manager map.
        if (sDBManager != null) {
            sDBManager.init();
            sDBManager.putTableManager(sRingComponent.mapTableManager());
        }
    }

    public static RingComponent ringComponent() {
        return sRingComponent;
    }

    public static HttpManager httpManager() {
        return sRingComponent.httpManager();
    }

    public static IImageManager imageManager() {
        return sRingComponent.imageManager();
    }

    public static ActivityListManager activityListManager() {
        return sRingComponent.activityListManager();
    }
}
