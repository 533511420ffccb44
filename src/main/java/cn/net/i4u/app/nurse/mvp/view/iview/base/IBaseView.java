/*
 * Empty marker type with no methods, giving the view contracts a common supertype.
 */
package cn.net.i4u.app.nurse.mvp.view.iview.base;

public interface IBaseView {

}
