package cn.net.i4u.app.nurse.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 持久层Scope
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface DBScope {
}
