/*
 * Wraps PlanSignActivityModule.iPlanSignModel in Dagger's Factory interface so the model can be
 * handed on as a Provider. Both get and the static proxy call the module method. If that method
 * returns null, they throw a NullPointerException with the fixed message.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IPlanSignModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanSignActivityModule_IPlanSignModelFactory
    implements Factory<IPlanSignModel> {
  private final PlanSignActivityModule module;

  public PlanSignActivityModule_IPlanSignModelFactory(PlanSignActivityModule module) {
    this.module = module;
  }

  @Override
  public IPlanSignModel get() {
    // Every call reaches the module, which builds a fresh PlanSignModel; this factory holds
    // nothing between calls.
    return Preconditions.checkNotNull(
        module.iPlanSignModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PlanSignActivityModule_IPlanSignModelFactory create(
      PlanSignActivityModule module) {
    return new PlanSignActivityModule_IPlanSignModelFactory(module);
  }

  public static IPlanSignModel proxyIPlanSignModel(PlanSignActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iPlanSignModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
