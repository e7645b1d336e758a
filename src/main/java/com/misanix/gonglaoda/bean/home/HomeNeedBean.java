/*
 * Holds a status code and one page of items under data.pageList.obj, each with a description, a
 * name, a status, a time limit and an id.
 */
package com.misanix.gonglaoda.bean.home;

import java.util.List;

public class HomeNeedBean {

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

                private String demandDescribe;
                private String demandName;
                /**
                 * Status and time limit are bare ints; the code gives no unit or meaning for their
                 * values, and both read 0 when not filled.
                 */
                private int demandStatus;
                private int demandTimeLimit;
                /**
                 * Only the id uses a snake_case name, so its getter is getDemand_id while the
                 * others are camelCase.
                 */
                private String demand_id;

                public String getDemandDescribe() {
                    return demandDescribe;
                }

                public String getDemandName() {
                    return demandName;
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
