package cn.net.i4u.app.nurse.mvp.view.adapter;

/**
 * Board row callbacks. The order click takes the order id, the worker click the user id.
 */
public interface RVBoardItemClickListener {

    void onRvOrderClick(String orderId);

    void onRvWorkerClick(String userId);
}
