/*
 * Holds mutable static strings shared across the app; they live only in process memory, so they
 * return to their initial values when the process restarts.
 */
package com.misanix.gonglaoda.http;

public class SaveUserId {


    public static String userName;

    public static String dingwei = "";

    public static String usetId;
    public static String imgLocation = "http://api.mall.example/Widget/webuploader/0.1.5/server/";
    public static String customerCategoryId;
    public static String COOKIE;
    public static String addressType;
    public static String APP_ID = "YOUR_WECHAT_APP_ID";

    public static String shopHtml = "";


}
