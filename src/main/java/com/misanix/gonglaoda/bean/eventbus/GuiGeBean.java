/*
 * Holds a mutable option name, goods count, price and goods name. The constructor sets all four
 * values and the setters can change them later.
 */
package com.misanix.gonglaoda.bean.eventbus;

public class GuiGeBean {
    String optionName;
    int goodsNumber;
    double guigePrice;
    String goodName;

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

    /**
     * The price comes first here, ahead of the option name, which differs from the order the
     * fields are declared in. Callers must pass the values as (price, optionName, count,
     * goodName).
     */
    public GuiGeBean(double guigePrice, String optionName, int goodsNumber, String goodName) {
        this.optionName = optionName;
        this.goodsNumber = goodsNumber;
        this.guigePrice = guigePrice;
        this.goodName = goodName;
    }
}
