/*
 * Holds a type code, a coupon face value and a coupon id as three ints. The constructor sets them
 * and the setters can change them.
 */
package com.misanix.gonglaoda.bean.eventbus;

public class SeleteCouponsBean {
    /**
     * An int with no range or meaning given in this class.
     */
    int type;
    int couponsPrice;//优惠券面值
    int couId;//优惠券Id

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCouponsPrice() {
        return couponsPrice;
    }

    public void setCouponsPrice(int couponsPrice) {
        this.couponsPrice = couponsPrice;
    }

    public int getCouId() {
        return couId;
    }

    public void setCouId(int couId) {
        this.couId = couId;
    }

    /**
     * All three values are ints, so the face value cannot hold a fractional amount.
     */
    public SeleteCouponsBean(int type, int couponsPrice, int couId) {
        this.type = type;
        this.couponsPrice = couponsPrice;
        this.couId = couId;
    }
}
