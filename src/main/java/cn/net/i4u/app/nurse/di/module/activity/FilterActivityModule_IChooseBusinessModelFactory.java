package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IFilterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IFilterModel through the module's iChooseBusinessModel method, which returns a new
 * FilterModel each time it runs.
 */
public final class FilterActivityModule_IChooseBusinessModelFactory
    implements Factory<IFilterModel> {
  private final FilterActivityModule module;

  public FilterActivityModule_IChooseBusinessModelFactory(FilterActivityModule module) {
    this.module = module;
  }

  @Override
  public IFilterModel get() {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.iChooseBusinessModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FilterActivityModule_IChooseBusinessModelFactory create(FilterActivityModule module) {
    return new FilterActivityModule_IChooseBusinessModelFactory(module);
  }

  /**
   * Same check, called on a given module instance.
   */
  public static IFilterModel proxyIChooseBusinessModel(FilterActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iChooseBusinessModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
