/*
 * Read-only holder for a list of records under code, data and list; each has id and createTime
 * strings plus an int money and an int status. Status values are plain ints with no meaning
 * defined here, and missing fields read as null or 0.
 */
package com.misanix.gonglaoda.bean.user;

import java.util.List;

public class MeTiXianListBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String createTime;
            private String id;
            private int money;
            private int status;

            public String getCreateTime() {
                return createTime;
            }

            public String getId() {
                return id;
            }

            public int getMoney() {
                return money;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
