/*
 * Shows a popup menu of actions for one bed record (a BedSickItemRes) and reports the chosen
 * action to an OnPopClickListener. The constructor inflates the menu layout and finds its nine
 * rows. initViews shows only the rows that fit the bed's status and order fields, and initEvent
 * sends every row to one shared click listener. That listener matches the row's view id, passes
 * the same bedRes to the matching callback and then dismisses. showPopWindow places the menu next
 * to an anchor view and dims the activity's window; the dismiss listener restores the window, so
 * the two calls form a matched pair.
 */
package cn.net.i4u.app.nurse.mvp.view.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.lib.log.LogTrace;
import cn.net.i4u.app.nurse.mvp.model.entity.res.BedSickItemRes;

public class BedOperateWindow extends PopupWindow {
    private final static String TAG = BedOperateWindow.class.getSimpleName();

    /**
     * Kept so the popup can dim the activity's window when it is shown and undo the dimming when
     * it is dismissed.
     */
    private Activity activity = null;
    private View mMenuView;

    /**
     * The same object decides which rows initViews shows, and it is passed unchanged to whichever
     * callback the user picks.
     */
    private BedSickItemRes bedRes = null;

    // 布局控件
    private LinearLayout lyLook = null;
    private LinearLayout lyCreate = null;
    private LinearLayout lyCheck = null;
    private LinearLayout lyIn = null;
    private LinearLayout lyOut = null;
    private LinearLayout lyChange = null;
    private LinearLayout lyEdit = null;
    private LinearLayout lyChangeIn = null;
    private LinearLayout lyChangeOut = null;

    private OnPopClickListener onPopClickListener = null;// 接口变量

    // 自定义的弹出框的OnItemClick接口
    public interface OnPopClickListener {
        /**
         * Each callback gets the bedRes given to the constructor. It is called just before the
         * popup dismisses, so the window is still dimmed while it runs.
         */
        void onOpenOrder(BedSickItemRes res);//打开订单

        void onBedIn(BedSickItemRes res);//入指定床位

        void onBedOut(BedSickItemRes res);//退指定床位

        void onCheckOrder(BedSickItemRes res);//验证订单

        void onBedChange(BedSickItemRes res);//转证指定床位

        void onBedEdit(BedSickItemRes res);//修改指定床位

        void onCreateOrder(BedSickItemRes res);//下订单

        void onBedChangeIn(BedSickItemRes res);//转证指定床位

        void onBedChangeOut(BedSickItemRes res);//转出指定床位
    }

    /**
     * The inflate call below has no parent, so the layout_* attributes on the root of the XML are
     * ignored; the popup's own size is set further down instead. initViews and initEvent need all
     * nine rows to be found first.
     */
    @SuppressLint("InflateParams")
    public BedOperateWindow(Activity activity, BedSickItemRes res, OnPopClickListener onPopClickListener) {
        super(activity);
        this.activity = activity;
        this.bedRes = res;
        this.onPopClickListener = onPopClickListener;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.layout_pop_bed_operate, null);
        lyLook = (LinearLayout) mMenuView.findViewById(R.id.id_ly_item_look_order);
        lyCreate = (LinearLayout) mMenuView.findViewById(R.id.id_ly_item_create_order);
        lyCheck = (LinearLayout) mMenuView.findViewById(R.id.id_ly_item_check);

        lyIn = (LinearLayout) mMenuView.findViewById(R.id.id_ly_item_in);
        lyOut = (LinearLayout) mMenuView.findViewById(R.id.id_ly_item_out);
        lyChange = (LinearLayout) mMenuView.findViewById(R.id.id_ly_item_change);

        lyEdit = (LinearLayout) mMenuView.findViewById(R.id.id_ly_item_edit);
        lyChangeIn = (LinearLayout) mMenuView.findViewById(R.id.id_ly_item_change_in);
        lyChangeOut = (LinearLayout) mMenuView.findViewById(R.id.id_ly_item_change_out);

        // 设置弹出窗体的内容布局
        setContentView(mMenuView);
        // With ADJUST_RESIZE the popup resizes rather than being covered if a soft keyboard opens
        // while it is focused.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置弹出窗体的宽
        setWidth(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        setHeight(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);
        // Touches outside the popup dismiss it. The non-null transparent background set above is
        // what lets the popup receive those outside touches on older platform versions.
        setOutsideTouchable(true);// 点之外消失

        // initViews must run after the rows are found and bedRes is assigned, because it reads
        // both.
        initViews();
        initEvent();
        // Every dismissal, whether from a menu row or from a touch outside, goes through here and
        // clears the dimming that showPopWindow applied.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreView();
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // All rows start hidden, so only the rows chosen below end up visible.
        lyLook.setVisibility(View.GONE);
        lyCreate.setVisibility(View.GONE);
        lyCheck.setVisibility(View.GONE);
        lyChange.setVisibility(View.GONE);
        lyIn.setVisibility(View.GONE);
        lyOut.setVisibility(View.GONE);
        lyEdit.setVisibility(View.GONE);
        lyChangeIn.setVisibility(View.GONE);
        lyChangeOut.setVisibility(View.GONE);


        // Only an exact "Y" status takes this branch. Any other value, null included, shows just
        // the in and change-in rows.
        if ("Y".equals(bedRes.getStatus())) {
            // Only an empty orderId shows the create row. A null orderId makes "".equals return
            // false, so the look row is shown in that case.
            if (!"".equals(bedRes.getOrderId())) {
                lyLook.setVisibility(View.VISIBLE);
            } else {
                lyCreate.setVisibility(View.VISIBLE);
            }
            // The check row is added alongside the look or create row when orderStatus is "S" or
            // "P". A null orderStatus matches neither.
            if ("S".equals(bedRes.getOrderStatus()) || "P".equals(bedRes.getOrderStatus())) {
                lyCheck.setVisibility(View.VISIBLE);
            }

            lyOut.setVisibility(View.VISIBLE);
            lyChange.setVisibility(View.VISIBLE);

            lyChangeOut.setVisibility(View.VISIBLE);
            lyEdit.setVisibility(View.VISIBLE);
        } else {
            lyIn.setVisibility(View.VISIBLE);
            lyChangeIn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化控件点击事件
     */
    private void initEvent() {
        // The clickListener field is assigned by its initializer before the constructor body runs,
        // so it is never null here.
        lyLook.setOnClickListener(clickListener);
        lyCreate.setOnClickListener(clickListener);
        lyCheck.setOnClickListener(clickListener);
        lyChange.setOnClickListener(clickListener);
        lyIn.setOnClickListener(clickListener);
        lyOut.setOnClickListener(clickListener);
        lyEdit.setOnClickListener(clickListener);
        lyChangeIn.setOnClickListener(clickListener);
        lyChangeOut.setOnClickListener(clickListener);
    }

    /**
     * 按键监听器
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Rows are told apart by view id. Each case calls its callback only when a listener
            // was given, and it dismisses whether or not it did.
            switch (v.getId()) {
                case R.id.id_ly_item_look_order:
                    if (onPopClickListener != null) {
                        onPopClickListener.onOpenOrder(bedRes);
                    }
                    dismiss();
                    break;
                case R.id.id_ly_item_create_order:
                    if (onPopClickListener != null) {
                        onPopClickListener.onCreateOrder(bedRes);
                    }
                    dismiss();
                    break;
                case R.id.id_ly_item_check:
                    if (onPopClickListener != null) {
                        onPopClickListener.onCheckOrder(bedRes);
                    }
                    dismiss();
                    break;
                case R.id.id_ly_item_in:
                    if (onPopClickListener != null) {
                        onPopClickListener.onBedIn(bedRes);
                    }
                    dismiss();
                    break;
                case R.id.id_ly_item_out:
                    if (onPopClickListener != null) {
                        onPopClickListener.onBedOut(bedRes);
                    }
                    dismiss();
                    break;
                case R.id.id_ly_item_change:
                    if (onPopClickListener != null) {
                        onPopClickListener.onBedChange(bedRes);
                    }
                    dismiss();
                    break;
                case R.id.id_ly_item_change_in:
                    if (onPopClickListener != null) {
                        onPopClickListener.onBedChangeIn(bedRes);
                    }
                    dismiss();
                    break;
                case R.id.id_ly_item_change_out:
                    if (onPopClickListener != null) {
                        onPopClickListener.onBedChangeOut(bedRes);
                    }
                    dismiss();
                    break;
                case R.id.id_ly_item_edit:
                    if (onPopClickListener != null) {
                        onPopClickListener.onBedEdit(bedRes);
                    }
                    dismiss();
                    break;
                // Clicks from views whose ids are not listed above do nothing and leave the popup
                // open.
                default:
                    break;
            }
        }
    };

    /**
     * 显示popupWindow
     *
     * @param parent 显示在相对于此控件的位置
     */
    public void showPopWindow(View parent) {
        // Gravity.NO_GRAVITY makes showAtLocation treat p[0] and p[1] as screen coordinates of the
        // popup's top-left corner, so the position is worked out before showing.
        int[] p = calculatePopWindowPos(parent, mMenuView);
        showAtLocation(parent, Gravity.NO_GRAVITY, p[0], p[1]);

        // The activity window's alpha drops to 0.7 and FLAG_DIM_BEHIND is set. restoreView puts
        // alpha back to 1 and clears the flag when the popup is dismissed.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 恢复界面的原状
     */
    private void restoreView() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 计算window显示的位置，根据剩余空间决定在anchorView的下方或上方、右侧或左侧显示
     *
     * @param anchorView  呼出window的view
     * @param contentView window的内容布局
     * @return window显示的左上角的xOff, yOff坐标
     */
    private int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        // Places the popup's top-left corner at a point one third down and two thirds across the
        // anchor. It flips left or up from that point when the measured window would not fit
        // toward the right or bottom edge of the screen.
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        // 获取锚点View的高
        final int anchorHeight = anchorView.getHeight();
        // 获取锚点View的宽
        final int anchorWidth = anchorView.getWidth();

        // 获取屏幕的高宽
        final int screenHeight = anchorView.getContext().getResources().getDisplayMetrics().heightPixels;
        final int screenWidth = anchorView.getContext().getResources().getDisplayMetrics().widthPixels;
        // 测量contentView
        contentView.measure(0, 0);
        int windowHeight = contentView.getMeasuredHeight();
        int windowWidth = contentView.getMeasuredWidth();

        LogTrace.i(TAG, "calculatePopWindowPos", "\nanchorLoc[0]=" + anchorLoc[0] + "    anchorLoc[1]=" + anchorLoc[1]);
        LogTrace.i(TAG, "calculatePopWindowPos", "\nanchorHeight=" + anchorHeight + "    anchorWidth=" + anchorWidth + "\nscreenHeight=" + screenHeight + "    screenWidth=" + screenWidth + "\nwindowHeight=" + windowHeight + "    windowWidth=" + windowWidth);

        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        // The popup opens downward only when the space below the anchor's upper third is larger
        // than the window. For example, with screenHeight 1920, anchor top 1500, anchorHeight 90
        // and windowHeight 600, 1920 - 1500 - 30 = 390 is not greater than 600, so it opens
        // upward.
        final boolean isNeedShowDown = (screenHeight - anchorLoc[1] - anchorHeight / 3 > windowHeight);
        int Height = windowHeight - anchorHeight;
        if (isNeedShowDown) {
            // do nothing
        } else if (isNeedShowUp) {// 如果显示不下
            Height = windowHeight - anchorHeight;
        } else {
            Height = windowHeight - anchorHeight;
        }

        // 左右的处理
        int Width;
        if (windowWidth < anchorWidth) {
            Width = windowWidth - anchorWidth;
        } else {
            Width = windowWidth - anchorWidth;
        }
        // x向左偏移才能全部显示，y向上才能显示全
        final int x = (((screenWidth - anchorLoc[0] - anchorWidth * 2 / 3) > windowWidth)) ? anchorLoc[0] + anchorWidth * 2 / 3
                : (anchorLoc[0] + anchorWidth * 2 / 3 - windowWidth);
        // Continuing the upward example above, y = 1500 + 30 - 600 = 930, which puts the window's
        // bottom edge at the anchor's one-third line.
        final int y = (isNeedShowDown) ? anchorLoc[1] + anchorHeight / 3 : anchorLoc[1] + anchorHeight / 3 - windowHeight;
        windowPos[0] = x;
        windowPos[1] = y;
        return windowPos;


    }

}
