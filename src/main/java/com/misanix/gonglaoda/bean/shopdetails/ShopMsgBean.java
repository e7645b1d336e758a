/*
 * Holds a response made of a status code, a message and a data object, and the data object in turn
 * holds one shop record. That record carries identity, category, status, banking, applicant,
 * address and time fields. To reach a shop field a caller goes through getData(), then getShop(),
 * then the field getter, and either of the first two returns null until its setter has been
 * called. No method validates, converts or copies anything, so each getter returns exactly the
 * value or reference last passed to its setter. The three classes share no state beyond their own
 * fields and need no particular call order.
 */
package com.misanix.gonglaoda.bean.shopdetails;

/**
 * Outer of three nested types; an instance made with the implicit no-argument constructor has code
 * 0 and null msg and data, so an unset code can't be told apart from a code explicitly set to 0.
 */
public class ShopMsgBean {

    private int code;
    private String msg;
    /**
     * A wrapper object rather than the shop itself, which adds one more level callers must
     * null-check before reading shop fields.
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
     * Static nested, so it can be created without a ShopMsgBean instance and keeps no reference
     * back to one.
     */
    public static class DataBean {

        private ShopBean shop;

        /**
         * Returns null until setShop is called, so any read of a shop field through this getter
         * must check the result first.
         */
        public ShopBean getShop() {
            return shop;
        }

        public void setShop(ShopBean shop) {
            this.shop = shop;
        }

        /**
         * Static nested inside DataBean; its fields mix String, int and Object types. The Object
         * ones accept any value at all, so code reading them must test the runtime type with
         * instanceof before casting, or a ClassCastException follows.
         */
        public static class ShopBean {

            private String shopId;
            private String shopName;
            private String shopCategoryId;
            /**
             * shopStatus, applicantStatus and shopDel are primitive ints that read as 0 when never
             * set, so 0 can't be distinguished from an absent value, and nothing in this class
             * limits which ints they may hold.
             */
            private int shopStatus;
            private String shopDescribe;
            /**
             * Declared as Object while neighbouring fields are String, so a caller wanting text
             * should check the type rather than cast; note that String.valueOf on a null Object
             * gives the four letters null, not an empty string.
             */
            private Object shopTelephone;
            private String businessLicense;
            private Object bankCard;
            private Object openingBank;
            private Object bankHolder;
            private Object openingBankAddress;
            private int applicantStatus;
            private Object applicantName;
            private Object applicantMobile;
            private Object applicantEmail;
            private Object applicantIdNumber;
            private Object idCardFront;
            private Object idCardReverse;
            private String customerId;
            private String shopProvince;
            private String shopCity;
            private String shopCounty;
            private String shopAddress;
            private int shopDel;
            /**
             * createTime is a String while delTime and updateTime are Object, so the three
             * timestamps can't be parsed or compared the same way without first checking what each
             * actually holds.
             */
            private String createTime;
            private Object delTime;
            private Object updateTime;
            /**
             * goodsNumber and collectionNumber are Object, not int, so they are null when unset,
             * and any arithmetic needs an instanceof Number check followed by a conversion such as
             * intValue.
             */
            private Object goodsNumber;
            private Object collectionNumber;
            private Object rejectionReason;
            private Object shopLogo;

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getShopCategoryId() {
                return shopCategoryId;
            }

            public void setShopCategoryId(String shopCategoryId) {
                this.shopCategoryId = shopCategoryId;
            }

            public int getShopStatus() {
                return shopStatus;
            }

            public void setShopStatus(int shopStatus) {
                this.shopStatus = shopStatus;
            }

            public String getShopDescribe() {
                return shopDescribe;
            }

            public void setShopDescribe(String shopDescribe) {
                this.shopDescribe = shopDescribe;
            }

            /**
             * Returns the stored reference itself, so a mutable object passed to the setter stays
             * shared between the setter's caller and every reader.
             */
            public Object getShopTelephone() {
                return shopTelephone;
            }

            public void setShopTelephone(Object shopTelephone) {
                this.shopTelephone = shopTelephone;
            }

            public String getBusinessLicense() {
                return businessLicense;
            }

            public void setBusinessLicense(String businessLicense) {
                this.businessLicense = businessLicense;
            }

            public Object getBankCard() {
                return bankCard;
            }

            /**
             * Stores the reference as given with no null check; passing null clears the field.
             */
            public void setBankCard(Object bankCard) {
                this.bankCard = bankCard;
            }

            public Object getOpeningBank() {
                return openingBank;
            }

            public void setOpeningBank(Object openingBank) {
                this.openingBank = openingBank;
            }

            public Object getBankHolder() {
                return bankHolder;
            }

            public void setBankHolder(Object bankHolder) {
                this.bankHolder = bankHolder;
            }

            public Object getOpeningBankAddress() {
                return openingBankAddress;
            }

            public void setOpeningBankAddress(Object openingBankAddress) {
                this.openingBankAddress = openingBankAddress;
            }

            public int getApplicantStatus() {
                return applicantStatus;
            }

            public void setApplicantStatus(int applicantStatus) {
                this.applicantStatus = applicantStatus;
            }

            public Object getApplicantName() {
                return applicantName;
            }

            public void setApplicantName(Object applicantName) {
                this.applicantName = applicantName;
            }

            public Object getApplicantMobile() {
                return applicantMobile;
            }

            public void setApplicantMobile(Object applicantMobile) {
                this.applicantMobile = applicantMobile;
            }

            public Object getApplicantEmail() {
                return applicantEmail;
            }

            public void setApplicantEmail(Object applicantEmail) {
                this.applicantEmail = applicantEmail;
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

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public String getShopProvince() {
                return shopProvince;
            }

            public void setShopProvince(String shopProvince) {
                this.shopProvince = shopProvince;
            }

            public String getShopCity() {
                return shopCity;
            }

            public void setShopCity(String shopCity) {
                this.shopCity = shopCity;
            }

            public String getShopCounty() {
                return shopCounty;
            }

            public void setShopCounty(String shopCounty) {
                this.shopCounty = shopCounty;
            }

            public String getShopAddress() {
                return shopAddress;
            }

            public void setShopAddress(String shopAddress) {
                this.shopAddress = shopAddress;
            }

            public int getShopDel() {
                return shopDel;
            }

            public void setShopDel(int shopDel) {
                this.shopDel = shopDel;
            }

            /**
             * Returns the string unparsed; this class enforces no date format on it.
             */
            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Object getDelTime() {
                return delTime;
            }

            public void setDelTime(Object delTime) {
                this.delTime = delTime;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public Object getGoodsNumber() {
                return goodsNumber;
            }

            public void setGoodsNumber(Object goodsNumber) {
                this.goodsNumber = goodsNumber;
            }

            public Object getCollectionNumber() {
                return collectionNumber;
            }

            public void setCollectionNumber(Object collectionNumber) {
                this.collectionNumber = collectionNumber;
            }

            public Object getRejectionReason() {
                return rejectionReason;
            }

            public void setRejectionReason(Object rejectionReason) {
                this.rejectionReason = rejectionReason;
            }

            public Object getShopLogo() {
                return shopLogo;
            }

            /**
             * Last setter of the shop record; like the others it overwrites the previous value
             * unconditionally and returns void, so setter calls can't be chained.
             */
            public void setShopLogo(Object shopLogo) {
                this.shopLogo = shopLogo;
            }
        }
    }
}
