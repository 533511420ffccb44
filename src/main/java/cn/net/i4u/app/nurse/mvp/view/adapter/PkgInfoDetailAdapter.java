/*
 * Shows a package detail page as a list whose first row is a header with the package name and
 * price. The remaining rows are content groups, each shifted one place from the backing list. Each
 * group row has a title, a nested list of content lines bound by PkgInfoDetailContentAdapter, and
 * a media strip showing up to two pictures or videos. Video addresses pass through the
 * application's proxy, and media heights are computed from the screen's long side.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JzvdStd;
import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.other.NurseLog;
import cn.net.i4u.app.nurse.lib.util.ConfigUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.MediaRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NursePkgGroupRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

/**
 * 护理套餐详情 套餐内容RecyclerAdapter
 */
public class PkgInfoDetailAdapter extends RecyclerBaseAdapter<NursePkgGroupRes> {

    private static final String TAG = PkgInfoDetailAdapter.class.getSimpleName();
    private Context mContext;
    /**
     * View types: 2 marks the header at position 0, and 1 marks every group row.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_HEADER = 2;

    /**
     * Header texts stay empty until setNamePrice stores new values and rebinds the list.
     */
    private String name = "";
    private String price = "";

    public PkgInfoDetailAdapter(@NonNull List<NursePkgGroupRes> mDataList, Context context) {
        super(mDataList);
        mContext = context;
    }


    public void setNamePrice(String name, String price) {
        this.name = name;
        this.price = price;
        this.notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // One extra row holds the header, so an empty group list still shows it.
        return super.getItemCount() + 1;
    }

    /**
     * Adapter position 1 maps to list index 0; position 0 has no item of its own.
     */
    @Override
    public NursePkgGroupRes getItem(int position) {
        //position 0 为头部 所以数据减1
        return super.getItem(position - 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.support.v7.widget.RecyclerView.Adapter#onCreateViewHolder(android
     * .view.ViewGroup, int)
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pkg_info_detail_header, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pkg_info_detail, parent, false);
        }

        return new ViewHolder(view);
    }

    @Override
    protected void bindDataForView(ViewHolder holder, NursePkgGroupRes groupRes, int position) {
        // The header is filled only from the stored name and price, never from groupRes.
        if (holder.getItemViewType() == TYPE_HEADER) {
            TextView tvName = holder.getView(R.id.id_tv_item_text);
            TextView tvPrice = holder.getView(R.id.id_tv_item_value);
            NurseLog.i(TAG, "groupRes=====" + groupRes + "   position=" + position + "   tvName=" + tvName);
            tvName.setText(name);
            tvPrice.setText(price);
            return;
        } else {
            NurseLog.i(TAG, "groupRes------" + groupRes + "   position=" + position);
            // The group is read through the shifted getItem, so position 3 binds list index 2.
            NursePkgGroupRes temp = getItem(position);
            TextView tvName = holder.getView(R.id.id_tv_item_group_name);
            RecyclerView recyclerView = holder.getView(R.id.id_rv_detail_info_content);
            LinearLayout lyMdedia = holder.getView(R.id.id_item_ly_media);
            ImageView ivPic1 = holder.getView(R.id.id_item_iv1);
            ImageView ivPic2 = holder.getView(R.id.id_item_iv2);
            JzvdStd jv1 = holder.getView(R.id.id_item_vp1);
            JzvdStd jv2 = holder.getView(R.id.id_item_vp2);
            View view = holder.getView(R.id.id_item_blank);

            tvName.setText(temp.getTitle());
            // A new inner adapter and layout manager are set on every bind, replacing whatever the
            // recycled row showed before.
            PkgInfoDetailContentAdapter mAdapter = new PkgInfoDetailContentAdapter(temp.getContent(), mContext);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(mAdapter);

            List<MediaRes> imgs = temp.getImgs();
            List<MediaRes> video = temp.getVideo();
            // The layout is chosen from the picture and video counts: none hides the strip, one
            // fills the first slot at the taller single height, and two or more fill two slots.
            // Both lists are sized directly, so neither may be null.
            if ((imgs.size() + video.size()) == 0) {
                lyMdedia.setVisibility(View.GONE);
            } else {
                if (imgs.size() + video.size() == 1) {
                    lyMdedia.setVisibility(View.VISIBLE);
                    // The blank spacer appears only in the mixed picture-and-video layout.
                    view.setVisibility(View.GONE);
                    if (imgs.size() == 1) {
                        ivPic1.setVisibility(View.VISIBLE);
                        ivPic2.setVisibility(View.GONE);
                        jv1.setVisibility(View.GONE);
                        jv2.setVisibility(View.GONE);
                        setMediaHeight(ivPic1, true);
                        NurseApp.imageManager().loadNet(imgs.get(0).getUrl(), ivPic1);
                    } else {
                        ivPic1.setVisibility(View.GONE);
                        ivPic2.setVisibility(View.GONE);
                        jv1.setVisibility(View.VISIBLE);
                        jv2.setVisibility(View.GONE);
                        setMediaHeight(jv1, true);
                        jv1.setUp(getProxyUrl(video.get(0).getUrl()), "", 0);
                    }
                } else {
                    lyMdedia.setVisibility(View.VISIBLE);
                    // Two pictures are used when there are exactly two or when there are no
                    // videos. This check comes first, so two pictures plus two videos show the
                    // pictures, and three pictures with no video show the first two.
                    if (imgs.size() == 2 || video.isEmpty()) {
                        ivPic1.setVisibility(View.VISIBLE);
                        ivPic2.setVisibility(View.VISIBLE);
                        jv1.setVisibility(View.GONE);
                        jv2.setVisibility(View.GONE);
                        view.setVisibility(View.GONE);
                        setMediaHeight(ivPic1, false);
                        setMediaHeight(ivPic2, false);
                        NurseApp.imageManager().loadNet(imgs.get(0).getUrl(), ivPic1);
                        NurseApp.imageManager().loadNet(imgs.get(1).getUrl(), ivPic2);
                    } else if (video.size() == 2 || imgs.isEmpty()) {
                        ivPic1.setVisibility(View.GONE);
                        ivPic2.setVisibility(View.GONE);
                        jv1.setVisibility(View.VISIBLE);
                        jv2.setVisibility(View.VISIBLE);
                        view.setVisibility(View.GONE);
                        setMediaHeight(jv1, false);
                        setMediaHeight(jv2, false);
                        jv1.setUp(getProxyUrl(video.get(0).getUrl()), "", 0);
                        jv2.setUp(getProxyUrl(video.get(1).getUrl()), "", 0);
                    } else {
                        // The remaining cases have at least one of each, such as one picture and
                        // one video, or three pictures and one video. They show the first picture
                        // beside the first video, with the spacer visible.
                        ivPic1.setVisibility(View.VISIBLE);
                        ivPic2.setVisibility(View.GONE);
                        jv1.setVisibility(View.VISIBLE);
                        jv2.setVisibility(View.GONE);
                        view.setVisibility(View.VISIBLE);
                        setMediaHeight(ivPic1, false);
                        setMediaHeight(jv1, false);
                        NurseApp.imageManager().loadNet(imgs.get(0).getUrl(), ivPic1);
                        jv1.setUp(getProxyUrl(video.get(0).getUrl()), "", 0);
                    }
                }
            }
        }

    }

    /**
     * 获得代理服务器地址
     *
     * @param resourcePath 真实视频地址
     * @return 代理服务器地址
     */
    private String getProxyUrl(String resourcePath) {
        // The player receives the address produced by the proxy held by the application instance
        // instead of the stored address.
        return NurseApplication.getInstance().getProxy(mContext).getProxyUrl(resourcePath);
    }

    private void setMediaHeight(View view, boolean one) {
        // A single item gets half of three quarters of the long side, and each of two items gets a
        // quarter. Example: long side 1920 gives layoutWidth 1440, so 720 for one item and 480 for
        // each of two.
        int width = ConfigUtil.getScreenLongSide(mContext);
        int layoutWidth = (int) (width / 4f * 3);
        // This cast requires the media view's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        if (one) {
            params.height = (int) (layoutWidth * 0.5f);
        } else {
            params.height = (int) (width * 0.25f);
        }
        view.setLayoutParams(params);

    }
}
