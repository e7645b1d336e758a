/*
 * Models a result made of an int code, a msg string and a data payload, where data holds one
 * ArtisanBean record. Each level is a plain mutable object with a getter and setter per field, and
 * no field checks its value. Reading a value means walking getData().getArtisan() and then the
 * wanted getter. Either step can return null if that part was never set, so callers should check
 * both before going deeper.
 */
package com.misanix.gonglaoda.bean.home;

public class ArtisanTypeBean {

    /**
     * An int, so it reads 0 when never set. That can't be told apart from a real 0 code.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called, so getData().getArtisan() throws if no payload was set.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wraps a single nested artisan record and nothing else.
     */
    public static class DataBean {

        /**
         * Null until setArtisan is called. Callers must check it before reading any artisan field.
         */
        private ArtisanBean artisan;

        public ArtisanBean getArtisan() {
            return artisan;
        }

        public void setArtisan(ArtisanBean artisan) {
            this.artisan = artisan;
        }

        /**
         * A flat record of one artisan: ids, name, contact, location, timestamps and several int
         * flags. It has no constructor beyond the default, so every field starts null or 0.
         */
        public static class ArtisanBean {

            /**
             * The artisan id, demandCategoryId and customerId are strings, so comparing them needs
             * equals rather than ==.
             */
            private String artisanId;
            private String artisanName;
            /**
             * Typed as Object, so this field can hold any value placed in it. A reader has to
             * check its runtime type before casting it.
             */
            private Object artisanSex;
            private String artisanHeadImg;
            private String artisanMobile;
            private String demandCategoryId;
            /**
             * These five flags are plain ints with no set range here. Each reads 0 when never
             * assigned, so an unset flag looks the same as an explicit 0.
             */
            private int alternative;
            private int artisanStatus;
            private int isAudit;
            private int artisanDel;
            private int artisanSort;
            private String customerId;
            /**
             * The three ID-card fields are typed as Object like artisanSex. Their getters return
             * whatever object was stored, and the type must be checked before use.
             */
            private Object applicantIdNumber;
            private Object idCardFront;
            private Object idCardReverse;
            /**
             * Province, city, county and address are independent strings. Nothing here checks that
             * they agree with each other or with the coordinates.
             */
            private String province;
            private String city;
            private String county;
            private String address;
            /**
             * The create, delete and update times are kept as raw strings. Sorting or comparing
             * them needs parsing first, since string order only follows time order if every value
             * shares one fixed format.
             */
            private String createTime;
            private String delTime;
            private String updateTime;
            /**
             * Longitude and latitude are strings and must be parsed to numbers before any distance
             * or map math. A null or non-numeric value makes a parse such as Double.parseDouble
             * throw.
             */
            private String theLongitude;
            private String theLatitude;
            private String artisanDescribe;

            public String getArtisanId() {
                return artisanId;
            }

            public void setArtisanId(String artisanId) {
                this.artisanId = artisanId;
            }

            public String getArtisanName() {
                return artisanName;
            }

            public void setArtisanName(String artisanName) {
                this.artisanName = artisanName;
            }

            /**
             * Returns the stored Object as it is, with no conversion.
             */
            public Object getArtisanSex() {
                return artisanSex;
            }

            public void setArtisanSex(Object artisanSex) {
                this.artisanSex = artisanSex;
            }

            public String getArtisanHeadImg() {
                return artisanHeadImg;
            }

            public void setArtisanHeadImg(String artisanHeadImg) {
                this.artisanHeadImg = artisanHeadImg;
            }

            public String getArtisanMobile() {
                return artisanMobile;
            }

            public void setArtisanMobile(String artisanMobile) {
                this.artisanMobile = artisanMobile;
            }

            public String getDemandCategoryId() {
                return demandCategoryId;
            }

            public void setDemandCategoryId(String demandCategoryId) {
                this.demandCategoryId = demandCategoryId;
            }

            /**
             * Returns the raw int. What its values mean is not defined in this class.
             */
            public int getAlternative() {
                return alternative;
            }

            public void setAlternative(int alternative) {
                this.alternative = alternative;
            }

            public int getArtisanStatus() {
                return artisanStatus;
            }

            public void setArtisanStatus(int artisanStatus) {
                this.artisanStatus = artisanStatus;
            }

            public int getIsAudit() {
                return isAudit;
            }

            public void setIsAudit(int isAudit) {
                this.isAudit = isAudit;
            }

            public int getArtisanDel() {
                return artisanDel;
            }

            public void setArtisanDel(int artisanDel) {
                this.artisanDel = artisanDel;
            }

            public int getArtisanSort() {
                return artisanSort;
            }

            public void setArtisanSort(int artisanSort) {
                this.artisanSort = artisanSort;
            }

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public Object getApplicantIdNumber() {
                return applicantIdNumber;
            }

            public void setApplicantIdNumber(Object applicantIdNumber) {
                this.applicantIdNumber = applicantIdNumber;
            }

            public Object getIdCardFront() {
                return idCardFront;
            }

            public void setIdCardFront(Object idCardFront) {
                this.idCardFront = idCardFront;
            }

            public Object getIdCardReverse() {
                return idCardReverse;
            }

            public void setIdCardReverse(Object idCardReverse) {
                this.idCardReverse = idCardReverse;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCounty() {
                return county;
            }

            public void setCounty(String county) {
                this.county = county;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDelTime() {
                return delTime;
            }

            public void setDelTime(String delTime) {
                this.delTime = delTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getTheLongitude() {
                return theLongitude;
            }

            public void setTheLongitude(String theLongitude) {
                this.theLongitude = theLongitude;
            }

            public String getTheLatitude() {
                return theLatitude;
            }

            public void setTheLatitude(String theLatitude) {
                this.theLatitude = theLatitude;
            }

            /**
             * Free-text description, which may be null if never set.
             */
            public String getArtisanDescribe() {
                return artisanDescribe;
            }

            public void setArtisanDescribe(String artisanDescribe) {
                this.artisanDescribe = artisanDescribe;
            }
        }
    }
}
