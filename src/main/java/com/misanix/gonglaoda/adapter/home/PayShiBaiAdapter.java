/*
 * Shows a list of user demands as RecyclerView rows with title, description, service area and
 * duration in days. Every row carries a fixed 支付失败 (payment failed) label. getData swaps in a page
 * of GetUserNeedBean entries and refreshes the list. Tapping the label opens NeedDetailsActivity
 * for that entry. Row views come from adapter_home_xuqiu and are bound by ButterKnife.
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

public class PayShiBaiAdapter extends RecyclerView.Adapter<PayShiBaiAdapter.ViewHolder> {
    List<GetUserNeedBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();
    Context context;

    public PayShiBaiAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list by reference and calls notifyDataSetChanged, so every visible row is
     * rebound from the new list.
     */
    public void getData(List<GetUserNeedBean.DataBean.PageListBean.ObjBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_xuqiu, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.xuqiuTitle.setText(dataList.get(position).getDemandName());
        holder.xuqiuContent.setText(dataList.get(position).getDemandDescribe());
        // Labels get Chinese prefixes. For an address X and a time limit of 7, the rows read
        // 服务地区：X and 工期：7天.
        holder.xuqiuAddRess.setText("服务地区：" + dataList.get(position).getAddress());
        holder.xuqiuTime.setText("工期：" + dataList.get(position).getDemandTimeLimit() + "天");
        // Text and background are set on every bind, so a recycled holder always shows the same
        // status look.
        holder.xuqiuText.setText("支付失败");
        holder.xuqiuText.setBackgroundResource(R.drawable.adapter_complete_bg);

        holder.xuqiuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the entry's demand id as needId and its status as type, both taken at the
                // position captured when the row was bound.
                Intent intent = new Intent(context, NeedDetailsActivity.class);
                intent.putExtra("needId", dataList.get(position).getDemand_id());
                intent.putExtra("type", dataList.get(position).getDemandStatus());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0, the same value size() would return.
        if (dataList.isEmpty()) {
            return 0;
        }
        return dataList.size();
    }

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
