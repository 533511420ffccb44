/*
 * Holds only a qrcode string; PayResultRes carries the same field beside a status.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class QrcodeRes {
    private String qrcode;

    public String getQrcode() {
        return qrcode;
    }
}
