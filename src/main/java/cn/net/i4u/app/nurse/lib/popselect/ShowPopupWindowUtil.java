/*
 * show inflates a full-width pop-up at the bottom of the anchor's window and adds one text row for
 * each string resource id in contentList. Each row dismisses the pop-up and then reports its id to
 * the listener. The cancel row only dismisses. The window is focusable and also closes on a touch
 * outside it.
 */
package cn.net.i4u.app.nurse.lib.popselect;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;

import java.util.ArrayList;

/**
 * Bottom pop-up list of string resources; the clicked item's string id comes back as its key.
 */
public class ShowPopupWindowUtil {

    public interface OnPopWindowItemClickListener {
        void onPopItemClick(int key);
    }

    public static void show(Activity activity, View anchor, ArrayList<Integer> contentList,
                            final OnPopWindowItemClickListener listener) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with no parent, since the PopupWindow holds the view itself.
        View contentView = inflater.inflate(R.layout.popwindow_common_view, null);
        LinearLayout lyItems = (LinearLayout) contentView.findViewById(R.id.id_ly_pop);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        for (final Integer key : contentList) {
            // Inflated against lyItems without attaching, so the row's layout params come from the
            // row layout.
            TextView tvItem = (TextView) inflater.inflate(R.layout.popwindow_select_item, lyItems, false);
            // setText(int) treats key as a string resource id, so every entry must be a valid
            // resource id or this throws.
            tvItem.setText(key);
            tvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed first, so the window is already gone when the listener runs.
                    popupWindow.dismiss();
                    listener.onPopItemClick(key);
                }
            });
            lyItems.addView(tvItem);
        }
        contentView.findViewById(R.id.id_tv_pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // A background lets a touch outside the window dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // With zero offsets the window sits flush at the bottom; the anchor supplies only the
        // window to attach to.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
