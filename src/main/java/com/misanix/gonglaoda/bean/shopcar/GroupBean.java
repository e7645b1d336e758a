package com.misanix.gonglaoda.bean.shopcar;

import java.util.List;

/**
 * GET shopCart/shopCartList read for the cart's shop rows. The same JSON is also read as
 * ChildBean for the goods rows: {code, msg, data:{goodsList:[cart item]}}, one item per cart line,
 * each carrying its shop; the cart screen keeps one item per shopName as the group.
 */
public class GroupBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<GoodsListBean> goodsList;

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public static class GoodsListBean {

            private String shopId;
            private String shopName;
            /**
             * Selection state of the shop row in the cart list; not in the JSON.
             */
            private boolean check;

            public String getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
