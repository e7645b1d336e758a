/*
 * Holds a status code and one page of goods under data.pageList.obj, each with a goods id, name,
 * image, spu number, price and a check flag that callers can change. The item fields match the
 * records of ZuJiListBean, except that this one has no time and adds check.
 */
package com.misanix.gonglaoda.bean.goodscollect;

import java.util.List;

public class ShopShouCangBean {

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

                private int current_price;
                private String goods_id;
                private String goods_name;
                private String product_img;
                private String spu_number;
                /**
                 * The only settable field. Because getObj returns the held list, setting check on
                 * its items changes this object, so a caller can mark several entries and later
                 * gather the goods_id values of the marked ones.
                 */
                private boolean check;

                public int getCurrent_price() {
                    return current_price;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getProduct_img() {
                    return product_img;
                }

                public String getSpu_number() {
                    return spu_number;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }
            }
        }
    }
}
