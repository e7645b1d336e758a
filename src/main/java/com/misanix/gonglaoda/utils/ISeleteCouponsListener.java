/*
 * All four arguments are ints, so the amounts carry no fractional part.
 */
package com.misanix.gonglaoda.utils;

/**
 * 选择优惠券的回调：位置、满多少（元）、减多少（元）、用户优惠券id
 */
public interface ISeleteCouponsListener {

    void onClickListener(int position, int manMoney, int jianMoney, int customerGiftId);
}
