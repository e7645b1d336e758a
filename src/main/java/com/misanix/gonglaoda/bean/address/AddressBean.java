/*
 * Holds a status code plus a list of address entries, nested as AddressBean, then DataBean, then a
 * list of DataBeanX. Nothing here checks or changes the values, and each object exposes its fields
 * through getters only.
 */
package com.misanix.gonglaoda.bean.address;

import java.util.List;

public class AddressBean {

    /**
     * Reads as 0 when no value was filled in, since that is the int default.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The getter returns this list itself, not a copy, so a change a caller makes to it shows
         * up in the bean; it is null if never filled.
         */
        private List<DataBeanX> data;

        public List<DataBeanX> getData() {
            return data;
        }

        public static class DataBeanX {

            private String address;
            private String addressId;
            private String city;
            private String county;
            private String customerMobile;
            private String customerName;
            /**
             * Kept as an int rather than a boolean, so callers compare it with a number; it reads
             * 0 when unfilled.
             */
            private int isDefault;
            private String province;

            public String getAddress() {
                return address;
            }

            public String getAddressId() {
                return addressId;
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
