/*
 * Hosts two MovieFragment pages, playing and coming, under tabs, with a navigation drawer tied to
 * the toolbar. The fragments come from Dagger by name, and the pager adapter hands them out by
 * position. A local broadcast receiver, registered in initEvent and unregistered in onDestroy,
 * rewrites the drawer's collection item with the count that the collection model sends. Back first
 * closes the drawer and otherwise needs a second press within the time window to finish.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.di.component.activity.DaggerMovieActivityComponent;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.CollectModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity;
import cn.net.i4u.app.nurse.mvp.view.fragment.MovieFragment;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Movies playing and coming, one tab each. The drawer's collection item shows the collection
 * count and opens CollectActivity.
 */
public class MovieActivity extends BaseActivity<BasePresenter> {

    @BindView(R.id.base_drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.nv_menu)
    NavigationView mNavigationView;
    @BindView(R.id.base_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tl_movie)
    TabLayout mTlMovie;
    @BindColor(R.color.black_4d)
    int mColorBlack;
    @BindColor(R.color.colorPrimary)
    int mColorPrimary;
    @BindString(R.string.douban_movie)
    String mStrTitle;
    @BindString(R.string.exit_confirm)
    String mStrExitConfirm;
    @BindString(R.string.playing)
    String mStrPlaying;
    @BindString(R.string.comming)
    String mStrComming;

    /**
     * Both fields have the type MovieFragment, so the Named qualifier is what tells the two
     * bindings apart.
     */
    @Inject
    @Named("playing")
    MovieFragment mPlayingMovieFragment;
    @Inject
    @Named("comming")
    MovieFragment mCommingMovieFragment;

    private long mLastBackTime;

    /**
     * The collection models broadcast the count whenever it changes.
     */
    private final BroadcastReceiver mCountReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as 0; for example, count 3 makes the item read as the
            // my_collect string followed by " (3)".
            int count = intent.getIntExtra(CollectModel.EXTRA_COUNT, 0);
            mNavigationView.getMenu().findItem(R.id.menu_collect)
                    .setTitle(getString(R.string.my_collect) + " (" + count + ")");
        }
    };

    @Override
    protected int getContentLayout() {
        return R.layout.activity_movie;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run before the pager adapter is set, since getItem hands out these injected
        // fragments.
        DaggerMovieActivityComponent.create().inject(this);
        mToolbar.setTitle(mStrTitle);
        // Set as the action bar before the toggle is built, so the toggle puts its drawer icon on
        // this toolbar.
        setSupportActionBar(mToolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar,
                R.string.drawer_open, R.string.drawer_close);
        mDrawerLayout.addDrawerListener(toggle);
        // Syncs the icon with the drawer's current open or closed state.
        toggle.syncState();
        ViewPager viewPager = findViewById(R.id.vp_movie);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gets the coming fragment, which matches getCount of 2.
                return position == 0 ? mPlayingMovieFragment : mCommingMovieFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? mStrPlaying : mStrComming;
            }
        });
        mTlMovie.setupWithViewPager(viewPager);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
        // Registered here and unregistered in onDestroy, so count broadcasts reach the drawer only
        // while this screen exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(mCountReceiver,
                new IntentFilter(CollectModel.ACTION_COLLECT_COUNT));
        mNavigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                if (item.getItemId() == R.id.menu_collect) {
                    startActivity(CollectActivity.class);
                }
                mDrawerLayout.closeDrawer(GravityCompat.START);
                // Returning false leaves the tapped item unmarked as selected in the drawer.
                return false;
            }
        });
    }

    /**
     * Back closes an open drawer; otherwise a second back within 2 seconds leaves the screen.
     */
    @Override
    public void onBackPressed() {
        // mLastBackTime starts at 0, so the first press always toasts; a press at time t stores t,
        // a press at t+1500 finishes, and one at t+2500 toasts again and restarts the window.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else if (System.currentTimeMillis() - mLastBackTime > 2000) {
            mLastBackTime = System.currentTimeMillis();
            ToastUtil.show(mStrExitConfirm);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super, so the receiver no longer updates mNavigationView once
        // teardown begins.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mCountReceiver);
        super.onDestroy();
    }
}
