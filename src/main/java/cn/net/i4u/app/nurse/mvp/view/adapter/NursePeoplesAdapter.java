/*
 * Binds cared-person records into rows showing name, card id, gender text and phone for a
 * load-more list. The base adapter calls the underscore-suffixed hooks to create and fill item
 * rows. Tapping a row hands that person's record to the listener.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.common.IFinder;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CaredPersonRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.LoadMoreBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

/**
 * 被护理人信息列表数据
 *
 */

public class NursePeoplesAdapter extends LoadMoreBaseAdapter<CaredPersonRes> {

    private OnRVItemClickListener mListener;

    public NursePeoplesAdapter(@NonNull List<CaredPersonRes> mDataList, OnRVItemClickListener listener) {
        super(mDataList);

        mListener = listener;
    }

    /**
     * Each bind sets all four fields, so a recycled row shows nothing from the person it held
     * before.
     */
    @Override
    protected void bindDataForView_(ViewHolder holder, final CaredPersonRes res, int position) {
        TextView name = holder.getView(R.id.id_item_cared_name);
        TextView sex = holder.getView(R.id.id_item_cared_sex);
        TextView num = holder.getView(R.id.id_item_cared_num);
        TextView phone = holder.getView(R.id.id_item_cared_phone);


        name.setText(res.getName());
        num.setText(res.getCardId());
        // The stored sex value is turned into display text by IFinder.getGender rather than shown
        // as stored.
        sex.setText(IFinder.getGender(res.getSex()));
        phone.setText(res.getPhone());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, a tap does nothing.
                if(mListener != null){
                    mListener.onRVItemItemClick(res);
                }
            }
        });
    }

    @Override
    protected ViewHolder onCreateViewHolder_(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cared_person, parent, false);
        return new ViewHolder(view);
    }



    public interface OnRVItemClickListener {
        public void onRVItemItemClick(CaredPersonRes res);
    }
}
