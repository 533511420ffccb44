/*
 * Declares a second javax.inject scope annotation, kept at runtime and documented, distinct from
 * ActivityScope so the two scopes never mix.
 */
package cn.net.i4u.app.nurse.lib.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
