/*
 * Reply wrapper holding an int status code and a data object with one artisanId string; there are
 * no setters, so values arrive only by deserialization.
 */
package com.misanix.gonglaoda.bean.need;

public class JiGongXuQiuTypeBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String artisanId;

        public String getArtisanId() {
            return artisanId;
        }
    }
}
