/*
 * Reply model for a page of evaluations under data.pageList.obj. Each entry has a creation time, a
 * nickname, an int star value and text.
 */
package com.misanix.gonglaoda.bean.shopdetails;

import java.util.List;

public class EvaluatBean {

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

                private String createTime;
                private String customerNickname;
                /**
                 * evaluateStart keeps the reply key's spelling, and a missing key reads as 0.
                 * createTime stays an unparsed string.
                 */
                private int evaluateStart;
                private String evaluateText;

                public String getCreateTime() {
                    return createTime;
                }

                public String getCustomerNickname() {
                    return customerNickname;
                }

                public int getEvaluateStart() {
                    return evaluateStart;
                }

                public String getEvaluateText() {
                    return evaluateText;
                }
            }
        }
    }
}
