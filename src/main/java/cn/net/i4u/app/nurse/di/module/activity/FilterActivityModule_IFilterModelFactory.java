/*
 * Wraps FilterActivityModule so Dagger can obtain an IFilterModel. Both get and the static
 * proxyIFilterModel call module.iFilterModel and pass its result through a null check.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IFilterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IFilterModel through the module's iFilterModel method, which returns a new
 * FilterModel each time it runs.
 */
public final class FilterActivityModule_IFilterModelFactory
    implements Factory<IFilterModel> {
  private final FilterActivityModule module;

  public FilterActivityModule_IFilterModelFactory(FilterActivityModule module) {
    this.module = module;
  }

  @Override
  public IFilterModel get() {
    // A null from the module throws NullPointerException here with this message, instead of
    // handing null to whatever asked for the model.
    return Preconditions.checkNotNull(
        module.iFilterModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FilterActivityModule_IFilterModelFactory create(FilterActivityModule module) {
    return new FilterActivityModule_IFilterModelFactory(module);
  }

  /**
   * Serves callers that hold the module but no factory instance. The same null rule as get
   * applies.
   */
  public static IFilterModel proxyIFilterModel(FilterActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iFilterModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
