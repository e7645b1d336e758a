/*
 * Precomputes lookups for partly chosen specs: each full combination key is broken into every
 * ordered subset of its segments, and each subset gets the summed stock and lowest price of the
 * combinations that contain it.
 */
package com.misanix.gonglaoda.utils.specutils;

import java.util.HashMap;
import java.util.Map;

/**
 * 规格组合计算
 */
public class Sku {

    /**
     * 由每种完整规格组合的价格库存，算出所有部分组合的价格库存。
     * <p>
     * 对每个 key（如 "红色;XL"）取其各段的每个非空子集（保持原顺序，如 "红色"、"XL"、"红色;XL"），
     * 子集的库存为包含它的组合库存之和，价格为其中最低的价格。如 {"红;S"=(100,2), "红;M"=(120,3)}
     * 得到 "红"=(100,5)、"S"=(100,2)、"M"=(120,3)、"红;S"=(100,2)、"红;M"=(120,3)。
     */
    public static Map<String, BaseSkuModel> skuCollection(Map<String, BaseSkuModel> initData) {
        Map<String, BaseSkuModel> result = new HashMap<>();
        for (Map.Entry<String, BaseSkuModel> entry : initData.entrySet()) {
            // A key without ";" gives one segment, so only mask 1 runs and the key maps to a copy
            // of its own entry.
            String[] ids = entry.getKey().split(";");
            BaseSkuModel sku = entry.getValue();
            // 每个 mask 的二进制位表示取哪几段
            for (int mask = 1; mask < (1 << ids.length); mask++) {
                StringBuilder key = new StringBuilder();
                for (int i = 0; i < ids.length; i++) {
                    if ((mask & (1 << i)) != 0) {
                        if (key.length() > 0) {
                            key.append(";");
                        }
                        key.append(ids[i]);
                    }
                }
                String k = key.toString();
                BaseSkuModel old = result.get(k);
                if (old == null) {
                    // A new BaseSkuModel is stored rather than the input's, so later merges never
                    // change the values in initData.
                    result.put(k, new BaseSkuModel(sku.getPrice(), sku.getStock()));
                } else {
                    result.put(k, new BaseSkuModel(Math.min(old.getPrice(), sku.getPrice()), old.getStock() + sku.getStock()));
                }
            }
        }
        return result;
    }
}
