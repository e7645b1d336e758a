/*
 * Same code and msg pair, read-only; nothing in this class ever assigns either field.
 */
package com.misanix.gonglaoda.bean.shopcar;

public class JoinCollectBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
