/*
 * Lists a user's demands that did not pass, one row per entry of the list given to getData, using
 * the same row layout as the home demand adapters. Every row shows name, description, area and
 * duration, plus a fixed status label on the adapter_complete_bg drawable. Tapping that label
 * opens NeedDetailsActivity with the entry's id and status. ButterKnife finds the holder's views
 * through the binding class in this package.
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
 * Describe:未通过需求
 */

public class WeiTongGuoAdapter extends RecyclerView.Adapter<WeiTongGuoAdapter.ViewHolder> {
    Context context;
    /**
     * Starts empty so no rows show before the first getData call.
     */
    List<GetUserNeedBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();

    public WeiTongGuoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Takes the caller's list object as it is and redraws all rows.
     */
    public void getData(List<GetUserNeedBean.DataBean.PageListBean.ObjBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_xuqiu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Every field is set on each bind, so a recycled row keeps nothing from its previous
        // entry.
        holder.xuqiuTitle.setText(dataList.get(position).getDemandName());
        holder.xuqiuContent.setText(dataList.get(position).getDemandDescribe());
        holder.xuqiuAddRess.setText("服务地区：" + dataList.get(position).getAddress());
        holder.xuqiuTime.setText("工期：" + dataList.get(position).getDemandTimeLimit() + "天");
        // The label and background are the same for every row but are still set on each bind, not
        // once in the holder.
        holder.xuqiuText.setText("未通过");
        holder.xuqiuText.setBackgroundResource(R.drawable.adapter_complete_bg);
        holder.xuqiuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NeedDetailsActivity.class);
                intent.putExtra("needId", dataList.get(position).getDemand_id());
                intent.putExtra("type",dataList.get(position).getDemandStatus());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both branches give dataList.size(), so 0 entries give 0 rows.
        if (dataList.isEmpty()) {
            return 0;
        } else {
            return dataList.size();
        }
    }

    /**
     * The annotated fields are not private because the binding class assigns them directly.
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

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the five annotated fields through the matching binding class. Without this
            // call they stay null and onBindViewHolder fails.
            ButterKnife.bind(this, itemView);
        }
    }
}
