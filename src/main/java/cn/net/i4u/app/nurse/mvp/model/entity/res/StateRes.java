/*
 * Wraps orders, a list of OrdersRes entries, which stays null until setOrders is called.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.List;

public class StateRes {
    private List<OrdersRes> orders;

    public List<OrdersRes> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersRes> orders) {
        this.orders = orders;
    }
}
