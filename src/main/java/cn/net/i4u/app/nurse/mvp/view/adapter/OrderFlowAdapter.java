/*
 * Renders one timeline card per order-flow record and picks which optional rows of the
 * item_order_flow layout to show from two record fields: its content text and its remark code.
 * bindDataForView sets every row's visibility on every call, so a recycled holder never keeps rows
 * from an earlier record. The content value "服务结算" sends the amount to the settlement row. Any of
 * six recognised payment codes in the remark sends it to the recharge row and selects a
 * payment-method label. Taps on the signature image or the bill text go to the listener given at
 * construction.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ImgRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.OrderFlowRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;
import cn.net.i4u.app.nurse.util.StringUtil;

import java.util.List;

/**
 * 订单流水RecyclerAdapter
 */
public class OrderFlowAdapter extends RecyclerBaseAdapter<OrderFlowRes> {

    /**
     * Receives signature and bill taps; when null, both taps are ignored.
     */
    private OnImgClickListener mListener;

    public OrderFlowAdapter(@NonNull List<OrderFlowRes> mDataList, OnImgClickListener onImgClickListener) {
        super(mDataList);
        mListener = onImgClickListener;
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_flow, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindDataForView(ViewHolder holder, final OrderFlowRes orderFlowRes, final int position) {
        TextView content = holder.getView(R.id.content);
        TextView rechargeAmount = holder.getView(R.id.recharge_amount);
        LinearLayout rechargeAmountLL = holder.getView(R.id.ll_recharge_amount);
        TextView settlementAmount = holder.getView(R.id.settlement_amount);
        TextView tvBill = holder.getView(R.id.settlement_amount_bill);
        LinearLayout settlementAmountLL = holder.getView(R.id.ll_settlement_amount);
        TextView paymentMethod = holder.getView(R.id.payment_method);
        LinearLayout paymentMethodLL = holder.getView(R.id.ll_payment_method);
        TextView remarks = holder.getView(R.id.remarks);
        LinearLayout remarksLL = holder.getView(R.id.ll_remarks);
        ImageView signature = holder.getView(R.id.signature);
        LinearLayout signatureLL = holder.getView(R.id.ll_signature);
        TextView operator = holder.getView(R.id.id_item_tv_operator);
        TextView time = holder.getView(R.id.id_item_tv_time);
        LinearLayout view = holder.getView(R.id.ll_operator);

        //设置信息
        content.setText(orderFlowRes.getContent());
        // The two connector lines join neighbouring cards: the top one is hidden on the first card
        // and the bottom one on the last, so the timeline does not run past its ends. Each branch
        // sets its state explicitly because the holder may come from another position.
        View viewTop = holder.getView(R.id.id_item_view_line_top);
        View viewButtom = holder.getView(R.id.id_item_view_line_buttom);
        if (position == 0) {
            viewTop.setVisibility(View.INVISIBLE);
        } else {
            viewTop.setVisibility(View.VISIBLE);
        }
        // getItemCount() - 1 is the last row, so with a single record both lines are hidden.
        if (position == getItemCount() - 1) {
            viewButtom.setVisibility(View.INVISIBLE);
        } else {
            viewButtom.setVisibility(View.VISIBLE);
        }
        //充值金额
        if ("服务结算".equals(orderFlowRes.getContent())) {
            rechargeAmountLL.setVisibility(View.GONE);
        } else {
            // The amount appears here only for a non-settlement record whose remark is one of the
            // payment codes. For example, remark "alipay" with any other content shows this row
            // filled from getInfo(); any other remark hides it.
            if ("wexin".equals(orderFlowRes.getRemark())
                    || "alipay".equals(orderFlowRes.getRemark())
                    || "qrcode".equals(orderFlowRes.getRemark())
                    || "pay_cash".equals(orderFlowRes.getRemark())
                    || "pay_pos".equals(orderFlowRes.getRemark())
                    || "hispital".equals(orderFlowRes.getRemark())
                    ) {
                rechargeAmountLL.setVisibility(View.VISIBLE);
                rechargeAmount.setText(orderFlowRes.getInfo());
            } else {
                rechargeAmountLL.setVisibility(View.GONE);
            }
        }
        // 结算金额
        if ("服务结算".equals(orderFlowRes.getContent())) {
            // The same getInfo() value serves as the settlement amount, so a record shows its
            // amount in at most one of the two amount rows.
            settlementAmountLL.setVisibility(View.VISIBLE);
            settlementAmount.setText(orderFlowRes.getInfo());
        } else {
            settlementAmountLL.setVisibility(View.GONE);
        }
        //支付方式
        if ("wexin".equals(orderFlowRes.getRemark())) {
            // Maps each recognised remark code to its display label. The same six codes appear in
            // the recharge and remark checks, so all three lists must change together.
            paymentMethodLL.setVisibility(View.VISIBLE);
            paymentMethod.setText("微信支付");
        } else if ("alipay".equals(orderFlowRes.getRemark())) {
            paymentMethodLL.setVisibility(View.VISIBLE);
            paymentMethod.setText("支付宝");
        } else if ("qrcode".equals(orderFlowRes.getRemark())) {
            paymentMethodLL.setVisibility(View.VISIBLE);
            paymentMethod.setText("第三方支付");
        } else if ("pay_cash".equals(orderFlowRes.getRemark())) {
            paymentMethodLL.setVisibility(View.VISIBLE);
            paymentMethod.setText("现金支付");
        } else if ("pay_pos".equals(orderFlowRes.getRemark())) {
            paymentMethodLL.setVisibility(View.VISIBLE);
            paymentMethod.setText("POS刷卡");
        } else if ("hispital".equals(orderFlowRes.getRemark())) {
            paymentMethodLL.setVisibility(View.VISIBLE);
            paymentMethod.setText("医院代收");
        } else {
            paymentMethodLL.setVisibility(View.GONE);
        }

        // 备注
        if (StringUtil.isEmpty(orderFlowRes.getRemark()) || "wexin".equals(orderFlowRes.getRemark()) || "alipay".equals(orderFlowRes.getRemark())
                || "qrcode".equals(orderFlowRes.getRemark())
                || "pay_cash".equals(orderFlowRes.getRemark())
                || "pay_pos".equals(orderFlowRes.getRemark())
                || "hispital".equals(orderFlowRes.getRemark())
                ) {
            // The remark row shows only free text, so it stays hidden when the remark is empty or
            // is a payment code already shown as the method. Example: remark "pay_cash" on a
            // "服务结算" record hides the recharge and remark rows, shows the settlement amount, and
            // labels the method "现金支付".
            remarksLL.setVisibility(View.GONE);
        } else {
            remarksLL.setVisibility(View.VISIBLE);
            remarks.setText(orderFlowRes.getRemark());
        }
        // 签名
        if (orderFlowRes.getImgs() == null || orderFlowRes.getImgs().size() <= 0) {
            // Only the first image in the list is shown as the signature; a null or empty list
            // hides the row.
            signatureLL.setVisibility(View.GONE);
        } else {
            signatureLL.setVisibility(View.VISIBLE);
            NurseApp.imageManager().loadNet(orderFlowRes.getImgs().get(0).getUrl(), signature);
        }
        // 操作人
        operator.setText(orderFlowRes.getOperator());
        // 时间
        time.setText(orderFlowRes.getTime());
        // The listener is replaced on every bind, so a tap reports the record currently bound to
        // this holder, not an earlier one.
        signature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onImgClick(orderFlowRes);
                }
            }
        });
        // The bill tap passes no record argument to the receiver.
        tvBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener!=null){
                    mListener.onBillClick();
                }
            }
        });
    }

    /**
     * onImgClick receives the record whose signature was tapped, and onBillClick is raised by the
     * bill text view.
     */
    public interface OnImgClickListener {
        void onImgClick(OrderFlowRes orderFlowRes);
        void onBillClick();
    }
}
