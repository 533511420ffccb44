/*
 * Dagger factory that builds ChangeNurseWorkerPresenter by resolving a view and a model from its
 * providers and passing both to the module's provideChangeNurseWorkerPresenter. The factory stores
 * its three inputs and does all the work in get(), which caches nothing, so repeated calls ask
 * both providers and the module again. The static proxy reaches the same module method with a view
 * and model the caller already has.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IChangeNurseWorkerModel;
import cn.net.i4u.app.nurse.mvp.presenter.ChangeNurseWorkerPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IChangeNurseWorkerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeNurseWorkerActivityModule_ProvideChangeNurseWorkerPresenterFactory implements Factory<ChangeNurseWorkerPresenter> {
  private final ChangeNurseWorkerActivityModule module;

  private final Provider<IChangeNurseWorkerView> iViewProvider;

  private final Provider<IChangeNurseWorkerModel> iModelProvider;

  public ChangeNurseWorkerActivityModule_ProvideChangeNurseWorkerPresenterFactory(
      ChangeNurseWorkerActivityModule module,
      Provider<IChangeNurseWorkerView> iViewProvider,
      Provider<IChangeNurseWorkerModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public ChangeNurseWorkerPresenter get() {
    // The view provider runs before the model provider by left-to-right argument evaluation; a
    // null presenter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideChangeNurseWorkerPresenter(iViewProvider.get(), iModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and providers; none of them is called until get().
   */
  public static ChangeNurseWorkerActivityModule_ProvideChangeNurseWorkerPresenterFactory create(
      ChangeNurseWorkerActivityModule module,
      Provider<IChangeNurseWorkerView> iViewProvider,
      Provider<IChangeNurseWorkerModel> iModelProvider) {
    return new ChangeNurseWorkerActivityModule_ProvideChangeNurseWorkerPresenterFactory(module, iViewProvider, iModelProvider);
  }

  /**
   * Uses the caller's view and model instead of the providers, keeping the null check.
   */
  public static ChangeNurseWorkerPresenter proxyProvideChangeNurseWorkerPresenter(
      ChangeNurseWorkerActivityModule instance, IChangeNurseWorkerView iView, IChangeNurseWorkerModel iModel) {
    return Preconditions.checkNotNull(
        instance.provideChangeNurseWorkerPresenter(iView, iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
