/*
 * Shows a centred, focusable popup that lists NursePackagePkgsRes items through
 * PackageChooseAdapter and dims the host activity while open. showPopWindow displays it and sets
 * the activity window alpha to 0.7. The dismiss listener restores full opacity, so the cancel
 * button, an outside tap and an item choice all undo the dim. A chosen item goes to
 * OnPopItemClickListener without a position, and the popup then closes.
 */
package cn.net.i4u.app.nurse.mvp.view.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NursePackagePkgsRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.PackageChooseAdapter;

import java.util.List;

public class PkgPopWindow extends PopupWindow {

    /**
     * Activity whose window attributes are dimmed and then restored; both steps read and write
     * this same window.
     */
    private Activity activity;

    private View mMenuView;
    private RecyclerView mRecyclerView;
    private LinearLayout llayout;
    private OnPopItemClickListener clickListener;

    @SuppressLint("InflateParams")
    public PkgPopWindow(Activity activity, List<NursePackagePkgsRes> mDataList, OnPopItemClickListener onItemClickListener) {

        super(activity);
        this.activity = activity;
        clickListener = onItemClickListener;

        //装载布局
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.layout_pop_pkgs, null);

        mRecyclerView = (RecyclerView)mMenuView.findViewById(R.id.id_rv_nurse_pkgs);
        llayout = (LinearLayout) mMenuView.findViewById(R.id.id_btn_pop_cancel);

        // rvItemClickListener is non-null here since field initializers run right after
        // super(activity).
        PackageChooseAdapter mAdapter = new PackageChooseAdapter(mDataList, rvItemClickListener, activity);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // Cancel only dismisses; the dismiss listener then restores the activity's opacity.
        llayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // Adjust-resize lets the popup window resize if a soft keyboard appears while it has
        // focus.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置弹出窗体的宽
        this.setWidth(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupAnimation);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 点击窗体外部可关闭
        this.setOutsideTouchable(true);
        // Restoring on every dismissal is needed because showPopWindow changed the activity window
        // itself, not the popup.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreView();
            }
        });

    }

    /**
     * Forwards the item and dismisses only when a caller listener exists; with a null listener an
     * item tap does nothing.
     */
    private PackageChooseAdapter.OnRVItemClickListener rvItemClickListener = new PackageChooseAdapter.OnRVItemClickListener() {
        @Override
        public void onRvItemClick(NursePackagePkgsRes packageRes) {
            if (clickListener != null) {
                clickListener.onPopItemClick(packageRes);
                PkgPopWindow.this.dismiss();
            }
        }
    };


    /**
     * Shows first, then dims: alpha 0.7 plus FLAG_DIM_BEHIND on the activity window, which
     * restoreView undoes.
     */
    public void showPopWindow(View v) {
        this.showAtLocation(v, Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }


    /**
     * Sets alpha to 1 and clears the dim flag; setAttributes is needed because editing the
     * LayoutParams object alone does not update the window.
     */
    private void restoreView() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }


    /**
     * 菜单项点击监听事件
     */
    public interface OnPopItemClickListener {
        void onPopItemClick(NursePackagePkgsRes packageRes);
    }

}
