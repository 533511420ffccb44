/*
 * Lets Dagger obtain the IFilterView held by FilterActivityModule. The instance method get and the
 * static proxyIFilterView both read module.iFilterView and reject a null result.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.iview.IFilterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IFilterView through the module's iFilterView method. That method returns the
 * view passed to the module's constructor.
 */
public final class FilterActivityModule_IFilterViewFactory
    implements Factory<IFilterView> {
  private final FilterActivityModule module;

  public FilterActivityModule_IFilterViewFactory(FilterActivityModule module) {
    this.module = module;
  }

  @Override
  public IFilterView get() {
    // Each call asks the module again, and this factory caches nothing, so repeated calls return
    // whatever the module returns each time.
    return Preconditions.checkNotNull(
        module.iFilterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FilterActivityModule_IFilterViewFactory create(
      FilterActivityModule module) {
    return new FilterActivityModule_IFilterViewFactory(module);
  }

  /**
   * Used where a caller goes to the module directly rather than through a factory object. A null
   * throws NullPointerException, just as in get.
   */
  public static IFilterView proxyIFilterView(FilterActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iFilterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
