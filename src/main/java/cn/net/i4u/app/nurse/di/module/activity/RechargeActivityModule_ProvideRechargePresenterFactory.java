/*
 * Builds RechargePresenter objects. It takes a view from one provider and a model from another and
 * passes both to RechargeActivityModule.provideRechargePresenter. The create and get path resolves
 * the dependencies on each call. The static proxy accepts a module and values that are already
 * resolved. On both paths, a null presenter raises a NullPointerException with the fixed message.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IRechargeModel;
import cn.net.i4u.app.nurse.mvp.presenter.RechargePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IRechargeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeActivityModule_ProvideRechargePresenterFactory
    implements Factory<RechargePresenter> {
  private final RechargeActivityModule module;

  private final Provider<IRechargeView> iViewProvider;

  private final Provider<IRechargeModel> iModelProvider;

  public RechargeActivityModule_ProvideRechargePresenterFactory(
      RechargeActivityModule module,
      Provider<IRechargeView> iViewProvider,
      Provider<IRechargeModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public RechargePresenter get() {
    return Preconditions.checkNotNull(
        module.provideRechargePresenter(iViewProvider.get(), iModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RechargeActivityModule_ProvideRechargePresenterFactory create(
      RechargeActivityModule module,
      Provider<IRechargeView> iViewProvider,
      Provider<IRechargeModel> iModelProvider) {
    return new RechargeActivityModule_ProvideRechargePresenterFactory(
        module, iViewProvider, iModelProvider);
  }

  public static RechargePresenter proxyProvideRechargePresenter(
      RechargeActivityModule instance, IRechargeView iView, IRechargeModel iModel) {
    return Preconditions.checkNotNull(
        instance.provideRechargePresenter(iView, iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
