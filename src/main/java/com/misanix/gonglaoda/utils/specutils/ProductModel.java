/*
 * Describes the choices in a product spec picker: an ordered list of attributes, each holding its
 * selectable values with a per-value status, and a map from value-id combinations to a
 * BaseSkuModel with price and stock. The getters return the fields themselves, so callers fill the
 * lists and the map in place, and the statuses set on values are what SkuAdapter reads when it
 * binds them.
 */
package com.misanix.gonglaoda.utils.specutils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 规格选择弹窗的数据：规格属性（如颜色、尺寸）及其可选值，和每种规格组合的价格库存
 * <p>
 * productStocks 的 key 是一种组合的各属性值id按属性顺序用 ";" 连接，如 "红色;XL"。
 */
public class ProductModel {
    /**
     * A LinkedHashMap, so iteration follows the order in which combinations were put.
     */
    private Map<String, BaseSkuModel> productStocks = new LinkedHashMap<>();
    private List<AttributesEntity> attributes = new ArrayList<>();

    public Map<String, BaseSkuModel> getProductStocks() {
        return productStocks;
    }

    public List<AttributesEntity> getAttributes() {
        return attributes;
    }

    /**
     * 一个规格属性：名称和它的可选值
     */
    public static class AttributesEntity {
        private String name;
        private List<AttributeMembersEntity> attributeMembers = new ArrayList<>();

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<AttributeMembersEntity> getAttributeMembers() {
            return attributeMembers;
        }

        /**
         * 规格属性的一个可选值
         */
        public static class AttributeMembersEntity {
            /**
             * 商品选中模块属性的状态；0 已选中 1 可选中状态 2 不可选中状态
             */
            public static final int STATUS_SELECTED = 0;
            /**
             * The status constants are plain ints and setStatus accepts any int; SkuAdapter treats
             * any value other than 0 and 2 like selectable.
             */
            public static final int STATUS_SELECTABLE = 1;
            public static final int STATUS_DISABLED = 2;

            private int attributeGroupId;
            private String attributeMemberId;
            private String name;
            /**
             * New values start selectable; only setStatus moves them to selected or disabled.
             */
            private int status = STATUS_SELECTABLE;

            /**
             * @param attributeGroupId  所属属性的序号
             * @param attributeMemberId 值的id，即 productStocks key 中的一段
             * @param name              显示的文字
             */
            public AttributeMembersEntity(int attributeGroupId, String attributeMemberId, String name) {
                this.attributeGroupId = attributeGroupId;
                this.attributeMemberId = attributeMemberId;
                this.name = name;
            }

            public int getAttributeGroupId() {
                return attributeGroupId;
            }

            public String getAttributeMemberId() {
                return attributeMemberId;
            }

            public String getName() {
                return name;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
