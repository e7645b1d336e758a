/*
 * Lists the user's demands as RecyclerView rows showing name, description, service area and
 * duration, each with a pending-review label that opens the demand details when tapped. getData
 * swaps in a new list and redraws. onCreateViewHolder inflates adapter_home_xuqiu into a holder
 * that binds its views through ButterKnife, and onBindViewHolder reads the item at the row's
 * position.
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

// 待审核的需求
public class DaiShenHeAdapter extends RecyclerView.Adapter<DaiShenHeAdapter.ViewHolder> {

    /**
     * Inflates rows and starts NeedDetailsActivity, so it must be able to start activities.
     */
    Context context;

    /**
     * Empty until getData is called, which gives 0 rows; getData replaces it by reference, and it
     * must not be null.
     */
    List<GetUserNeedBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();

    public DaiShenHeAdapter(Context context) {
        this.context = context;
    }

    // 进行Data填充
    public void getData(List<GetUserNeedBean.DataBean.PageListBean.ObjBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 填充view
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_xuqiu, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // 进行数据填充
        holder.xuqiuTitle.setText(dataList.get(position).getDemandName());
        holder.xuqiuContent.setText(dataList.get(position).getDemandDescribe());
        // Area and duration are wrapped in fixed labels; for example, a time limit of 30 makes the
        // duration row read 工期：30天.
        holder.xuqiuAddRess.setText("服务地区：" + dataList.get(position).getAddress());
        holder.xuqiuTime.setText("工期：" + dataList.get(position).getDemandTimeLimit() + "天");
        // Every row shows the same label whatever getDemandStatus returns; only the click passes
        // the real status on.
        holder.xuqiuText.setText("待审核");

        // Only the label view is clickable, not the whole row.
        holder.xuqiuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, NeedDetailsActivity.class);
                // The details screen receives the demand id under needId and the demand status
                // under type.
                intent.putExtra("needId", dataList.get(position).getDemand_id());
                intent.putExtra("type", dataList.get(position).getDemandStatus());

                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // 进行判断
        if (dataList.isEmpty()) {
            // An empty list shows no rows; otherwise each item gets one row.
            return 0;
        } else {
            return dataList.size();
        }
    }

    /**
     * Package-private row holder whose fields ButterKnife.bind fills from the ids in the
     * annotations.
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
