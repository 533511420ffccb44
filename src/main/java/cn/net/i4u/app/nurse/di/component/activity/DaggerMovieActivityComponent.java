/*
 * Supplies MovieActivity with a BasePresenter and two MovieFragment instances. Unlike the other
 * components, the module is optional: build() makes a default MovieActivityModule when none was
 * set, which is what lets create() bypass the Builder. initialize() builds three independent
 * DoubleCheck-cached providers. inject() sets the presenter through the base activity injector,
 * then the playing and comming fragments through MovieActivity's own injector.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.MovieActivityModule;
import cn.net.i4u.app.nurse.di.module.activity.MovieActivityModule_BasePresenterFactory;
import cn.net.i4u.app.nurse.di.module.activity.MovieActivityModule_CommingMovieFragmentFactory;
import cn.net.i4u.app.nurse.di.module.activity.MovieActivityModule_PlayingMovieFragmentFactory;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.MovieActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.MovieActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.fragment.MovieFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMovieActivityComponent implements MovieActivityComponent {
  private Provider<BasePresenter> basePresenterProvider;

  private Provider<MovieFragment> playingMovieFragmentProvider;

  /**
   * Same type as the field above but built by a different factory method, so each slot caches its
   * own result.
   */
  private Provider<MovieFragment> commingMovieFragmentProvider;

  private DaggerMovieActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no module set; it relies on build() supplying the default
   * module.
   */
  public static MovieActivityComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {
    // None of these providers depends on another, so their order here carries no constraint.
    this.basePresenterProvider = DoubleCheck.provider(MovieActivityModule_BasePresenterFactory.create(builder.movieActivityModule));
    this.playingMovieFragmentProvider = DoubleCheck.provider(MovieActivityModule_PlayingMovieFragmentFactory.create(builder.movieActivityModule));
    this.commingMovieFragmentProvider = DoubleCheck.provider(MovieActivityModule_CommingMovieFragmentFactory.create(builder.movieActivityModule));
  }

  @Override
  public void inject(MovieActivity movieActivity) {
    injectMovieActivity(movieActivity);
  }

  private MovieActivity injectMovieActivity(MovieActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    // Each fragment is cached, so a second inject() on this component hands over the same fragment
    // objects again.
    MovieActivity_MembersInjector.injectMPlayingMovieFragment(instance, playingMovieFragmentProvider.get());
    MovieActivity_MembersInjector.injectMCommingMovieFragment(instance, commingMovieFragmentProvider.get());
    return instance;
  }

  public static final class Builder {
    private MovieActivityModule movieActivityModule;

    private Builder() {
    }

    public MovieActivityComponent build() {
      if (movieActivityModule == null) {
        // The module is created with its no-argument constructor as a fallback, so this builder
        // never throws for a missing module.
        this.movieActivityModule = new MovieActivityModule();
      }
      return new DaggerMovieActivityComponent(this);
    }

    public Builder movieActivityModule(MovieActivityModule movieActivityModule) {
      // An explicitly supplied module replaces the default; a null argument is rejected by
      // checkNotNull.
      this.movieActivityModule = Preconditions.checkNotNull(movieActivityModule);
      return this;
    }
  }
}
