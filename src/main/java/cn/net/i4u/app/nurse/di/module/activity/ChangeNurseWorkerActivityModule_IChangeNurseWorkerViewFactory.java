/*
 * Dagger factory that supplies IChangeNurseWorkerView by calling the module's
 * iChangeNurseWorkerView, which returns the view given to the module's constructor, so every get()
 * yields that same object.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.iview.IChangeNurseWorkerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeNurseWorkerActivityModule_IChangeNurseWorkerViewFactory implements Factory<IChangeNurseWorkerView> {
  private final ChangeNurseWorkerActivityModule module;

  public ChangeNurseWorkerActivityModule_IChangeNurseWorkerViewFactory(ChangeNurseWorkerActivityModule module) {
    this.module = module;
  }

  @Override
  public IChangeNurseWorkerView get() {
    // If the module was built with a null view, this throws NullPointerException on the first
    // get().
    return Preconditions.checkNotNull(
        module.iChangeNurseWorkerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeNurseWorkerActivityModule_IChangeNurseWorkerViewFactory create(ChangeNurseWorkerActivityModule module) {
    return new ChangeNurseWorkerActivityModule_IChangeNurseWorkerViewFactory(module);
  }

  /**
   * Static form for a given module instance, with the same call and null check.
   */
  public static IChangeNurseWorkerView proxyIChangeNurseWorkerView(ChangeNurseWorkerActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iChangeNurseWorkerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
