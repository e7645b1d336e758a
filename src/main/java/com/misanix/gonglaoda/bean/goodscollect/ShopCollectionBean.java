/*
 * Holds a status code and one page of shops under data.pageList.obj, each with a shop id, name,
 * logo and two counts. The page has no total count, so only the size of obj tells how many shops
 * this object holds.
 */
package com.misanix.gonglaoda.bean.goodscollect;

import java.util.List;

public class ShopCollectionBean {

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

            /**
             * Null when absent; the getter returns the list itself.
             */
            private List<ObjBean> obj;

            public List<ObjBean> getObj() {
                return obj;
            }

            public static class ObjBean {

                /**
                 * Both counts are plain ints that read 0 when not filled, so a 0 cannot be told
                 * apart from a missing value.
                 */
                private int collectionNumber;
                private int goodsNumber;
                private String shopLogo;
                private String shopName;
                private String shopId;

                public int getCollectionNumber() {
                    return collectionNumber;
                }

                public int getGoodsNumber() {
                    return goodsNumber;
                }

                public String getShopLogo() {
                    return shopLogo;
                }

                public String getShopName() {
                    return shopName;
                }

                public String getShopId() {
                    return shopId;
                }
            }
        }
    }
}
