package com.misanix.gonglaoda.bean.shopcar;

/**
 * One row of the cart checkout list, built by the app from the cart selection (not parsed).
 * price is the unit price in cents as text, number the quantity as text.
 */
public class BuyCarListBean {

    private String name;
    private String imgUrl;
    private String goodsSpec;
    private String number;
    private String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
