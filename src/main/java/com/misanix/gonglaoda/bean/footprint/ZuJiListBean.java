/*
 * Holds a status code and a list of records under data.list, each with a time string, a price, a
 * goods id and name, an image and a spu number.
 */
package com.misanix.gonglaoda.bean.footprint;

import java.util.List;

public class ZuJiListBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * These fields keep snake_case names, so the getters read as getCreate_time and the
             * like; the time is a raw string, left for callers to parse or sort.
             */
            private String create_time;
            /**
             * An int, so a fractional price cannot be stored.
             */
            private int current_price;
            private String goods_id;
            private String goods_name;
            private String product_img;
            private String spu_number;

            public String getCreate_time() {
                return create_time;
            }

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
        }
    }
}
