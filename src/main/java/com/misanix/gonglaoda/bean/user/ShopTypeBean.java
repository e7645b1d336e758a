/*
 * Read-only holder for a shop category list under code, data and shopCategory; each entry pairs a
 * shopCategoryId with a display name, both as strings. Absent keys leave the fields null, since
 * nothing here sets defaults.
 */
package com.misanix.gonglaoda.bean.user;

import java.util.List;

public class ShopTypeBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ShopCategoryBean> shopCategory;

        public List<ShopCategoryBean> getShopCategory() {
            return shopCategory;
        }

        public static class ShopCategoryBean {

            private String shopCategoryId;
            private String shopCategoryName;

            public String getShopCategoryId() {
                return shopCategoryId;
            }

            public String getShopCategoryName() {
                return shopCategoryName;
            }
        }
    }
}
