/*
 * Lists demand categories as tappable names and passes the tapped category's id and name to a
 * ShopTypeId callback. setData only swaps the list reference and does not refresh, so the caller
 * must request the redraw. The callback field is read at tap time, so it may be set after binding.
 */
package com.misanix.gonglaoda.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.need.CategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请技工时选择技工分类的Adapter，点击回调分类id和名称
 */
public class JiGongTypeAdapter extends RecyclerView.Adapter<JiGongTypeAdapter.ViewHolder> {
    Context context;
    List<CategoryBean.DataBean.DemandCategoryBean> dataList = new ArrayList<>();
    ShopTypeId shopTypeId;

    public JiGongTypeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Unlike getData in several sibling adapters, this does not call notifyDataSetChanged; an
     * attached list keeps showing the old rows until the caller refreshes it.
     */
    public void setData(List<CategoryBean.DataBean.DemandCategoryBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_shop_type, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener created below keeps this bind's category; rebinding a
        // recycled holder replaces the listener with one for the new bean.
        final CategoryBean.DataBean.DemandCategoryBean bean = dataList.get(position);
        holder.name.setText(bean.getDemandCategoryName());
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shopTypeId.shopTypeIdListener(bean.getDemandCategoryId(), bean.getDemandCategoryName());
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
        void shopTypeIdListener(String id, String name);
    }
}
