/*
 * Models one order's detail: an int code and a data object holding an int individual, an invoice
 * record and a list of goods lines. The invoice holds company, tax, bank, address and phone text
 * plus an isSpecifical int. Each goods line holds a creation time, ids, a count, an int price, a
 * spec, a mobile, order numbers, and product and shop details. Callers read getData() first and
 * then the invoice and subList separately, and any of these may be null.
 */
package com.misanix.gonglaoda.bean.myorder;

import java.util.List;

public class OrderInfoBean {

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
         * individual here and isSpecifical in the invoice are ints with no constants. Which
         * invoice fields apply for each value is decided by whatever code reads them.
         */
        private int individual;
        private InvoiceBean invoice;
        private List<SubListBean> subList;

        public int getIndividual() {
            return individual;
        }

        public InvoiceBean getInvoice() {
            return invoice;
        }

        public List<SubListBean> getSubList() {
            return subList;
        }

        public static class InvoiceBean {

            private String address;
            /**
             * Bank and tax fields are plain Strings, and no format or length is checked.
             */
            private String bankCardnumber;
            private String bankName;
            private String companyName;
            private int isSpecifical;
            private String phoneNumber;
            private String taxNumber;

            public String getAddress() {
                return address;
            }

            public String getBankCardnumber() {
                return bankCardnumber;
            }

            public String getBankName() {
                return bankName;
            }

            public String getCompanyName() {
                return companyName;
            }

            public int getIsSpecifical() {
                return isSpecifical;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public String getTaxNumber() {
                return taxNumber;
            }
        }

        public static class SubListBean {

            /**
             * createTime is kept as a raw String and is never parsed here.
             */
            private String createTime;
            private String goodsId;
            private int goodsNumber;
            private int goodsPrice;
            private String goodsSpec;
            private String mobile;
            private String orderNumber;
            /**
             * Each line carries both orderNumber and orderSublistId, so one line can be matched to
             * its order and to its own sub-entry. GroupBean has fields with these same two names.
             */
            private String orderSublistId;
            private String productImg;
            private String productName;
            private String shopId;
            private String shopName;
            private String spuNumber;

            public String getCreateTime() {
                return createTime;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public int getGoodsNumber() {
                return goodsNumber;
            }

            public int getGoodsPrice() {
                return goodsPrice;
            }

            public String getGoodsSpec() {
                return goodsSpec;
            }

            public String getMobile() {
                return mobile;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public String getOrderSublistId() {
                return orderSublistId;
            }

            public String getProductImg() {
                return productImg;
            }

            public String getProductName() {
                return productName;
            }

            public String getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public String getSpuNumber() {
                return spuNumber;
            }
        }
    }
}
