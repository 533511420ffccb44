package cn.net.i4u.app.nurse.di.module.fragment;

import cn.net.i4u.app.nurse.mvp.model.imodel.IWorkbenchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IWorkbenchModel from WorkbenchFragmentModule.iBedModel.
 */
public final class WorkbenchFragmentModule_IBedModelFactory implements Factory<IWorkbenchModel> {
  private final WorkbenchFragmentModule module;

  public WorkbenchFragmentModule_IBedModelFactory(WorkbenchFragmentModule module) {
    this.module = module;
  }

  @Override
  public IWorkbenchModel get() {
    // There is no caching, so every get() calls the module again. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.iBedModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WorkbenchFragmentModule_IBedModelFactory create(WorkbenchFragmentModule module) {
    return new WorkbenchFragmentModule_IBedModelFactory(module);
  }

  /**
   * Static form of the same null-checked call on a given module.
   */
  public static IWorkbenchModel proxyIBedModel(WorkbenchFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.iBedModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
