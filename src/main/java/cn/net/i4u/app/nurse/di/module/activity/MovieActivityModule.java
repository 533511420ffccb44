/*
 * Dagger module for the movie screen that supplies a BasePresenter and two MovieFragment instances
 * told apart by @Named qualifiers.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.fragment.MovieFragment;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class MovieActivityModule {

    /**
     * The movie screen itself loads nothing: its two fragments have their own presenters.
     */
    @ActivityScope
    @Provides
    BasePresenter basePresenter() {
        // Both constructor arguments are passed as null.
        return new BasePresenter(null, null);
    }

    @ActivityScope
    @Provides
    @Named("playing")
    MovieFragment playingMovieFragment() {
        // Each fragment is built through newInstance with its own type constant.
        return MovieFragment.newInstance(MovieFragment.TYPE_PLAYING);
    }

    @ActivityScope
    @Provides
    @Named("comming")
    MovieFragment commingMovieFragment() {
        return MovieFragment.newInstance(MovieFragment.TYPE_COMMING);
    }
}
