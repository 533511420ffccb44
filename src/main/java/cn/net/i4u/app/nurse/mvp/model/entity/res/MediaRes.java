/*
 * Holds one url string; CarerInfoRes, PayResultRes and SettleRes use it for their image lists.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class MediaRes {
    private String url;

    public String getUrl() {
        return url;
    }
}
