/*
 * Holds only a status code and a message; there is no data field.
 */
package com.misanix.gonglaoda.bean.alipay;

public class XinYuZhiPayBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
