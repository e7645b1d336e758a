/*
 * Read-only holder for a response that carries only a status code and a message.
 */
package com.misanix.gonglaoda.bean.zhuce;

public class ZhuCeBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
