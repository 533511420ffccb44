/*
 * Dagger Factory that hands out the CrashDiary made by OtherModule.crashDiary, via a module-bound
 * instance or the static proxy.
 */
package cn.net.i4u.app.nurse.lib.di.module;

import cn.net.i4u.app.nurse.lib.other.CrashDiary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherModule_CrashDiaryFactory implements Factory<CrashDiary> {
  private final OtherModule module;

  public OtherModule_CrashDiaryFactory(OtherModule module) {
    this.module = module;
  }

  @Override
  public CrashDiary get() {
    // No caching in the factory: each get builds a new CrashDiary, and a null would throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.crashDiary(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OtherModule_CrashDiaryFactory create(OtherModule module) {
    return new OtherModule_CrashDiaryFactory(module);
  }

  public static CrashDiary proxyCrashDiary(OtherModule instance) {
    return Preconditions.checkNotNull(
        instance.crashDiary(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
