/*
 * Fills icon-and-name cells from MenuIconRes, where both fields are resource ids. Each tap is
 * forwarded with the item, its position and the tapped row view.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.MenuIconRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

/**
 * Menu icons with their names (both resource ids) on the Workbench and Report tabs.
 */
public class MenusAdapter extends RecyclerBaseAdapter<MenuIconRes> {
    private Context mContext;
    private OnRVItemClickListener mListener;

    public MenusAdapter(@NonNull List<MenuIconRes> mDataList, Context context, OnRVItemClickListener listener) {
        super(mDataList);
        mContext = context;
        mListener = listener;
    }

    public interface OnRVItemClickListener {
        void onRvItemClick(MenuIconRes res, int position, View v);
    }

    @Override
    protected void bindDataForView(ViewHolder holder, final MenuIconRes res, final int position) {
        ImageView imageView = holder.getView(R.id.id_img_item_icon);
        TextView textView = holder.getView(R.id.id_tv_item_text);
        // Both setters take resource ids: setText(int) resolves a string resource, so the model
        // must hold an R.string id, not literal text.
        imageView.setImageResource(res.getImgResId());
        textView.setText(res.getNameResId());

        // The tapped view is passed on so the listener can, for example, anchor a popup to that
        // cell. It is the whole row, because the listener sits on itemView.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, taps do nothing.
                if (mListener != null) mListener.onRvItemClick(res, position, v);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_icon, parent, false);
        return new ViewHolder(view);
    }
}
