/*
 * Lists shop categories as tappable names and hands the tapped category's id and name to a
 * ShopTypeId callback. It reuses the adapter_shop_type row layout. setData swaps the list
 * reference without refreshing, so the caller must request the redraw.
 */
package com.misanix.gonglaoda.adapter.income;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.user.ShopTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 开店时选择店铺分类的Adapter，点击回调分类id和名称
 */
public class ShopTypeAdapter extends RecyclerView.Adapter<ShopTypeAdapter.ViewHolder> {
    Context context;
    List<ShopTypeBean.DataBean.ShopCategoryBean> dataList = new ArrayList<>();
    /**
     * Read only when a name is tapped, so it can be set after rows are bound.
     */
    ShopTypeId shopTypeId;

    public ShopTypeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list object; an attached list shows the new rows only after the caller
     * calls notifyDataSetChanged.
     */
    public void setData(List<ShopTypeBean.DataBean.ShopCategoryBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_shop_type, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so each listener captures the bean bound at its position; rebinding a recycled
        // holder replaces the listener with one for the new bean.
        final ShopTypeBean.DataBean.ShopCategoryBean bean = dataList.get(position);
        holder.name.setText(bean.getShopCategoryName());
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shopTypeId.shopTypeIdListener(bean.getShopCategoryId(), bean.getShopCategoryName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tv_type_name);
        }
    }

    public void setShopTypeId(ShopTypeId shopTypeId) {
        this.shopTypeId = shopTypeId;
    }

    public interface ShopTypeId {
        void shopTypeIdListener(String shopTypeId, String name);
    }
}
