/*
 * Supplies the loading, failed and no-data views for its base load layout, inflating each from a
 * layout id that setters can replace. The loading view swallows touches. A click on the failed or
 * no-data view sets the state back to LOADING as a retry. Child widget references are captured
 * when each view is inflated, so the customising setters only reach views that already exist. The
 * animation helpers act only in the LOADING state and only when the base provides an anim.
 */
package cn.net.i4u.app.nurse.mvp.view.widget.loadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;

public class SpecialLoadLayout extends SpecialBaseLoadLayout {

    /******************************************/
    //获取引用
    private View mLoadingView;
    /**
     * These three references stay null until the matching create method has run. The getters
     * return them as they are.
     */
    private View mFailedView;
    private View mNoDataView;

    //控件
    private ImageView ivFail;
    private TextView tvFail1;
    private TextView tvFail2;
    private ImageView ivNull;
    private TextView tvNull1;
    private TextView tvNull2;
    private ImageView ivLoading;
    private TextView tvLoading;
    //自定义区
    private int mLoadingViewId = R.layout.layout_load_loading_view;
    private int mFailedViewId = R.layout.layout_load_failed_view;
    private int mNoDataViewId = R.layout.layout_load_null_data_view;
    /******************************************/

    public SpecialLoadLayout(Context context) {
        super(context);
    }

    public SpecialLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpecialLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SpecialLoadLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected View createLoadingView() {
        // Inflating with a null parent means the layout_ attributes on the layout's root element
        // are not applied.
        mLoadingView = LayoutInflater.from(getContext()).inflate(mLoadingViewId, null);
        ivLoading = (ImageView) mLoadingView.findViewById(R.id.iv_loading_kk);
        tvLoading = (TextView) mLoadingView.findViewById(R.id.tv_loading_kk);
        // 加载中时拦截触摸事件
        mLoadingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch on the loading view, so taps do not reach
                // views behind it while loading.
                return true;
            }
        });
        return mLoadingView;
    }

    @Override
    protected View createLoadFailedView() {
        mFailedView = LayoutInflater.from(getContext()).inflate(mFailedViewId, null);
        ivFail = (ImageView) mFailedView.findViewById(R.id.load_failed_view_image);
        tvFail1 = (TextView) mFailedView.findViewById(R.id.load_failed_view_text);
        tvFail2 = (TextView) mFailedView.findViewById(R.id.load_failed_view_text2);
        // A tap anywhere on the failed view acts as a retry by switching the state to LOADING.
        mFailedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新加载
                setLayoutState(State.LOADING);
            }
        });
        return mFailedView;
    }

    @Override
    protected View createNoDataView() {
        mNoDataView = LayoutInflater.from(getContext()).inflate(mNoDataViewId, null);
        ivNull = (ImageView) mNoDataView.findViewById(R.id.null_data_view_image);
        tvNull1 = (TextView) mNoDataView.findViewById(R.id.null_data_view_text);
        tvNull2 = (TextView) mNoDataView.findViewById(R.id.null_data_view_text2);
        // A tap on the no-data view also retries, in the same way as the failed view.
        mNoDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新加载
                setLayoutState(State.LOADING);
            }
        });
        return mNoDataView;
    }

    /**
     * 定制空布局的图片,文字1,2
     *
     * @param resId  图片
     * @param textId 文字1
     * @param text2Id 文字2
     */
    public void setNullData(int resId, int textId, int text2Id) {
        // Each widget is null-checked because it exists only after createNoDataView has run; a
        // call before that is silently ignored.
        if (ivNull != null) {
            ivNull.setImageResource(resId);
        }
        if (tvNull1 != null) {
            tvNull1.setText(textId);
        }
        // A text2Id of 0 leaves the second line's layout text unchanged. The image and the first
        // line have no such skip.
        if (tvNull2 != null && text2Id != 0) {
            tvNull2.setText(text2Id);
        }
    }

    /**
     * 定制加载失败布局图片,文字1,2
     *
     * @param resId  图片
     * @param textId  文字1
     * @param text2Id 文字2
     */
    public void setFaildData(int resId, int textId, int text2Id) {
        if (ivFail != null) {
            ivFail.setImageResource(resId);
        }
        if (tvFail1 != null) {
            tvFail1.setText(textId);
        }
        // Unlike setNullData, text2Id is passed to setText whatever its value, including 0.
        if (tvFail2 != null) {
            tvFail2.setText(text2Id);
        }
    }

    /**
     * 定制加载中布局,可手动实现动画
     *
     * @param loadingViewId
     */
    public void setLoadingViewId(int loadingViewId) {
        // Only the next call to createLoadingView uses the new id. A loading view that already
        // exists is not replaced.
        mLoadingViewId = loadingViewId;
    }

    /**
     * 定制加载失败布局
     *
     * @param failedViewId
     */
    public void setFailedViewId(int failedViewId) {
        mFailedViewId = failedViewId;
    }

    /**
     * 定制空数据布局
     *
     * @param noDataViewId
     */
    public void setNoDataViewId(int noDataViewId) {
        mNoDataViewId = noDataViewId;
    }

    /**
     * 获取加载状态View
     */
    public View getLoadingView() {
        return mLoadingView;
    }

    /**
     * 获取加载失败View
     */
    public View getFailedView() {
        return mFailedView;
    }

    /**
     * 获取无数据View
     */
    public View getNoDataView() {
        return mNoDataView;
    }

    /**
     * 关闭动画
     */
    public void closeAnim() {
        // This does nothing unless the state is LOADING and the base returns a non-null anim.
        if (getLayoutState() == State.LOADING && getAnim() != null) {
            getAnim().closeAnim();
        }
    }

    /**
     * 打开动画
     * 先关闭,再打开
     */
    public void showAnim() {
        // This uses the same guard as closeAnim, so outside LOADING, or with no anim, nothing
        // happens.
        if (getLayoutState() == State.LOADING && getAnim() != null) {
            getAnim().closeAnim();
            getAnim().showAnim();
        }
    }


}
