/*
 * Connects a NursePeopleCreateActivity to its presenter using one NursePeopleCreateActivityModule.
 * Builder collects that module, and build constructs the component. The constructor turns the
 * module's view, model and presenter factories into cached providers. inject then pulls the
 * presenter from those providers and sets it on the activity. build must succeed before any
 * injection is possible, and every inject call on the same component reuses one presenter
 * instance.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.NursePeopleCreateActivityModule;
import cn.net.i4u.app.nurse.di.module.activity.NursePeopleCreateActivityModule_INursePeopleCreateModelFactory;
import cn.net.i4u.app.nurse.di.module.activity.NursePeopleCreateActivityModule_INursePeopleCreateViewFactory;
import cn.net.i4u.app.nurse.di.module.activity.NursePeopleCreateActivityModule_ProvideNursePeopleCreatePresenterFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.INursePeopleCreateModel;
import cn.net.i4u.app.nurse.mvp.presenter.NursePeopleCreatePresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.NursePeopleCreateActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.INursePeopleCreateView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNursePeopleCreateActivityComponent implements NursePeopleCreateActivityComponent {
  /**
   * Each of the three providers is wrapped in DoubleCheck. Its first get() calls the module
   * factory, and later calls return that same object for the life of this component.
   */
  private Provider<INursePeopleCreateView> iNursePeopleCreateViewProvider;

  private Provider<INursePeopleCreateModel> iNursePeopleCreateModelProvider;

  private Provider<NursePeopleCreatePresenter> provideNursePeopleCreatePresenterProvider;

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * rejected a missing module.
   */
  private DaggerNursePeopleCreateActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view and model providers are assigned before the presenter provider because its factory
   * takes them as arguments. Reversing the steps would hand that factory null providers.
   */
  private void initialize(final Builder builder) {
    this.iNursePeopleCreateViewProvider =
        DoubleCheck.provider(
            NursePeopleCreateActivityModule_INursePeopleCreateViewFactory.create(
                builder.nursePeopleCreateActivityModule));
    this.iNursePeopleCreateModelProvider =
        DoubleCheck.provider(
            NursePeopleCreateActivityModule_INursePeopleCreateModelFactory.create(
                builder.nursePeopleCreateActivityModule));
    // The presenter factory receives providers rather than built objects, so nothing is
    // constructed until the first get().
    this.provideNursePeopleCreatePresenterProvider =
        DoubleCheck.provider(
            NursePeopleCreateActivityModule_ProvideNursePeopleCreatePresenterFactory.create(
                builder.nursePeopleCreateActivityModule,
                iNursePeopleCreateViewProvider,
                iNursePeopleCreateModelProvider));
  }

  @Override
  public void inject(NursePeopleCreateActivity nursePeopleCreateActivity) {
    injectNursePeopleCreateActivity(nursePeopleCreateActivity);
  }

  /**
   * The get() call creates the presenter on the first injection only. A second inject on this
   * component gives the same presenter to the new activity, and the instance is returned unchanged
   * apart from that member.
   */
  private NursePeopleCreateActivity injectNursePeopleCreateActivity(
      NursePeopleCreateActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(
        instance, provideNursePeopleCreatePresenterProvider.get());
    return instance;
  }

  /**
   * The Builder holds the single required module until build is called.
   */
  public static final class Builder {
    private NursePeopleCreateActivityModule nursePeopleCreateActivityModule;

    private Builder() {}

    public NursePeopleCreateActivityComponent build() {
      // A missing module fails here with an IllegalStateException that names the module class,
      // before any provider is built.
      if (nursePeopleCreateActivityModule == null) {
        throw new IllegalStateException(
            NursePeopleCreateActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerNursePeopleCreateActivityComponent(this);
    }

    public Builder nursePeopleCreateActivityModule(
        NursePeopleCreateActivityModule nursePeopleCreateActivityModule) {
      // Passing null throws a NullPointerException at once. Calling this setter again replaces the
      // previously stored module.
      this.nursePeopleCreateActivityModule = Preconditions.checkNotNull(nursePeopleCreateActivityModule);
      return this;
    }
  }
}
