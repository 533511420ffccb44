/*
 * Declares no methods beyond those inherited from IBaseView.
 */
package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

@SuppressWarnings("unused")
public interface IHomeView extends IBaseView {

}
