/*
 * Mutable holder of one tab entry: two Strings, code and name, and two int fields, imgResId and
 * imgResIdSelect, each with a plain getter and setter. Until a setter runs, the ints hold 0 and
 * the Strings hold null.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class TabIndicatorItem {
    private String code;
    private int imgResId;
    private int imgResIdSelect;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    public int getImgResIdSelect() {
        return imgResIdSelect;
    }

    public void setImgResIdSelect(int imgResIdSelect) {
        this.imgResIdSelect = imgResIdSelect;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
