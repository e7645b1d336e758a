/*
 * Works on a BigDecimal parsed from the text, so no binary floating-point rounding is involved.
 */
package com.misanix.gonglaoda.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额显示格式化
 */
public class PrettyBoy {

    /**
     * 把金额文字格式化为两位小数，如 "38" 为 "38.00"，"12.345" 为 "12.35"
     */
    public static String getMoneyType(String money) {
        // Non-numeric text throws NumberFormatException.
        return new BigDecimal(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
