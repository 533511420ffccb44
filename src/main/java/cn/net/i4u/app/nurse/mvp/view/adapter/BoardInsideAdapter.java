/*
 * Builds an in-hospital board table. Position 0 is a header row, and each later position shows one
 * location with its carers laid out in a flowing nested list. getItemCount adds one slot for the
 * header and getItem shifts positions back by one, so adapter position p maps to data index p-1.
 * bindDataForView relies on that shift by fetching its own item instead of using the one passed
 * in. Each data row gets a new child adapter that shares the board listener, so order taps in the
 * nested list reach the same callback.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.common.IFinder;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CarerBoardHospitalRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.NestedRecyclerView;
import com.library.flowlayout.SpaceItemDecoration;

import java.util.List;

public class BoardInsideAdapter extends RecyclerBaseAdapter<CarerBoardHospitalRes> {

    private static final String TAG = BoardInsideAdapter.class.getSimpleName();

    private final int TYPE_ITEM = 1;
    private final int TYPE_HEADER = 2; //说明是带有Header的

    private Context mContext;
    private RVBoardItemClickListener rvItemClickListener;

    public BoardInsideAdapter(Context context, @NonNull List<CarerBoardHospitalRes> mDataList, RVBoardItemClickListener rvItemClickListener) {
        super(mDataList);
        this.mContext = context;
        this.rvItemClickListener = rvItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header, so an empty data list still yields a single header row.
        return super.getItemCount() + 1;
    }

    @Override
    public CarerBoardHospitalRes getItem(int position) {
        // Example: position 1 returns data index 0. Position 0 would ask for index -1, so only
        // data positions should be passed here.
        return super.getItem(position - 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_HEADER;
        return TYPE_ITEM;
    }

    @Override
    protected void bindDataForView(ViewHolder holder, CarerBoardHospitalRes ress, int position) {
        // Header rows have fixed content and are skipped.
        if (holder.getItemViewType() != TYPE_HEADER) {
            final CarerBoardHospitalRes temp = getItem(position);

            TextView tvNum = holder.getView(R.id.id_board_tv_num);
            TextView tvSpot = holder.getView(R.id.id_board_tv_spot);

            NestedRecyclerView recyclerView = holder.getView(R.id.id_rv_item);
            // A new layout manager and child adapter are set on every bind, replacing the ones a
            // recycled row held.
            FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
            recyclerView.addItemDecoration(new SpaceItemDecoration(IFinder.dp2px(mContext, 0)));
            recyclerView.setLayoutManager(flowLayoutManager);

            BoardInsideItemAdapter mAdapter = new BoardInsideItemAdapter(temp.getPersonal(), mContext, rvItemClickListener);
            recyclerView.setAdapter(mAdapter);

            // The row number is the adapter position, so the first location shows 1 because the
            // header takes 0.
            tvNum.setText("" + position);
            tvSpot.setText(temp.getSpotName());

            // Rows alternate grey for even and white for odd positions, and the last row uses the
            // bottom-corner drawable of the matching shade. Example: with 3 locations the count is
            // 4, so row 2 is grey, row 1 is white, and row 3, the last and odd, gets the normal
            // bottom drawable.
            if (position % 2 == 0) {
                if (position == getItemCount() - 1)
                    holder.itemView.setBackgroundResource(R.drawable.bg_board_buttom_select);
                else
                    holder.itemView.setBackgroundResource(R.color.bg_grey_ea);
            } else {
                if (position == getItemCount() - 1)
                    holder.itemView.setBackgroundResource(R.drawable.bg_board_buttom_normal);
                else
                    holder.itemView.setBackgroundResource(R.color.white);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // The view type from getItemViewType picks the header layout or the row layout.
        if (viewType == TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_board_inside_header, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_board_inside, parent, false);
        }
        return new ViewHolder(view);
    }

}
