/*
 * Holds a status code and one page of coupon entries: data, then pageList, with the item list obj
 * and totalCount. Each ObjBean carries an id, condition, status and value as ints, a name, and
 * start and end strings.
 */
package com.misanix.gonglaoda.bean.coupon;

import java.util.List;

public class UnUsedBean {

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
            private int totalCount;

            public List<ObjBean> getObj() {
                return obj;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public static class ObjBean {

                /**
                 * This id is an int, unlike the String giftCertificateId in GetCouponBean, so the
                 * two types cannot share an id field directly.
                 */
                private int customerGiftId;
                /**
                 * Condition and value are whole ints, so a fractional amount cannot be represented
                 * here.
                 */
                private int giftCertificateCondition;
                private String giftCertificateName;
                private int giftCertificateStatus;
                private int giftCertificateValue;
                /**
                 * These two use snake_case names while the rest use camelCase, so their getters
                 * are getGift_certificate_end and getGift_certificate_start.
                 */
                private String gift_certificate_end;
                private String gift_certificate_start;

                public int getCustomerGiftId() {
                    return customerGiftId;
                }

                public int getGiftCertificateCondition() {
                    return giftCertificateCondition;
                }

                public String getGiftCertificateName() {
                    return giftCertificateName;
                }

                public int getGiftCertificateStatus() {
                    return giftCertificateStatus;
                }

                public int getGiftCertificateValue() {
                    return giftCertificateValue;
                }

                public String getGift_certificate_end() {
                    return gift_certificate_end;
                }

                public String getGift_certificate_start() {
                    return gift_certificate_start;
                }
            }
        }
    }
}
