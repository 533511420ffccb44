/*
 * Payment result with a qrcode string, a status string and a MediaRes image list, all read-only.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.List;

public class PayResultRes {
    private String qrcode;
    private String status;
    private List<MediaRes> imgs;

    public String getQrcode() {
        return qrcode;
    }

    public String getStatus() {
        return status;
    }

    public List<MediaRes> getImgs() {
        return imgs;
    }
}
