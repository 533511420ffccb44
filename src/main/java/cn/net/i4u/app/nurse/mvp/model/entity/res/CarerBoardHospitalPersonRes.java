/*
 * Pairs a name with an order id; only the name has a setter, so orderId has no public way to be
 * written.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class CarerBoardHospitalPersonRes {
    private String name;
    private String orderId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderId() {
        return orderId;
    }
}
