/*
 * Carries a single image id string with no setter.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class ImgsRes {
    private String imgId;

    public String getImgId() {
        return imgId;
    }
}
