/*
 * Read-only holder whose only payload is one bank name, reached through data and then bank; either
 * level is null when its key is missing, so check both.
 */
package com.misanix.gonglaoda.bean.user;

public class BankMsgBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private BankBean bank;

        public BankBean getBank() {
            return bank;
        }

        public static class BankBean {

            private String bankName;

            public String getBankName() {
                return bankName;
            }
        }
    }
}
