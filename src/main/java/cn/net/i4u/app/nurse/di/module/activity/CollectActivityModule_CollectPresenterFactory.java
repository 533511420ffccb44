/*
 * Dagger factory that builds CollectPresenter by resolving a view and a model from its providers
 * and passing them to the module's collectPresenter. Each get() calls both providers and the
 * module method again, since this class caches nothing. The static proxy reaches the same module
 * method with a view and model the caller supplies.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.ICollectModel;
import cn.net.i4u.app.nurse.mvp.presenter.CollectPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.ICollectView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectActivityModule_CollectPresenterFactory implements Factory<CollectPresenter> {
  private final CollectActivityModule module;

  private final Provider<ICollectView> iCollectViewProvider;

  private final Provider<ICollectModel> iCollectModelProvider;

  public CollectActivityModule_CollectPresenterFactory(
      CollectActivityModule module,
      Provider<ICollectView> iCollectViewProvider,
      Provider<ICollectModel> iCollectModelProvider) {
    this.module = module;
    this.iCollectViewProvider = iCollectViewProvider;
    this.iCollectModelProvider = iCollectModelProvider;
  }

  @Override
  public CollectPresenter get() {
    // The view provider runs before the model provider by left-to-right argument evaluation; a
    // null presenter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.collectPresenter(iCollectViewProvider.get(), iCollectModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The providers are stored without being called; they run only in get().
   */
  public static CollectActivityModule_CollectPresenterFactory create(
      CollectActivityModule module,
      Provider<ICollectView> iCollectViewProvider,
      Provider<ICollectModel> iCollectModelProvider) {
    return new CollectActivityModule_CollectPresenterFactory(module, iCollectViewProvider, iCollectModelProvider);
  }

  /**
   * Skips the providers and uses the caller's arguments, with the same null check.
   */
  public static CollectPresenter proxyCollectPresenter(CollectActivityModule instance, ICollectView iCollectView, ICollectModel iCollectModel) {
    return Preconditions.checkNotNull(
        instance.collectPresenter(iCollectView, iCollectModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
