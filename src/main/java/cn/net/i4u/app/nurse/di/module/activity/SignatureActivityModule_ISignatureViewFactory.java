/*
 * Hands the graph the ISignatureView that SignatureActivityModule received when it was built. If
 * that view was null, get throws a NullPointerException with the fixed message.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.iview.ISignatureView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignatureActivityModule_ISignatureViewFactory implements Factory<ISignatureView> {
  private final SignatureActivityModule module;

  public SignatureActivityModule_ISignatureViewFactory(SignatureActivityModule module) {
    this.module = module;
  }

  @Override
  public ISignatureView get() {
    return Preconditions.checkNotNull(
        module.iSignatureView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SignatureActivityModule_ISignatureViewFactory create(
      SignatureActivityModule module) {
    return new SignatureActivityModule_ISignatureViewFactory(module);
  }

  /**
   * Static form of get that reads the view from the given module rather than the held one.
   */
  public static ISignatureView proxyISignatureView(SignatureActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iSignatureView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
