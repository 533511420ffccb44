/*
 * Dagger factory that builds SignaturePresenter by resolving a view and a model from its providers
 * and passing them to the module's provideSignaturePresenter. Each get() calls both providers and
 * the module method again, since this class caches nothing. The static proxy reaches the same
 * module method with a view and model the caller already holds.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.ISignatureModel;
import cn.net.i4u.app.nurse.mvp.presenter.SignaturePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.ISignatureView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignatureActivityModule_ProvideSignaturePresenterFactory implements Factory<SignaturePresenter> {
  private final SignatureActivityModule module;

  private final Provider<ISignatureView> iViewProvider;

  private final Provider<ISignatureModel> iModelProvider;

  public SignatureActivityModule_ProvideSignaturePresenterFactory(
      SignatureActivityModule module,
      Provider<ISignatureView> iViewProvider,
      Provider<ISignatureModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public SignaturePresenter get() {
    // The view provider runs before the model provider by left-to-right argument evaluation; a
    // null presenter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSignaturePresenter(iViewProvider.get(), iModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The providers are stored as given and are not called until get().
   */
  public static SignatureActivityModule_ProvideSignaturePresenterFactory create(
      SignatureActivityModule module,
      Provider<ISignatureView> iViewProvider,
      Provider<ISignatureModel> iModelProvider) {
    return new SignatureActivityModule_ProvideSignaturePresenterFactory(module, iViewProvider, iModelProvider);
  }

  /**
   * Bypasses the providers and uses the caller's view and model, with the same null check.
   */
  public static SignaturePresenter proxyProvideSignaturePresenter(
      SignatureActivityModule instance, ISignatureView iView, ISignatureModel iModel) {
    return Preconditions.checkNotNull(
        instance.provideSignaturePresenter(iView, iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
