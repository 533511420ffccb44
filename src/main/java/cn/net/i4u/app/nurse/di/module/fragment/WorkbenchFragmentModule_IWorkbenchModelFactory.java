/*
 * Adapts WorkbenchFragmentModule.iWorkbenchModel to Dagger's Factory. create builds the factory
 * around one module, get asks that module for an IWorkbenchModel on every call, and the static
 * proxy does the same for a given module.
 */
package cn.net.i4u.app.nurse.di.module.fragment;

import cn.net.i4u.app.nurse.mvp.model.imodel.IWorkbenchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IWorkbenchModel from WorkbenchFragmentModule.iWorkbenchModel.
 */
public final class WorkbenchFragmentModule_IWorkbenchModelFactory implements Factory<IWorkbenchModel> {
  private final WorkbenchFragmentModule module;

  public WorkbenchFragmentModule_IWorkbenchModelFactory(WorkbenchFragmentModule module) {
    this.module = module;
  }

  @Override
  public IWorkbenchModel get() {
    // Preconditions.checkNotNull throws NullPointerException carrying this message when the module
    // returns null.
    return Preconditions.checkNotNull(
        module.iWorkbenchModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The module passed here is kept in a final field for the factory's whole life.
   */
  public static WorkbenchFragmentModule_IWorkbenchModelFactory create(WorkbenchFragmentModule module) {
    return new WorkbenchFragmentModule_IWorkbenchModelFactory(module);
  }

  public static IWorkbenchModel proxyIWorkbenchModel(WorkbenchFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.iWorkbenchModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
