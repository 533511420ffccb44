/*
 * Aggregates the carer board: two counts held as strings and six lists, each with its own section
 * type (total, waiting, personal, team, hospital, outside). Nothing here ties the counts to the
 * list sizes, so teamNum need not equal team.size(). Every field stays null until set, so each
 * list needs a null check before iteration.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.List;

public class CarerBoardRes {
    private String teamNum;    //团队数量
    private String hospitalNum;  // 医院数量
    private List<CarerBoardTotalRes> total;
    private List<CarerBoardWaittingRes> waiting;
    /**
     * Its element type differs from the personal list inside each hospital entry
     * (CarerBoardPersonalRes versus CarerBoardHospitalPersonRes), so the two lists are not
     * interchangeable.
     */
    private List<CarerBoardPersonalRes> personal;
    /**
     * Each entry is a CarerBoardTeamRes carrying spotName, a patient count and a worker count.
     */
    private List<CarerBoardTeamRes> team;
    /**
     * Each entry is a CarerBoardHospitalRes with its own nested personal list, so this section is
     * two levels deep.
     */
    private List<CarerBoardHospitalRes> hospital;
    private List<CarerBoardOutsideRes> outside;

    public String getTeamNum() {
        return teamNum;
    }

    public void setTeamNum(String teamNum) {
        this.teamNum = teamNum;
    }

    public String getHospitalNum() {
        return hospitalNum;
    }

    public void setHospitalNum(String hospitalNum) {
        this.hospitalNum = hospitalNum;
    }

    public List<CarerBoardTotalRes> getTotal() {
        return total;
    }

    public void setTotal(List<CarerBoardTotalRes> total) {
        this.total = total;
    }

    public List<CarerBoardWaittingRes> getWaiting() {
        return waiting;
    }

    public void setWaiting(List<CarerBoardWaittingRes> waiting) {
        this.waiting = waiting;
    }

    public List<CarerBoardPersonalRes> getPersonal() {
        return personal;
    }

    public void setPersonal(List<CarerBoardPersonalRes> personal) {
        this.personal = personal;
    }

    public List<CarerBoardTeamRes> getTeam() {
        return team;
    }

    public void setTeam(List<CarerBoardTeamRes> team) {
        this.team = team;
    }

    public List<CarerBoardHospitalRes> getHospital() {
        return hospital;
    }

    public void setHospital(List<CarerBoardHospitalRes> hospital) {
        this.hospital = hospital;
    }

    public List<CarerBoardOutsideRes> getOutside() {
        return outside;
    }

    public void setOutside(List<CarerBoardOutsideRes> outside) {
        this.outside = outside;
    }
}
