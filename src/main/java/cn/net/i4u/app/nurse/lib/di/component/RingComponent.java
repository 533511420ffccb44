/*
 * Dagger component for the framework, created with the Application bound through its Builder; each
 * configuration object and manager is exposed as a provision method. Objects with @Singleton
 * bindings are kept once per component, so NurseApp, holding a single instance, shares them across
 * the app.
 */
package cn.net.i4u.app.nurse.lib.di.component;

import android.app.Application;
import android.support.v4.util.SimpleArrayMap;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.base.activity.ActivityLifeCallback;
import cn.net.i4u.app.nurse.lib.base.fragment.FragmentLifeCallback;
import cn.net.i4u.app.nurse.lib.bus.BusConfig;
import cn.net.i4u.app.nurse.lib.bus.support.IBusManager;
import cn.net.i4u.app.nurse.lib.cache.CacheConfig;
import cn.net.i4u.app.nurse.lib.cache.CacheManager;
import cn.net.i4u.app.nurse.lib.db.support.ITableManger;
import cn.net.i4u.app.nurse.lib.di.module.ConfigModule;
import cn.net.i4u.app.nurse.lib.di.module.OtherModule;
import cn.net.i4u.app.nurse.lib.di.module.RingModule;
import cn.net.i4u.app.nurse.lib.http.HttpConfig;
import cn.net.i4u.app.nurse.lib.http.HttpManager;
import cn.net.i4u.app.nurse.lib.image.support.IImageManager;
import cn.net.i4u.app.nurse.lib.image.support.ImageConfig;
import cn.net.i4u.app.nurse.lib.other.ActivityListManager;
import cn.net.i4u.app.nurse.lib.other.CrashDiary;
import cn.net.i4u.app.nurse.lib.other.OtherConfig;
import cn.net.i4u.app.nurse.lib.other.PermissionManager;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import okhttp3.OkHttpClient;

/**
 * Root graph of the framework managers. NurseApp builds it once; DBComponent depends on it for the
 * Application.
 */
@Singleton
@Component(modules = {ConfigModule.class, RingModule.class, OtherModule.class})
public interface RingComponent {

    // Bound by the builder's application(...) call; Dagger's build() throws if that @BindsInstance
    // value was never set.
    Application application();

    BusConfig busConfig();

    ImageConfig imageConfig();

    CacheConfig cacheConfig();

    HttpConfig httpConfig();

    OtherConfig otherConfig();

    // Returns the graph's bus manager; the one stored by NurseApp.configureBus is separate and is
    // not returned here.
    IBusManager busManager();

    IImageManager imageManager();

    CacheManager cacheManager();

    HttpManager httpManager();

    CrashDiary crashDiary();

    ActivityListManager activityListManager();

    PermissionManager permissionManager();

    OkHttpClient okHttpClient();

    // Keyed by Object; NurseApp.create hands this whole map to IDBManager.putTableManager.
    SimpleArrayMap<Object, ITableManger> mapTableManager();

    // NurseApp.create registers this callback with the Application.
    ActivityLifeCallback activityLifeCallback();

    FragmentLifeCallback fragmentLifeCallback();

    void inject(NurseApp nurseApp);

    @Component.Builder
    interface Builder {
        /**
         * application(...) must be called before this.
         */
        RingComponent build();

        @BindsInstance
        Builder application(Application application);
    }
}
