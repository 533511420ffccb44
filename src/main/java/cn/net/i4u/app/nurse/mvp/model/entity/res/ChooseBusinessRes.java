package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.List;

/**
 * Pairs two counts, held as strings, with a list of CompanyRes entries.
 */
public class ChooseBusinessRes {
    //    requestCount	申请数
//    compliantCount	投诉数
    // companyList	公司列表
    private String requestCount;
    /**
     * Both counts are strings, so an empty or null value must be handled before Integer.parseInt,
     * which throws NumberFormatException for either.
     */
    private String compliantCount;
    private List<CompanyRes> companyList;

    public String getRequestCount() {
        return requestCount;
    }

    public void setRequestCount(String requestCount) {
        this.requestCount = requestCount;
    }

    public String getCompliantCount() {
        return compliantCount;
    }

    public void setCompliantCount(String compliantCount) {
        this.compliantCount = compliantCount;
    }

    public List<CompanyRes> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(List<CompanyRes> companyList) {
        this.companyList = companyList;
    }

}
