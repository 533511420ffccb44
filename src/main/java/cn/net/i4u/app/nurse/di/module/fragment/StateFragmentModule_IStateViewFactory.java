/*
 * Exposes the IStateView stored in a StateFragmentModule through the Factory interface, and
 * rejects a null with a NullPointerException.
 */
package cn.net.i4u.app.nurse.di.module.fragment;

import cn.net.i4u.app.nurse.mvp.view.iview.IStateView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StateFragmentModule_IStateViewFactory implements Factory<IStateView> {
  private final StateFragmentModule module;

  public StateFragmentModule_IStateViewFactory(StateFragmentModule module) {
    this.module = module;
  }

  @Override
  public IStateView get() {
    // Always returns the view passed to the module's constructor, so a module built with a null
    // view fails on the first call.
    return Preconditions.checkNotNull(
        module.iStateView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StateFragmentModule_IStateViewFactory create(StateFragmentModule module) {
    return new StateFragmentModule_IStateViewFactory(module);
  }

  /**
   * Same lookup without a factory object.
   */
  public static IStateView proxyIStateView(StateFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.iStateView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
