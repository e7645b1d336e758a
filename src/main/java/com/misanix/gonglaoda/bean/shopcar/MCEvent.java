/*
 * All fields are set once in the constructor and only read afterwards, since there are no setters.
 * The constructor stores the list references it receives without copying them. Later changes the
 * sender makes to those lists therefore show through the getters.
 */
package com.misanix.gonglaoda.bean.shopcar;

import java.util.List;

/**
 * EventBus event from the cart adapter after the selection changed: total money (cents), number
 * of selected items, and parallel lists with one entry per selected cart item.
 */
public class MCEvent {

    private int money;
    private int count;
    private List<String> carId;
    private List<String> goodsId;
    private List<String> shopId;
    private List<Integer> danJia;
    private List<Integer> buyGoodsNum;
    private List<String> goodsName;
    /**
     * The field is named getGoodsImg, so its getter reads getGetGoodsImg. Renaming one without the
     * other breaks callers.
     */
    private List<String> getGoodsImg;
    private List<String> goodsSpec;
    /**
     * ifPackage, danJia and buyGoodsNum hold Integer objects, so entries can be null where an int
     * could not, and unboxing a null throws.
     */
    private List<Integer> ifPackage;

    /**
     * Callers must pass every list in the same item order and at the same length, because index i
     * across them describes one item. For example, index 0 of carId, danJia and buyGoodsNum
     * together describe the first selected item. Nothing here checks the lengths.
     */
    public MCEvent(int money, int count, List<String> carId, List<String> goodsId, List<String> shopId,
                   List<Integer> danJia, List<Integer> buyGoodsNum, List<String> goodsName,
                   List<String> getGoodsImg, List<String> goodsSpec, List<Integer> ifPackage) {
        this.money = money;
        this.count = count;
        this.carId = carId;
        this.goodsId = goodsId;
        this.shopId = shopId;
        this.danJia = danJia;
        this.buyGoodsNum = buyGoodsNum;
        this.goodsName = goodsName;
        this.getGoodsImg = getGoodsImg;
        this.goodsSpec = goodsSpec;
        this.ifPackage = ifPackage;
    }

    public int getMoney() {
        return money;
    }

    public int getCount() {
        return count;
    }

    public List<String> getCarId() {
        return carId;
    }

    public List<String> getGoodsId() {
        return goodsId;
    }

    public List<String> getShopId() {
        return shopId;
    }

    public List<Integer> getDanJia() {
        return danJia;
    }

    public List<Integer> getBuyGoodsNum() {
        return buyGoodsNum;
    }

    public List<String> getGoodsName() {
        return goodsName;
    }

    public List<String> getGetGoodsImg() {
        return getGoodsImg;
    }

    public List<String> getGoodsSpec() {
        return goodsSpec;
    }

    public List<Integer> getIfPackage() {
        return ifPackage;
    }
}
