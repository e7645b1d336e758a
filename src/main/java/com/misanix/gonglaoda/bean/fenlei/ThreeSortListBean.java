/*
 * Holds a status code and one page of goods under data.pageList.obj, each with names, an id, a
 * shop id, a spu number, an image and two prices. Unlike the coupon pages, this page has no
 * totalCount, so a caller cannot learn the full size from this object.
 */
package com.misanix.gonglaoda.bean.fenlei;

import java.util.List;

public class ThreeSortListBean {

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

                private String brandName;
                /**
                 * Prices are ints, so a value like 19.9 cannot be held; with currentPrice 80 and
                 * originalPrice 100, any difference of 20 is left for the caller to work out.
                 */
                private int currentPrice;
                private String goodsName;
                private String id;
                /**
                 * An int flag, not a boolean, so tests compare it with a number; it reads 0 when
                 * unfilled.
                 */
                private int isNews;
                private int originalPrice;
                private String productImg;
                private String productName;
                private String shopId;
                private String spuNumber;

                public String getBrandName() {
                    return brandName;
                }

                public int getCurrentPrice() {
                    return currentPrice;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getId() {
                    return id;
                }

                public int getIsNews() {
                    return isNews;
                }

                public int getOriginalPrice() {
                    return originalPrice;
                }

                public String getProductImg() {
                    return productImg;
                }

                public String getProductName() {
                    return productName;
                }

                public String getShopId() {
                    return shopId;
                }

                public String getSpuNumber() {
                    return spuNumber;
                }
            }
        }
    }
}
