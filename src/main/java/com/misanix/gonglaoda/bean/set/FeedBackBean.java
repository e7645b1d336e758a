/*
 * Keeps only the integer status code from the reply.
 */
package com.misanix.gonglaoda.bean.set;

public class FeedBackBean {

    private int code;

    public int getCode() {
        return code;
    }
}
