/*
 * Collects the fields of one order-save request through setters only. With no getters or logic,
 * the private fields are read by reflection when the bean is serialized. The two pay totals are
 * double, while the coupon discount and freight are int. Each ordered item goes into goodsList as
 * a nested GoodsListBean.
 */
package com.misanix.gonglaoda.jsonBean;

import java.util.List;

/**
 * JSON body of POST order/save, built by the order screens and sent with Gson. Money is in cents:
 * realPay and amountPayable are the shown total times 100 as a double, discountsMoney the coupon
 * value times 100. type is "1" (one goods), "2" (cart) or "3" (points goods).
 */
public class SaveOrderBean {

    private String customerId;
    private String storageId;
    /**
     * An int rather than a boolean, so the JSON carries a number; isUseGift below works the same
     * way.
     */
    private int isInvoice;
    private String invoiceId;
    private String invoiceName;
    private String invoiceMobile;
    private int isUseGift;
    private String customerGiftId;
    /**
     * For a shown total of 38.50 this holds 3850.0, written into the JSON as a decimal number.
     */
    private double realPay;
    private double amountPayable;
    /**
     * A coupon worth 5 is sent as 500; as an int it cannot hold a fraction of a cent.
     */
    private int discountsMoney;
    private int freightMoney;
    private String addressId;
    private String shopId;
    private String message;
    /**
     * Kept as text, so the JSON carries "1", "2" or "3" as strings, not as numbers.
     */
    private String type;
    private List<GoodsListBean> goodsList;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public void setIsInvoice(int isInvoice) {
        this.isInvoice = isInvoice;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public void setInvoiceMobile(String invoiceMobile) {
        this.invoiceMobile = invoiceMobile;
    }

    public void setIsUseGift(int isUseGift) {
        this.isUseGift = isUseGift;
    }

    public void setCustomerGiftId(String customerGiftId) {
        this.customerGiftId = customerGiftId;
    }

    public void setRealPay(double realPay) {
        this.realPay = realPay;
    }

    public void setAmountPayable(double amountPayable) {
        this.amountPayable = amountPayable;
    }

    public void setDiscountsMoney(int discountsMoney) {
        this.discountsMoney = discountsMoney;
    }

    public void setFreightMoney(int freightMoney) {
        this.freightMoney = freightMoney;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The list reference is stored as given, so changes the caller makes to it later show up in
     * what is serialized.
     */
    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * One ordered goods: goodsPrice is the unit price in cents as text.
     */
    public static class GoodsListBean {

        private String goodsId;
        private int goodsNumber;
        /**
         * Unlike goodsNumber, this is kept as text, so a unit price of 12.50 goes out as "1250".
         */
        private String goodsPrice;

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsNumber(int goodsNumber) {
            this.goodsNumber = goodsNumber;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }
    }
}
