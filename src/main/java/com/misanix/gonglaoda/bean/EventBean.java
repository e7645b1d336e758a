package com.misanix.gonglaoda.bean;

/**
 * EventBus event posted by the add-to-cart spec dialog: the goods id picked and a type flag
 * telling the product screen which value to use next.
 */
public class EventBean {

    private String goodsId;
    private int type;

    public EventBean(String goodsId, int type) {
        this.goodsId = goodsId;
        this.type = type;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getType() {
        return type;
    }
}
