/*
 * Holds an int code and a list of brand entries, each with a logo and a name. The entries
 * implement IndexableEntity, so an indexable list can group and sort them by brand name.
 */
package com.misanix.gonglaoda.bean.home;

import me.yokeyword.indexablerv.IndexableEntity;

import java.util.List;

public class HomePinPaiALLBean {

    private int code;
    private List<PageDataBean> pageData;

    public int getCode() {
        return code;
    }

    public List<PageDataBean> getPageData() {
        return pageData;
    }

    public static class PageDataBean implements IndexableEntity {

        private String brandLogo;
        private String brandName;

        public String getBrandLogo() {
            return brandLogo;
        }

        public String getBrandName() {
            return brandName;
        }

        /**
         * Indexing reads brandName, the same field that getBrandName returns.
         */
        @Override
        public String getFieldIndexBy() {
            return brandName;
        }

        /**
         * Writes into brandName, so a value set here also changes what getBrandName returns.
         */
        @Override
        public void setFieldIndexBy(String indexField) {
            this.brandName = indexField;
        }

        @Override
        public void setFieldPinyinIndexBy(String pinyin) {
        }
    }
}
