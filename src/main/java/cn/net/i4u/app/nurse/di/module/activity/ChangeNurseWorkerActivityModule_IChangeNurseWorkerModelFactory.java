/*
 * Dagger factory that supplies IChangeNurseWorkerModel by calling the module's
 * iChangeNurseWorkerModel, which builds a new ChangeNurseWorkerModel on each call, so this class
 * shares no instance of its own.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IChangeNurseWorkerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeNurseWorkerActivityModule_IChangeNurseWorkerModelFactory implements Factory<IChangeNurseWorkerModel> {
  private final ChangeNurseWorkerActivityModule module;

  public ChangeNurseWorkerActivityModule_IChangeNurseWorkerModelFactory(ChangeNurseWorkerActivityModule module) {
    this.module = module;
  }

  @Override
  public IChangeNurseWorkerModel get() {
    // A null model throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.iChangeNurseWorkerModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeNurseWorkerActivityModule_IChangeNurseWorkerModelFactory create(ChangeNurseWorkerActivityModule module) {
    return new ChangeNurseWorkerActivityModule_IChangeNurseWorkerModelFactory(module);
  }

  /**
   * Static form for a given module instance, making the same call with the same null check as
   * get().
   */
  public static IChangeNurseWorkerModel proxyIChangeNurseWorkerModel(ChangeNurseWorkerActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iChangeNurseWorkerModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
