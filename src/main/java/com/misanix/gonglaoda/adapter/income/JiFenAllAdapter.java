/*
 * Shows point records with description, time and a signed amount, and acts as the base for
 * filtered views. getData copies into a fresh list only the records that accept lets through.
 * Subclasses narrow accept by record type. getData does not refresh the view, so the caller
 * redraws afterwards.
 */
package com.misanix.gonglaoda.adapter.income;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.jifenShop.GetALLBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细（全部）的Adapter。type 为 1 的是获得的积分，2 是支出的积分
 */
public class JiFenAllAdapter extends RecyclerView.Adapter<JiFenAllAdapter.ViewHolder> {
    /**
     * Compared against bean.getType(); a type of 2 shows a minus sign, and 1 or any other value
     * shows a plus sign.
     */
    public static final int TYPE_INCOME = 1;
    public static final int TYPE_EXPEND = 2;

    Context context;
    List<GetALLBean.DataBean> dataList = new ArrayList<>();

    public JiFenAllAdapter(Context context) {
        this.context = context;
    }

    /**
     * 只保留 accept 为 true 的记录，调用方再 notifyDataSetChanged
     */
    public void getData(List<GetALLBean.DataBean> list) {
        // A new list on every call, so the caller's list is never modified and rows from an
        // earlier call are dropped.
        dataList = new ArrayList<>();
        for (GetALLBean.DataBean bean : list) {
            if (accept(bean)) {
                dataList.add(bean);
            }
        }
    }

    /**
     * 是否显示这条记录，全部明细都显示
     */
    protected boolean accept(GetALLBean.DataBean bean) {
        return true;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_jifen, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The sign comes from the type, not from the stored value: integral -30 with type 1 shows
        // +30, and integral 30 with type 2 shows -30, because the value passes through Math.abs.
        GetALLBean.DataBean bean = dataList.get(position);
        holder.description.setText(bean.getDescription());
        holder.time.setText(bean.getCreateTime());
        // 支出显示 "-"，获得显示 "+"
        holder.integral.setText((bean.getType() == TYPE_EXPEND ? "-" : "+") + Math.abs(bean.getIntegral()));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView description;
        TextView time;
        TextView integral;

        ViewHolder(View view) {
            super(view);
            description = (TextView) view.findViewById(R.id.tv_jifen_desc);
            time = (TextView) view.findViewById(R.id.tv_jifen_time);
            integral = (TextView) view.findViewById(R.id.tv_jifen_num);
        }
    }
}
