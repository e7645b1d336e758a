/*
 * Holds a response made of a status code, a message and one flat data object. That object
 * describes a shop together with its applicant, banking, address, timestamp, collection and
 * goods-count fields. Callers reach the record through getData() and then the field getters, and
 * getData() returns null until setData has been called. Most fields use underscored names, and
 * their getters and setters keep the underscores; shopLogo, shopName, collectionNumber,
 * shopCollectionPeople, collectionShop and goodsAmount are camel case, so each accessor name
 * follows its own field's spelling. Every accessor only reads or replaces its field, with no
 * checks or conversion.
 */
package com.misanix.gonglaoda.bean.store;

/**
 * Top-level type; code and msg sit beside data rather than inside it, and an unset code reads as
 * 0.
 */
public class HeardBean {

    private int code;
    private String msg;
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
     * Static nested and flat: unlike ShopMsgBean there is no inner shop object, so shop fields are
     * read straight off this DataBean.
     */
    public static class DataBean {
        /**
         * String fields default to null and int fields to 0 until their setters run; each holds
         * its value exactly as set.
         */
        private String customer_id;
        private String applicant_name;
        private int applicant_status;
        private String applicant_mobile;
        private String applicant_email;
        private String applicant_id_number;
        private String id_card_front;
        private String id_card_reverse;
        /**
         * shopLogo, del_time, rejection_reason and collectionNumber are Object, so reading them as
         * text or numbers needs an instanceof check before any cast.
         */
        private Object shopLogo;
        private String shopName;
        private String shop_address;
        private String shop_category_id;
        private String create_time;
        private String update_time;
        private Object del_time;
        private Object rejection_reason;
        private String business_license;
        /**
         * shop_status, applicant_status and shop_del are plain ints with no range check, so any
         * int, including a negative one, is stored as given.
         */
        private int shop_status;
        private String shop_id;
        private String opening_bank;
        private String opening_bank_address;
        private String bank_card;
        private String bank_holder;
        private int shop_del;
        private String shop_telephone;
        private String shop_describe;
        private String shop_province;
        private String shop_city;
        private String shop_county;
        /**
         * Object here, while shopCollectionPeople below is an int; they are independent fields,
         * and setting one leaves the other unchanged.
         */
        private Object collectionNumber;

        private int shopCollectionPeople;//收藏人数
        /**
         * A String rather than a boolean, so testing it means calling equals on the exact text,
         * with a null check first.
         */
        private String collectionShop;//收藏状态
        /**
         * An int here, whereas ShopMsgBean keeps goodsNumber as Object, so moving a value between
         * the two beans needs a type conversion.
         */
        private int goods_number;//商品总数
        /**
         * Being a primitive it can never be null; if never set, getGoodsAmount returns 0, the same
         * as a real zero.
         */
        private int goodsAmount;//商品月销量

        /**
         * Accessors follow an order unrelated to the field declarations, so find them by name;
         * each getter and setter pair touches only its own field.
         */
        public String getBank_card() {
            return bank_card;
        }

        public void setBank_card(String bank_card) {
            this.bank_card = bank_card;
        }

        public String getShop_province() {
            return shop_province;
        }

        public void setShop_province(String shop_province) {
            this.shop_province = shop_province;
        }

        /**
         * Returns the raw Object, null when never set; no cast or conversion happens here.
         */
        public Object getDel_time() {
            return del_time;
        }

        public void setDel_time(Object del_time) {
            this.del_time = del_time;
        }

        public String getShop_city() {
            return shop_city;
        }

        public void setShop_city(String shop_city) {
            this.shop_city = shop_city;
        }

        public String getShop_county() {
            return shop_county;
        }

        public void setShop_county(String shop_county) {
            this.shop_county = shop_county;
        }

        public int getGoodsAmount() {
            return goodsAmount;
        }

        public void setGoodsAmount(int goodsAmount) {
            this.goodsAmount = goodsAmount;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getOpening_bank_address() {
            return opening_bank_address;
        }

        public void setOpening_bank_address(String opening_bank_address) {
            this.opening_bank_address = opening_bank_address;
        }

        public String getBusiness_license() {
            return business_license;
        }

        public void setBusiness_license(String business_license) {
            this.business_license = business_license;
        }

        public String getShop_address() {
            return shop_address;
        }

        public void setShop_address(String shop_address) {
            this.shop_address = shop_address;
        }

        public String getShop_category_id() {
            return shop_category_id;
        }

        public void setShop_category_id(String shop_category_id) {
            this.shop_category_id = shop_category_id;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getBank_holder() {
            return bank_holder;
        }

        public void setBank_holder(String bank_holder) {
            this.bank_holder = bank_holder;
        }

        public Object getCollectionNumber() {
            return collectionNumber;
        }

        public void setCollectionNumber(Object collectionNumber) {
            this.collectionNumber = collectionNumber;
        }

        public Object getRejection_reason() {
            return rejection_reason;
        }

        public void setRejection_reason(Object rejection_reason) {
            this.rejection_reason = rejection_reason;
        }

        public String getApplicant_email() {
            return applicant_email;
        }

        public void setApplicant_email(String applicant_email) {
            this.applicant_email = applicant_email;
        }

        /**
         * A String in this bean but Object in ShopMsgBean, so the same kind of value has different
         * accessor types across the two beans.
         */
        public String getShop_telephone() {
            return shop_telephone;
        }

        public void setShop_telephone(String shop_telephone) {
            this.shop_telephone = shop_telephone;
        }

        public String getShop_describe() {
            return shop_describe;
        }

        public void setShop_describe(String shop_describe) {
            this.shop_describe = shop_describe;
        }

        /**
         * Returned exactly as stored; this getter applies no masking or formatting.
         */
        public String getApplicant_id_number() {
            return applicant_id_number;
        }

        public void setApplicant_id_number(String applicant_id_number) {
            this.applicant_id_number = applicant_id_number;
        }

        public String getApplicant_mobile() {
            return applicant_mobile;
        }

        public void setApplicant_mobile(String applicant_mobile) {
            this.applicant_mobile = applicant_mobile;
        }

        public int getShop_status() {
            return shop_status;
        }

        public void setShop_status(int shop_status) {
            this.shop_status = shop_status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public Object getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(Object shopLogo) {
            this.shopLogo = shopLogo;
        }

        public String getId_card_front() {
            return id_card_front;
        }

        public void setId_card_front(String id_card_front) {
            this.id_card_front = id_card_front;
        }

        public String getOpening_bank() {
            return opening_bank;
        }

        public void setOpening_bank(String opening_bank) {
            this.opening_bank = opening_bank;
        }

        public int getApplicant_status() {
            return applicant_status;
        }

        public void setApplicant_status(int applicant_status) {
            this.applicant_status = applicant_status;
        }

        public String getApplicant_name() {
            return applicant_name;
        }

        public void setApplicant_name(String applicant_name) {
            this.applicant_name = applicant_name;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public int getShop_del() {
            return shop_del;
        }

        public void setShop_del(int shop_del) {
            this.shop_del = shop_del;
        }

        /**
         * Returns the primitive directly, which is 0 when setGoods_number was never called.
         */
        public int getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(int goods_number) {
            this.goods_number = goods_number;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        /**
         * May return null; comparisons should call equals on a constant, or check for null first,
         * to avoid a NullPointerException.
         */
        public String getCollectionShop() {
            return collectionShop;
        }

        public void setCollectionShop(String collectionShop) {
            this.collectionShop = collectionShop;
        }

        public String getId_card_reverse() {
            return id_card_reverse;
        }

        public void setId_card_reverse(String id_card_reverse) {
            this.id_card_reverse = id_card_reverse;
        }

        /**
         * Returns a primitive int, so unlike collectionNumber it never yields null and an unset
         * count reads as 0.
         */
        public int getShopCollectionPeople() {
            return shopCollectionPeople;
        }

        public void setShopCollectionPeople(int shopCollectionPeople) {
            this.shopCollectionPeople = shopCollectionPeople;
        }
    }
}
