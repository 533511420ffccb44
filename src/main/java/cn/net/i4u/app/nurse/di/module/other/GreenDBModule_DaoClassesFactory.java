/*
 * Returns the DAO class array from GreenDBModule.daoClasses, via get() on the bound module or
 * proxyDaoClasses on any instance. Each call gets a new one-element array, so a caller that
 * changes its copy does not affect later ones.
 */
package cn.net.i4u.app.nurse.di.module.other;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.greendao.AbstractDao;

/**
 * Supplies the DAO classes whose tables GreenOpenHelper creates.
 */
public final class GreenDBModule_DaoClassesFactory implements Factory<Class<? extends AbstractDao<?, ?>>[]> {
  private final GreenDBModule module;

  public GreenDBModule_DaoClassesFactory(GreenDBModule module) {
    this.module = module;
  }

  @Override
  public Class<? extends AbstractDao<?, ?>>[] get() {
    // A null array would throw NullPointerException here instead of reaching the helper.
    return Preconditions.checkNotNull(
        module.daoClasses(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GreenDBModule_DaoClassesFactory create(GreenDBModule module) {
    return new GreenDBModule_DaoClassesFactory(module);
  }

  public static Class<? extends AbstractDao<?, ?>>[] proxyDaoClasses(GreenDBModule instance) {
    return Preconditions.checkNotNull(
        instance.daoClasses(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
