/*
 * Supplies an IBedModel from BedFragmentModule.iBedModel, which creates a new BedModel each time,
 * so repeated get() or proxyIBedModel calls give separate instances. A null result would throw
 * NullPointerException with the shown message.
 */
package cn.net.i4u.app.nurse.di.module.fragment;

import cn.net.i4u.app.nurse.mvp.model.imodel.IBedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BedFragmentModule_IBedModelFactory implements Factory<IBedModel> {
  private final BedFragmentModule module;

  public BedFragmentModule_IBedModelFactory(BedFragmentModule module) {
    this.module = module;
  }

  @Override
  public IBedModel get() {
    return Preconditions.checkNotNull(
        module.iBedModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create stores only the module, and no model exists until get() runs.
   */
  public static BedFragmentModule_IBedModelFactory create(BedFragmentModule module) {
    return new BedFragmentModule_IBedModelFactory(module);
  }

  public static IBedModel proxyIBedModel(BedFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.iBedModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
