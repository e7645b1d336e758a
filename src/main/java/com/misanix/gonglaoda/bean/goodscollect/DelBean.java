/*
 * Holds a status code and a message and nothing else.
 */
package com.misanix.gonglaoda.bean.goodscollect;

public class DelBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
