/*
 * Movie rows for a LoadMoreBaseAdapter list. The base class handles the footer and calls
 * onCreateViewHolder_ and bindDataForView_ only for real items. Each item row shows the poster,
 * title and rating, and reports a tap with the movie.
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
import cn.net.i4u.app.nurse.mvp.model.entity.res.MovieRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.LoadMoreBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

/**
 * Movie list with a load-more footer: poster, title and rating.
 */
public class MovieAdapter extends LoadMoreBaseAdapter<MovieRes> {

    public interface OnMovieItemClickListener {
        void onMovieItemClick(MovieRes movie);
    }

    /**
     * Called on every tap without a null check, so it must be non-null.
     */
    private OnMovieItemClickListener mListener;

    public MovieAdapter(@NonNull List<MovieRes> mDataList, OnMovieItemClickListener listener) {
        super(mDataList);
        mListener = listener;
    }

    @Override
    protected ViewHolder onCreateViewHolder_(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie, parent, false));
    }

    @Override
    protected void bindDataForView_(ViewHolder holder, final MovieRes movie, int position) {
        ImageView image = holder.getView(R.id.iv_movie_image);
        TextView title = holder.getView(R.id.tv_movie_title);
        TextView rating = holder.getView(R.id.tv_movie_rating);
        // A movie without images hands loadNet a null URL instead of failing here; what happens
        // next is up to the image manager.
        NurseApp.imageManager().loadNet(movie.getImages() == null ? null : movie.getImages().getMedium(), image);
        title.setText(movie.getTitle());
        // The average is formatted into the movie_rating string; with no rating object, an empty
        // string takes its place.
        rating.setText(rating.getContext().getString(R.string.movie_rating,
                movie.getRating() == null ? "" : movie.getRating().getAverage()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onMovieItemClick(movie);
            }
        });
    }
}
