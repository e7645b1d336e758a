/*
 * Reply model whose data is one exchange record: when and why it was raised, its number and
 * status, an audit int, and the goods it concerns (name, spec, image, count, price). No list is
 * involved, so each reply maps to a single record.
 */
package com.misanix.gonglaoda.bean.set;

public class ShouHouShopHuanMsgBean {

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
         * createTime is kept as the string sent, and ordering or formatting it is left to callers.
         */
        private String createTime;
        private String exchangeCause;
        private String exchangeNumber;
        private int exchangeStatus;
        private String goodsName;
        private int goodsNumber;
        private int goodsPrice;
        private String goodsSpec;
        /**
         * A missing isAudit or exchangeStatus key reads as 0, the int default, the same as a sent
         * 0.
         */
        private int isAudit;
        private String productImg;

        public String getCreateTime() {
            return createTime;
        }

        public String getExchangeCause() {
            return exchangeCause;
        }

        public String getExchangeNumber() {
            return exchangeNumber;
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
    }
}
