/*
 * Reply model whose data holds hcashMoney as a string, so it must be parsed before any arithmetic.
 */
package com.misanix.gonglaoda.bean.tixian;

public class GetBlanceBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String hcashMoney;

        public String getHcashMoney() {
            return hcashMoney;
        }
    }
}
