/*
 * Read-only holder for a response with a status code and a list of bank cards, each giving card
 * number, holder name and holder mobile. There are no setters, so fields are set only by
 * reflection, and absent keys stay null or 0.
 */
package com.misanix.gonglaoda.bean.user;

import java.util.List;

public class BankListBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DataBeanX> data;

        public List<DataBeanX> getData() {
            return data;
        }

        public static class DataBeanX {

            private String bankCard;
            private String holderMobile;
            private String holderName;

            public String getBankCard() {
                return bankCard;
            }

            public String getHolderMobile() {
                return holderMobile;
            }

            public String getHolderName() {
                return holderName;
            }
        }
    }
}
