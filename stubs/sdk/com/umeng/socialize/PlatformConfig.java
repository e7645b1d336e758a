// Stand-in for the Umeng share SDK, which no registry serves: only the members this app calls.
package com.umeng.socialize;

/**
 * Holds the share platforms' app keys.
 */
public class PlatformConfig {

    private static String weixinId;
    private static String weixinSecret;
    private static String qqId;
    private static String qqKey;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setQQZone(String id, String key) {
        qqId = id;
        qqKey = key;
    }
}
