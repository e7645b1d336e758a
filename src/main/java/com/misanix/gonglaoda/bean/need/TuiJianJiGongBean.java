/*
 * Reply model for a list of artisans under data.artisanList. Each entry gives a head image, a
 * name, a description and a demand category name, all as strings.
 */
package com.misanix.gonglaoda.bean.need;

import java.util.List;

public class TuiJianJiGongBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ArtisanListBean> artisanList;

        public List<ArtisanListBean> getArtisanList() {
            return artisanList;
        }

        public static class ArtisanListBean {

            private String artisanHeadImg;
            private String artisanName;
            /**
             * The underscore form must stay as written, because the mapper matches the field name
             * to the reply key. Renaming it would leave the value null.
             */
            private String artisan_describe;
            private String demandCategoryName;

            public String getArtisanHeadImg() {
                return artisanHeadImg;
            }

            public String getArtisanName() {
                return artisanName;
            }

            public String getArtisan_describe() {
                return artisan_describe;
            }

            public String getDemandCategoryName() {
                return demandCategoryName;
            }
        }
    }
}
