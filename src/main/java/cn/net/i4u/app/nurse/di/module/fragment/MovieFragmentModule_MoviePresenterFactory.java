/*
 * Supplies a MoviePresenter by calling the module's moviePresenter method with a view and a model.
 * The view and model are fetched from two providers only when get runs. Both get and the static
 * proxy throw a NullPointerException with the message shown if the module returns null.
 */
package cn.net.i4u.app.nurse.di.module.fragment;

import cn.net.i4u.app.nurse.mvp.model.imodel.IMovieMoel;
import cn.net.i4u.app.nurse.mvp.presenter.MoviePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IMovieView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MovieFragmentModule_MoviePresenterFactory implements Factory<MoviePresenter> {
  private final MovieFragmentModule module;

  private final Provider<IMovieView> iMovieViewProvider;

  private final Provider<IMovieMoel> iMovieMoelProvider;

  public MovieFragmentModule_MoviePresenterFactory(
      MovieFragmentModule module,
      Provider<IMovieView> iMovieViewProvider,
      Provider<IMovieMoel> iMovieMoelProvider) {
    this.module = module;
    this.iMovieViewProvider = iMovieViewProvider;
    this.iMovieMoelProvider = iMovieMoelProvider;
  }

  @Override
  public MoviePresenter get() {
    // Java evaluates arguments left to right, so the view provider is asked before the model
    // provider. A failure in either one stops the call before moviePresenter runs.
    return Preconditions.checkNotNull(
        module.moviePresenter(iMovieViewProvider.get(), iMovieMoelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MovieFragmentModule_MoviePresenterFactory create(
      MovieFragmentModule module,
      Provider<IMovieView> iMovieViewProvider,
      Provider<IMovieMoel> iMovieMoelProvider) {
    return new MovieFragmentModule_MoviePresenterFactory(
        module, iMovieViewProvider, iMovieMoelProvider);
  }

  /**
   * Static route that skips both providers: the caller passes a ready view and model, and the same
   * null check applies.
   */
  public static MoviePresenter proxyMoviePresenter(
      MovieFragmentModule instance, IMovieView iMovieView, IMovieMoel iMovieMoel) {
    return Preconditions.checkNotNull(
        instance.moviePresenter(iMovieView, iMovieMoel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
