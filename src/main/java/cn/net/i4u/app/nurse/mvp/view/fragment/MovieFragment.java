/*
 * Shows a paged list of movies of one type in a RecyclerView, wrapped in a LoadLayout and a
 * SwipeRefreshLayout, and asks the presenter for each page. The type comes from the arguments set
 * by newInstance, and loadMovie chooses the presenter call from it. A load starts at offset 0 when
 * it comes from the LoadLayout listener or from pull-to-refresh. A load-more starts at the
 * adapter's current size. Results return through getMovieSuccess or getMovieFail. Both stop the
 * refresh spinner and clear isLoadingMore.
 */
package cn.net.i4u.app.nurse.mvp.view.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.di.component.fragment.DaggerMovieFragmentComponent;
import cn.net.i4u.app.nurse.di.module.fragment.MovieFragmentModule;
import cn.net.i4u.app.nurse.lib.util.CollectionUtil;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.MovieRes;
import cn.net.i4u.app.nurse.mvp.presenter.MoviePresenter;
import cn.net.i4u.app.nurse.mvp.view.adapter.MovieAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.OnLoadMoreScrollListener;
import cn.net.i4u.app.nurse.mvp.view.fragment.base.BaseFragment;
import cn.net.i4u.app.nurse.mvp.view.iview.IMovieView;
import cn.net.i4u.app.nurse.mvp.view.widget.MaterialDialog;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.LoadLayout;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.OnLoadListener;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.State;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One movie list, playing or coming by its type argument, paged COUNT movies at a time with
 * pull-to-refresh and load-more. A tapped movie can be added to the collection.
 */
public class MovieFragment extends BaseFragment<MoviePresenter> implements IMovieView, MovieAdapter.OnMovieItemClickListener {

    /**
     * Values for newInstance. loadMovie treats any value other than TYPE_PLAYING as coming movies.
     */
    public static final int TYPE_PLAYING = 1;
    public static final int TYPE_COMMING = 2;
    private static final String KEY_TYPE = "type";
    /**
     * Page size of every request, and also the size below which a returned page counts as the last
     * one.
     */
    private static final int COUNT = 10;

    @BindView(R.id.ll_base)
    LoadLayout mLoadLayout;
    @BindView(R.id.srl_movie)
    SwipeRefreshLayout mSrlMovie;
    @BindView(R.id.rv_movie)
    RecyclerView mRvMovie;
    @BindColor(R.color.lite_blue)
    int colorBlue;
    @BindColor(R.color.green)
    int colorGreen;
    @BindColor(R.color.orange)
    int colorOrange;

    /**
     * Confirms adding mSelectMovie to the collection.
     */
    @Inject
    MaterialDialog mDialog;
    /**
     * Lazy, so the manager is created only when initView calls get().
     */
    @Inject
    Lazy<LinearLayoutManager> mLayoutManager;

    private MovieAdapter mAdapter;
    private MovieRes mSelectMovie;
    /**
     * Blocks a second load-more request while one is outstanding. Both result callbacks clear it.
     */
    private boolean isLoadingMore;

    /**
     * The type goes into the arguments, and loadMovie reads it back from there on every load.
     */
    public static MovieFragment newInstance(int type) {
        MovieFragment fragment = new MovieFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_movie;
    }

    @Override
    protected boolean isLazyLoad() {
        // initData, and with it the first request, waits until BaseFragment sees this fragment
        // visible.
        return true;
    }

    @Override
    protected void initView() {
        // Injection must come first: mPresenter, mDialog and mLayoutManager are all null until
        // inject runs.
        DaggerMovieFragmentComponent.builder()
                .movieFragmentModule(new MovieFragmentModule(this, mActivity))
                .build()
                .inject(this);
        mSrlMovie.setColorSchemeColors(colorBlue, colorGreen, colorOrange);
        // The adapter starts empty and is filled only by getMovieSuccess.
        mAdapter = new MovieAdapter(new ArrayList<MovieRes>(), this);
        mRvMovie.setLayoutManager(mLayoutManager.get());
        mRvMovie.setAdapter(mAdapter);
        // The positive button acts on mSelectMovie, which onMovieItemClick sets before it shows
        // the dialog. The success toast appears right after the call to addToMyCollect, without
        // waiting for any result from it.
        mDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.str_widget_sure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.addToMyCollect(mSelectMovie);
                ToastUtil.show(R.string.collect_success);
            }
        });
        mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.str_widget_cancel), (DialogInterface.OnClickListener) null);
        // Shows the current collection count in the activity's drawer.
        mPresenter.updateMenuCollectCount();
    }

    @Override
    protected void initData() {
        // The first page is requested from this listener, with offset 0, rather than directly in
        // initData.
        mLoadLayout.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                loadMovie(0);
            }
        });
        mLoadLayout.setLayoutState(State.LOADING);
    }

    @Override
    protected void initEvent() {
        mSrlMovie.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMovie(0);
            }
        });
        mRvMovie.addOnScrollListener(new OnLoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                // Scroll events can fire repeatedly near the end of the list. The flag turns them
                // into a single request.
                if (!isLoadingMore) {
                    isLoadingMore = true;
                    // The adapter's load state goes to 1 during the request. The callbacks later
                    // set it to 2 or 3.
                    mAdapter.setLoadState(1);
                    // The offset is the number of rows already held. For example, 20 rows loaded
                    // gives a request with start 20 and count 10.
                    loadMovie(mAdapter.getDataList().size());
                }
            }
        });
    }

    private void loadMovie(int start) {
        // Bundle.getInt returns 0 for a missing key, so a fragment built without newInstance also
        // takes the coming-movies branch.
        if (getArguments().getInt(KEY_TYPE) == TYPE_PLAYING) {
            mPresenter.getPlayingMovie(start, COUNT);
        } else {
            mPresenter.getCommingMovie(start, COUNT);
        }
    }

    @Override
    public void onMovieItemClick(MovieRes movie) {
        // Kept so that the dialog's positive button knows which movie to add.
        mSelectMovie = movie;
        mDialog.setMessage(getString(R.string.collect_confirm, movie.getTitle()));
        mDialog.show();
    }

    /**
     * start 0 is a first load or a refresh, which replaces the list; any other start is a page
     * appended to it. A page shorter than COUNT is the last one.
     */
    @Override
    public void getMovieSuccess(List<MovieRes> movies, int start) {
        mSrlMovie.setRefreshing(false);
        isLoadingMore = false;
        if (start == 0) {
            // An empty or null first page clears the list and shows the NO_DATA state. It returns
            // before the adapter's load state is touched.
            if (CollectionUtil.isEmpty(movies)) {
                mAdapter.removeAll();
                mLoadLayout.setLayoutState(State.NO_DATA);
                return;
            }
            mAdapter.replaceData(movies);
        } else if (movies != null) {
            mAdapter.insertItems(movies);
        }
        // Derives the load state from the page size. A full page of 10 gives 2. A short page, for
        // example 7, or a null page gives 3.
        mAdapter.setLoadState(movies == null || movies.size() < COUNT ? 3 : 2);
        mLoadLayout.setLayoutState(State.SUCCESS);
    }

    @Override
    public void getMovieFail(int errorCode, String error, int start) {
        mSrlMovie.setRefreshing(false);
        isLoadingMore = false;
        // A failed first load with nothing on screen shows the FAILED state. A failed refresh
        // keeps the old rows and shows the error text. A failed load-more sets the load state to
        // 2, the same value a full page produces.
        if (start == 0 && mAdapter.getDataList().isEmpty()) {
            mLoadLayout.setLayoutState(State.FAILED);
        } else if (start == 0) {
            ToastUtil.show(error);
        } else {
            mAdapter.setLoadState(2);
            ToastUtil.show(R.string.load_more_fail);
        }
    }
}
