/*
 * Holds an int code and a flat list of records, each with an int integral amount, an int type, a
 * description and a creation time kept as a String.
 */
package com.misanix.gonglaoda.bean.jifenShop;

import java.util.List;

public class GetALLBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int integral;
        private int type;
        private String description;
        /**
         * createTime is never parsed here, so any date handling or ordering by time happens
         * outside this class.
         */
        private String createTime;

        public int getIntegral() {
            return integral;
        }

        public int getType() {
            return type;
        }

        public String getDescription() {
            return description;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
