package com.misanix.gonglaoda.bean.eventbus;

/**
 * EventBus event posted by the spec dialogs: the price of the chosen spec and the quantity, and the
 * goods the chosen spec matches.
 */
public class GuiGeBean3 {

    private double guigePrice;
    private int goodsNumber;
    private String goodsId;

    public GuiGeBean3(double guigePrice, int goodsNumber, String goodsId) {
        this.guigePrice = guigePrice;
        this.goodsNumber = goodsNumber;
        this.goodsId = goodsId;
    }

    public double getGuigePrice() {
        return guigePrice;
    }

    public int getGoodsNumber() {
        return goodsNumber;
    }

    public String getGoodsId() {
        return goodsId;
    }
}
