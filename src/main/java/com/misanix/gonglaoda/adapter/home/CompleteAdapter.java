/*
 * Lists the user's demands as finished items, using the adapter_home_xuqiu row layout. getData
 * replaces the list and redraws. Each bind writes the title, description, service area and
 * duration, and sets the status label to the completed text and background whatever the item's own
 * status is. Tapping that label opens NeedDetailsActivity with the demand's id and status as
 * extras.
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

public class CompleteAdapter extends RecyclerView.Adapter<CompleteAdapter.ViewHolder> {
    Context context;
    List<GetUserNeedBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();

    public CompleteAdapter(Context context) {
        this.context = context;
    }

    /**
     * Holds the given list itself, and the click handlers index into it when tapped, not when
     * bound.
     */
    public void getData(List<GetUserNeedBean.DataBean.PageListBean.ObjBean> data) {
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
        holder.xuqiuTitle.setText(dataList.get(position).getDemandName());
        //服务需求描述
        holder.xuqiuContent.setText(dataList.get(position).getDemandDescribe());
        holder.xuqiuAddRess.setText("服务地区：" + dataList.get(position).getAddress());
        // The duration is shown in days: a limit of 15 reads 工期：15天.
        holder.xuqiuTime.setText("工期：" + dataList.get(position).getDemandTimeLimit() + "天");
        holder.xuqiuText.setText("已完成");
        holder.xuqiuText.setBackgroundResource(R.drawable.adapter_complete_bg);

        holder.xuqiuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, NeedDetailsActivity.class);
                // The extras needId and type are what the detail screen receives, and type carries
                // the item's demand status rather than a fixed value.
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

    /**
     * Package-private holder whose fields the ButterKnife binding class fills, so the fields
     * cannot be private.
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
            ButterKnife.bind(this, itemView);
        }
    }
}
