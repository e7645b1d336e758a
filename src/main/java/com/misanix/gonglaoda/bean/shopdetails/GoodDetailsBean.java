/*
 * Reply model for one product page. Its data holds an amount int, the list of goods variants, the
 * list of selectable properties with their options, and the shared product record. Each variant
 * carries its own id, name, spec, price, goodsNumber string, shop id and a sold-out int. The
 * product record holds the image, description, category id and package flag common to all
 * variants. No matching between chosen options and variants is done here.
 */
package com.misanix.gonglaoda.bean.shopdetails;

import java.util.List;

public class GoodDetailsBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int amount;
        private List<GoodsBean> goods;
        /**
         * Two levels share the name option. The outer list holds OptionBeanX properties, each with
         * its own option list of OptionBean values, so getOption() returns a different type
         * depending on the level.
         */
        private List<OptionBeanX> option;
        private ProductBean product;

        public int getAmount() {
            return amount;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public List<OptionBeanX> getOption() {
            return option;
        }

        public ProductBean getProduct() {
            return product;
        }

        public static class GoodsBean {

            private String goodsId;
            private String goodsName;
            /**
             * goodsNumber is a String here, unlike the int in ChildBean, so it must be parsed
             * before numeric use: Integer.parseInt("12") gives 12.
             */
            private String goodsNumber;
            private int goodsPrice;
            private String goodsSpec;
            private String shopId;
            /**
             * soldOutGoods is set per variant, and a missing key reads as 0.
             */
            private int soldOutGoods;

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsNumber() {
                return goodsNumber;
            }

            public int getGoodsPrice() {
                return goodsPrice;
            }

            public String getGoodsSpec() {
                return goodsSpec;
            }

            public String getShopId() {
                return shopId;
            }

            public int getSoldOutGoods() {
                return soldOutGoods;
            }
        }

        public static class OptionBeanX {

            private List<OptionBean> option;
            private String propertyId;
            private String propertyName;

            public List<OptionBean> getOption() {
                return option;
            }

            public String getPropertyId() {
                return propertyId;
            }

            public String getPropertyName() {
                return propertyName;
            }

            public static class OptionBean {

                /**
                 * isUse is a String rather than an int or boolean, so any check on it works on
                 * text.
                 */
                private String isUse;
                private String optionId;
                private String optionValue;

                public String getIsUse() {
                    return isUse;
                }

                public String getOptionId() {
                    return optionId;
                }

                public String getOptionValue() {
                    return optionValue;
                }
            }
        }

        public static class ProductBean {

            /**
             * isPackage sits on the product, not on each variant, so all variants share one value.
             */
            private int isPackage;
            private String productCategoryId;
            private String productDesc;
            private String productImg;

            public int getIsPackage() {
                return isPackage;
            }

            public String getProductCategoryId() {
                return productCategoryId;
            }

            public String getProductDesc() {
                return productDesc;
            }

            public String getProductImg() {
                return productImg;
            }
        }
    }
}
