/*
 * Holds only the integer status code and the msg string of the reply.
 */
package com.misanix.gonglaoda.bean.shopdetails;

public class CollectionStoreBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
