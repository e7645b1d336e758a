/*
 * Holds a status code and a list of picture URLs under data.imgList, each wrapped in an
 * ImgListBean that holds one string.
 */
package com.misanix.gonglaoda.bean.home;

import java.util.List;

public class BannerImgBean {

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
         * Null when absent and empty when none are present; both cases need handling before
         * indexing into it.
         */
        private List<ImgListBean> imgList;

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public static class ImgListBean {

            private String pictureUrl;

            public String getPictureUrl() {
                return pictureUrl;
            }
        }
    }
}
