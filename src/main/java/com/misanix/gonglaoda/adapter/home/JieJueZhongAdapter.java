/*
 * Lists a user's demands that are in progress. It uses the same row layout and bean type as
 * GouTongAdapter, but shows a "解决中" status label and no pay button. getData replaces the backing
 * list and refreshes all rows, and onBindViewHolder copies fields from the entry at that position.
 * Tapping the label opens NeedDetailsActivity with the demand id and status.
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
import com.misanix.gonglaoda.bean.need.GetUserNeedBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 解决中
 */

public class JieJueZhongAdapter extends RecyclerView.Adapter<JieJueZhongAdapter.ViewHolder> {
    /**
     * Read by getItemCount and by the click listeners. It starts empty and getData swaps it whole,
     * never merging.
     */
    List<GetUserNeedBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();
    Context context;

    public JieJueZhongAdapter(Context context) {
        this.context = context;
    }

    /**
     * Passing null would make getItemCount throw on isEmpty.
     */
    public void getData(List<GetUserNeedBean.DataBean.PageListBean.ObjBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_xuqiu, parent, false);
        return new JieJueZhongAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final JieJueZhongAdapter.ViewHolder holder, final int position) {

        holder.xuqiuTitle.setText(dataList.get(position).getDemandName());
        holder.xuqiuContent.setText(dataList.get(position).getDemandDescribe());
        // An address "X" becomes "服务地区：X". If getAddress returned null the row would read
        // "服务地区：null", because string concatenation turns null into text.
        holder.xuqiuAddRess.setText("服务地区：" + dataList.get(position).getAddress());
        holder.xuqiuTime.setText("工期：" + dataList.get(position).getDemandTimeLimit() + "天");
        // The layout's toPay view is not bound here, so it stays at whatever visibility the layout
        // sets.
        holder.xuqiuText.setText("解决中");
        holder.xuqiuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, NeedDetailsActivity.class);
                // The entry is looked up at click time using the bound position, so it reflects
                // dataList as it stands then.
                intent.putExtra("needId", dataList.get(position).getDemand_id());
                intent.putExtra("type", dataList.get(position).getDemandStatus());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (dataList.isEmpty()) {
            return 0;
        } else {
            return dataList.size();
        }
    }

    /**
     * ButterKnife.bind fills the annotated fields through
     * JieJueZhongAdapter$ViewHolder_ViewBinding, which throws if any id is missing from the
     * inflated row.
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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
