/*
 * Read-only model of a details reply: a status code plus data, whose own data field is a list of
 * detail records. Each record carries the place (province, city, county, address), the artisan and
 * customer ids, the artisan's name and mobile, and the demand's name, description, image, amount
 * and times. Nothing here computes or checks values. Callers read them through getters after the
 * reply is mapped onto the private fields.
 */
package com.misanix.gonglaoda.bean.need;

import java.util.List;

public class ShowNeedDetailsBean {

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
         * The list sits one level below the outer data, so callers reach records through
         * getData().getData(). Either level is null when its key is missing from the reply.
         */
        private List<DataBeanX> data;

        public List<DataBeanX> getData() {
            return data;
        }

        public static class DataBeanX {

            private String address;
            private String artisanCustomerId;
            private String artisanMobile;
            private String artisanName;
            private String city;
            private String county;
            private String createTime;
            private String customerId;
            private String demandDescribe;
            private String demandImg;
            /**
             * The amount is kept as a whole-number int. The times and the image are plain strings
             * left unparsed, so any formatting happens in the caller.
             */
            private int demandMoney;
            private String demandName;
            private String province;
            private String serviceTime;

            public String getAddress() {
                return address;
            }

            public String getArtisanCustomerId() {
                return artisanCustomerId;
            }

            public String getArtisanMobile() {
                return artisanMobile;
            }

            public String getArtisanName() {
                return artisanName;
            }

            public String getCity() {
                return city;
            }

            public String getCounty() {
                return county;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCustomerId() {
                return customerId;
            }

            public String getDemandDescribe() {
                return demandDescribe;
            }

            public String getDemandImg() {
                return demandImg;
            }

            public int getDemandMoney() {
                return demandMoney;
            }

            public String getDemandName() {
                return demandName;
            }

            public String getProvince() {
                return province;
            }

            public String getServiceTime() {
                return serviceTime;
            }
        }
    }
}
