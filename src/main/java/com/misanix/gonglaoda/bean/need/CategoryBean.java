/*
 * Holds an int code and a data object whose demandCategory list gives each category as an id and a
 * name, read through getters only.
 */
package com.misanix.gonglaoda.bean.need;

import java.util.List;

public class CategoryBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DemandCategoryBean> demandCategory;

        public List<DemandCategoryBean> getDemandCategory() {
            return demandCategory;
        }

        public static class DemandCategoryBean {

            /**
             * demandCategoryId is a String, so ids must be compared with equals, not ==.
             */
            private String demandCategoryId;
            private String demandCategoryName;

            public String getDemandCategoryId() {
                return demandCategoryId;
            }

            public String getDemandCategoryName() {
                return demandCategoryName;
            }
        }
    }
}
