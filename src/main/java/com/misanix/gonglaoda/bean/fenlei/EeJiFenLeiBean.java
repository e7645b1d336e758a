/*
 * Holds only a status code and has no field for any payload.
 */
package com.misanix.gonglaoda.bean.fenlei;

public class EeJiFenLeiBean {

    private int code;

    public int getCode() {
        return code;
    }
}
