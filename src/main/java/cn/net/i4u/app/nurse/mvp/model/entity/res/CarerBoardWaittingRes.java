/*
 * Smallest board entry: four strings read through getters only, with no order id attached.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class CarerBoardWaittingRes {
    private String name;
    private String title;
    private String avatar;
    private String userId;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserId() {
        return userId;
    }
}
