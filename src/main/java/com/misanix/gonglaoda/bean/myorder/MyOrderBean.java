/*
 * Models a paged list of orders. The int code and data sit at the top, data.pageList.obj holds one
 * entry per order, and each order holds its goods lines in subList. An order carries int money
 * fields (payable, discount, freight, real pay and return price), delivery and payment fields, a
 * status and shop details. Each goods line carries goods and product identity, a count, a unit
 * price, a spec, a return int and a package int. A caller walks getData(), getPageList(),
 * getObj(), then getSubList() for each order, and any level may be null if it was not assigned.
 */
package com.misanix.gonglaoda.bean.myorder;

import java.util.List;

public class MyOrderBean {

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

                /**
                 * addressId is only an id string, and the order holds no address text of its own.
                 */
                private String addressId;
                /**
                 * The money fields are stored separately, and nothing here derives one from
                 * another. For example, realPay is read as given and is never computed from
                 * amountPayable, discountsMoney or freightMoney.
                 */
                private int amountPayable;
                private String courierNumber;
                private String customerGiftId;
                private int discountsMoney;
                private String expressCompany;
                private int freightMoney;
                /**
                 * modeOfPayment and orderStatus are plain ints with no named constants in this
                 * class, so their meaning is fixed only by the code that reads them.
                 */
                private int modeOfPayment;
                private String orderId;
                private String orderNumber;
                private int orderStatus;
                private int realPay;
                private int saleReturnPrice;
                /**
                 * shopId appears both on the order and on each sub-list line, and nothing here
                 * checks that the two match.
                 */
                private String shopId;
                private String shopName;
                /**
                 * subList is null when unassigned and can also be empty. An order with no lines is
                 * not rejected here.
                 */
                private List<SubListBean> subList;

                public String getAddressId() {
                    return addressId;
                }

                public int getAmountPayable() {
                    return amountPayable;
                }

                public String getCourierNumber() {
                    return courierNumber;
                }

                public String getCustomerGiftId() {
                    return customerGiftId;
                }

                public int getDiscountsMoney() {
                    return discountsMoney;
                }

                public String getExpressCompany() {
                    return expressCompany;
                }

                public int getFreightMoney() {
                    return freightMoney;
                }

                public int getModeOfPayment() {
                    return modeOfPayment;
                }

                public String getOrderId() {
                    return orderId;
                }

                public String getOrderNumber() {
                    return orderNumber;
                }

                public int getOrderStatus() {
                    return orderStatus;
                }

                public int getRealPay() {
                    return realPay;
                }

                public int getSaleReturnPrice() {
                    return saleReturnPrice;
                }

                public String getShopId() {
                    return shopId;
                }

                public String getShopName() {
                    return shopName;
                }

                public List<SubListBean> getSubList() {
                    return subList;
                }

                /**
                 * One goods line of an order. Price and count are kept apart, so a line total has
                 * to be computed by the caller; for example, goodsPrice 25 with goodsNumber 4
                 * gives 100.
                 */
                public static class SubListBean {

                    private String goodsId;
                    private String goodsName;
                    private int goodsNumber;
                    private int goodsPrice;
                    private String goodsSpec;
                    /**
                     * isSaleReturnSublist and isPackage are ints rather than booleans, so any
                     * value, including ones other than 0 and 1, passes through unchanged.
                     */
                    private int isSaleReturnSublist;
                    private int isPackage;
                    private String productImg;
                    private String productName;
                    private String shopId;
                    private String spuNumber;

                    public String getGoodsId() {
                        return goodsId;
                    }

                    public String getGoodsName() {
                        return goodsName;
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

                    public int getIsSaleReturnSublist() {
                        return isSaleReturnSublist;
                    }

                    public int getIsPackage() {
                        return isPackage;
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

                    public String getSpuNumber() {
                        return spuNumber;
                    }
                }
            }
        }
    }
}
