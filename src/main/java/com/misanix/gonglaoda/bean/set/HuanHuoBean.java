/*
 * Reply model whose data.list holds records, each pairing a delivery contact (name, mobile,
 * province, city, county, address) with one goods line (name, spec, image, count, price). Each
 * record also carries the ids of the shop and storage it belongs to. All fields are read-only and
 * are filled from the mapped reply.
 */
package com.misanix.gonglaoda.bean.set;

import java.util.List;

public class HuanHuoBean {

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
         * Null when the reply lacks the key, and empty when it sends an empty array, so callers
         * iterating it need to handle both.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String address;
            private String city;
            private String county;
            private String customerMobile;
            private String customerName;
            private String goodsName;
            private int goodsNumber;
            /**
             * Price and count are separate ints and no line total is stored. A caller wanting one
             * multiplies them: count 3 at price 1200 gives 3600 in the same unit.
             */
            private int goodsPrice;
            private String goodsSpec;
            private String productImg;
            private String province;
            /**
             * Ids are kept as opaque strings, and no numeric parsing is done on them here.
             */
            private String shopId;
            private String storageId;

            public String getAddress() {
                return address;
            }

            public String getCity() {
                return city;
            }

            public String getCounty() {
                return county;
            }

            public String getCustomerMobile() {
                return customerMobile;
            }

            public String getCustomerName() {
                return customerName;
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

            public String getProductImg() {
                return productImg;
            }

            public String getProvince() {
                return province;
            }

            public String getShopId() {
                return shopId;
            }

            public String getStorageId() {
                return storageId;
            }
        }
    }
}
