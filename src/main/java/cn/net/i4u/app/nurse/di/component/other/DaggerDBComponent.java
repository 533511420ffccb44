/*
 * Implements DBComponent with one Provider per binding from GreenDBModule and NativeDBModule, plus
 * an adapter that reads the Application from the RingComponent. Builder collects the two modules
 * and the RingComponent. build() creates any module left unset and then runs initialize.
 * initialize assigns the providers in dependency order, so each factory receives providers that
 * are already set. Every module provider is wrapped in DoubleCheck, so its value is built once, on
 * the first get(), and later injections from this component share it. The two inject methods pull
 * values from these providers and pass them to the managers' members injectors.
 */
package cn.net.i4u.app.nurse.di.component.other;

import android.app.Application;

import cn.net.i4u.app.nurse.di.module.other.GreenDBModule;
import cn.net.i4u.app.nurse.di.module.other.GreenDBModule_DaoClassesFactory;
import cn.net.i4u.app.nurse.di.module.other.GreenDBModule_DaoMasterFactory;
import cn.net.i4u.app.nurse.di.module.other.GreenDBModule_DaoSessionFactory;
import cn.net.i4u.app.nurse.di.module.other.GreenDBModule_DbNameFactory;
import cn.net.i4u.app.nurse.di.module.other.GreenDBModule_GreenOpenHelperFactory;
import cn.net.i4u.app.nurse.di.module.other.GreenDBModule_MovieTableManagerFactory;
import cn.net.i4u.app.nurse.di.module.other.GreenDBModule_SchemaVersionFactory;
import cn.net.i4u.app.nurse.di.module.other.NativeDBModule;
import cn.net.i4u.app.nurse.di.module.other.NativeDBModule_DbNameFactory;
import cn.net.i4u.app.nurse.di.module.other.NativeDBModule_MovieTableManagerFactory;
import cn.net.i4u.app.nurse.di.module.other.NativeDBModule_NativeOpenHelperFactory;
import cn.net.i4u.app.nurse.di.module.other.NativeDBModule_SchemaVersionFactory;
import cn.net.i4u.app.nurse.lib.db.support.GreenOpenHelper;
import cn.net.i4u.app.nurse.lib.di.component.RingComponent;
import cn.net.i4u.app.nurse.mvp.model.db.greendao.DaoMaster;
import cn.net.i4u.app.nurse.mvp.model.db.greendao.DaoSession;
import cn.net.i4u.app.nurse.mvp.model.db.greendao.GreenDBManager;
import cn.net.i4u.app.nurse.mvp.model.db.greendao.GreenDBManager_MembersInjector;
import cn.net.i4u.app.nurse.mvp.model.db.greendao.MovieGreenTableManager;
import cn.net.i4u.app.nurse.mvp.model.db.nativedao.MovieNativeTableManager;
import cn.net.i4u.app.nurse.mvp.model.db.nativedao.NativeDBManager;
import cn.net.i4u.app.nurse.mvp.model.db.nativedao.NativeDBManager_MembersInjector;
import cn.net.i4u.app.nurse.mvp.model.db.nativedao.NativeOpenHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.greendao.AbstractDao;

@SuppressWarnings({"unchecked"})
public final class DaggerDBComponent implements DBComponent {
  // Not wrapped in DoubleCheck, so each get() asks the RingComponent for the Application again.
  private cn_net_i4u_app_nurse_lib_di_component_RingComponent_application applicationProvider;

  private Provider<Class<? extends AbstractDao<?, ?>>[]> daoClassesProvider;

  private Provider<DaoMaster> daoMasterProvider;

  private Provider<DaoSession> daoSessionProvider;

  // dbNameProvider feeds the greenDAO open helper and dbNameProvider2 feeds the native one. The
  // two are never swapped between the chains.
  private Provider<String> dbNameProvider;

  private Provider<String> dbNameProvider2;

  private Provider<GreenOpenHelper> greenOpenHelperProvider;

  private Provider<MovieGreenTableManager> movieTableManagerProvider;

  private Provider<MovieNativeTableManager> movieTableManagerProvider2;

  private Provider<NativeOpenHelper> nativeOpenHelperProvider;

  // The same pairing holds here: schemaVersionProvider is for greenDAO and schemaVersionProvider2
  // is for the native helper.
  private Provider<Integer> schemaVersionProvider;

  private Provider<Integer> schemaVersionProvider2;

  private DaggerDBComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This is assigned first because both open-helper factories take it as an input.
    this.applicationProvider =
        new cn_net_i4u_app_nurse_lib_di_component_RingComponent_application(builder.ringComponent);

    this.dbNameProvider =
        DoubleCheck.provider(GreenDBModule_DbNameFactory.create(builder.greenDBModule));

    this.schemaVersionProvider =
        DoubleCheck.provider(GreenDBModule_SchemaVersionFactory.create(builder.greenDBModule));

    this.daoClassesProvider =
        DoubleCheck.provider(GreenDBModule_DaoClassesFactory.create(builder.greenDBModule));

    // The helper factory stores these four providers as they are at this moment. That is why the
    // name, version and DAO-class providers must be assigned above this line.
    this.greenOpenHelperProvider =
        DoubleCheck.provider(
            GreenDBModule_GreenOpenHelperFactory.create(
                builder.greenDBModule,
                applicationProvider,
                dbNameProvider,
                schemaVersionProvider,
                daoClassesProvider));

    // The greenDAO chain runs open helper, then DaoMaster, then DaoSession, then the movie table
    // manager. Each link is cached, so the whole chain is built once, on the first request for any
    // later link.
    this.daoMasterProvider =
        DoubleCheck.provider(
            GreenDBModule_DaoMasterFactory.create(builder.greenDBModule, greenOpenHelperProvider));

    this.daoSessionProvider =
        DoubleCheck.provider(
            GreenDBModule_DaoSessionFactory.create(builder.greenDBModule, daoMasterProvider));

    this.movieTableManagerProvider =
        DoubleCheck.provider(
            GreenDBModule_MovieTableManagerFactory.create(builder.greenDBModule, daoSessionProvider));

    // The native chain shares only applicationProvider with the greenDAO chain. Its name, version,
    // helper and table manager are separate instances.
    this.dbNameProvider2 =
        DoubleCheck.provider(NativeDBModule_DbNameFactory.create(builder.nativeDBModule));

    this.schemaVersionProvider2 =
        DoubleCheck.provider(NativeDBModule_SchemaVersionFactory.create(builder.nativeDBModule));

    this.nativeOpenHelperProvider =
        DoubleCheck.provider(
            NativeDBModule_NativeOpenHelperFactory.create(
                builder.nativeDBModule, applicationProvider, dbNameProvider2, schemaVersionProvider2));

    // This native table manager is built from the cached native open helper, so every manager from
    // this component uses one helper.
    this.movieTableManagerProvider2 =
        DoubleCheck.provider(
            NativeDBModule_MovieTableManagerFactory.create(
                builder.nativeDBModule, nativeOpenHelperProvider));
  }

  @Override
  public void inject(GreenDBManager dbManager) {
    injectGreenDBManager(dbManager);
  }

  @Override
  public void inject(NativeDBManager dbManager) {
    injectNativeDBManager(dbManager);
  }

  // The table manager is injected before the session. Because both providers are cached, the
  // DaoSession set here is the same instance the table manager was built from.
  private GreenDBManager injectGreenDBManager(GreenDBManager instance) {
    GreenDBManager_MembersInjector.injectMMovieTableManager(
        instance, movieTableManagerProvider.get());
    GreenDBManager_MembersInjector.injectMDaoSession(instance, daoSessionProvider.get());
    return instance;
  }

  // NativeDBManager receives only the movie table manager. The native open helper is used only by
  // that manager's factory.
  private NativeDBManager injectNativeDBManager(NativeDBManager instance) {
    NativeDBManager_MembersInjector.injectMMovieTableManager(
        instance, movieTableManagerProvider2.get());
    return instance;
  }

  // Adapts RingComponent.application() to Provider<Application> so the module factories can take
  // it like any other provider.
  private static class cn_net_i4u_app_nurse_lib_di_component_RingComponent_application
      implements Provider<Application> {
    private final RingComponent ringComponent;

    cn_net_i4u_app_nurse_lib_di_component_RingComponent_application(RingComponent ringComponent) {
      this.ringComponent = ringComponent;
    }

    /**
     * Dagger's Preconditions.checkNotNull throws NullPointerException with this message if the
     * RingComponent hands back null.
     */
    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          ringComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Holds the inputs for one DaggerDBComponent. The modules are optional and the RingComponent is
  // required.
  public static final class Builder {
    private GreenDBModule greenDBModule;

    private RingComponent ringComponent;

    private NativeDBModule nativeDBModule;

    private Builder() {
    }

    /**
     * The modules have no-argument constructors, so they can be defaulted. RingComponent cannot
     * be, so build() throws IllegalStateException if ringComponent(...) was never called.
     */
    public DBComponent build() {
      if (greenDBModule == null) {
        this.greenDBModule = new GreenDBModule();
      }
      if (nativeDBModule == null) {
        this.nativeDBModule = new NativeDBModule();
      }
      if (ringComponent == null) {
        throw new IllegalStateException(RingComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDBComponent(this);
    }

    /**
     * A null argument is rejected here with NullPointerException, rather than being quietly
     * replaced by a default module in build().
     */
    public Builder greenDBModule(GreenDBModule greenDBModule) {
      this.greenDBModule = Preconditions.checkNotNull(greenDBModule);
      return this;
    }

    public Builder nativeDBModule(NativeDBModule nativeDBModule) {
      this.nativeDBModule = Preconditions.checkNotNull(nativeDBModule);
      return this;
    }

    public Builder ringComponent(RingComponent ringComponent) {
      this.ringComponent = Preconditions.checkNotNull(ringComponent);
      return this;
    }
  }
}
