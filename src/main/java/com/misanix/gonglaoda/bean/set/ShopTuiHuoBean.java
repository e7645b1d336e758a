/*
 * Reply model with a single data.map object describing one order item: goods name, spec, image,
 * count, price, goods id and order number. It also carries three int values about application
 * status, exchange and sale return. Only getters exist, so instances are filled by
 * deserialization.
 */
package com.misanix.gonglaoda.bean.set;

public class ShopTuiHuoBean {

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
         * This is a single object rather than a list, so each reply describes exactly one item.
         */
        private MapBean map;

        public MapBean getMap() {
            return map;
        }

        public static class MapBean {

            /**
             * These ints are passed through unchanged, and this class does not interpret their
             * values.
             */
            private int applicationStatus;
            private String goodsName;
            private int goodsNumber;
            private int goodsPrice;
            private String goodsSpec;
            /**
             * The snake-case name must match the reply key as written, since no serialized-name
             * annotation remaps it.
             */
            private String goods_id;
            private int isExchangeGoods;
            private int isSaleReturn;
            private String orderNumber;
            private String productImg;

            public int getApplicationStatus() {
                return applicationStatus;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public int getGoodsNumber() {
                return goodsNumber;
            }

            public int getGoodsPrice() {
                return goodsPrice;
            }

            public String getGoodsSpec() {
                return goodsSpec;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public int getIsExchangeGoods() {
                return isExchangeGoods;
            }

            public int getIsSaleReturn() {
                return isSaleReturn;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public String getProductImg() {
                return productImg;
            }
        }
    }
}
