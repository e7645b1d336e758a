/*
 * Holds just a status code and a message, with no data payload.
 */
package com.misanix.gonglaoda.bean.footprint;

public class DeleZuJiBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
