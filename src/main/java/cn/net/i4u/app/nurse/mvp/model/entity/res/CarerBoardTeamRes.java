/*
 * One entry of the team list in CarerBoardRes: a spot name and two counts.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class CarerBoardTeamRes {
//    num	病人数
//    workers	护工数


    private String spotName;
    /**
     * Held as a String, like workers, so summing rows needs parsing and handling of null or
     * non-numeric text.
     */
    private String num;
    private String workers;

    public String getSpotName() {
        return spotName;
    }

    public void setSpotName(String spotName) {
        this.spotName = spotName;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getWorkers() {
        return workers;
    }

    public void setWorkers(String workers) {
        this.workers = workers;
    }
}
