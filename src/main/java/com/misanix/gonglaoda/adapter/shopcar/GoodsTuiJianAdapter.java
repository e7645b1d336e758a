/*
 * Backs a RecyclerView whose row count is fixed at eight. Each row is inflated from
 * adapter_top_tuijian and holds two images and two texts, found through ButterKnife. The Integer
 * list comes from the constructor and can be swapped by getData, which asks the RecyclerView to
 * redraw.
 */
package com.misanix.gonglaoda.adapter.shopcar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misanix.gonglaoda.R;

import java.util.List;

public class GoodsTuiJianAdapter extends RecyclerView.Adapter<GoodsTuiJianAdapter.ViewHolder> {

    List<Integer> dataList;
    Context context;

    public GoodsTuiJianAdapter(Context context, List<Integer> dataList) {
        this.context = context;
        this.dataList = dataList;
    }


    /**
     * notifyDataSetChanged rebinds every row, but the count stays eight whatever the new list's
     * size.
     */
    public void getData(List<Integer> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsTuiJianAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_top_tuijian, parent, false));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

    }


    @Override
    public int getItemCount() {
        // Fixed count: the RecyclerView shows eight rows even when dataList is empty or null.
        return 8;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.toptuijian_Img)
        ImageView toptuijianImg;
        @BindView(R.id.toptuijian_title)
        TextView toptuijianTitle;
        @BindView(R.id.toptuijian_price)
        TextView toptuijianPrice;
        @BindView(R.id.toptuijian_joinCar)
        ImageView toptuijianJoinCar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
