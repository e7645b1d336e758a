/*
 * Both methods read the Resources.getSystem() display metrics on every call, so they need no
 * Context and reflect the whole device display.
 */
package com.misanix.gonglaoda.utils;

import android.content.res.Resources;

/**
 * 屏幕密度与尺寸的换算工具
 */
public class DensityUtil {

    /**
     * dp 转 px，四舍五入，如密度 2.0 时 dip2px(5) 为 10
     */
    public static int dip2px(float dpValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * 屏幕高度（px）
     */
    public static int screenHeigh() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
