/*
 * Shows a centered dialog with two lists, areas and beds, and reports the chosen pair to a
 * listener; constructing the dialog shows it at once. Tapping an area selects it, empties the bed
 * list and asks the listener for that area's beds through onAreaClick. The caller fills the beds
 * back in with setBedList, which also selects the first bed. Confirm dismisses the dialog and
 * passes the selected area and bed ids, while cancel dismisses it and calls onNegitiveClick.
 */
package cn.net.i4u.app.nurse.mvp.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NameIdRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.AreaBedChooseAdapter;

import java.util.List;

public class AreaBedDialog {
    private static final String TAG = AreaBedDialog.class.getSimpleName();
    private Activity activity;
    private Dialog dialog;
    private View mView;
    private LinearLayout layoutCancel;
    private LinearLayout layoutSure;
    private RecyclerView mRVArea;
    private RecyclerView mRVBed;

    private AreaBedChooseAdapter mAdapterArea = null;
    private AreaBedChooseAdapter mAdapterBed = null;

    private OnDialogClickListener clickListener;
    private List<NameIdRes> mListBed;
    private LinearLayout llayoutCancel;
    private LinearLayout llayoutSure;

    public interface OnDialogClickListener {
        void onNegitiveClick();

        void onPositiveClick(String areaId, String bedId);

        void onAreaClick(String areaId);
    }

    /**
     * The area and bed lists go straight to their adapters. rvItemClickArea and rvItemClickBed are
     * already set when they are used here, because field initializers run before the constructor
     * body even though they appear further down.
     */
    public AreaBedDialog(Activity activity, List<NameIdRes> listArea,List<NameIdRes> listBed,
                         OnDialogClickListener onClickListener) {
        this.activity = activity;
        this.clickListener = onClickListener;
        this.mListBed = listBed;
        dialog = new Dialog(activity, R.style.DialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mView = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_area_bed, null);
        layoutCancel = (LinearLayout) mView.findViewById(R.id.id_btn_cancel);
        layoutSure = (LinearLayout) mView.findViewById(R.id.id_btn_sure);
        mRVArea = (RecyclerView) mView.findViewById(R.id.id_rv_area);
        mRVBed = (RecyclerView) mView.findViewById(R.id.id_rv_bed);

        mAdapterArea = new AreaBedChooseAdapter(listArea, rvItemClickArea,activity);
        mRVArea.setAdapter(mAdapterArea);
        mRVArea.setLayoutManager(new LinearLayoutManager(activity));

        mAdapterBed = new AreaBedChooseAdapter(listBed, rvItemClickBed,activity);
        mRVBed.setAdapter(mAdapterBed);
        mRVBed.setLayoutManager(new LinearLayoutManager(activity));

        layoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(clickListener != null)
                {
                    clickListener.onNegitiveClick();
                }
            }
        });

        layoutSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(clickListener != null)
                {
                    // The ids come from whatever each adapter currently marks as selected, so
                    // after setBedList the bed id is the first bed's unless another bed was
                    // tapped.
                    clickListener.onPositiveClick(mAdapterArea.getSelectItem().getId(),
                            mAdapterBed.getSelectItem().getId());
                }
            }
        });

        showDialog();
    }

    private AreaBedChooseAdapter.OnRVItemClickListener rvItemClickArea = new AreaBedChooseAdapter.OnRVItemClickListener() {
        @Override
        public void onRvItemClick(NameIdRes res, int postion) {
            // Beds belong to a single area, so the old beds are cleared at once; the list stays
            // empty until setBedList supplies the new area's beds.
            mAdapterArea.setSelectPosition(postion);
            mAdapterBed.removeAll();
            if(clickListener != null)
            {
                clickListener.onAreaClick(res.getId());
            }
        }
    };

    private AreaBedChooseAdapter.OnRVItemClickListener rvItemClickBed = new AreaBedChooseAdapter.OnRVItemClickListener() {
        @Override
        public void onRvItemClick(NameIdRes res, int postion) {
            mAdapterBed.setSelectPosition(postion);
        }
    };

    /**
     * 设置弹窗中的床位信息
     * @param bedList
     */
    public void setBedList(List<NameIdRes> bedList){
        // mListBed is kept in step with the adapter. The selection resets to index 0 because any
        // earlier bed index referred to another area's list.
        mListBed = bedList;
        mAdapterBed.replaceData(bedList);
        mAdapterBed.setSelectPosition(0);
    }




    /**
     * Sizes the window from the default display at 90% of its height and 70% of its width,
     * truncated to int; for example, a display 1920 wide and 1200 high gives a window 1344 wide
     * and 1080 high.
     */
    private void showDialog() {
        // Back can close the dialog, and that path calls neither listener method.
        dialog.setCancelable(true);
        dialog.setContentView(mView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.height = (int) (d.getHeight() * 0.9);
        p.width = (int) (d.getWidth() * 0.7);
        p.alpha = 1.0f;
        dialogWindow.setAttributes(p);
        dialog.show();
    }

}
