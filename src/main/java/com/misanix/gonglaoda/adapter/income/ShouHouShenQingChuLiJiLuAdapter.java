/*
 * Shows one text line per processing-record string, using adapter_chuli_jilu rows.
 */
package com.misanix.gonglaoda.adapter.income;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misanix.gonglaoda.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后申请处理记录的Adapter，每行一条记录文字。
 */
public class ShouHouShenQingChuLiJiLuAdapter extends RecyclerView.Adapter<ShouHouShenQingChuLiJiLuAdapter.ViewHolder> {
    Context context;
    /**
     * The adapter's own list: getData clears it and copies the caller's strings in, so later edits
     * to the caller's list do not reach the adapter.
     */
    List<String> dataList = new ArrayList<>();

    public ShouHouShenQingChuLiJiLuAdapter(Context context) {
        this.context = context;
    }

    public void getData(List<String> list) {
        dataList.clear();
        dataList.addAll(list);
        // Redraws every row because the whole content was replaced; passing an empty list leaves
        // zero rows.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_chuli_jilu, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.record.setText(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView record;

        ViewHolder(View view) {
            super(view);
            record = (TextView) view.findViewById(R.id.tv_jilu);
        }
    }
}
