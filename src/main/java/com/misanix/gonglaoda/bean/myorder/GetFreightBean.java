/*
 * Holds an int code and a data object with two ints, freight and fullPackage. Both read 0 if never
 * assigned, which cannot be told apart from a real zero.
 */
package com.misanix.gonglaoda.bean.myorder;

public class GetFreightBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int freight;
        private int fullPackage;

        public int getFreight() {
            return freight;
        }

        public int getFullPackage() {
            return fullPackage;
        }
    }
}
