/*
 * Reply model for a page of order sub-items, one record per sub-item in data.pageList.obj. Each
 * record combines order data (number, sub-list id, status, pay time) with goods data (goods name,
 * product name, spec, image, count, goods id). It also holds two parallel sets of fields, one for
 * exchange and one for sale return, each with an id, a status, an audit int and a per-sub-item
 * flag.
 */
package com.misanix.gonglaoda.bean.set;

import java.util.List;

public class ShouHouSPBean {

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
         * Only the page's obj list is mapped and no page number or total is kept, so paging state
         * must be tracked by the caller.
         */
        private PageListBean pageList;

        public PageListBean getPageList() {
            return pageList;
        }

        public static class PageListBean {

            /**
             * Callers reach this list as getData().getPageList().getObj(), and any of those levels
             * is null if its key is absent.
             */
            private List<ObjBean> obj;

            public List<ObjBean> getObj() {
                return obj;
            }

            public static class ObjBean {

                /**
                 * Snake-case names must match the reply keys exactly, because nothing remaps them.
                 * A renamed field would stay at 0 or null.
                 */
                private int audit_exchange;
                private int audit_salereturn;
                /**
                 * Where the reply leaves out an exchange or sale-return id, the id is null. A
                 * missing status reads as the int default 0, which cannot be told apart from a
                 * sent 0.
                 */
                private String exchangeId;
                private int exchangeStatus;
                private String goodsName;
                private int goodsNumber;
                private String goodsSpec;
                private String goods_id;
                private int isExchangeGoodsSublist;
                private int isSaleReturnSublist;
                private String orderNumber;
                private int orderStatus;
                private String orderSublistId;
                /**
                 * Pay time is a raw string, and no date parsing happens here.
                 */
                private String payTime;
                private String productImg;
                private String productName;
                private String saleReturnId;
                private int saleReturnStatus;

                public int getAudit_exchange() {
                    return audit_exchange;
                }

                public int getAudit_salereturn() {
                    return audit_salereturn;
                }

                public String getExchangeId() {
                    return exchangeId;
                }

                public int getExchangeStatus() {
                    return exchangeStatus;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public int getGoodsNumber() {
                    return goodsNumber;
                }

                public String getGoodsSpec() {
                    return goodsSpec;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public int getIsExchangeGoodsSublist() {
                    return isExchangeGoodsSublist;
                }

                public int getIsSaleReturnSublist() {
                    return isSaleReturnSublist;
                }

                public String getOrderNumber() {
                    return orderNumber;
                }

                public int getOrderStatus() {
                    return orderStatus;
                }

                public String getOrderSublistId() {
                    return orderSublistId;
                }

                public String getPayTime() {
                    return payTime;
                }

                public String getProductImg() {
                    return productImg;
                }

                public String getProductName() {
                    return productName;
                }

                public String getSaleReturnId() {
                    return saleReturnId;
                }

                public int getSaleReturnStatus() {
                    return saleReturnStatus;
                }
            }
        }
    }
}
