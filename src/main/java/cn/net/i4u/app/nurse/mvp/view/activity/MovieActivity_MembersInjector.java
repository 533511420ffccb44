/*
 * Fills a MovieActivity's injected fields from three providers. The presenter goes through the
 * base activity's injector, and the two MovieFragment fields are set by the static inject methods
 * here. Each injectMembers call asks every provider once, in a fixed order with the presenter
 * first. Because the setters are static, a single field can be set without building this class.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.fragment.MovieFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieActivity_MembersInjector implements MembersInjector<MovieActivity> {
  private final Provider<BasePresenter> mPresenterProvider;

  /**
   * The two fragment providers share the MovieFragment type, so they are told apart only by the
   * field each one fills.
   */
  private final Provider<MovieFragment> mPlayingMovieFragmentProvider;

  private final Provider<MovieFragment> mCommingMovieFragmentProvider;

  public MovieActivity_MembersInjector(
      Provider<BasePresenter> mPresenterProvider,
      Provider<MovieFragment> mPlayingMovieFragmentProvider,
      Provider<MovieFragment> mCommingMovieFragmentProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPlayingMovieFragmentProvider = mPlayingMovieFragmentProvider;
    this.mCommingMovieFragmentProvider = mCommingMovieFragmentProvider;
  }

  public static MembersInjector<MovieActivity> create(
      Provider<BasePresenter> mPresenterProvider,
      Provider<MovieFragment> mPlayingMovieFragmentProvider,
      Provider<MovieFragment> mCommingMovieFragmentProvider) {
    return new MovieActivity_MembersInjector(
        mPresenterProvider, mPlayingMovieFragmentProvider, mCommingMovieFragmentProvider);
  }

  @Override
  public void injectMembers(MovieActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The playing fragment is requested before the coming fragment, so a provider with side
    // effects sees this order.
    injectMPlayingMovieFragment(instance, mPlayingMovieFragmentProvider.get());
    injectMCommingMovieFragment(instance, mCommingMovieFragmentProvider.get());
  }

  /**
   * Assigns whatever value the caller passes, null included, straight to the activity's field.
   */
  public static void injectMPlayingMovieFragment(
      MovieActivity instance, MovieFragment mPlayingMovieFragment) {
    instance.mPlayingMovieFragment = mPlayingMovieFragment;
  }

  public static void injectMCommingMovieFragment(
      MovieActivity instance, MovieFragment mCommingMovieFragment) {
    instance.mCommingMovieFragment = mCommingMovieFragment;
  }
}
