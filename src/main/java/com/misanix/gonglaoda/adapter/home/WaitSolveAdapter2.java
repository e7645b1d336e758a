/*
 * Feeds a RecyclerView with home demand rows, each inflated from the shared demand layout and
 * filled from one entry of the list handed to getData. onBindViewHolder fills the text views
 * according to the entry's demand status and wires the row's action text to open
 * NeedDetailsActivity with that entry's id and status. The list set by getData is the only data
 * read by binding, counting and clicks. Until getData runs, the initial empty list yields zero
 * rows.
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
import com.misanix.gonglaoda.inteface.INeedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:需求适配器
 */

public class WaitSolveAdapter2 extends RecyclerView.Adapter<WaitSolveAdapter2.ViewHolder> {
    /**
     * Used both to inflate rows and to start the details screen when a row is clicked.
     */
    Context context;
    INeedListener iNeedListener;
    /**
     * Starts empty so getItemCount reports zero before getData is called. getData swaps in the
     * caller's own list object, so the caller and this adapter share it.
     */
    List<HomeNeedBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();

    public WaitSolveAdapter2(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row rebinds. No
     * finer change notification is sent.
     */
    public void getData(List<HomeNeedBean.DataBean.PageListBean.ObjBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the parent supply only layout params, because
        // RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_xuqiu, parent, false);
        return new WaitSolveAdapter2.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final WaitSolveAdapter2.ViewHolder holder, final int position) {
        // Title, description and duration are written only when the demand status is 4. Rows with
        // any other status have them cleared. The address stays hidden but still takes its space.
        if (dataList.get(position).getDemandStatus() == 4) {
            holder.xuqiu_title.setText(dataList.get(position).getDemandName());
            holder.xuqiu_Content.setText(dataList.get(position).getDemandDescribe());
            holder.xuqiu_AddRess.setVisibility(View.INVISIBLE);
            holder.xuqiu_time.setText("工期：" + dataList.get(position).getDemandTimeLimit() + "天");
        } else {
            holder.xuqiu_title.setText("");
            holder.xuqiu_Content.setText("");
            holder.xuqiu_AddRess.setVisibility(View.INVISIBLE);
            holder.xuqiu_time.setText("");
        }
        // Each bind sets a new listener that replaces the one from the holder's previous binding.
        // The click reads the entry at the bound position when it fires and passes its id and
        // status as extras.
        holder.xuqiu_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NeedDetailsActivity.class);
                intent.putExtra("needId", dataList.get(position).getDemand_id());
                intent.putExtra("type", dataList.get(position).getDemandStatus());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both branches equal dataList.size(): 5 entries give 5 rows, and an empty list gives 0.
        if (dataList.isEmpty()) {
            return 0;
        } else {
            return dataList.size();
        }
    }

    public void setOnNeedClickListener(INeedListener iNeedListener) {
        this.iNeedListener = iNeedListener;
    }

    /**
     * Looks up the five text views once per inflated row, so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView xuqiu_title, xuqiu_Content, xuqiu_AddRess, xuqiu_text,xuqiu_time;

        public ViewHolder(View itemView) {
            super(itemView);
            xuqiu_time =  (TextView) itemView.findViewById(R.id.xuqiu_time);
            xuqiu_AddRess = (TextView) itemView.findViewById(R.id.xuqiu_AddRess);
            xuqiu_title = (TextView) itemView.findViewById(R.id.xuqiu_title);
            xuqiu_Content = (TextView) itemView.findViewById(R.id.xuqiu_Content);
            xuqiu_text = (TextView) itemView.findViewById(R.id.xuqiu_text);
        }
    }
}
