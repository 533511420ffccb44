/*
 * Wraps a single list of PackageRes, returned as-is and possibly null.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.List;

public class EscortRes {
    private List<PackageRes> pkgs;

    public List<PackageRes> getPkgs() {
        return pkgs;
    }
}
