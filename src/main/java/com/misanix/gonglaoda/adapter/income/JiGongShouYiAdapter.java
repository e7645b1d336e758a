/*
 * Lists income records with name, order number, amount and time. Tapping a record opens
 * JiGongShouYiMsgActivity with the record's id under the key id. setData replaces the list
 * reference and refreshes every row.
 */
package com.misanix.gonglaoda.adapter.income;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.me.JiGongShouYiMsgActivity;
import com.misanix.gonglaoda.bean.user.JiGongListBean;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

/**
 * 技工收益列表的Adapter，点击条目打开该需求的详情
 */
public class JiGongShouYiAdapter extends RecyclerView.Adapter<JiGongShouYiAdapter.ViewHolder> {
    Context context;
    /**
     * Starts empty, so no rows appear until setData is called.
     */
    List<JiGongListBean.DataBean.ListBean> dataList = new ArrayList<>();

    public JiGongShouYiAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<JiGongListBean.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_jigong_shouyi, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener built below sends the id of the record bound at this
        // position; each rebind installs a fresh listener.
        final JiGongListBean.DataBean.ListBean bean = dataList.get(position);
        holder.name.setText(bean.getName());
        // The amount on the next line goes through UtilBoxs.showNumber with a divisor argument of
        // 100 and always gets a leading plus, whatever the stored value.
        holder.orderNumber.setText("订单编号：" + bean.getOrderNumber());
        // 收益以分存储
        holder.income.setText("+" + UtilBoxs.showNumber(bean.getIncome(), 100));
        holder.time.setText(bean.getCreateTime());
        // The listener sits on the whole row, so a tap anywhere in it opens the detail page.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, JiGongShouYiMsgActivity.class);
                intent.putExtra("id", bean.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView orderNumber;
        TextView income;
        TextView time;

        ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tv_shouyi_name);
            orderNumber = (TextView) view.findViewById(R.id.tv_shouyi_order);
            income = (TextView) view.findViewById(R.id.tv_shouyi_money);
            time = (TextView) view.findViewById(R.id.tv_shouyi_time);
        }
    }
}
