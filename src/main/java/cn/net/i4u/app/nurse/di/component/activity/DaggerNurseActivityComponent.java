/*
 * Wires NurseActivity to a NursePresenter. A NurseActivityModule must be set on the Builder before
 * build(). initialize() converts it into cached view, model and presenter providers, and the
 * presenter takes the other two. inject() fetches the single presenter and assigns it to the
 * activity through the base activity injector.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.NurseActivityModule;
import cn.net.i4u.app.nurse.di.module.activity.NurseActivityModule_INurseModelFactory;
import cn.net.i4u.app.nurse.di.module.activity.NurseActivityModule_INurseViewFactory;
import cn.net.i4u.app.nurse.di.module.activity.NurseActivityModule_NursePresenterFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.INurseModel;
import cn.net.i4u.app.nurse.mvp.presenter.NursePresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.NurseActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.INurseView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNurseActivityComponent implements NurseActivityComponent {
  private Provider<INurseView> iNurseViewProvider;

  private Provider<INurseModel> iNurseModelProvider;

  /**
   * Returns one shared presenter per component because DoubleCheck caches the first result.
   */
  private Provider<NursePresenter> nursePresenterProvider;

  private DaggerNurseActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.iNurseViewProvider = DoubleCheck.provider(NurseActivityModule_INurseViewFactory.create(builder.nurseActivityModule));
    this.iNurseModelProvider = DoubleCheck.provider(NurseActivityModule_INurseModelFactory.create(builder.nurseActivityModule));
    // Placed after the view and model assignments because the factory holds onto those two
    // providers.
    this.nursePresenterProvider = DoubleCheck.provider(NurseActivityModule_NursePresenterFactory.create(builder.nurseActivityModule, iNurseViewProvider, iNurseModelProvider));
  }

  @Override
  public void inject(NurseActivity nurseActivity) {
    injectNurseActivity(nurseActivity);
  }

  private NurseActivity injectNurseActivity(NurseActivity instance) {
    // The first inject() creates the presenter; any later injection through this component reuses
    // it.
    BaseActivity_MembersInjector.injectMPresenter(instance, nursePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private NurseActivityModule nurseActivityModule;

    private Builder() {
    }

    public NurseActivityComponent build() {
      // Missing module means no factories can be made, so build() throws IllegalStateException.
      if (nurseActivityModule == null) {
        throw new IllegalStateException(NurseActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerNurseActivityComponent(this);
    }

    public Builder nurseActivityModule(NurseActivityModule nurseActivityModule) {
      this.nurseActivityModule = Preconditions.checkNotNull(nurseActivityModule);
      return this;
    }
  }
}
