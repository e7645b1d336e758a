/*
 * Holds the detail of one integral goods entry: an int code and a data object split into three
 * parts. The parts are a goods record, an integral goods record with its count and integral cost,
 * and a product description with an image. A caller reads each part separately from getData(), and
 * any of the three is null if it was never assigned.
 */
package com.misanix.gonglaoda.bean.jifenShop;

public class JiFenShouMsgBean {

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
         * Inside DataBean, GoodsBean names the nested class below, which shadows the top-level
         * GoodsBean of this package. Code outside this class must write
         * JiFenShouMsgBean.DataBean.GoodsBean to mean this one.
         */
        private GoodsBean goods;
        private IntegralGoodsBean integralGoods;
        private ProductDescBean productDesc;

        public GoodsBean getGoods() {
            return goods;
        }

        public IntegralGoodsBean getIntegralGoods() {
            return integralGoods;
        }

        public ProductDescBean getProductDesc() {
            return productDesc;
        }

        public static class GoodsBean {

            private String goodsId;
            private String goodsName;
            private String goodsSpec;
            private String shopId;
            private String spuNumber;

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsSpec() {
                return goodsSpec;
            }

            public String getShopId() {
                return shopId;
            }

            public String getSpuNumber() {
                return spuNumber;
            }
        }

        public static class IntegralGoodsBean {

            private String integralGoodsId;
            private int integralGoodsNumber;
            private int theIntegral;

            public String getIntegralGoodsId() {
                return integralGoodsId;
            }

            public int getIntegralGoodsNumber() {
                return integralGoodsNumber;
            }

            public int getTheIntegral() {
                return theIntegral;
            }
        }

        public static class ProductDescBean {

            /**
             * The field has the same name as its class's getter on DataBean, so the text is read
             * as getProductDesc().getProductDesc().
             */
            private String productDesc;
            private String productImg;

            public String getProductDesc() {
                return productDesc;
            }

            public String getProductImg() {
                return productImg;
            }
        }
    }
}
