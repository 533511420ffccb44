/*
 * Empty report model: it declares no members and makes no requests.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.mvp.model.imodel.IReportModel;

public class ReportModel implements IReportModel {

}
