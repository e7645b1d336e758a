package com.misanix.gonglaoda.bean.eventbus;

/**
 * Sticky EventBus event posted before a WeChat payment is started: the order number and the
 * amount shown, for the payment result screen.
 */
public class WXHuiDiaoBean {

    private String orderNumber;
    private String payMoney;

    public WXHuiDiaoBean(String orderNumber, String payMoney) {
        this.orderNumber = orderNumber;
        this.payMoney = payMoney;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPayMoney() {
        return payMoney;
    }
}
