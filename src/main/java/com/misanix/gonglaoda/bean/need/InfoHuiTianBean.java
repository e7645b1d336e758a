/*
 * Holds an int code and a data object wrapping one artisan record. The record has an id, name,
 * mobile, head image, description, province, city, county, address, a delTime string and an int
 * isAudit. A caller reads getData().getArtisan() and gets null at either step if that level was
 * never assigned.
 */
package com.misanix.gonglaoda.bean.need;

public class InfoHuiTianBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ArtisanBean artisan;

        public ArtisanBean getArtisan() {
            return artisan;
        }

        public static class ArtisanBean {

            private String address;
            private String artisanDescribe;
            private String artisanHeadImg;
            private String artisanId;
            private String artisanMobile;
            private String artisanName;
            /**
             * province, city and county are kept apart from address, split the same way as in
             * OrderAddressEvenBean.
             */
            private String city;
            private String county;
            /**
             * delTime is a String, so an absent value reads as null rather than as a time, and no
             * parsing happens here.
             */
            private String delTime;
            private int isAudit;
            private String province;

            public String getAddress() {
                return address;
            }

            public String getArtisanDescribe() {
                return artisanDescribe;
            }

            public String getArtisanHeadImg() {
                return artisanHeadImg;
            }

            public String getArtisanId() {
                return artisanId;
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

            public String getDelTime() {
                return delTime;
            }

            public int getIsAudit() {
                return isAudit;
            }

            public String getProvince() {
                return province;
            }
        }
    }
}
