/*
 * Lists demands from a HomeNeedBean page in the adapter_home_xuqiu row layout, with no address and
 * no payment action. getData replaces the list and triggers a full redraw. onBindViewHolder writes
 * the name, description and time limit, and tapping the status text opens NeedDetailsActivity for
 * that entry. ViewHolder finds its views by id directly rather than through annotations.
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

/**
 * 需求
 */

public class GouTongAdapter2 extends RecyclerView.Adapter<GouTongAdapter2.ViewHolder> {
    /**
     * Empty by default, so no rows show until getData is called. The list passed in is kept as is
     * and must not be null, because getItemCount calls isEmpty on it.
     */
    List<HomeNeedBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();
    Context context;

    public GouTongAdapter2(Context context) {
        this.context = context;
    }

    public void getData(List<HomeNeedBean.DataBean.PageListBean.ObjBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_xuqiu, parent, false);
        return new GouTongAdapter2.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GouTongAdapter2.ViewHolder holder, final int position) {
        holder.xuqiu_title.setText(dataList.get(position).getDemandName());
        holder.xuqiu_Content.setText(dataList.get(position).getDemandDescribe());
        // INVISIBLE rather than GONE keeps the space the address view takes in the row; no text is
        // written to it.
        holder.xuqiu_AddRess.setVisibility(View.INVISIBLE);
        // A time limit of 3 reads "工期：3天".
        holder.xuqiu_time.setText("工期：" + dataList.get(position).getDemandTimeLimit() + "天");
        holder.xuqiu_text.setText("客服介入");
        holder.xuqiu_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, NeedDetailsActivity.class);
                // Passes the demand id and its status as extras, using the position captured when
                // the row was bound.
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

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView xuqiu_title;
        TextView xuqiu_Content;
        TextView xuqiu_AddRess;
        TextView xuqiu_text;
        TextView xuqiu_time;

        /**
         * Only five views are looked up. The toPay view that GouTongAdapter binds from this same
         * layout is never touched here, so it keeps the visibility the layout gives it.
         */
        public ViewHolder(View view) {
            super(view);
            xuqiu_time = (TextView) view.findViewById(R.id.xuqiu_time);
            xuqiu_AddRess = (TextView) view.findViewById(R.id.xuqiu_AddRess);
            xuqiu_title = (TextView) view.findViewById(R.id.xuqiu_title);
            xuqiu_Content = (TextView) view.findViewById(R.id.xuqiu_Content);
            xuqiu_text = (TextView) view.findViewById(R.id.xuqiu_text);

        }
    }
}
