/*
 * Read-only holder for a list of entries under code, data and list; each entry has an int amount,
 * an int type and an updateTime string. Type values have no meaning defined here, and absent keys
 * read as 0 or null.
 */
package com.misanix.gonglaoda.bean.wallet;

import java.util.List;

public class WalletBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int amount;
            private int type;
            private String updateTime;

            public int getAmount() {
                return amount;
            }

            public int getType() {
                return type;
            }

            public String getUpdateTime() {
                return updateTime;
            }
        }
    }
}
