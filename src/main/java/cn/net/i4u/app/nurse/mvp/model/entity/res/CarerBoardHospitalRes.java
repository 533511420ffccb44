/*
 * Element type of the hospital list in CarerBoardRes; each entry holds spotName and team as
 * strings plus a personal list of CarerBoardHospitalPersonRes, and every field stays null until
 * its setter runs.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.List;

public class CarerBoardHospitalRes {
    private String spotName;
    private String team;
    private List<CarerBoardHospitalPersonRes> personal;

    public String getSpotName() {
        return spotName;
    }

    public void setSpotName(String spotName) {
        this.spotName = spotName;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public List<CarerBoardHospitalPersonRes> getPersonal() {
        return personal;
    }

    public void setPersonal(List<CarerBoardHospitalPersonRes> personal) {
        this.personal = personal;
    }
}
