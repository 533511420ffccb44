/*
 * Shows saved MovieCollect rows. The poster is loaded from the network through the app's image
 * manager and the title is set as text. The delete button reports the movie with its current
 * adapter position, so the caller can remove that row.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.entity.table.MovieCollect;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

/**
 * Collected movies: poster, title and a delete button.
 */
public class CollectAdapter extends RecyclerBaseAdapter<MovieCollect> {

    public interface OnDeleteClickListener {
        void onDeleteClick(MovieCollect movie, int position);
    }

    /**
     * Called on every delete tap without a null check, so it must be non-null.
     */
    private OnDeleteClickListener mListener;

    public CollectAdapter(@NonNull List<MovieCollect> mDataList, OnDeleteClickListener listener) {
        super(mDataList);
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect, parent, false));
    }

    @Override
    protected void bindDataForView(final ViewHolder holder, final MovieCollect movie, int position) {
        ImageView image = holder.getView(R.id.iv_collect_image);
        TextView title = holder.getView(R.id.tv_collect_title);
        NurseApp.imageManager().loadNet(movie.getImage(), image);
        title.setText(movie.getTitle());
        holder.getView(R.id.tv_collect_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time instead of using the bound position, so
                // the index still matches the row after earlier rows are removed. It can be
                // RecyclerView.NO_POSITION (-1) while a layout update is pending.
                mListener.onDeleteClick(movie, holder.getAdapterPosition());
            }
        });
    }
}
