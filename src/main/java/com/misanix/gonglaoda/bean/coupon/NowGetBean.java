/*
 * Holds a message and a status int; unlike most types here, the number is named status, not code.
 */
package com.misanix.gonglaoda.bean.coupon;

public class NowGetBean {

    private String msg;
    private int status;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
