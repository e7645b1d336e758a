/*
 * Read-only holder in which data holds a row list plus two int sums, cashedAmount and total; each
 * row gives createTime, name, order number and an int income. It has the same shape as
 * JiGongListBean except that its rows have no id field. Fields are set only by reflection and
 * default to null or 0.
 */
package com.misanix.gonglaoda.bean.user;

import java.util.List;

public class MeShouYiBean {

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

            private String createTime;
            private int income;
            private String name;
            private String orderNumber;

            public String getCreateTime() {
                return createTime;
            }

            public int getIncome() {
                return income;
            }

            public String getName() {
                return name;
            }

            public String getOrderNumber() {
                return orderNumber;
            }
        }
    }
}
