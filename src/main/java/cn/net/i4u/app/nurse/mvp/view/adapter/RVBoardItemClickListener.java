package cn.net.i4u.app.nurse.mvp.view.adapter;

/**
 * Board row callbacks. Both methods take the order id.
 */
public interface RVBoardItemClickListener {

    void onRvOrderClick(String orderId);

    void onRvWorkerClick(String orderId);
}
