/*
 * Holds only an int code and a message, with no data object.
 */
package com.misanix.gonglaoda.bean.login;

public class VercifCutomerNameBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
