/*
 * Builds and holds the app-wide object graph, covering configs, event bus, image, cache, HTTP,
 * crash, activity-list, permission and lifecycle-callback objects. A caller gets a Builder from
 * builder(), sets the Application, and build() runs initialize(), which links every provider once,
 * in dependency order. Most providers are wrapped in DoubleCheck, so each accessor returns one
 * lazily created instance per component. The unwrapped ones (listeners, OkHttpClient, Retrofit and
 * the single activity/fragment life objects) go back to their module on every get().
 */
package cn.net.i4u.app.nurse.lib.di.component;

import android.app.Application;
import android.support.v4.util.SimpleArrayMap;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.base.activity.ActivityLifeCallback;
import cn.net.i4u.app.nurse.lib.base.activity.ActivityLifeCallback_Factory;
import cn.net.i4u.app.nurse.lib.base.activity.IActivityLife;
import cn.net.i4u.app.nurse.lib.base.fragment.FragmentLifeCallback;
import cn.net.i4u.app.nurse.lib.base.fragment.FragmentLifeCallback_Factory;
import cn.net.i4u.app.nurse.lib.base.fragment.IFragmentLife;
import cn.net.i4u.app.nurse.lib.bus.BusConfig;
import cn.net.i4u.app.nurse.lib.bus.EventBusManager;
import cn.net.i4u.app.nurse.lib.bus.EventBusManager_Factory;
import cn.net.i4u.app.nurse.lib.bus.support.IBusManager;
import cn.net.i4u.app.nurse.lib.cache.CacheConfig;
import cn.net.i4u.app.nurse.lib.cache.CacheManager;
import cn.net.i4u.app.nurse.lib.cache.CacheManager_Factory;
import cn.net.i4u.app.nurse.lib.cache.support.DiskCache;
import cn.net.i4u.app.nurse.lib.cache.support.MemoryCache;
import cn.net.i4u.app.nurse.lib.cache.support.SpCache;
import cn.net.i4u.app.nurse.lib.db.support.ITableManger;
import cn.net.i4u.app.nurse.lib.di.module.ConfigModule;
import cn.net.i4u.app.nurse.lib.di.module.ConfigModule_BusConfigFactory;
import cn.net.i4u.app.nurse.lib.di.module.ConfigModule_CacheConfigFactory;
import cn.net.i4u.app.nurse.lib.di.module.ConfigModule_CrashDiaryConfigFactory;
import cn.net.i4u.app.nurse.lib.di.module.ConfigModule_ImageConfigFactory;
import cn.net.i4u.app.nurse.lib.di.module.OtherModule;
import cn.net.i4u.app.nurse.lib.di.module.OtherModule_ActivityListManagerFactory;
import cn.net.i4u.app.nurse.lib.di.module.OtherModule_CrashDiaryFactory;
import cn.net.i4u.app.nurse.lib.di.module.OtherModule_IActivityLifeFactory;
import cn.net.i4u.app.nurse.lib.di.module.OtherModule_IActivityLifesFactory;
import cn.net.i4u.app.nurse.lib.di.module.OtherModule_IFragmentLifeFactory;
import cn.net.i4u.app.nurse.lib.di.module.OtherModule_IFragmentLifesFactory;
import cn.net.i4u.app.nurse.lib.di.module.OtherModule_PermissionManagerFactory;
import cn.net.i4u.app.nurse.lib.di.module.RingModule;
import cn.net.i4u.app.nurse.lib.di.module.RingModule_BusManagerFactory;
import cn.net.i4u.app.nurse.lib.di.module.RingModule_DiskCachesFactory;
import cn.net.i4u.app.nurse.lib.di.module.RingModule_ImageManagerFactory;
import cn.net.i4u.app.nurse.lib.di.module.RingModule_ListenersFactory;
import cn.net.i4u.app.nurse.lib.di.module.RingModule_MapTableManagerFactory;
import cn.net.i4u.app.nurse.lib.di.module.RingModule_MemoryCacheFactory;
import cn.net.i4u.app.nurse.lib.di.module.RingModule_OkClientBuilderFactory;
import cn.net.i4u.app.nurse.lib.di.module.RingModule_OkHttpClientFactory;
import cn.net.i4u.app.nurse.lib.di.module.RingModule_RetrofitBuilderFactory;
import cn.net.i4u.app.nurse.lib.di.module.RingModule_RetrofitFactory;
import cn.net.i4u.app.nurse.lib.di.module.RingModule_SpCachesFactory;
import cn.net.i4u.app.nurse.lib.http.HttpConfig;
import cn.net.i4u.app.nurse.lib.http.HttpConfig_Factory;
import cn.net.i4u.app.nurse.lib.http.HttpManager;
import cn.net.i4u.app.nurse.lib.http.HttpManager_Factory;
import cn.net.i4u.app.nurse.lib.http.support.interceptor.HttpProgressInterceptor;
import cn.net.i4u.app.nurse.lib.http.support.interceptor.HttpProgressInterceptor_Factory;
import cn.net.i4u.app.nurse.lib.image.support.IImageManager;
import cn.net.i4u.app.nurse.lib.image.support.ImageConfig;
import cn.net.i4u.app.nurse.lib.other.ActivityListManager;
import cn.net.i4u.app.nurse.lib.other.CrashDiary;
import cn.net.i4u.app.nurse.lib.other.OtherConfig;
import cn.net.i4u.app.nurse.lib.other.PermissionManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Each accessor below reads from a provider set up in initialize(); no object is created until an
 * accessor or a dependent provider first asks for it.
 */
public final class DaggerRingComponent implements RingComponent {
  /**
   * Kept apart from the Builder because okHttpClient() calls the module method directly instead of
   * going through a provider.
   */
  private RingModule ringModule;

  private Provider<BusConfig> busConfigProvider;

  private Provider<ImageConfig> imageConfigProvider;

  private Provider<CacheConfig> cacheConfigProvider;

  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  private Provider<OkHttpClient.Builder> okClientBuilderProvider;

  private Provider<HttpConfig> httpConfigProvider;

  /**
   * Backs otherConfig(): ConfigModule's crash-diary config method supplies the OtherConfig
   * instance.
   */
  private Provider<OtherConfig> crashDiaryConfigProvider;

  private Provider<EventBusManager> eventBusManagerProvider;

  private Provider<IBusManager> busManagerProvider;

  private Provider<IImageManager> imageManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<SimpleArrayMap<String, SpCache>> spCachesProvider;

  private Provider<SimpleArrayMap<String, DiskCache>> diskCachesProvider;

  private Provider<MemoryCache> memoryCacheProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<HttpProgressInterceptor> httpProgressInterceptorProvider;

  /**
   * Held as the concrete factory type and not wrapped in DoubleCheck, so each get() asks
   * RingModule for a new OkHttpClient.
   */
  private RingModule_OkHttpClientFactory okHttpClientProvider;

  /**
   * Also unwrapped: each get() builds a Retrofit through the module, pulling a fresh client from
   * okHttpClientProvider.
   */
  private RingModule_RetrofitFactory retrofitProvider;

  private Provider<HttpManager> httpManagerProvider;

  private Provider<CrashDiary> crashDiaryProvider;

  private Provider<ActivityListManager> activityListManagerProvider;

  private Provider<PermissionManager> permissionManagerProvider;

  private Provider<SimpleArrayMap<Object, ITableManger>> mapTableManagerProvider;

  private Provider<SimpleArrayMap<String, IActivityLife>> iActivityLifesProvider;

  private OtherModule_IActivityLifeFactory iActivityLifeProvider;

  private Provider<SimpleArrayMap<String, IFragmentLife>> iFragmentLifesProvider;

  private OtherModule_IFragmentLifeFactory iFragmentLifeProvider;

  private Provider<FragmentLifeCallback> fragmentLifeCallbackProvider;

  private Provider<ActivityLifeCallback> activityLifeCallbackProvider;

  /**
   * Unwrapped, so the listener map comes from RingModule anew whenever HttpProgressInterceptor is
   * first built.
   */
  private RingModule_ListenersFactory listenersProvider;

  /**
   * Returned as is by application(), so that call never goes through a provider.
   */
  private Application application;

  /**
   * Only reachable from Builder.build(), which has already checked that the Application is set.
   */
  private DaggerRingComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Every call gives a new Builder, and each component it builds holds its own separate set of
   * singletons.
   */
  public static RingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each Factory.create captures the provider objects passed to it, so a provider must be assigned
   * before any line that passes it on. Moving, for example, the httpConfigProvider line above
   * okClientBuilderProvider would hand null into HttpConfig_Factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.application = builder.application;
    // DoubleCheck.provider memoizes: the first get() calls the module and later calls return that
    // same BusConfig.
    this.busConfigProvider =
        DoubleCheck.provider(ConfigModule_BusConfigFactory.create(builder.configModule));
    this.imageConfigProvider =
        DoubleCheck.provider(ConfigModule_ImageConfigFactory.create(builder.configModule));
    this.cacheConfigProvider =
        DoubleCheck.provider(ConfigModule_CacheConfigFactory.create(builder.configModule));
    this.okClientBuilderProvider =
        DoubleCheck.provider(RingModule_OkClientBuilderFactory.create(builder.ringModule));
    this.retrofitBuilderProvider =
        DoubleCheck.provider(RingModule_RetrofitBuilderFactory.create(builder.ringModule));
    // HttpConfig gets the same memoized OkHttpClient.Builder and Retrofit.Builder that
    // okHttpClientProvider and retrofitProvider use later, so all three see one builder of each
    // kind.
    this.httpConfigProvider =
        DoubleCheck.provider(
            HttpConfig_Factory.create(okClientBuilderProvider, retrofitBuilderProvider));
    this.crashDiaryConfigProvider =
        DoubleCheck.provider(ConfigModule_CrashDiaryConfigFactory.create(builder.configModule));
    this.eventBusManagerProvider =
        DoubleCheck.provider(EventBusManager_Factory.create(busConfigProvider));
    this.busManagerProvider =
        DoubleCheck.provider(
            RingModule_BusManagerFactory.create(builder.ringModule, eventBusManagerProvider));
    this.imageManagerProvider =
        DoubleCheck.provider(RingModule_ImageManagerFactory.create(builder.ringModule));
    // InstanceFactory always returns the Application given to the Builder, so every cache and HTTP
    // object shares one context.
    this.applicationProvider = InstanceFactory.create(builder.application);
    this.spCachesProvider =
        DoubleCheck.provider(RingModule_SpCachesFactory.create(builder.ringModule));
    this.diskCachesProvider =
        DoubleCheck.provider(RingModule_DiskCachesFactory.create(builder.ringModule));
    this.memoryCacheProvider =
        DoubleCheck.provider(RingModule_MemoryCacheFactory.create(builder.ringModule));
    // The first cacheManager() call forces the Application, cache config, SharedPreferences and
    // disk cache maps and memory cache; the memory cache is then the same instance HttpManager
    // receives below.
    this.cacheManagerProvider =
        DoubleCheck.provider(
            CacheManager_Factory.create(
                applicationProvider,
                cacheConfigProvider,
                spCachesProvider,
                diskCachesProvider,
                memoryCacheProvider));
    // Must come before httpProgressInterceptorProvider, which captures it.
    this.listenersProvider = RingModule_ListenersFactory.create(builder.ringModule);
    this.httpProgressInterceptorProvider =
        DoubleCheck.provider(HttpProgressInterceptor_Factory.create(listenersProvider));
    // Needs httpConfigProvider and httpProgressInterceptorProvider already built, which is why it
    // sits after both.
    this.okHttpClientProvider =
        RingModule_OkHttpClientFactory.create(
            builder.ringModule,
            applicationProvider,
            okClientBuilderProvider,
            httpConfigProvider,
            httpProgressInterceptorProvider);
    this.retrofitProvider =
        RingModule_RetrofitFactory.create(
            builder.ringModule, retrofitBuilderProvider, okHttpClientProvider, httpConfigProvider);
    // HttpManager is memoized, yet the Retrofit and OkHttpClient it reaches through
    // retrofitProvider are not, so anything it obtains from that provider is built again on every
    // get().
    this.httpManagerProvider =
        DoubleCheck.provider(
            HttpManager_Factory.create(
                httpProgressInterceptorProvider,
                retrofitProvider,
                memoryCacheProvider,
                httpConfigProvider));
    this.crashDiaryProvider =
        DoubleCheck.provider(OtherModule_CrashDiaryFactory.create(builder.otherModule));
    this.activityListManagerProvider =
        DoubleCheck.provider(
            OtherModule_ActivityListManagerFactory.create(builder.otherModule));
    this.permissionManagerProvider =
        DoubleCheck.provider(OtherModule_PermissionManagerFactory.create(builder.otherModule));
    // Saved into a field here; initialize() reads the builder's module for every other use.
    this.ringModule = builder.ringModule;
    this.mapTableManagerProvider =
        DoubleCheck.provider(RingModule_MapTableManagerFactory.create(builder.ringModule));
    this.iActivityLifesProvider =
        DoubleCheck.provider(OtherModule_IActivityLifesFactory.create(builder.otherModule));
    // Unwrapped: ActivityLifeCallback gets the module's current single life object each time it
    // calls get(), unlike the memoized map beside it.
    this.iActivityLifeProvider =
        OtherModule_IActivityLifeFactory.create(builder.otherModule);
    this.iFragmentLifesProvider =
        DoubleCheck.provider(OtherModule_IFragmentLifesFactory.create(builder.otherModule));
    this.iFragmentLifeProvider =
        OtherModule_IFragmentLifeFactory.create(builder.otherModule);
    // Created before activityLifeCallbackProvider because ActivityLifeCallback takes this memoized
    // FragmentLifeCallback as a dependency, so both accessors share one fragment callback.
    this.fragmentLifeCallbackProvider =
        DoubleCheck.provider(
            FragmentLifeCallback_Factory.create(iFragmentLifesProvider, iFragmentLifeProvider));
    this.activityLifeCallbackProvider =
        DoubleCheck.provider(
            ActivityLifeCallback_Factory.create(
                iActivityLifesProvider, iActivityLifeProvider, fragmentLifeCallbackProvider));
  }

  @Override
  public Application application() {
    return application;
  }

  @Override
  public BusConfig busConfig() {
    return busConfigProvider.get();
  }

  @Override
  public ImageConfig imageConfig() {
    return imageConfigProvider.get();
  }

  @Override
  public CacheConfig cacheConfig() {
    return cacheConfigProvider.get();
  }

  @Override
  public HttpConfig httpConfig() {
    return httpConfigProvider.get();
  }

  @Override
  public OtherConfig otherConfig() {
    // Same OtherConfig instance that the crash-diary config provider memoized.
    return crashDiaryConfigProvider.get();
  }

  @Override
  public IBusManager busManager() {
    return busManagerProvider.get();
  }

  @Override
  public IImageManager imageManager() {
    return imageManagerProvider.get();
  }

  @Override
  public CacheManager cacheManager() {
    return cacheManagerProvider.get();
  }

  @Override
  public HttpManager httpManager() {
    return httpManagerProvider.get();
  }

  @Override
  public CrashDiary crashDiary() {
    return crashDiaryProvider.get();
  }

  @Override
  public ActivityListManager activityListManager() {
    return activityListManagerProvider.get();
  }

  @Override
  public PermissionManager permissionManager() {
    return permissionManagerProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    // Bypasses okHttpClientProvider but still calls the module, so each call returns a new
    // OkHttpClient. Two calls give two clients built from the same memoized OkHttpClient.Builder,
    // HttpConfig and progress interceptor.
    return RingModule_OkHttpClientFactory.proxyOkHttpClient(
        ringModule,
        application,
        okClientBuilderProvider.get(),
        httpConfigProvider.get(),
        httpProgressInterceptorProvider.get());
  }

  @Override
  public SimpleArrayMap<Object, ITableManger> mapTableManager() {
    return mapTableManagerProvider.get();
  }

  @Override
  public ActivityLifeCallback activityLifeCallback() {
    return activityLifeCallbackProvider.get();
  }

  @Override
  public FragmentLifeCallback fragmentLifeCallback() {
    return fragmentLifeCallbackProvider.get();
  }

  @Override
  public void inject(NurseApp nurseApp) {}

  /**
   * Only application() is exposed as a setter, so the three modules are always null when build()
   * starts and are created fresh there.
   */
  private static final class Builder implements RingComponent.Builder {
    private ConfigModule configModule;

    private RingModule ringModule;

    private OtherModule otherModule;

    private Application application;

    private Builder() {}

    @Override
    public RingComponent build() {
      // Each missing module falls back to a new instance with its default constructor.
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (ringModule == null) {
        this.ringModule = new RingModule();
      }
      if (otherModule == null) {
        this.otherModule = new OtherModule();
      }
      // Checked after the modules, so a missing Application fails with IllegalStateException
      // before any provider is made.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerRingComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // Rejects null right away with checkNotNull (a NullPointerException), before build() runs
      // its own IllegalStateException check.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
