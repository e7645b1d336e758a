/*
 * Read-only holder for one customer profile, reached through code, data and customer: an int
 * category id plus strings for head image, mobile, nickname and sex. There are no setters, and a
 * missing customer object makes getCustomer return null.
 */
package com.misanix.gonglaoda.bean.user;

public class UserInforBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private CustomerBean customer;

        public CustomerBean getCustomer() {
            return customer;
        }

        public static class CustomerBean {

            private int customerCategoryId;
            private String customerHeadImg;
            private String customerMobile;
            private String customerNickname;
            /**
             * Sex is kept as a raw string, so any value in the response passes through unchecked.
             */
            private String customerSex;

            public int getCustomerCategoryId() {
                return customerCategoryId;
            }

            public String getCustomerHeadImg() {
                return customerHeadImg;
            }

            public String getCustomerMobile() {
                return customerMobile;
            }

            public String getCustomerNickname() {
                return customerNickname;
            }

            public String getCustomerSex() {
                return customerSex;
            }
        }
    }
}
