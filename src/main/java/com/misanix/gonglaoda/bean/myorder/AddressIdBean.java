/*
 * Holds an int code and a data object with a single storage_id string. getData is null if no data
 * object was assigned.
 */
package com.misanix.gonglaoda.bean.myorder;

public class AddressIdBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String storage_id;

        public String getStorage_id() {
            return storage_id;
        }
    }
}
