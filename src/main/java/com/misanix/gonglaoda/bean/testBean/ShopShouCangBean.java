/*
 * Holds one page of a listing result: a status code, the total record count, the page count and
 * the list of entries on that page. Each entry is a PageDataBean carrying item identifiers, name,
 * spec, several int flags, three prices and a boolean check flag that callers can set
 * independently of the other fields. Values go in through setters and come out through getters
 * unchanged, with no checks or conversions between them.
 */
package com.misanix.gonglaoda.bean.testBean;

import java.util.List;

public class ShopShouCangBean {

    private int code;
    private int recordsTotal;
    private int pages;
    /**
     * Stays null until setPageData is called; getPageData returns this same list reference rather
     * than a copy, so changes made through it show up in this bean.
     */
    private List<PageDataBean> pageData;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public List<PageDataBean> getPageData() {
        return pageData;
    }

    public void setPageData(List<PageDataBean> pageData) {
        this.pageData = pageData;
    }

    /**
     * Static nested, so entries can be created without a ShopShouCangBean instance; every int
     * field starts at 0 and every reference at null.
     */
    public static class PageDataBean {

        /**
         * Package-private rather than private, so code in the same package can read or write it
         * directly as well as through isCheck and setCheck; it starts false.
         */
        boolean check;
        private String goodsId;
        private String skuNumber;
        private String goodsName;
        private String spuNumber;
        private String shopId;
        private int isNews;
        private int isBoutique;
        /**
         * soldOutGoods and waringValue are typed Object, so a reader must null-check and cast the
         * value before using it.
         */
        private Object soldOutGoods;
        private Object waringValue;
        private int idDefault;
        private int goodsStatus;
        private int goodsDel;
        private String goodsSpec;
        /**
         * The three prices are Object rather than a numeric type, so no arithmetic works on them
         * until the caller casts or converts them.
         */
        private Object costPrice;
        private Object originalPrice;
        private Object currentPrice;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getSkuNumber() {
            return skuNumber;
        }

        public void setSkuNumber(String skuNumber) {
            this.skuNumber = skuNumber;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getSpuNumber() {
            return spuNumber;
        }

        public void setSpuNumber(String spuNumber) {
            this.spuNumber = spuNumber;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public int getIsNews() {
            return isNews;
        }

        public void setIsNews(int isNews) {
            this.isNews = isNews;
        }

        public int getIsBoutique() {
            return isBoutique;
        }

        public void setIsBoutique(int isBoutique) {
            this.isBoutique = isBoutique;
        }

        public Object getSoldOutGoods() {
            return soldOutGoods;
        }

        public void setSoldOutGoods(Object soldOutGoods) {
            this.soldOutGoods = soldOutGoods;
        }

        public Object getWaringValue() {
            return waringValue;
        }

        public void setWaringValue(Object waringValue) {
            this.waringValue = waringValue;
        }

        public int getIdDefault() {
            return idDefault;
        }

        public void setIdDefault(int idDefault) {
            this.idDefault = idDefault;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public int getGoodsDel() {
            return goodsDel;
        }

        public void setGoodsDel(int goodsDel) {
            this.goodsDel = goodsDel;
        }

        public String getGoodsSpec() {
            return goodsSpec;
        }

        public void setGoodsSpec(String goodsSpec) {
            this.goodsSpec = goodsSpec;
        }

        public Object getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(Object costPrice) {
            this.costPrice = costPrice;
        }

        public Object getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(Object originalPrice) {
            this.originalPrice = originalPrice;
        }

        public Object getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(Object currentPrice) {
            this.currentPrice = currentPrice;
        }
    }
}
