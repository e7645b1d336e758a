/*
 * Holds a status code and a three-level tree. Each ListBean has children of type ChildrenBeanX,
 * and each of those has children of type ChildrenBean, the leaves with an id, image and name. Only
 * the top level carries a check flag that callers can set.
 */
package com.misanix.gonglaoda.bean.fenlei;

import java.util.List;

public class AllFenLeiBean {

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

            /**
             * The getter returns this same list, so edits made through it change the tree; it is
             * null when the level is absent.
             */
            private List<ChildrenBeanX> children;
            private String id;
            private String name;
            /**
             * Defaults to false. The setter marks a single top-level entry, but nothing here
             * clears the others, so keeping only one entry marked is up to callers.
             */
            private boolean check;

            public List<ChildrenBeanX> getChildren() {
                return children;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public static class ChildrenBeanX {

                private List<ChildrenBean> children;
                private String id;
                private String name;

                public List<ChildrenBean> getChildren() {
                    return children;
                }

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public static class ChildrenBean {

                    private String id;
                    private String img;
                    private String name;

                    public String getId() {
                        return id;
                    }

                    public String getImg() {
                        return img;
                    }

                    public String getName() {
                        return name;
                    }
                }
            }
        }
    }
}
