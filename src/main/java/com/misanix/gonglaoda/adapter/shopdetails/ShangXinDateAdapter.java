/*
 * Shows four rows, each a date label above a nested two-column grid whose cells come from
 * ShangXinShopAdapter. Each bind builds a new grid adapter over the shared imgList, records it in
 * the adapter field, and attaches it with a two-column GridLayoutManager.
 */
package com.misanix.gonglaoda.adapter.shopdetails;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misanix.gonglaoda.R;

import java.util.ArrayList;
import java.util.List;

public class ShangXinDateAdapter extends RecyclerView.Adapter<ShangXinDateAdapter.ViewHolder> {

    List<String> dataList;

    /**
     * Replaces the stored list and asks every row to rebind.
     */
    public void getData(List<String> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    Context context;


    public ShangXinDateAdapter(Context context, List<String> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_shangxin_time, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //添加list,加载数据
        adapter = new ShangXinShopAdapter(context, imgList);
        // Setting a new layout manager and adapter on each bind resets a recycled row's grid to
        // the fresh adapter.
        holder.shopRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        holder.shopRecyclerView.setAdapter(adapter);
    }

    /**
     * One list object shared by every row's grid adapter, so a change to it affects all four
     * grids.
     */
    List<Integer> imgList = new ArrayList<>();

    ShangXinShopAdapter adapter;

    @Override
    public int getItemCount() {
        // The row count is a constant four, whatever dataList holds.
        return 4;
    }

    /**
     * ButterKnife fills the date label and grid fields in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shangxin_date)
        TextView shangxinDate;
        @BindView(R.id.shop_RecyclerView)
        RecyclerView shopRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
