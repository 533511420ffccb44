/*
 * Read-only holder of seven string fields for one board entry. It has title and status where its
 * sibling classes carry a cared person and start time, and no setters.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class CarerBoardTotalRes {
    private String name;
    private String title;
    private String address;
    /**
     * status is a raw string, and this class defines no set of allowed values for it.
     */
    private String status;
    private String orderId;
    private String avatar;
    private String userId;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getStatus() {
        return status;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserId() {
        return userId;
    }
}
