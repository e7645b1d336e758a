/*
 * Uses the same row layout and label tap as the user-demand list, but takes home-page demand items
 * and hides the address line. getData swaps the list and redraws. Each bind fills the title,
 * description and duration and marks the status label as completed. A tap on that label starts
 * NeedDetailsActivity carrying the demand id and status. The holder finds its views by id.
 */
package com.misanix.gonglaoda.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.need.NeedDetailsActivity;
import com.misanix.gonglaoda.bean.home.HomeNeedBean;

import java.util.ArrayList;
import java.util.List;

public class CompleteAdapter2 extends RecyclerView.Adapter<CompleteAdapter2.ViewHolder> {
    Context context;
    List<HomeNeedBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();

    public CompleteAdapter2(Context context) {
        this.context = context;
    }

    public void getData(List<HomeNeedBean.DataBean.PageListBean.ObjBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_xuqiu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.xuqiu_title.setText(dataList.get(position).getDemandName());
        //服务需求描述
        holder.xuqiu_Content.setText(dataList.get(position).getDemandDescribe());
        // INVISIBLE keeps the space the address line takes, so the row height stays the same,
        // while GONE would collapse that space.
        holder.xuqiu_AddRess.setVisibility(View.INVISIBLE);
        holder.xuqiu_time.setText("工期：" + dataList.get(position).getDemandTimeLimit() + "天");
        // The background and text are the same for every item, whatever getDemandStatus returns.
        holder.xuqiu_text.setBackgroundResource(R.drawable.adapter_complete_bg);
        holder.xuqiu_text.setText("已完成");
        holder.xuqiu_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, NeedDetailsActivity.class);
                // Reads dataList at tap time with the position captured at bind, so it uses
                // whatever list getData last stored.
                intent.putExtra("needId", dataList.get(position).getDemand_id());
                intent.putExtra("type", dataList.get(position).getDemandStatus());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.isEmpty() ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView xuqiu_title;
        TextView xuqiu_Content;
        TextView xuqiu_AddRess;
        TextView xuqiu_text;
        TextView xuqiu_time;

        /**
         * findViewById returns null for an id that is absent, and that only surfaces at the first
         * setText in onBindViewHolder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            xuqiu_time = itemView.findViewById(R.id.xuqiu_time);
            xuqiu_AddRess = itemView.findViewById(R.id.xuqiu_AddRess);
            xuqiu_title = itemView.findViewById(R.id.xuqiu_title);
            xuqiu_Content = itemView.findViewById(R.id.xuqiu_Content);
            xuqiu_text = itemView.findViewById(R.id.xuqiu_text);
        }
    }
}
