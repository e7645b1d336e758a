/*
 * Holds an int code and a data object with three int statuses: exchangeStatus, isAudit and
 * saleReturnStatus. All three read 0 if never assigned, the same as a real 0.
 */
package com.misanix.gonglaoda.bean.myorder;

public class orderStatusBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int exchangeStatus;
        private int isAudit;
        private int saleReturnStatus;

        public int getExchangeStatus() {
            return exchangeStatus;
        }

        public int getIsAudit() {
            return isAudit;
        }

        public int getSaleReturnStatus() {
            return saleReturnStatus;
        }
    }
}
