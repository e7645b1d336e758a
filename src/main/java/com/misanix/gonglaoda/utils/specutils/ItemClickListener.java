/*
 * Works on UiData shared by every attribute: its adapters (one per attribute, in order), its list
 * of selected members, and a result map from joined ids to SKUs. A click toggles one member and
 * rebuilds the status of every unselected member from the result map. It then refreshes all
 * adapters and posts the event once the selection count equals the adapter count.
 */
package com.misanix.gonglaoda.utils.specutils;

import com.misanix.gonglaoda.bean.eventbus.SpecListentBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 点击规格值：选中或取消选中，再按已选的其他属性重新计算每个值能否选择；
 * 每个属性都选了值时，通过EventBus发出 SpecListentBean（各属性所选值的id按属性顺序用 ";" 连接）
 */
public class ItemClickListener implements SkuAdapter.OnItemClickListener {
    private UiData uiData;
    private SkuAdapter adapter;

    public ItemClickListener(UiData uiData, SkuAdapter adapter) {
        this.uiData = uiData;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(int position) {
        List<ProductModel.AttributesEntity.AttributeMembersEntity> members = adapter.getAttributeMembersEntities();
        ProductModel.AttributesEntity.AttributeMembersEntity clicked = members.get(position);
        // Disabled members ignore clicks entirely.
        if (clicked.getStatus() == ProductModel.AttributesEntity.AttributeMembersEntity.STATUS_DISABLED) {
            return;
        }
        if (clicked.getStatus() == ProductModel.AttributesEntity.AttributeMembersEntity.STATUS_SELECTED) {
            clicked.setStatus(ProductModel.AttributesEntity.AttributeMembersEntity.STATUS_SELECTABLE);
            // Deselecting can re-enable members of other attributes that this choice had blocked.
            uiData.getSelectedEntities().remove(clicked);
        } else {
            // 同一属性只能选一个值
            for (ProductModel.AttributesEntity.AttributeMembersEntity member : members) {
                if (member.getStatus() == ProductModel.AttributesEntity.AttributeMembersEntity.STATUS_SELECTED) {
                    member.setStatus(ProductModel.AttributesEntity.AttributeMembersEntity.STATUS_SELECTABLE);
                    uiData.getSelectedEntities().remove(member);
                }
            }
            clicked.setStatus(ProductModel.AttributesEntity.AttributeMembersEntity.STATUS_SELECTED);
            uiData.getSelectedEntities().add(clicked);
        }
        updateStatus();
        for (SkuAdapter skuAdapter : uiData.getAdapters()) {
            skuAdapter.notifyDataSetChanged();
        }
        // The count works because each attribute holds at most one selected member.
        if (uiData.getSelectedEntities().size() == uiData.getAdapters().size()) {
            // -1 replaces nothing, so the key is just the selected ids.
            EventBus.getDefault().post(new SpecListentBean(selectedKey(-1, null)));
        }
    }

    /**
     * 未选中的值：与其他属性已选的值组合后有库存才可选
     */
    private void updateStatus() {
        List<SkuAdapter> adapters = uiData.getAdapters();
        for (int i = 0; i < adapters.size(); i++) {
            for (ProductModel.AttributesEntity.AttributeMembersEntity member : adapters.get(i).getAttributeMembersEntities()) {
                // Selected members keep their status; only the others are checked.
                if (member.getStatus() == ProductModel.AttributesEntity.AttributeMembersEntity.STATUS_SELECTED) {
                    continue;
                }
                // With id 12 selected in the first attribute, member 30 of the second is looked up
                // as "12;30"; with nothing else selected, as just "30". The map therefore needs
                // keys for partial selections, or those members are disabled.
                BaseSkuModel sku = uiData.getResult().get(selectedKey(i, member));
                if (sku == null || sku.getStock() <= 0) {
                    member.setStatus(ProductModel.AttributesEntity.AttributeMembersEntity.STATUS_DISABLED);
                } else {
                    member.setStatus(ProductModel.AttributesEntity.AttributeMembersEntity.STATUS_SELECTABLE);
                }
            }
        }
    }

    /**
     * 按属性顺序连接各属性已选值的id；属性 replaceIndex 用 replacement 代替它已选的值（replaceIndex 为 -1 时不替换）
     */
    private String selectedKey(int replaceIndex, ProductModel.AttributesEntity.AttributeMembersEntity replacement) {
        StringBuilder key = new StringBuilder();
        List<SkuAdapter> adapters = uiData.getAdapters();
        for (int i = 0; i < adapters.size(); i++) {
            String id = null;
            // A replaceIndex of -1 never matches, so replacement may be null in that case.
            if (i == replaceIndex) {
                id = replacement.getAttributeMemberId();
            } else {
                for (ProductModel.AttributesEntity.AttributeMembersEntity member : adapters.get(i).getAttributeMembersEntities()) {
                    if (member.getStatus() == ProductModel.AttributesEntity.AttributeMembersEntity.STATUS_SELECTED) {
                        // If several members were selected, the last one found would win.
                        id = member.getAttributeMemberId();
                    }
                }
            }
            // Attributes without a selection add nothing, leaving no empty slot between
            // separators.
            if (id != null) {
                if (key.length() > 0) {
                    key.append(";");
                }
                key.append(id);
            }
        }
        return key.toString();
    }
}
