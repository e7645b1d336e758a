/*
 * Holds a status code and one page of coupons: data, then pageList, which pairs the item list obj
 * with totalCount. Each ObjBean describes one coupon by id, name, start and end strings, two
 * counts and two int flags. All values are read through getters only, and nothing here relates the
 * counts to each other.
 */
package com.misanix.gonglaoda.bean.coupon;

import java.util.List;

public class GetCouponBean {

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
            /**
             * Stored apart from obj, so it can differ from obj.size(); it reads 0 when not filled.
             */
            private int totalCount;

            public List<ObjBean> getObj() {
                return obj;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public static class ObjBean {

                /**
                 * Start and end are kept as raw strings, so any date parsing or comparison happens
                 * in callers.
                 */
                private String giftCertificateEnd;
                private String giftCertificateId;
                private String giftCertificateName;
                /**
                 * giftCertificateNumber and soldOutNumber are stored separately; any difference
                 * between them, such as 100 and 40 giving 60, is left to callers.
                 */
                private int giftCertificateNumber;
                private String giftCertificateStart;
                private int giftCertificateStatus;
                private int isReceive;
                private String productCategoryName;
                private int soldOutNumber;

                public String getGiftCertificateEnd() {
                    return giftCertificateEnd;
                }

                public String getGiftCertificateId() {
                    return giftCertificateId;
                }

                public String getGiftCertificateName() {
                    return giftCertificateName;
                }

                public int getGiftCertificateNumber() {
                    return giftCertificateNumber;
                }

                public String getGiftCertificateStart() {
                    return giftCertificateStart;
                }

                public int getGiftCertificateStatus() {
                    return giftCertificateStatus;
                }

                public int getIsReceive() {
                    return isReceive;
                }

                public String getProductCategoryName() {
                    return productCategoryName;
                }

                public int getSoldOutNumber() {
                    return soldOutNumber;
                }
            }
        }
    }
}
