/*
 * Dagger component implementation for the movie fragment, all built from MovieFragmentModule. It
 * wires a MoviePresenter from a view and a model, and it builds a MaterialDialog and a
 * LinearLayoutManager from a Context. It is used as builder(), movieFragmentModule(...), build(),
 * then inject(fragment). Every binding is wrapped in DoubleCheck, so one component yields one
 * instance of each for all injections.
 */
package cn.net.i4u.app.nurse.di.component.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import cn.net.i4u.app.nurse.di.module.fragment.MovieFragmentModule;
import cn.net.i4u.app.nurse.di.module.fragment.MovieFragmentModule_ContextFactory;
import cn.net.i4u.app.nurse.di.module.fragment.MovieFragmentModule_IMovieMoelFactory;
import cn.net.i4u.app.nurse.di.module.fragment.MovieFragmentModule_IMovieViewFactory;
import cn.net.i4u.app.nurse.di.module.fragment.MovieFragmentModule_LinearLayoutManagerFactory;
import cn.net.i4u.app.nurse.di.module.fragment.MovieFragmentModule_MaterialDialogFactory;
import cn.net.i4u.app.nurse.di.module.fragment.MovieFragmentModule_MoviePresenterFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.IMovieMoel;
import cn.net.i4u.app.nurse.mvp.presenter.MoviePresenter;
import cn.net.i4u.app.nurse.mvp.view.fragment.MovieFragment;
import cn.net.i4u.app.nurse.mvp.view.fragment.MovieFragment_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.fragment.base.BaseFragment_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.IMovieView;
import cn.net.i4u.app.nurse.mvp.view.widget.MaterialDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMovieFragmentComponent implements MovieFragmentComponent {
  private Provider<IMovieView> iMovieViewProvider;

  private Provider<IMovieMoel> iMovieMoelProvider;

  private Provider<MoviePresenter> moviePresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<MaterialDialog> materialDialogProvider;

  private Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private DaggerMovieFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before any factory that takes it. The presenter needs the view
   * and model providers, and the dialog and layout manager both need contextProvider, so the two
   * share the one cached Context.
   */
  private void initialize(final Builder builder) {
    this.iMovieViewProvider =
        DoubleCheck.provider(MovieFragmentModule_IMovieViewFactory.create(builder.movieFragmentModule));

    this.iMovieMoelProvider =
        DoubleCheck.provider(MovieFragmentModule_IMovieMoelFactory.create(builder.movieFragmentModule));

    this.moviePresenterProvider =
        DoubleCheck.provider(
            MovieFragmentModule_MoviePresenterFactory.create(
                builder.movieFragmentModule, iMovieViewProvider, iMovieMoelProvider));

    this.contextProvider =
        DoubleCheck.provider(MovieFragmentModule_ContextFactory.create(builder.movieFragmentModule));

    this.materialDialogProvider =
        DoubleCheck.provider(
            MovieFragmentModule_MaterialDialogFactory.create(
                builder.movieFragmentModule, contextProvider));

    this.linearLayoutManagerProvider =
        DoubleCheck.provider(
            MovieFragmentModule_LinearLayoutManagerFactory.create(
                builder.movieFragmentModule, contextProvider));
  }

  @Override
  public void inject(MovieFragment movieFragment) {
    injectMovieFragment(movieFragment);
  }

  private MovieFragment injectMovieFragment(MovieFragment instance) {
    // The presenter goes through the base-class injector, while the dialog and layout manager go
    // through MovieFragment's own injector; the presenter and dialog are created right away by
    // get().
    BaseFragment_MembersInjector.injectMPresenter(instance, moviePresenterProvider.get());
    MovieFragment_MembersInjector.injectMDialog(instance, materialDialogProvider.get());
    // The layout manager is passed as a Lazy, so the manager itself is only built when the
    // fragment first calls get on it. Because the underlying provider is already cached, every
    // Lazy from this component returns the same manager.
    MovieFragment_MembersInjector.injectMLayoutManager(
        instance, DoubleCheck.lazy(linearLayoutManagerProvider));
    return instance;
  }

  public static final class Builder {
    private MovieFragmentModule movieFragmentModule;

    private Builder() {}

    public MovieFragmentComponent build() {
      // Fails with IllegalStateException when the module was never set; movieFragmentModule
      // already throws on null via checkNotNull.
      if (movieFragmentModule == null) {
        throw new IllegalStateException(
            MovieFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMovieFragmentComponent(this);
    }

    public Builder movieFragmentModule(MovieFragmentModule movieFragmentModule) {
      this.movieFragmentModule = Preconditions.checkNotNull(movieFragmentModule);
      return this;
    }
  }
}
