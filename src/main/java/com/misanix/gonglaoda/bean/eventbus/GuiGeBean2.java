/*
 * Holds the same four values as GuiGeBean plus a goods id, a shop id, a sku and two int flags,
 * popType and ifPackage. All nine values are set by the constructor and each can be changed
 * through its setter. The ids and the sku are stored as strings and the price as a double.
 */
package com.misanix.gonglaoda.bean.eventbus;

public class GuiGeBean2 {
    String optionName;
    int goodsNumber;
    double guigePrice;
    String goodName;
    String goodsId;
    String shopId;
    /**
     * popType and ifPackage are plain ints with no fixed range in this class. An unset value reads
     * as 0.
     */
    int popType;
    int ifPackage;
    String sku;

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public int getGoodsNumber() {
        return goodsNumber;
    }

    public void setGoodsNumber(int goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public double getGuigePrice() {
        return guigePrice;
    }

    public void setGuigePrice(double guigePrice) {
        this.guigePrice = guigePrice;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getIfPackage() {
        return ifPackage;
    }

    public void setIfPackage(int ifPackage) {
        this.ifPackage = ifPackage;
    }

    public int getPopType() {
        return popType;
    }

    public void setPopType(int popType) {
        this.popType = popType;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    /**
     * ifPackage comes before popType in the parameter list, the reverse of the field order. Both
     * are ints, so passing them the wrong way round still compiles and quietly swaps the two
     * values. The price is also first, as in GuiGeBean.
     */
    public GuiGeBean2(double guigePrice, String optionName, int goodsNumber, String goodName, String goodsId, String shopId, int ifPackage, int popType, String sku) {
        this.optionName = optionName;
        this.goodsNumber = goodsNumber;
        this.guigePrice = guigePrice;
        this.goodName = goodName;
        this.goodsId = goodsId;
        this.shopId = shopId;
        this.popType = popType;
        this.ifPackage = ifPackage;
        this.sku = sku;
    }
}
