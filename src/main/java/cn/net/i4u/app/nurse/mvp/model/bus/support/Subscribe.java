/*
 * Runtime-retained method annotation, so reflection can still read it while the program runs; its
 * one element, threadMode, defaults to ThreadMode.MAIN_THREAD when omitted.
 */
package cn.net.i4u.app.nurse.mvp.model.bus.support;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    ThreadMode threadMode() default ThreadMode.MAIN_THREAD;
}
