package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.INursePeoplesModel;
import cn.net.i4u.app.nurse.mvp.presenter.NursePeoplesPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.INursePeoplesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NursePeoplesPresenter by way of the module's provideOrderCreatePresenter, resolving the
 * view and model providers on every get(). No presenter is cached here.
 */
public final class NursePeoplesActivityModule_ProvideOrderCreatePresenterFactory 
    implements Factory<NursePeoplesPresenter> {
  private final NursePeoplesActivityModule module;

  private final Provider<INursePeoplesView> iViewProvider;

  private final Provider<INursePeoplesModel> iModelProvider;

  public NursePeoplesActivityModule_ProvideOrderCreatePresenterFactory(
      NursePeoplesActivityModule module,
      Provider<INursePeoplesView> iViewProvider,
      Provider<INursePeoplesModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public NursePeoplesPresenter get() {
    // The view provider runs before the model provider because of left-to-right argument
    // evaluation. A null presenter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOrderCreatePresenter(iViewProvider.get(), iModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The providers are stored as given and are not called until get().
   */
  public static NursePeoplesActivityModule_ProvideOrderCreatePresenterFactory create(
      NursePeoplesActivityModule module,
      Provider<INursePeoplesView> iViewProvider,
      Provider<INursePeoplesModel> iModelProvider) {
    return new NursePeoplesActivityModule_ProvideOrderCreatePresenterFactory(
        module, iViewProvider, iModelProvider);
  }

  /** Proxies {@link NursePeoplesActivityModule#provideOrderCreatePresenter(INursePeoplesView, INursePeoplesModel)}. */
  public static NursePeoplesPresenter proxyProvideOrderCreatePresenter(
      NursePeoplesActivityModule instance, INursePeoplesView iView, INursePeoplesModel iModel) {
    // Bypasses the providers and uses the caller's view and model, keeping the null check.
    return Preconditions.checkNotNull(
        instance.provideOrderCreatePresenter(iView, iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
