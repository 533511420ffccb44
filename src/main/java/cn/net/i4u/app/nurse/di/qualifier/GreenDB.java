package cn.net.i4u.app.nurse.di.qualifier;

import javax.inject.Qualifier;

/**
* GreenDao 仓库标识Qualifier
*/
@Qualifier
public @interface GreenDB {
}
