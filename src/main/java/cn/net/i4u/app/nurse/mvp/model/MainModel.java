package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.mvp.model.imodel.IMainModel;

/**
 * 对业务进行处理的类，比如网络请求等
 * 
 */
public class MainModel implements IMainModel {
}
