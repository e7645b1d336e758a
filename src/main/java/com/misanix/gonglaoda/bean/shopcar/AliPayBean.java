/*
 * Reply model with code, msg and a nested data.data string. That string is the only payload value
 * this class exposes.
 */
package com.misanix.gonglaoda.bean.shopcar;

public class AliPayBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String data;

        public String getData() {
            return data;
        }
    }
}
