/*
 * RecyclerView adapter that inflates the adapter_shangxin_shop row for each position and fills the
 * nested holder's fields through ButterKnife. The row count is a constant, so neither the list
 * given to the constructor nor one given later to getData changes how many rows appear. getData
 * swaps the list reference and asks for a full redraw.
 */
package com.misanix.gonglaoda.adapter.shopdetails;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misanix.gonglaoda.R;

import java.util.List;

public class ShangXinShopAdapter extends RecyclerView.Adapter<ShangXinShopAdapter.ViewHolder> {
    Context context;
    List<Integer> dataList;
    public ShangXinShopAdapter(Context context, List<Integer> dataList){
        this.context = context;
        this.dataList = dataList;

    }

    /**
     * Keeps the caller's list object rather than a copy, then calls notifyDataSetChanged so every
     * visible row is rebound.
     */
    public void getData(List<Integer> dataList){
        this.dataList=dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // but leaves attaching the row to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_shangxin_shop,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    // Fixed number of placeholder items, independent of dataList
    @Override
    public int getItemCount() {
        return 4;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.toptuijian_Img)
        ImageView toptuijianImg;
        @BindView(R.id.toptuijian_joinCar)
        ImageView toptuijianJoinCar;
        @BindView(R.id.toptuijian_title)
        TextView toptuijianTitle;
        @BindView(R.id.toptuijian_price)
        TextView toptuijianPrice;
        @BindView(R.id.RL)
        RelativeLayout RL;



        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; every annotated id must exist in
            // adapter_shangxin_shop, or building the holder fails.
            ButterKnife.bind(this,itemView);
        }
    }
}
