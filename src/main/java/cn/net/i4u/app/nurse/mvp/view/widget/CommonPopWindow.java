/*
 * Shows a centred, focusable popup with a title and a vertical list of NameIdRes rows, and dims
 * the host activity while it is open. The constructor inflates the layout, binds the list through
 * CommonChooseAdapter and wires the cancel button. showPopWindow then displays the popup and
 * lowers the activity window's alpha, and the dismiss listener puts the alpha back. A row click
 * passes the item and its position to the caller's OnPopItemClickListener and then closes the
 * popup.
 */
package cn.net.i4u.app.nurse.mvp.view.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NameIdRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.CommonChooseAdapter;

import java.util.List;

public class CommonPopWindow extends PopupWindow {

    /**
     * Host activity whose window is dimmed in showPopWindow and restored in restoreView, so both
     * calls act on the same window.
     */
    private Activity activity;

    private View mView;
    private RecyclerView mRecyclerView;
    private LinearLayout llayout;
    private OnPopItemClickListener clickListener;

    @SuppressLint("InflateParams")
    public CommonPopWindow(
            Activity activity,
            List<NameIdRes> mDataList,
            OnPopItemClickListener onItemClickListener,
            String title) {

        super(activity);
        this.activity = activity;
        clickListener = onItemClickListener;

        //装载布局
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.layout_pop_common, null);

        TextView textView = (TextView) mView.findViewById(R.id.id_tv_pop_common);
        textView.setText(title);

        mRecyclerView = (RecyclerView)mView.findViewById(R.id.id_rv_pop_common);
        llayout = (LinearLayout) mView.findViewById(R.id.id_btn_pop_cancel);

        // rvItemClickListener is already non-null here because field initializers run right after
        // super(activity), before the rest of this constructor body.
        CommonChooseAdapter mAdapter = new CommonChooseAdapter(mDataList, rvItemClickListener, activity);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // The cancel area only dismisses, which still fires the dismiss listener below and so
        // undoes the dim.
        llayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        // 设置布局内容
        this.setContentView(mView);
        // 设置弹出窗体的宽和高
        this.setWidth(LayoutParams.WRAP_CONTENT);
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupAnimation);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 点击窗体外部可关闭
        this.setOutsideTouchable(true);
        // 关闭时恢复窗口透明度
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreView();
            }
        });

    }

    /**
     * Adapter callback that forwards the chosen row and closes the popup only when a caller
     * listener exists; with a null listener a row tap leaves the popup open.
     */
    private CommonChooseAdapter.OnRVItemClickListener rvItemClickListener = new CommonChooseAdapter.OnRVItemClickListener() {

        @Override
        public void onRvItemClick(NameIdRes nameIdRes, int position) {
            if (clickListener != null) {
                clickListener.onPopItemClick(nameIdRes, position);
                CommonPopWindow.this.dismiss();
            }
        }

    };


    /**
     * Shows the popup centred on v's window, then sets the activity window alpha to 0.7 with
     * FLAG_DIM_BEHIND; the order is show first, then dim.
     */
    public void showPopWindow(View v) {
        this.showAtLocation(v, Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }


    /**
     * Reverses showPopWindow by setting alpha back to 1 and clearing the dim flag; setAttributes
     * is needed so the edited parameters reach the window.
     */
    private void restoreView() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }


    /**
     * Caller hook that receives the chosen NameIdRes and its adapter position.
     */
    public interface OnPopItemClickListener {
        void onPopItemClick(NameIdRes nameIdRes, int position);
    }

}
