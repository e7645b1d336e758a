/*
 * Describes a paged list of integral goods reached through getData().getPageList().getObj(). Each
 * item holds a name, an id, a goods count, an image, a sold-out count and an int integral cost.
 * Every level is read-only here, and a getter returns null for any object level that was never
 * assigned.
 */
package com.misanix.gonglaoda.bean.jifenShop;

import java.util.List;

public class GoodsBean {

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

            public List<ObjBean> getObj() {
                return obj;
            }

            public static class ObjBean {

                private String goodsName;
                /**
                 * JiFenShouMsgBean.DataBean.IntegralGoodsBean has three fields with the same names
                 * and types: integralGoodsId, integralGoodsNumber and theIntegral.
                 */
                private String integralGoodsId;
                private int integralGoodsNumber;
                private String productImg;
                private int soldOutNumber;
                private int theIntegral;

                public String getIntegralGoodsId() {
                    return integralGoodsId;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public int getIntegralGoodsNumber() {
                    return integralGoodsNumber;
                }

                public String getProductImg() {
                    return productImg;
                }

                public int getSoldOutNumber() {
                    return soldOutNumber;
                }

                public int getTheIntegral() {
                    return theIntegral;
                }
            }
        }
    }
}
