/*
 * Reply model for one address under data.address: recipient name and mobile, province, city,
 * county, street address and an isDefault int. No joined full-address string is provided, so
 * callers wanting one line of text combine the region parts and the address themselves.
 */
package com.misanix.gonglaoda.bean.user;

public class AddressMsgBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private AddressBean address;

        public AddressBean getAddress() {
            return address;
        }

        public static class AddressBean {

            private String address;
            private String city;
            private String county;
            private String customerMobile;
            private String customerName;
            /**
             * isDefault is an int flag rather than a boolean, and a missing key reads as 0.
             */
            private int isDefault;
            private String province;

            public String getAddress() {
                return address;
            }

            public String getCity() {
                return city;
            }

            public String getCounty() {
                return county;
            }

            public String getCustomerMobile() {
                return customerMobile;
            }

            public String getCustomerName() {
                return customerName;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public String getProvince() {
                return province;
            }
        }
    }
}
