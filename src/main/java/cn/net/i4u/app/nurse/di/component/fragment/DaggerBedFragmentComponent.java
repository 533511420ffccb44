/*
 * Dagger component implementation that builds the bed screen's presenter from a view and a model,
 * both supplied by BedFragmentModule, and hands it to a BedFragment. Callers use builder(), then
 * bedFragmentModule(...), then build(), then inject(fragment). Every provider is wrapped in
 * DoubleCheck, so each binding is created once per component and shared by all later calls.
 */
package cn.net.i4u.app.nurse.di.component.fragment;

import cn.net.i4u.app.nurse.di.module.fragment.BedFragmentModule;
import cn.net.i4u.app.nurse.di.module.fragment.BedFragmentModule_IBedModelFactory;
import cn.net.i4u.app.nurse.di.module.fragment.BedFragmentModule_IBedViewFactory;
import cn.net.i4u.app.nurse.di.module.fragment.BedFragmentModule_ProvideBedPresenterFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.IBedModel;
import cn.net.i4u.app.nurse.mvp.presenter.BedPresenter;
import cn.net.i4u.app.nurse.mvp.view.fragment.BedFragment;
import cn.net.i4u.app.nurse.mvp.view.fragment.base.BaseFragment_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.IBedView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBedFragmentComponent implements BedFragmentComponent {
  private Provider<IBedView> iBedViewProvider;

  private Provider<IBedModel> iBedModelProvider;

  private Provider<BedPresenter> provideBedPresenterProvider;

  private DaggerBedFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view and model providers are assigned first because the presenter factory takes them as
   * arguments; reordering these steps would pass null providers into it.
   */
  private void initialize(final Builder builder) {
    this.iBedViewProvider =
        DoubleCheck.provider(
            BedFragmentModule_IBedViewFactory.create(builder.bedFragmentModule));

    this.iBedModelProvider =
        DoubleCheck.provider(
            BedFragmentModule_IBedModelFactory.create(builder.bedFragmentModule));

    this.provideBedPresenterProvider =
        DoubleCheck.provider(
            BedFragmentModule_ProvideBedPresenterFactory.create(
                builder.bedFragmentModule, iBedViewProvider, iBedModelProvider));
  }

  @Override
  public void inject(BedFragment fragment) {
    // Injecting two fragments through one component gives both the same presenter, since the
    // presenter provider caches its first result.
    injectBedFragment(fragment);
  }

  private BedFragment injectBedFragment(BedFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, provideBedPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BedFragmentModule bedFragmentModule;

    private Builder() {}

    public BedFragmentComponent build() {
      // The module has no default, so build fails with IllegalStateException until
      // bedFragmentModule has been called; a null argument there is rejected earlier by
      // checkNotNull.
      if (bedFragmentModule == null) {
        throw new IllegalStateException(BedFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBedFragmentComponent(this);
    }

    public Builder bedFragmentModule(BedFragmentModule bedFragmentModule) {
      this.bedFragmentModule = Preconditions.checkNotNull(bedFragmentModule);
      return this;
    }
  }
}
