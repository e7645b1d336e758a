/*
 * Every method opens the same private preferences file, named by NAME, through the given context.
 */
package com.misanix.gonglaoda.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存的用户信息（token、头像、手机号、定位等）
 */
public class SharePreUtil {

    private static final String NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background.
        sp(context).edit().putString(key, value).apply();
    }

    public static void clearAllString(Context context) {
        // Clears every key in the file, the token included, whatever its type.
        sp(context).edit().clear().apply();
    }
}
