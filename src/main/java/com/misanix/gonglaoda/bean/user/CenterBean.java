/*
 * Holds a user-centre result: an int code, a msg string and a DataBean with the user's counts,
 * shop fields and a nested CustomerBean profile. Values flow in through setters and out through
 * getters; nothing is computed or validated. Reaching profile fields takes the chain
 * getData().getCustomer(), and either link may be null, so callers should check both before
 * reading. The adminCode value exists twice, once on DataBean and once on CustomerBean, as
 * separate fields that nothing keeps in step.
 */
package com.misanix.gonglaoda.bean.user;

public class CenterBean {

    /**
     * Primitive int, so an absent code reads as 0 and cannot be told apart from an explicit 0.
     */
    private int code;
    /**
     * Null until setData is called; getData hands back this same object, so changes made through
     * it affect this bean.
     */
    private DataBean data;
    private String msg;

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
     * Per-user summary. Every count here (collectionNumber, shopCollectionNumber, goodsNumber,
     * noSend, noPay, noReceived, productionNum) is a primitive int. A missing value therefore reads
     * as 0 rather than null, and no lower or upper bound is enforced.
     */
    public static class DataBean {
        private String adminCode;
        private int collectionNumber;
        private int shopCollectionNumber;
        private int goodsNumber;
        /**
         * Held by reference; getCustomer returns null until setCustomer is given an object.
         */
        private CustomerBean customer;
        /**
         * shopDel, shopStatus and applicantStatus are plain ints whose meaning is not checked
         * here; any int value is accepted.
         */
        private int shopDel;
        private String shopId;
        private int shopStatus;
        private String memberLevelName;

        private int applicantStatus;
        private int noSend;
        private int noPay;
        private int noReceived;


        private int productionNum;

        public int getShopDel() {
            return shopDel;
        }

        public void setShopDel(int shopDel) {
            this.shopDel = shopDel;
        }


        public int getNoReceived() {
            return noReceived;
        }

        public void setNoReceived(int noReceived) {
            this.noReceived = noReceived;
        }

        public int getNoPay() {
            return noPay;
        }

        public void setNoPay(int noPay) {
            this.noPay = noPay;
        }

        public String getMemberLevelName() {
            return memberLevelName;
        }

        public void setMemberLevelName(String memberLevelName) {
            this.memberLevelName = memberLevelName;
        }

        public int getApplicantStatus() {
            return applicantStatus;
        }

        public void setApplicantStatus(int applicantStatus) {
            this.applicantStatus = applicantStatus;
        }

        public int getNoSend() {
            return noSend;
        }

        public void setNoSend(int noSend) {
            this.noSend = noSend;
        }

        public int getShopStatus() {
            return shopStatus;
        }

        public void setShopStatus(int shopStatus) {
            this.shopStatus = shopStatus;
        }

        public int getCollectionNumber() {
            return collectionNumber;
        }

        public void setCollectionNumber(int collectionNumber) {
            this.collectionNumber = collectionNumber;
        }

        /**
         * No setter for shopCollectionNumber exists in this class, so code that writes only
         * through setters cannot change it and it reads 0 unless the private field is written by
         * other means.
         */
        public int getShopCollectionNumber() {
            return shopCollectionNumber;
        }

        public int getGoodsNumber() {
            return goodsNumber;
        }

        public void setGoodsNumber(int goodsNumber) {
            this.goodsNumber = goodsNumber;
        }

        public String getAdminCode() {
            return adminCode;
        }

        /**
         * Writes only DataBean's own adminCode; the adminCode inside CustomerBean keeps whatever
         * it held.
         */
        public void setAdminCode(String adminCode) {
            this.adminCode = adminCode;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public CustomerBean getCustomer() {
            return customer;
        }

        public void setCustomer(CustomerBean customer) {
            this.customer = customer;
        }

        public int getProductionNum() {
            return productionNum;
        }

        public void setProductionNum(int productionNum) {
            this.productionNum = productionNum;
        }

        /**
         * Static nested inside DataBean, so it can be built on its own and attached later with
         * setCustomer; its int fields start at 0 and its references at null.
         */
        public static class CustomerBean {
            private String customerId;
            private String customerLoginName;
            private String customerNickname;
            private String customerSex;
            private String customerMobile;
            private String memberLevelId;
            private int customerCategoryId;
            private int customerReputation;
            private int customerIntegral;
            private String customerPassword;
            private String wxUid;
            private String adminCode;
            /**
             * An int, so it holds whole numbers only; any fractional part must be dropped by the
             * caller before it is set.
             */
            private int cashMoney;
            private String customerHeadImg;
            /**
             * alipayAccount, customerRealName, delTime and remark are typed Object, so readers
             * must check for null and cast before use.
             */
            private Object alipayAccount;
            private Object customerRealName;
            /**
             * createTime and updateTime are kept as raw strings; no date parsing or ordering
             * happens here, so comparing them needs the caller to parse them first.
             */
            private String createTime;
            private Object delTime;
            private String updateTime;
            private int useReputation;
            /**
             * customerDel and customerStatus accept any int; no range is enforced.
             */
            private int customerDel;
            private int customerStatus;
            private Object remark;

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public String getCustomerLoginName() {
                return customerLoginName;
            }

            public void setCustomerLoginName(String customerLoginName) {
                this.customerLoginName = customerLoginName;
            }

            public String getCustomerNickname() {
                return customerNickname;
            }

            public void setCustomerNickname(String customerNickname) {
                this.customerNickname = customerNickname;
            }

            public String getCustomerSex() {
                return customerSex;
            }

            public void setCustomerSex(String customerSex) {
                this.customerSex = customerSex;
            }

            public String getCustomerMobile() {
                return customerMobile;
            }

            public void setCustomerMobile(String customerMobile) {
                this.customerMobile = customerMobile;
            }

            public String getMemberLevelId() {
                return memberLevelId;
            }

            public void setMemberLevelId(String memberLevelId) {
                this.memberLevelId = memberLevelId;
            }

            public int getCustomerCategoryId() {
                return customerCategoryId;
            }

            public void setCustomerCategoryId(int customerCategoryId) {
                this.customerCategoryId = customerCategoryId;
            }

            public int getCustomerReputation() {
                return customerReputation;
            }

            public void setCustomerReputation(int customerReputation) {
                this.customerReputation = customerReputation;
            }

            public int getCustomerIntegral() {
                return customerIntegral;
            }

            public void setCustomerIntegral(int customerIntegral) {
                this.customerIntegral = customerIntegral;
            }

            public String getCustomerPassword() {
                return customerPassword;
            }

            public void setCustomerPassword(String customerPassword) {
                this.customerPassword = customerPassword;
            }

            public String getWxUid() {
                return wxUid;
            }

            public void setWxUid(String wxUid) {
                this.wxUid = wxUid;
            }

            public String getAdminCode() {
                return adminCode;
            }

            public void setAdminCode(String adminCode) {
                this.adminCode = adminCode;
            }

            public int getCashMoney() {
                return cashMoney;
            }

            public void setCashMoney(int cashMoney) {
                this.cashMoney = cashMoney;
            }

            public String getCustomerHeadImg() {
                return customerHeadImg;
            }

            public void setCustomerHeadImg(String customerHeadImg) {
                this.customerHeadImg = customerHeadImg;
            }

            public Object getAlipayAccount() {
                return alipayAccount;
            }

            public void setAlipayAccount(Object alipayAccount) {
                this.alipayAccount = alipayAccount;
            }

            public Object getCustomerRealName() {
                return customerRealName;
            }

            public void setCustomerRealName(Object customerRealName) {
                this.customerRealName = customerRealName;
            }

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

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getUseReputation() {
                return useReputation;
            }

            public void setUseReputation(int useReputation) {
                this.useReputation = useReputation;
            }

            public int getCustomerDel() {
                return customerDel;
            }

            public void setCustomerDel(int customerDel) {
                this.customerDel = customerDel;
            }

            public int getCustomerStatus() {
                return customerStatus;
            }

            public void setCustomerStatus(int customerStatus) {
                this.customerStatus = customerStatus;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }
        }
    }
}
