package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.iview.IFilterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IFilterView through the module's iChooseBusinessView method. That method returns the
 * view passed to the module's constructor.
 */
public final class FilterActivityModule_IChooseBusinessViewFactory
    implements Factory<IFilterView> {
  private final FilterActivityModule module;

  public FilterActivityModule_IChooseBusinessViewFactory(FilterActivityModule module) {
    this.module = module;
  }

  @Override
  public IFilterView get() {
    // A null view throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.iChooseBusinessView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FilterActivityModule_IChooseBusinessViewFactory create(
      FilterActivityModule module) {
    return new FilterActivityModule_IChooseBusinessViewFactory(module);
  }

  public static IFilterView proxyIChooseBusinessView(FilterActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iChooseBusinessView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
