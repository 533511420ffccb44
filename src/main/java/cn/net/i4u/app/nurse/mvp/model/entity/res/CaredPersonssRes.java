/*
 * Carries a list of CaredPersonRes entries together with totalPage, held as a String, so callers
 * parse it before any numeric comparison; both stay null until set.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.ArrayList;

public class CaredPersonssRes {
    private ArrayList<CaredPersonRes> persons;
    private String totalPage;

    public ArrayList<CaredPersonRes> getPersons() {
        return persons;
    }

    public void setPersons(ArrayList<CaredPersonRes> persons) {
        this.persons = persons;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }
}
