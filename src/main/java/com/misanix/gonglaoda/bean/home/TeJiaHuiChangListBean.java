/*
 * Carries a paged list of offer items under code, data, data.pageList and pageList.obj. Each level
 * is reached through a getter that returns null if the level was never filled. Each item has the
 * same fields as a HomeXianShiBean item, plus a brand name and an is_news int, and its name is
 * spelled productName, in camelCase.
 */
package com.misanix.gonglaoda.bean.home;

import java.util.List;

public class TeJiaHuiChangListBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private PageListBean pageList;

        public PageListBean getPageList() {
            return pageList;
        }

        public static class PageListBean {

            private List<ObjBean> obj;

            public List<ObjBean> getObj() {
                return obj;
            }

            public static class ObjBean {

                private String brand_name;
                private String goods_id;
                private int goods_num;
                /**
                 * is_news is an int, not a boolean. Nothing here interprets it, so the meaning of
                 * each value is fixed only by whatever code reads it.
                 */
                private int is_news;
                private int original_price;
                /**
                 * productName is camelCase while the fields around it are snake_case, so a mapping
                 * by field name fills it only from a key spelled productName.
                 */
                private String productName;
                private String product_img;
                private int sold_out_goods;
                private String special_offer_id;
                private int special_price;
                private String spu_number;

                public String getBrand_name() {
                    return brand_name;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public int getGoods_num() {
                    return goods_num;
                }

                public int getIs_news() {
                    return is_news;
                }

                public int getOriginal_price() {
                    return original_price;
                }

                public String getProductName() {
                    return productName;
                }

                public String getProduct_img() {
                    return product_img;
                }

                public int getSold_out_goods() {
                    return sold_out_goods;
                }

                public String getSpecial_offer_id() {
                    return special_offer_id;
                }

                public int getSpecial_price() {
                    return special_price;
                }

                public String getSpu_number() {
                    return spu_number;
                }
            }
        }
    }
}
