/*
 * Wraps dataList, an ArrayList of ProvinceCitysRes; the getter returns the stored list itself, so
 * edits made through it change this object.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.ArrayList;

public class ProvinceCityRes {
    private ArrayList<ProvinceCitysRes> dataList;

    public ArrayList<ProvinceCitysRes> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<ProvinceCitysRes> dataList) {
        this.dataList = dataList;
    }
}
