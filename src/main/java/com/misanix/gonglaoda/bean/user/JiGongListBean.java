/*
 * Read-only holder for a paged list: data holds a list of rows plus two int sums, cashedAmount and
 * total, and each row has an id, an order number, a name, an int income and a createTime string.
 * There are no setters, and missing keys leave null or 0.
 */
package com.misanix.gonglaoda.bean.user;

import java.util.List;

public class JiGongListBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int cashedAmount;
        private List<ListBean> list;
        private int total;

        public int getCashedAmount() {
            return cashedAmount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {

            private String id;
            private String orderNumber;
            private String name;
            /**
             * income is returned as stored; this class does no scaling or formatting.
             */
            private int income;
            private String createTime;

            public String getId() {
                return id;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public String getName() {
                return name;
            }

            public int getIncome() {
                return income;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
