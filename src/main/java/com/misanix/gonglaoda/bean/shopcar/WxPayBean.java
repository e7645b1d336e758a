package com.misanix.gonglaoda.bean.shopcar;

import com.google.gson.annotations.SerializedName;

/**
 * POST pay/payOrder answer for WeChat Pay: {code, msg, data:{data:{appid, partnerid, prepayid,
 * noncestr, timestamp, package, sign}}}, or data.data {retcode, retmsg} on error. The app turns
 * data.data back into JSON and reads those keys.
 */
public class WxPayBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private DataBeanX data;

        public DataBeanX getData() {
            return data;
        }

        public static class DataBeanX {

            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            private String timestamp;
            @SerializedName("package")
            private String packageX;
            private String sign;
            private String retcode;
            private String retmsg;
        }
    }
}
