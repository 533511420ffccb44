/*
 * Wraps an ArrayList of NurseTagRes under groups; the getter returns the stored list, not a copy.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.ArrayList;

public class NurseTagsRes {
    private ArrayList<NurseTagRes> groups;

    public ArrayList<NurseTagRes> getGroups() {
        return groups;
    }

    public void setGroups(ArrayList<NurseTagRes> groups) {
        this.groups = groups;
    }
}
