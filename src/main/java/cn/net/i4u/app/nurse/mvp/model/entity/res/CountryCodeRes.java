/*
 * Declares no fields or methods, so instances carry no data at all.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class CountryCodeRes {
}
