package cn.net.i4u.app.nurse.mvp.view.widget.loadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Switches between the content (every child from the layout or added later) and the loading,
 * failed and no-data views the subclass creates. It starts in the SUCCESS state, showing the
 * content. Entering LOADING calls the OnLoadListener, which is how screens start a load.
 */
public abstract class SpecialBaseLoadLayout extends FrameLayout {

    /**
     * A loading view that animates implements this; getAnim() then returns it.
     */
    public interface LoadAnim {
        void showAnim();

        void closeAnim();
    }

    private View mLoadingView;
    private View mFailedView;
    private View mNoDataView;
    private int mLayoutState = State.SUCCESS;
    private OnLoadListener mOnLoadListener;

    public SpecialBaseLoadLayout(Context context) {
        super(context);
    }

    public SpecialBaseLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpecialBaseLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SpecialBaseLoadLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    protected abstract View createLoadingView();

    protected abstract View createLoadFailedView();

    protected abstract View createNoDataView();

    /**
     * The state views are made here, after the subclass fields are set, so their texts can be
     * customised before the first state change.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        createStateViews();
    }

    private void createStateViews() {
        if (mLoadingView != null) {
            return;
        }
        mLoadingView = createLoadingView();
        mFailedView = createLoadFailedView();
        mNoDataView = createNoDataView();
        for (View view : new View[]{mLoadingView, mFailedView, mNoDataView}) {
            view.setVisibility(GONE);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnLoadListener(OnLoadListener listener) {
        mOnLoadListener = listener;
    }

    public int getLayoutState() {
        return mLayoutState;
    }

    /**
     * @param state one of {@link State}
     */
    public void setLayoutState(int state) {
        createStateViews();
        if (getAnim() != null) {
            getAnim().closeAnim();
        }
        mLayoutState = state;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStateView = child == mLoadingView || child == mFailedView || child == mNoDataView;
            boolean show = isStateView ? child == stateView(state) : state == State.SUCCESS;
            child.setVisibility(show ? VISIBLE : GONE);
        }
        if (state == State.LOADING) {
            if (getAnim() != null) {
                getAnim().showAnim();
            }
            if (mOnLoadListener != null) {
                mOnLoadListener.onLoad();
            }
        }
    }

    private View stateView(int state) {
        switch (state) {
            case State.LOADING:
                return mLoadingView;
            case State.FAILED:
                return mFailedView;
            case State.NO_DATA:
                return mNoDataView;
            default:
                return null;
        }
    }

    protected LoadAnim getAnim() {
        return mLoadingView instanceof LoadAnim ? (LoadAnim) mLoadingView : null;
    }
}
