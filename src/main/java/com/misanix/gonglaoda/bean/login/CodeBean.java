/*
 * Holds an int code, a message and a data object carrying a checkCode string. getData is null if
 * no data object was assigned.
 */
package com.misanix.gonglaoda.bean.login;

public class CodeBean {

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

        private String checkCode;

        public String getCheckCode() {
            return checkCode;
        }
    }
}
