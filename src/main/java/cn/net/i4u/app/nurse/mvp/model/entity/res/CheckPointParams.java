/*
 * Describes one scored check point: its own id, a nurseContentId, the score, a baseScore and a
 * checkId. The scores are strings, so comparing score with baseScore needs parsing first; as text,
 * "10".compareTo("9") is negative, since '1' sorts before '9'.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class CheckPointParams {
    private String id;
    private String nurseContentId;
    private String score;
    private String baseScore;
    private String checkId;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNurseContentId() {
        return nurseContentId;
    }

    public void setNurseContentId(String nurseContentId) {
        this.nurseContentId = nurseContentId;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getBaseScore() {
        return baseScore;
    }

    public void setBaseScore(String baseScore) {
        this.baseScore = baseScore;
    }

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }
}
