/*
 * Holds an int code, a message and a data object with an orderNumber string and an int realPay.
 * getData is null if no data object was assigned.
 */
package com.misanix.gonglaoda.bean.myorder;

public class OrderSuccessBean {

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

        private String orderNumber;
        private int realPay;

        public String getOrderNumber() {
            return orderNumber;
        }

        public int getRealPay() {
            return realPay;
        }
    }
}
