/*
 * Bundles the identifiers for a check: area, bed, a report id and tags, with a Ytd variant of both
 * the report id and the tags. All six are plain strings with no validation, so keeping reportId
 * paired with reportIdYtd and tags paired with tagsYtd is up to the caller.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class CheckParams {
    private String areaId;
    private String bedId;
    private String reportId;
    private String reportIdYtd;
    /**
     * tags is one String, so the caller must encode several tags into it; this class fixes no
     * format.
     */
    private String tags;
    private String tagsYtd;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getBedId() {
        return bedId;
    }

    public void setBedId(String bedId) {
        this.bedId = bedId;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getReportIdYtd() {
        return reportIdYtd;
    }

    public void setReportIdYtd(String reportIdYtd) {
        this.reportIdYtd = reportIdYtd;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getTagsYtd() {
        return tagsYtd;
    }

    public void setTagsYtd(String tagsYtd) {
        this.tagsYtd = tagsYtd;
    }
}
