/*
 * Declares AlreadyBean, a class with no fields, methods or constructors.
 */
package com.misanix.gonglaoda.bean.coupon;

public class AlreadyBean {
}
