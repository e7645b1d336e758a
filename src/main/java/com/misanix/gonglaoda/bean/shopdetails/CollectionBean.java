/*
 * Keeps the status code and msg text of the reply, with no payload.
 */
package com.misanix.gonglaoda.bean.shopdetails;

public class CollectionBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
