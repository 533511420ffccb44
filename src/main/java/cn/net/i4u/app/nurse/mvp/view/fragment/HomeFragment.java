/*
 * Hosts a tabbed pager of state pages with a filter button and an edit button. initData builds one
 * StateFragment per entry of the states string array and wires them, through the inner pager
 * adapter, into a ViewPager and SlidingTabLayout found in the activity window. initEvent routes
 * both buttons to onClick. The filter button starts FilterActivity for a result under request code
 * FILTER, and a RESULT_OK answer with that code calls filterIconShow.
 */
package cn.net.i4u.app.nurse.mvp.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.presenter.HomePresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.FilterActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.OrderCreateActivity;
import cn.net.i4u.app.nurse.mvp.view.fragment.base.BaseFragment;
import cn.net.i4u.app.nurse.mvp.view.iview.IHomeView;
import cn.net.i4u.app.nurse.util.ViewFindUtils;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment<HomePresenter> implements IHomeView, OnTabSelectListener,View.OnClickListener {
    @BindView(R.id.id_img_home_edit) ImageView ivEdit;
    @BindView(R.id.filter_iv)
    ImageView mImageView;
    @BindView(R.id.ll_filter) LinearLayout mFilterContainer;
    private Context mContext = getActivity();
    private String[] mTitles;
    /**
     * mFragments and mTitles are filled in the same loop, so index i of one matches index i of the
     * other; the adapter relies on that in getItem and getPageTitle.
     */
    private ArrayList<StateFragment> mFragments;
    private ViewPager vp;
    private MyPagerAdapter mAdapter;

    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        filterIconShow();
    }

    private void filterIconShow(){
        // TODO: 筛选Icon是否显示.
    }

    @Override
    protected void initData() {
        mFragments = new ArrayList<>();
        mTitles = getResources().getStringArray(R.array.states);
        // The loop value is not used here; titles are read later by position through getPageTitle.
        for (String title : mTitles) {
            mFragments.add(StateFragment.getInstance());
        }
        // The pager and tab layout are searched in the whole activity window rather than in this
        // fragment's view, so both must exist in that window when initData runs.
        View decorView = getActivity().getWindow().getDecorView();
        vp = ViewFindUtils.find(decorView, R.id.vp);
        // The activity's fragment manager, not this fragment's child manager, owns the page
        // fragments.
        mAdapter = new MyPagerAdapter(getActivity().getSupportFragmentManager());
        vp.setAdapter(mAdapter);
        SlidingTabLayout tabLayout = ViewFindUtils.find(decorView, R.id.tl_5);
        // The tab layout takes its tab count and labels from the pager's adapter, so the adapter
        // has to be attached first.
        tabLayout.setViewPager(vp);
        vp.setCurrentItem(0);
    }

    @Override
    protected void initEvent() {
        mFilterContainer.setOnClickListener(this);
        ivEdit.setOnClickListener(this);
    }

    @Override
    public void onTabSelect(int position) {
        Toast.makeText(mContext, "onTabSelect&position--->" + position, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTabReselect(int position) {
        Toast.makeText(mContext, "onTabReselect&position--->" + position, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        // Any other id matches no case and nothing happens.
        switch (v.getId()) {
            // 筛选.
            case R.id.ll_filter:
                Intent intent = new Intent(getActivity(), FilterActivity.class);
                startActivityForResult(intent,FILTER);
                break;
            // 编辑.
            case R.id.id_img_home_edit:
                // TODO: 新建订单，编辑界面.
                Intent intent1 = new Intent(getActivity(), OrderCreateActivity.class);
                intent1.putExtra("flag", "order");
                startActivity(intent1);
                break;
        }

    }

    private static final int FILTER = 100;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both checks are needed: a cancelled filter screen, or a result for another request code,
        // leaves the filter icon as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == FILTER) {
            filterIconShow();
        }
    }
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public StateFragment getItem(int position) {
            return mFragments.get(position);
        }
        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE makes the pager treat every page as changed whenever the
            // adapter is notified, so all pages are rebuilt instead of kept in place.
            return POSITION_NONE;
        }
    }
}
