/*
 * A mutable holder with one getter and one setter for each of its seven fields: order number,
 * sublist id, goods id, goods count, order status and the two audit ints.
 */
package com.misanix.gonglaoda.bean.myorder;

/**
 * One order group of the after-sales list, built by the app from ShouHouSPBean rows (not parsed).
 * auditTui / auditHuan are the row's isSaleReturnSublist / isExchangeGoodsSublist (1 = applied).
 */
public class GroupBean {

    /**
     * Every field here has a public setter, unlike the read-only beans around it. Callers fill it
     * one field at a time, and nothing checks that the fields agree with each other.
     */
    private String orderNumber;
    private String orderSublistId;
    private String goodsId;
    private int goodsNumber;
    /**
     * orderStatus is stored as passed in, and this class does not limit it to any range.
     */
    private int orderStatus;
    private int auditTui;
    private int auditHuan;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderSublistId() {
        return orderSublistId;
    }

    public void setOrderSublistId(String orderSublistId) {
        this.orderSublistId = orderSublistId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsNumber() {
        return goodsNumber;
    }

    public void setGoodsNumber(int goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getAuditTui() {
        return auditTui;
    }

    public void setAuditTui(int auditTui) {
        this.auditTui = auditTui;
    }

    public int getAuditHuan() {
        return auditHuan;
    }

    public void setAuditHuan(int auditHuan) {
        this.auditHuan = auditHuan;
    }
}
