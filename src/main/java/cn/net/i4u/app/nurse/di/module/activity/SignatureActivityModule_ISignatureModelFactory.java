/*
 * Hands the graph an ISignatureModel by calling SignatureActivityModule.iSignatureModel, which
 * creates a new SignatureModel. A null return from the module becomes a NullPointerException
 * carrying the fixed message.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.ISignatureModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignatureActivityModule_ISignatureModelFactory implements Factory<ISignatureModel> {
  private final SignatureActivityModule module;

  public SignatureActivityModule_ISignatureModelFactory(SignatureActivityModule module) {
    this.module = module;
  }

  @Override
  public ISignatureModel get() {
    return Preconditions.checkNotNull(
        module.iSignatureModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SignatureActivityModule_ISignatureModelFactory create(
      SignatureActivityModule module) {
    return new SignatureActivityModule_ISignatureModelFactory(module);
  }

  /**
   * Same checked call as get, made on a module passed in by the caller instead of the held one.
   */
  public static ISignatureModel proxyISignatureModel(SignatureActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iSignatureModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
