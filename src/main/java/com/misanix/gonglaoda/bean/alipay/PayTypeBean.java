/*
 * Holds a status code and a list of payment modes, each with an id, a description and a check
 * flag.
 */
package com.misanix.gonglaoda.bean.alipay;

import java.util.List;

public class PayTypeBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Returned as is by the getter, so changes to items, including check, stay in this object.
         */
        private List<PayModeListBean> payModeList;

        public List<PayModeListBean> getPayModeList() {
            return payModeList;
        }

        public static class PayModeListBean {

            private String desc;
            private int id;
            /**
             * The only field with a setter, so it can be changed after the object is built; it
             * starts false unless set.
             */
            private boolean check;

            public String getDesc() {
                return desc;
            }

            public int getId() {
                return id;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
