/*
 * Keeps only the integer status code of the reply, with no data.
 */
package com.misanix.gonglaoda.bean.set;

public class UploadIdCardBean {

    private int code;

    public int getCode() {
        return code;
    }
}
