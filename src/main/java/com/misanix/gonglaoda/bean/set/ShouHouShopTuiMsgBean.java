/*
 * Reply model whose data is one sale-return record: creation time, cause, number, status, an audit
 * int, and the goods (name, spec, image, count, price). It also carries a freight amount.
 */
package com.misanix.gonglaoda.bean.set;

public class ShouHouShopTuiMsgBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String createTime;
        /**
         * This is the only double in the record, while goodsPrice is an int, so adding the two
         * gives a double. For example, 1200 + 8.5 gives 1208.5, and callers must choose how to
         * round or format it.
         */
        private double freightMoney;
        private String goodsName;
        private int goodsNumber;
        private int goodsPrice;
        private String goodsSpec;
        private int isAudit;
        private String productImg;
        private String saleReturnCause;
        private String saleReturnNumber;
        /**
         * Absent status or audit keys read as 0, which cannot be told apart from a sent 0.
         */
        private int saleReturnStatus;

        public String getCreateTime() {
            return createTime;
        }

        public double getFreightMoney() {
            return freightMoney;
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

        public int getIsAudit() {
            return isAudit;
        }

        public String getProductImg() {
            return productImg;
        }

        public String getSaleReturnCause() {
            return saleReturnCause;
        }

        public String getSaleReturnNumber() {
            return saleReturnNumber;
        }

        public int getSaleReturnStatus() {
            return saleReturnStatus;
        }
    }
}
