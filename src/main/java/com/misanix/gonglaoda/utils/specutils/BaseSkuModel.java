/*
 * An immutable pair set once in the constructor; ItemClickListener treats a stock of 0 or less as
 * unavailable.
 */
package com.misanix.gonglaoda.utils.specutils;

/**
 * 一个规格组合的价格（分）和库存
 */
public class BaseSkuModel {
    private long price;
    private long stock;

    public BaseSkuModel(long price, long stock) {
        this.price = price;
        this.stock = stock;
    }

    public long getPrice() {
        return price;
    }

    public long getStock() {
        return stock;
    }

    @Override
    public String toString() {
        return "BaseSkuModel{price=" + price + ", stock=" + stock + "}";
    }
}
