/*
 * Wraps an int code and a data object whose list holds product categories, each with an id, an
 * image and a name, all read-only through getters.
 */
package com.misanix.gonglaoda.bean.home;

import java.util.List;

public class HomeTopFenLeiBean {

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
         * getList returns null if the list was never assigned, and a null list is a different case
         * from an empty one.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String productCategoryId;
            private String productCategoryImg;
            private String productCategoryName;

            public String getProductCategoryId() {
                return productCategoryId;
            }

            public String getProductCategoryImg() {
                return productCategoryImg;
            }

            public String getProductCategoryName() {
                return productCategoryName;
            }
        }
    }
}
