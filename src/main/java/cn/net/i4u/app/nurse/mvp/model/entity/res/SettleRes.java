/*
 * Read-only settlement view that combines a money summary, package, charge and bed lists,
 * evaluation fields, images and a nested SettledRes. Every getter hands back its field directly,
 * so lists may be null and are shared with callers.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.List;

public class SettleRes {
    private String name;
    private String area;
    private String bed;
    /**
     * money, pkgMoney and chargeMoney are separate strings. No method sums them or checks them
     * against each other or against the lists.
     */
    private String money;
    /**
     * moneyStatus is a raw string, and this class defines no values for it.
     */
    private String moneyStatus;
    private String pkgDays;
    private String pkgMoney;
    private List<SettlePkgRes> pkgs;
    private List<SettleChargeRes> charge;
    private String chargeMoney;
    private List<SettleBedRes> beds;
    private String evaluate;
    private String evaluateContent;
    private String evaluateTime;
    /**
     * evaluateScore is a string like the other evaluate fields, so a numeric rating needs parsing.
     */
    private String evaluateScore;
    private List<MediaRes> imgs;
    private SettledRes settled;

    public String getName() {
        return name;
    }

    public String getArea() {
        return area;
    }

    public String getBed() {
        return bed;
    }

    public String getMoney() {
        return money;
    }

    public String getMoneyStatus() {
        return moneyStatus;
    }

    public String getPkgDays() {
        return pkgDays;
    }

    public String getPkgMoney() {
        return pkgMoney;
    }

    public List<SettlePkgRes> getPkgs() {
        return pkgs;
    }

    public List<SettleChargeRes> getCharge() {
        return charge;
    }

    public String getChargeMoney() {
        return chargeMoney;
    }

    public List<SettleBedRes> getBeds() {
        return beds;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public String getEvaluateTime() {
        return evaluateTime;
    }

    public String getEvaluateScore() {
        return evaluateScore;
    }

    public List<MediaRes> getImgs() {
        return imgs;
    }

    public SettledRes getSettled() {
        return settled;
    }
}
