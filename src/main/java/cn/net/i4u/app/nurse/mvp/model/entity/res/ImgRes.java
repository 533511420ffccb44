/*
 * Holds one read-only url string, shaped the same as MediaRes.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class ImgRes {
    private String url;

    public String getUrl() {
        return url;
    }
}
