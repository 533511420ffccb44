/*
 * One step in an order's flow, made of five read-only strings plus a list of ImgRes images. The
 * list is returned directly and may be null.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.List;

public class OrderFlowRes {
    private List<ImgRes> imgs;
    private String content;
    private String remark;
    private String info;
    private String operator;
    private String time;

    public List<ImgRes> getImgs() {
        return imgs;
    }

    public String getContent() {
        return content;
    }

    public String getRemark() {
        return remark;
    }

    public String getInfo() {
        return info;
    }

    public String getOperator() {
        return operator;
    }

    public String getTime() {
        return time;
    }
}
