/*
 * Holds a shop-details result: an int code, a msg string and a DataBean that wraps one ShopBean.
 * The ShopBean carries the shop's name, category, address parts, contact fields, logo,
 * description, status fields, counts and timestamps, plus the applicant's personal and bank
 * fields. Its fields and accessors use underscore names such as getShop_name, so JavaBeans-style
 * introspection derives property names like shop_name rather than camelCase ones. Reading any shop
 * field takes getData().getShop(), and both links may be null.
 */
package com.misanix.gonglaoda.bean.user;

public class ShopMsgBean2 {

    /**
     * Primitive int, so a missing code reads as 0.
     */
    private int code;
    /**
     * Null until setData is called; the shop inside it is separately null until setShop runs.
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
     * Its only field is the shop, so it exists to place ShopBean one level below data.
     */
    public static class DataBean {

        /**
         * Returned by reference, so edits made through getShop change this bean.
         */
        private ShopBean shop;

        public ShopBean getShop() {
            return shop;
        }

        public void setShop(ShopBean shop) {
            this.shop = shop;
        }

        public static class ShopBean {

            /**
             * Every text field here is a String that may be null; none is trimmed or validated on
             * set.
             */
            private String applicant_email;
            private String applicant_id_number;
            private String applicant_mobile;
            private String applicant_name;
            /**
             * applicant_status, shop_status and shop_del accept any int; no range is enforced.
             */
            private int applicant_status;
            private String bank_card;
            private String bank_holder;
            private String business_license;
            /**
             * collection_number and goods_number are primitive ints, so absent counts read as 0.
             */
            private int collection_number;
            /**
             * create_time, update_time and del_time are all Strings, so they read as text without
             * casting, but no date parsing happens in this class.
             */
            private String create_time;
            private String customer_id;
            private String del_time;
            private int goods_number;
            private String id_card_front;
            private String id_card_reverse;
            private String opening_bank;
            private String opening_bank_address;
            /**
             * Stored and returned exactly as set; nothing in this class ties it to
             * applicant_status or shop_status.
             */
            private String rejection_reason;
            private String shop_address;
            /**
             * shop_category_id and shop_category_name are independent fields; setting one leaves
             * the other unchanged.
             */
            private String shop_category_id;
            private String shop_category_name;
            private String shop_city;
            private String shop_county;
            private int shop_del;
            private String shop_describe;
            /**
             * Kept as a String, so comparisons should use equals rather than ==.
             */
            private String shop_id;
            private String shop_logo;
            private String shop_name;
            private String shop_province;
            private int shop_status;
            private String shop_telephone;
            private String update_time;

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

            public String getDel_time() {
                return del_time;
            }

            public void setDel_time(String del_time) {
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

            public String getShop_logo() {
                return shop_logo;
            }

            public void setShop_logo(String shop_logo) {
                this.shop_logo = shop_logo;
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

            public String getRejection_reason() {
                return rejection_reason;
            }

            public void setRejection_reason(String rejection_reason) {
                this.rejection_reason = rejection_reason;
            }

            public String getApplicant_email() {
                return applicant_email;
            }

            public void setApplicant_email(String applicant_email) {
                this.applicant_email = applicant_email;
            }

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

            public String getShop_category_name() {
                return shop_category_name;
            }

            public void setShop_category_name(String shop_category_name) {
                this.shop_category_name = shop_category_name;
            }

            public String getId_card_front() {
                return id_card_front;
            }

            public void setId_card_front(String id_card_front) {
                this.id_card_front = id_card_front;
            }

            public int getCollection_number() {
                return collection_number;
            }

            public void setCollection_number(int collection_number) {
                this.collection_number = collection_number;
            }

            public String getOpening_bank() {
                return opening_bank;
            }

            public void setOpening_bank(String opening_bank) {
                this.opening_bank = opening_bank;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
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

            public String getId_card_reverse() {
                return id_card_reverse;
            }

            public void setId_card_reverse(String id_card_reverse) {
                this.id_card_reverse = id_card_reverse;
            }
        }
    }
}
