/*
 * Assembles one order's detail: an OrderInfoRes, a CaredInfoRes, an id and nurseSetting as
 * strings, and three lists of package, tag group and flow entries. groups uses NurseTagRes, the
 * same element type as NurseTagsRes.groups, so code that handles tag lists can take either one.
 * Nested objects and lists stay null until set, so each needs a null check before use.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.List;

public class OrderDetailRes {
    private OrderInfoRes orderInfo;
    private String nurseSetting;
    private String id;
    private CaredInfoRes caredInfo;
    /**
     * PkgsRes differs from the NursePkgInfoRes used in NursePkgRes, so the two package lists are
     * not interchangeable.
     */
    private List<PkgsRes> pkgs;
    private List<NurseTagRes> groups;
    /**
     * Kept in the order it was set; nothing here sorts it.
     */
    private List<OrderFlowRes> orderFlow;

    public OrderInfoRes getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoRes orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getNurseSetting() {
        return nurseSetting;
    }

    public void setNurseSetting(String nurseSetting) {
        this.nurseSetting = nurseSetting;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CaredInfoRes getCaredInfo() {
        return caredInfo;
    }

    public void setCaredInfo(CaredInfoRes caredInfo) {
        this.caredInfo = caredInfo;
    }

    public List<PkgsRes> getPkgs() {
        return pkgs;
    }

    public void setPkgs(List<PkgsRes> pkgs) {
        this.pkgs = pkgs;
    }

    public List<NurseTagRes> getGroups() {
        return groups;
    }

    public void setGroups(List<NurseTagRes> groups) {
        this.groups = groups;
    }

    public List<OrderFlowRes> getOrderFlow() {
        return orderFlow;
    }

    public void setOrderFlow(List<OrderFlowRes> orderFlow) {
        this.orderFlow = orderFlow;
    }


}
