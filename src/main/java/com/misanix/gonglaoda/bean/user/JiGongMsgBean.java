/*
 * Holds a result whose records sit two levels down: JiGongMsgBean.data is a DataBeanX, and
 * DataBeanX.data is the list of DataBean records. Callers therefore read getData().getData() and
 * must guard against null at each step and against an empty list. Each record gathers a demand's
 * identifiers, text, money, status and time limit, a location split into province, city, county
 * and address, artisan and initiator contact fields, payment fields and service fields. Every
 * value passes through its setter and getter unchanged.
 */
package com.misanix.gonglaoda.bean.user;

import java.util.List;

public class JiGongMsgBean {

    /**
     * Primitive int, so a missing code reads as 0.
     */
    private int code;
    /**
     * Null until setData is called; the list inside it is separately null until DataBeanX.setData
     * runs.
     */
    private DataBeanX data;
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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Has the list as its only field, which is why the name data appears at both levels of the
     * chain.
     */
    public static class DataBeanX {
        /**
         * Returned by reference, not copied, so adding or removing through getData changes this
         * bean's list.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String address;
            private String artisanCustomerId;
            private String artisanId;
            private String artisanMobile;
            private String artisanName;
            private String city;
            private String county;
            private String createTime;
            private String customerId;
            /**
             * delTime, demandImg and updateTime are Object while createTime, payTime and
             * serviceTime are String, so the first group must be null-checked and cast before use
             * and the second can be read as text directly.
             */
            private Object delTime;
            private String demandCategoryId;
            private String demandDescribe;
            private String demandId;
            private Object demandImg;
            /**
             * An int, so only whole amounts fit and an absent value reads as 0.
             */
            private int demandMoney;
            private String demandName;
            private String demandNumber;
            /**
             * demandStatus, isAudit and payType are plain ints; any value is accepted and none is
             * checked here.
             */
            private int demandStatus;
            /**
             * A whole number; this class fixes no unit or bound for it.
             */
            private int demandTimeLimit;
            private String initiatorMobile;
            private String initiatorName;
            private int isAudit;
            private String payTime;
            private int payType;
            private String province;
            private String serviceJobNumber;
            private String serviceName;
            private String serviceTime;
            private Object updateTime;

            public String getDemandCategoryId() {
                return demandCategoryId;
            }

            public void setDemandCategoryId(String demandCategoryId) {
                this.demandCategoryId = demandCategoryId;
            }

            public String getDemandDescribe() {
                return demandDescribe;
            }

            public void setDemandDescribe(String demandDescribe) {
                this.demandDescribe = demandDescribe;
            }

            public String getArtisanId() {
                return artisanId;
            }

            public void setArtisanId(String artisanId) {
                this.artisanId = artisanId;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getPayTime() {
                return payTime;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public String getCounty() {
                return county;
            }

            public void setCounty(String county) {
                this.county = county;
            }

            public String getArtisanCustomerId() {
                return artisanCustomerId;
            }

            public void setArtisanCustomerId(String artisanCustomerId) {
                this.artisanCustomerId = artisanCustomerId;
            }

            public String getDemandName() {
                return demandName;
            }

            public void setDemandName(String demandName) {
                this.demandName = demandName;
            }

            public String getArtisanMobile() {
                return artisanMobile;
            }

            public void setArtisanMobile(String artisanMobile) {
                this.artisanMobile = artisanMobile;
            }

            public String getDemandId() {
                return demandId;
            }

            public void setDemandId(String demandId) {
                this.demandId = demandId;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public Object getDelTime() {
                return delTime;
            }

            public void setDelTime(Object delTime) {
                this.delTime = delTime;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getServiceJobNumber() {
                return serviceJobNumber;
            }

            public void setServiceJobNumber(String serviceJobNumber) {
                this.serviceJobNumber = serviceJobNumber;
            }

            public Object getDemandImg() {
                return demandImg;
            }

            public void setDemandImg(Object demandImg) {
                this.demandImg = demandImg;
            }

            public int getIsAudit() {
                return isAudit;
            }

            public void setIsAudit(int isAudit) {
                this.isAudit = isAudit;
            }

            public int getDemandStatus() {
                return demandStatus;
            }

            public void setDemandStatus(int demandStatus) {
                this.demandStatus = demandStatus;
            }

            public String getInitiatorName() {
                return initiatorName;
            }

            public void setInitiatorName(String initiatorName) {
                this.initiatorName = initiatorName;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public String getServiceName() {
                return serviceName;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public String getServiceTime() {
                return serviceTime;
            }

            public void setServiceTime(String serviceTime) {
                this.serviceTime = serviceTime;
            }

            public int getDemandMoney() {
                return demandMoney;
            }

            public void setDemandMoney(int demandMoney) {
                this.demandMoney = demandMoney;
            }

            public String getInitiatorMobile() {
                return initiatorMobile;
            }

            public void setInitiatorMobile(String initiatorMobile) {
                this.initiatorMobile = initiatorMobile;
            }

            public String getDemandNumber() {
                return demandNumber;
            }

            public void setDemandNumber(String demandNumber) {
                this.demandNumber = demandNumber;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getDemandTimeLimit() {
                return demandTimeLimit;
            }

            public void setDemandTimeLimit(int demandTimeLimit) {
                this.demandTimeLimit = demandTimeLimit;
            }

            public String getArtisanName() {
                return artisanName;
            }

            public void setArtisanName(String artisanName) {
                this.artisanName = artisanName;
            }
        }
    }
}
