/*
 * Hands the graph an ISickAreaBedInModel by calling
 * SickAreaBedInActivityModule.iSickAreaBedInModel, which creates a new SickAreaBedInModel. If the
 * module returns null, a NullPointerException with the fixed message is thrown instead.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.ISickAreaBedInModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SickAreaBedInActivityModule_ISickAreaBedInModelFactory implements Factory<ISickAreaBedInModel> {
  private final SickAreaBedInActivityModule module;

  public SickAreaBedInActivityModule_ISickAreaBedInModelFactory(
      SickAreaBedInActivityModule module) {
    this.module = module;
  }

  @Override
  public ISickAreaBedInModel get() {
    return Preconditions.checkNotNull(
        module.iSickAreaBedInModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SickAreaBedInActivityModule_ISickAreaBedInModelFactory create(
      SickAreaBedInActivityModule module) {
    return new SickAreaBedInActivityModule_ISickAreaBedInModelFactory(module);
  }

  /**
   * Same null-checked module call as get, but made on the module the caller passes in rather than
   * the held one.
   */
  public static ISickAreaBedInModel proxyISickAreaBedInModel(SickAreaBedInActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iSickAreaBedInModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
