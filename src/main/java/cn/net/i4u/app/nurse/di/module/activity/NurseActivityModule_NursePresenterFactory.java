/*
 * Builds a NursePresenter on demand by taking an INurseView and an INurseModel from their
 * providers and handing both to NurseActivityModule.nursePresenter. The instance path resolves
 * both providers on each get(). The static proxy instead takes values the caller already holds.
 * Both paths reject a null result from the module.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.INurseModel;
import cn.net.i4u.app.nurse.mvp.presenter.NursePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.INurseView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NurseActivityModule_NursePresenterFactory implements Factory<NursePresenter> {
  private final NurseActivityModule module;

  private final Provider<INurseView> iNurseViewProvider;

  private final Provider<INurseModel> iNurseModelProvider;

  public NurseActivityModule_NursePresenterFactory(
      NurseActivityModule module,
      Provider<INurseView> iNurseViewProvider,
      Provider<INurseModel> iNurseModelProvider) {
    this.module = module;
    this.iNurseViewProvider = iNurseViewProvider;
    this.iNurseModelProvider = iNurseModelProvider;
  }

  @Override
  public NursePresenter get() {
    // Java evaluates arguments left to right, so the view provider is called before the model
    // provider. A null presenter from the module throws NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.nursePresenter(iNurseViewProvider.get(), iNurseModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NurseActivityModule_NursePresenterFactory create(
      NurseActivityModule module,
      Provider<INurseView> iNurseViewProvider,
      Provider<INurseModel> iNurseModelProvider) {
    return new NurseActivityModule_NursePresenterFactory(
        module, iNurseViewProvider, iNurseModelProvider);
  }

  /** Proxies {@link NurseActivityModule#nursePresenter(INurseView, INurseModel)}. */
  public static NursePresenter proxyNursePresenter(
      NurseActivityModule instance, INurseView iNurseView, INurseModel iNurseModel) {
    return Preconditions.checkNotNull(
        instance.nursePresenter(iNurseView, iNurseModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
