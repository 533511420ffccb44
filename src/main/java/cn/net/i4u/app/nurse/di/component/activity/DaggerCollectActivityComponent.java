/*
 * Supplies CollectActivity with a presenter and a GridLayoutManager. The Builder takes a required
 * CollectActivityModule, and initialize() derives five DoubleCheck-cached providers from it in two
 * independent chains: the view and model feed the presenter, and a context feeds the layout
 * manager. inject() sets the presenter through the base activity injector first, then sets the
 * layout manager through CollectActivity's own injector. Each object is created on its first get()
 * and reused for as long as this component lives.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import cn.net.i4u.app.nurse.di.module.activity.CollectActivityModule;
import cn.net.i4u.app.nurse.di.module.activity.CollectActivityModule_CollectPresenterFactory;
import cn.net.i4u.app.nurse.di.module.activity.CollectActivityModule_ContextFactory;
import cn.net.i4u.app.nurse.di.module.activity.CollectActivityModule_GridLayoutManagerFactory;
import cn.net.i4u.app.nurse.di.module.activity.CollectActivityModule_ICollectModelFactory;
import cn.net.i4u.app.nurse.di.module.activity.CollectActivityModule_ICollectViewFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.ICollectModel;
import cn.net.i4u.app.nurse.mvp.presenter.CollectPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.CollectActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.CollectActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.ICollectView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCollectActivityComponent implements CollectActivityComponent {
  private Provider<ICollectView> iCollectViewProvider;

  private Provider<ICollectModel> iCollectModelProvider;

  /**
   * Depends on the view and model providers; it is cached so repeated injections share one
   * presenter.
   */
  private Provider<CollectPresenter> collectPresenterProvider;

  private Provider<Context> contextProvider;

  /**
   * Built from the context provider rather than directly from the module.
   */
  private Provider<GridLayoutManager> gridLayoutManagerProvider;

  private DaggerCollectActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.iCollectViewProvider = DoubleCheck.provider(CollectActivityModule_ICollectViewFactory.create(builder.collectActivityModule));
    this.iCollectModelProvider = DoubleCheck.provider(CollectActivityModule_ICollectModelFactory.create(builder.collectActivityModule));
    // Reads the two providers assigned on the previous lines, so those assignments must stay above
    // this one.
    this.collectPresenterProvider = DoubleCheck.provider(CollectActivityModule_CollectPresenterFactory.create(builder.collectActivityModule, iCollectViewProvider, iCollectModelProvider));
    // Set before the next line because the layout manager factory captures this provider; nothing
    // else here reads the context directly.
    this.contextProvider = DoubleCheck.provider(CollectActivityModule_ContextFactory.create(builder.collectActivityModule));
    // Because it is cached, one GridLayoutManager is shared by every activity this component
    // injects. Giving it to two RecyclerViews at once would attach the same manager twice.
    this.gridLayoutManagerProvider = DoubleCheck.provider(CollectActivityModule_GridLayoutManagerFactory.create(builder.collectActivityModule, contextProvider));
  }

  @Override
  public void inject(CollectActivity collectActivity) {
    injectCollectActivity(collectActivity);
  }

  private CollectActivity injectCollectActivity(CollectActivity instance) {
    // The get() calls here do the real construction, so building the presenter and layout manager
    // happens during inject(), not during build().
    BaseActivity_MembersInjector.injectMPresenter(instance, collectPresenterProvider.get());
    CollectActivity_MembersInjector.injectMLayoutManager(instance, gridLayoutManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private CollectActivityModule collectActivityModule;

    private Builder() {
    }

    public CollectActivityComponent build() {
      // Without the module none of the five factories can be created, so build() stops with an
      // IllegalStateException.
      if (collectActivityModule == null) {
        throw new IllegalStateException(CollectActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCollectActivityComponent(this);
    }

    public Builder collectActivityModule(CollectActivityModule collectActivityModule) {
      // Rejects null immediately, so a bad argument is reported at the call site.
      this.collectActivityModule = Preconditions.checkNotNull(collectActivityModule);
      return this;
    }
  }
}
