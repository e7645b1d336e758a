/*
 * Static helpers with no shared state apart from the search history. The history is kept as one
 * newline-joined string in its own preferences file.
 */
package com.misanix.gonglaoda.utils;

import android.content.SharedPreferences;

import com.misanix.gonglaoda.App;
import com.misanix.gonglaoda.http.SaveUserId;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 工具类：金额显示、图片地址、手机号/邮箱校验、搜索历史
 */
public class UtilBoxs {

    private static final String HISTORY = "search_history";

    /**
     * 金额以分存储，number / divisor 保留两位小数，如 showNumber(1999, 100) 为 "19.99"
     */
    public static String showNumber(double number, int divisor) {
        // new BigDecimal(double) takes the exact binary value before dividing; a divisor of 0
        // throws ArithmeticException.
        return new BigDecimal(number).divide(new BigDecimal(divisor), 2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 完整地址原样返回，相对路径拼上图片服务器地址；逗号分隔的多张图取第一张
     */
    public static String getImgUrl(String url) {
        // Splitting with limit 2 keeps only the first entry, so "a.jpg,b.jpg" gives "a.jpg"; null
        // passes through unchanged.
        url = url == null ? null : url.split(",", 2)[0];
        // The "http" prefix also matches https addresses.
        if (url == null || url.startsWith("http")) {
            return url;
        }
        return SaveUserId.imgLocation + url;
    }

    public static boolean isMobileNO(String mobile) {
        // Eleven digits, starting with 1 followed by a digit from 3 to 9.
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    public static boolean isEmail(String email) {
        return email != null && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
    }

    private static SharedPreferences history() {
        // Mode 0 is MODE_PRIVATE; the file and its single key share the name HISTORY.
        return App.context.getSharedPreferences(HISTORY, 0);
    }

    /**
     * 最新的在前，重复的关键字只留一条
     */
    public static void saveSearchHistory(String keyword) {
        List<String> list = getSearchHistory();
        // Saving "a" onto [b, a] gives [a, b]; the list is never trimmed.
        list.remove(keyword);
        list.add(0, keyword);
        StringBuilder builder = new StringBuilder();
        for (String s : list) {
            if (builder.length() > 0) {
                builder.append('\n');
            }
            builder.append(s);
        }
        history().edit().putString(HISTORY, builder.toString()).apply();
    }

    public static List<String> getSearchHistory() {
        List<String> list = new ArrayList<>();
        String all = history().getString(HISTORY, "");
        // An empty store splits into one empty string, which the check below drops, giving an
        // empty list.
        for (String s : all.split("\n")) {
            if (!s.isEmpty()) {
                list.add(s);
            }
        }
        return list;
    }

    public static void deleteSearchHistory() {
        history().edit().remove(HISTORY).apply();
    }
}
