/*
 * Shows a user's demands as RecyclerView rows, each with a pay button and a customer-service link.
 * getData replaces the whole list and redraws every row. onCreateViewHolder inflates
 * adapter_home_xuqiu rows, whose views ButterKnife binds in ViewHolder, and onBindViewHolder fills
 * them from the list entry at that position. The two click listeners start OrderPayActivity or
 * NeedDetailsActivity with values read from that entry.
 */
package com.misanix.gonglaoda.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.need.NeedDetailsActivity;
import com.misanix.gonglaoda.activity.shopcar.OrderPayActivity;
import com.misanix.gonglaoda.bean.need.GetUserNeedBean;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

/**
 * 沟通
 */

public class GouTongAdapter extends RecyclerView.Adapter<GouTongAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before any data arrives; getData swaps in the
     * caller's list as is.
     */
    List<GetUserNeedBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();
    Context context;

    public GouTongAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list must be non-null, since getItemCount calls isEmpty on it. Replacing rather than
     * appending means each call shows only the new list.
     */
    public void getData(List<GetUserNeedBean.DataBean.PageListBean.ObjBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_xuqiu, parent, false);
        return new GouTongAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GouTongAdapter.ViewHolder holder, final int position) {
        // Price and number are read once into finals here so the pay listener can capture them;
        // the details listener reads the list again when clicked.
        final int demandPrice = dataList.get(position).getDemandMoney();
        final String demandNumber = dataList.get(position).getDemandNumber();
        holder.xuqiuTitle.setText(dataList.get(position).getDemandName());
        holder.xuqiuContent.setText(dataList.get(position).getDemandDescribe());
        // The prefixes are fixed labels. An address "A" shows "服务地区：A", and a time limit of 5
        // shows "工期：5天".
        holder.xuqiuAddRess.setText("服务地区：" + dataList.get(position).getAddress());
        holder.xuqiuTime.setText("工期：" + dataList.get(position).getDemandTimeLimit() + "天");
        holder.xuqiuText.setText("客服介入");
        // Rows are recycled, so visibility is set on every bind rather than taken from the layout.
        holder.toPay.setVisibility(View.VISIBLE);
        holder.toPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OrderPayActivity.class);
                intent.putExtra("oderNumber", demandNumber);
                // The integer money and 100 go to UtilBoxs.showNumber, and its result becomes the
                // payMoney extra; "source" is always "2" from this list.
                intent.putExtra("payMoney", UtilBoxs.showNumber(demandPrice, 100));
                intent.putExtra("source", "2");
                context.startActivity(intent);
            }
        });
        holder.xuqiuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, NeedDetailsActivity.class);
                // The position captured at bind time is looked up in dataList as it stands when
                // the click happens.
                intent.putExtra("needId", dataList.get(position).getDemand_id());
                intent.putExtra("type", dataList.get(position).getDemandStatus());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, since an empty list has size 0 anyway.
        if (dataList.isEmpty()) {
            return 0;
        } else {
            return dataList.size();
        }
    }

    /**
     * ButterKnife.bind fills these fields through GouTongAdapter$ViewHolder_ViewBinding from
     * outside this class, so they cannot be private.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.xuqiu_title)
        TextView xuqiuTitle;
        @BindView(R.id.xuqiu_Content)
        TextView xuqiuContent;
        @BindView(R.id.xuqiu_AddRess)
        TextView xuqiuAddRess;
        @BindView(R.id.xuqiu_text)
        TextView xuqiuText;
        @BindView(R.id.xuqiu_time)
        TextView xuqiuTime;
        @BindView(R.id.toPay)
        TextView toPay;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
