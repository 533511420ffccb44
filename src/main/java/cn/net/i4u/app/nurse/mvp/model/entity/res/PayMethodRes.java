/*
 * Wraps pays, a list of TabIndicatorItem entries, which stays null until setPays runs.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.List;

public class PayMethodRes {
    private List<TabIndicatorItem> pays;

    public List<TabIndicatorItem> getPays() {
        return pays;
    }

    public void setPays(List<TabIndicatorItem> pays) {
        this.pays = pays;
    }
}
