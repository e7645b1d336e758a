/*
 * Reply model whose data carries one goodsCollection int. A missing key reads as 0, the same as a
 * sent 0.
 */
package com.misanix.gonglaoda.bean.shopdetails;

public class IfCollectionBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int goodsCollection;

        public int getGoodsCollection() {
            return goodsCollection;
        }
    }
}
