/*
 * Keeps only the integer status code and msg string of the reply.
 */
package com.misanix.gonglaoda.bean.tixian;

public class TiXianSumbitBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
