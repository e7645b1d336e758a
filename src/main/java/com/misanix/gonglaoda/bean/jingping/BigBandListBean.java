/*
 * Holds one brand page: an int code and a data object with a brand description and logo, a list of
 * brand strings, and a paged product list under pageList.obj. Each product carries an id, current
 * and original prices as ints, an image and a spu number.
 */
package com.misanix.gonglaoda.bean.jingping;

import java.util.List;

public class BigBandListBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String brandDescribe;
        private String brandLogo;
        /**
         * brands holds plain strings, not objects, so no entry carries its own logo or id.
         */
        private List<String> brands;
        private PageListBean pageList;

        public String getBrandDescribe() {
            return brandDescribe;
        }

        public String getBrandLogo() {
            return brandLogo;
        }

        public List<String> getBrands() {
            return brands;
        }

        public PageListBean getPageList() {
            return pageList;
        }

        public static class PageListBean {

            private List<ObjBean> obj;

            public List<ObjBean> getObj() {
                return obj;
            }

            public static class ObjBean {

                /**
                 * currentPrice and originalPrice are kept as given. Nothing here compares them or
                 * works out a difference.
                 */
                private int currentPrice;
                private String id;
                private int originalPrice;
                private String productImg;
                private String spuNumber;

                public int getCurrentPrice() {
                    return currentPrice;
                }

                public String getId() {
                    return id;
                }

                public int getOriginalPrice() {
                    return originalPrice;
                }

                public String getProductImg() {
                    return productImg;
                }

                public String getSpuNumber() {
                    return spuNumber;
                }
            }
        }
    }
}
