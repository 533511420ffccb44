/*
 * Hands out IStateModel objects by calling StateFragmentModule.iStateModel, and throws a
 * NullPointerException if that returns null.
 */
package cn.net.i4u.app.nurse.di.module.fragment;

import cn.net.i4u.app.nurse.mvp.model.imodel.IStateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StateFragmentModule_IStateModelFactory implements Factory<IStateModel> {
  private final StateFragmentModule module;

  public StateFragmentModule_IStateModelFactory(StateFragmentModule module) {
    this.module = module;
  }

  @Override
  public IStateModel get() {
    // Keeps no state of its own, so each get returns a newly built StateModel.
    return Preconditions.checkNotNull(
        module.iStateModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StateFragmentModule_IStateModelFactory create(StateFragmentModule module) {
    return new StateFragmentModule_IStateModelFactory(module);
  }

  /**
   * Static entry for callers that hold the module but no factory.
   */
  public static IStateModel proxyIStateModel(StateFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.iStateModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
