/*
 * Models a paged list of demands reached through getData().getPageList().getObj(). Each entry
 * holds an address, a description, an int money amount, a name, a number, an int status, an int
 * time limit and an id. Any level can be null if unassigned, and the int fields read 0 if never
 * set.
 */
package com.misanix.gonglaoda.bean.need;

import java.util.List;

public class GetUserNeedBean {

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

                private String address;
                private String demandDescribe;
                private int demandMoney;
                private String demandName;
                /**
                 * demandNumber and demand_id are two separate Strings. Only the id field uses
                 * snake_case, so a mapping by field name fills it only from a demand_id key.
                 */
                private String demandNumber;
                private int demandStatus;
                /**
                 * demandTimeLimit is a bare int, and no unit is given for it here.
                 */
                private int demandTimeLimit;
                private String demand_id;

                public String getAddress() {
                    return address;
                }

                public String getDemandDescribe() {
                    return demandDescribe;
                }

                public int getDemandMoney() {
                    return demandMoney;
                }

                public String getDemandName() {
                    return demandName;
                }

                public String getDemandNumber() {
                    return demandNumber;
                }

                public int getDemandStatus() {
                    return demandStatus;
                }

                public int getDemandTimeLimit() {
                    return demandTimeLimit;
                }

                public String getDemand_id() {
                    return demand_id;
                }
            }
        }
    }
}
