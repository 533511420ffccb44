/*
 * Supplies a movie screen's objects under fragment scope. These are the view and context passed to
 * its constructor, a new MovieModel behind the IMovieMoel type, a MoviePresenter built from the
 * resolved view and model, and a MaterialDialog and a LinearLayoutManager made from the Context
 * the graph resolves. The dialog and the manager take the context as a parameter rather than
 * reading mContext, so they use whatever context() supplies.
 */
package cn.net.i4u.app.nurse.di.module.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import cn.net.i4u.app.nurse.lib.di.scope.FragmentScope;
import cn.net.i4u.app.nurse.mvp.model.MovieModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.IMovieMoel;
import cn.net.i4u.app.nurse.mvp.presenter.MoviePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IMovieView;
import cn.net.i4u.app.nurse.mvp.view.widget.MaterialDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class MovieFragmentModule {

    private Context mContext;
    private IMovieView mIMovieView;

    public MovieFragmentModule(IMovieView iMovieView, Context context) {
        mContext = context;
        mIMovieView = iMovieView;
    }

    @FragmentScope
    @Provides
    IMovieView iMovieView() {
        return mIMovieView;
    }

    @FragmentScope
    @Provides
    IMovieMoel iMovieMoel() {
        return new MovieModel();
    }

    @FragmentScope
    @Provides
    MoviePresenter moviePresenter(IMovieView iMovieView, IMovieMoel iMovieMoel) {
        return new MoviePresenter(iMovieView, iMovieMoel);
    }

    @FragmentScope
    @Provides
    Context context() {
        return mContext;
    }

    @FragmentScope
    @Provides
    MaterialDialog materialDialog(Context context) {
        return new MaterialDialog(context);
    }

    @FragmentScope
    @Provides
    LinearLayoutManager linearLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }
}
