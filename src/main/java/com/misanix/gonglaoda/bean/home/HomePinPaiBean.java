/*
 * Holds an int code and a list of brand entries, each with a logo and a name, and has no indexing
 * support. Nothing in the class assigns these fields, so any that are never filled stay 0 or null.
 */
package com.misanix.gonglaoda.bean.home;

import java.util.List;

public class HomePinPaiBean {

    private int code;
    private List<PageDataBean> pageData;

    public int getCode() {
        return code;
    }

    public List<PageDataBean> getPageData() {
        return pageData;
    }

    public static class PageDataBean {

        private String brandLogo;
        private String brandName;

        public String getBrandLogo() {
            return brandLogo;
        }

        public String getBrandName() {
            return brandName;
        }
    }
}
