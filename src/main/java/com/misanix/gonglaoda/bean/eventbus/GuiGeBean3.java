package com.misanix.gonglaoda.bean.eventbus;

/**
 * EventBus event posted by the spec dialogs: the price of the chosen spec and the quantity.
 */
public class GuiGeBean3 {

    private double guigePrice;
    private int goodsNumber;

    public GuiGeBean3(double guigePrice, int goodsNumber) {
        this.guigePrice = guigePrice;
        this.goodsNumber = goodsNumber;
    }

    public double getGuigePrice() {
        return guigePrice;
    }

    public int getGoodsNumber() {
        return goodsNumber;
    }
}
