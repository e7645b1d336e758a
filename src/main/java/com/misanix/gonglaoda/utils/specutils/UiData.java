/*
 * Keeps the state a spec picker needs between taps: the bottom sheet, one SkuAdapter per
 * attribute, the values picked so far and a map from combination keys to price and stock. The two
 * lists are created once and handed out by reference, so callers add to them directly, while the
 * result map is replaced whole through setResult.
 */
package com.misanix.gonglaoda.utils.specutils;

import android.support.design.widget.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 规格选择弹窗的界面状态：弹窗、每个属性一个的SkuAdapter（按属性顺序）、已选的值和组合计算结果
 */
public class UiData {
    private BottomSheetDialog bottomSheetDialog;
    private List<SkuAdapter> adapters = new ArrayList<>();
    private List<ProductModel.AttributesEntity.AttributeMembersEntity> selectedEntities = new ArrayList<>();
    private Map<String, BaseSkuModel> result = new HashMap<>();

    public BottomSheetDialog getBottomSheetDialog() {
        return bottomSheetDialog;
    }

    public void setBottomSheetDialog(BottomSheetDialog bottomSheetDialog) {
        this.bottomSheetDialog = bottomSheetDialog;
    }

    public List<SkuAdapter> getAdapters() {
        return adapters;
    }

    public List<ProductModel.AttributesEntity.AttributeMembersEntity> getSelectedEntities() {
        return selectedEntities;
    }

    public Map<String, BaseSkuModel> getResult() {
        return result;
    }

    public void setResult(Map<String, BaseSkuModel> result) {
        this.result = result;
    }
}
