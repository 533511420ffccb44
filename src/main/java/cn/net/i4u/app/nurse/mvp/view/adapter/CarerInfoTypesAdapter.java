/*
 * Shows one text row per ServiceTypesRes, setting the row's text view to the type's name; there is
 * no header and no click handling.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ServiceTypesRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

public class CarerInfoTypesAdapter extends RecyclerBaseAdapter<ServiceTypesRes> {
    private Context mContext;

    public CarerInfoTypesAdapter(@NonNull List<ServiceTypesRes> dataList,Context context) {
        super(dataList);
        mContext=context;
    }

    @Override
    protected void bindDataForView(ViewHolder holder, ServiceTypesRes data, int position) {
        // Binds straight from the data argument, with no header offset as in the board adapters.
        TextView textView=holder.getView(R.id.id_tv_item_text);
        textView.setText(data.getName());

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the parent for layout params but does not attach the view, since RecyclerView
        // adds it itself.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_carer_info_type,parent,false);
        return new ViewHolder(v);
    }
}
