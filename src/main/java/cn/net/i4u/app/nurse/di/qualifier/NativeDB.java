package cn.net.i4u.app.nurse.di.qualifier;

import javax.inject.Qualifier;

/**
 * 原生数据库
 */
@Qualifier
public @interface NativeDB {
}
