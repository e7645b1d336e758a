/*
 * Read-only holder for a list of customers under code, data and list; each row has a nickname, a
 * head image, a mobile and a createTime string. There are no setters, and a missing list or field
 * reads as null, so check before iterating or showing it.
 */
package com.misanix.gonglaoda.bean.user;

import java.util.List;

public class MeTeamBean {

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

            private String customerNickname;
            private String customerHeadImg;
            private String customerMobile;
            private String createTime;

            public String getCustomerNickname() {
                return customerNickname;
            }

            public String getCustomerHeadImg() {
                return customerHeadImg;
            }

            public String getCustomerMobile() {
                return customerMobile;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
