/*
 * Read-only holder for a deeply nested response: code, then data, then pageList, then obj, a list
 * of entries that each give a shop name, a delivery time and a subList of goods lines. Each goods
 * line carries a name, a spec, an image, an int count, an int price and an int flag. Any level can
 * be null when its key is absent, so a reader must null-check the whole chain.
 */
package com.misanix.gonglaoda.bean.user;

import java.util.List;

public class MeShouYiMsgBean {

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

                private String deliveryTime;
                private String shopName;
                /**
                 * These are the goods lines under this entry; the list is null, not empty, when
                 * the key is missing.
                 */
                private List<SubListBean> subList;

                public String getDeliveryTime() {
                    return deliveryTime;
                }

                public String getShopName() {
                    return shopName;
                }

                public List<SubListBean> getSubList() {
                    return subList;
                }

                public static class SubListBean {

                    private String goodsName;
                    private int goodsNumber;
                    /**
                     * No line total is stored; only the count and the price are kept, each as an
                     * int.
                     */
                    private int goodsPrice;
                    private String goodsSpec;
                    private int isSaleReturnSublist;
                    private String productImg;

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

                    public int getIsSaleReturnSublist() {
                        return isSaleReturnSublist;
                    }

                    public String getProductImg() {
                        return productImg;
                    }
                }
            }
        }
    }
}
