/*
 * Cart goods model. The same reply is also read as GroupBean, so both classes must keep the same
 * data.goodsList nesting. Each item holds its cart line, shop and goods identity and display
 * fields. goodsNumber and check are the only fields with setters, so they are the values that can
 * change after parsing.
 */
package com.misanix.gonglaoda.bean.shopcar;

import java.util.List;

/**
 * GET shopCart/shopCartList read for the cart's goods rows (see GroupBean): data.goodsList[] is
 * one cart line. goodsPrice is the unit price in cents, goodsNumber the quantity in the cart,
 * isPackage the product's package flag (0/1).
 */
public class ChildBean {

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
         * Null if the reply has no goodsList key, and an empty list when it sends an empty array.
         */
        private List<GoodsListBean> goodsList;

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public static class GoodsListBean {

            private String shopCartId;
            private String goodsId;
            private String shopId;
            private String shopName;
            private String goodsName;
            private String productName;
            private String productImg;
            private String goodsSpec;
            /**
             * Multiplying price by count gives the line amount in cents: 1250 x 2 = 2500. This
             * uses int arithmetic, so very large values would overflow.
             */
            private int goodsPrice;
            private int goodsNumber;
            private String spuNumber;
            private int isPackage;
            /**
             * Selection state of the goods row in the cart list; not in the JSON.
             */
            private boolean check;

            public String getShopCartId() {
                return shopCartId;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductImg() {
                return productImg;
            }

            public String getGoodsSpec() {
                return goodsSpec;
            }

            public int getGoodsPrice() {
                return goodsPrice;
            }

            public int getGoodsNumber() {
                return goodsNumber;
            }

            /**
             * Writes the quantity in place, so after a call the object no longer matches the reply
             * it was parsed from.
             */
            public void setGoodsNumber(int goodsNumber) {
                this.goodsNumber = goodsNumber;
            }

            public String getSpuNumber() {
                return spuNumber;
            }

            public int getIsPackage() {
                return isPackage;
            }

            /**
             * Starts false after parsing because the reply has no such key, so every row begins
             * unselected.
             */
            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
