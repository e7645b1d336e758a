/*
 * Feeds the home page a short demand list: at most three rows, taken from positions 0 to 2 of the
 * list given to getData. Each row shows name, description and duration, with the address hidden.
 * Tapping a row's action text opens NeedDetailsActivity with only the entry's id, while the other
 * demand adapters also pass its status. ButterKnife supplies the holder's views through the
 * binding class in this package.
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
import com.misanix.gonglaoda.bean.home.HomeNeedBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:首页需求Adapter
 */

public class XuQiuAdapter extends RecyclerView.Adapter<XuQiuAdapter.ViewHolder> {
    /**
     * Starts empty, which gives zero rows until getData is called.
     */
    List<HomeNeedBean.DataBean.PageListBean.ObjBean> data = new ArrayList<>();
    Context context;

    public XuQiuAdapter(Context context) {
        this.context = context;

    }

    /**
     * The whole list is replaced and all rows are redrawn, even though at most three show.
     */
    public void getData(List<HomeNeedBean.DataBean.PageListBean.ObjBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_xuqiu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.xuqiuTitle.setText(data.get(position).getDemandName());
        holder.xuqiuContent.setText(data.get(position).getDemandDescribe());
        // INVISIBLE hides the address but keeps its space, so every row lays out the same way.
        holder.xuqiuAddRess.setVisibility(View.INVISIBLE);
        holder.xuqiuTime.setText("工期：" + data.get(position).getDemandTimeLimit() + "天");
        holder.xuqiuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NeedDetailsActivity.class);
                intent.putExtra("needId", data.get(position).getDemand_id());
                // Only the id goes into the intent; no "type" extra is set.
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        if (data.isEmpty()) {
            return 0;
        } else {
            // Caps the count at three: 10 entries give 3 rows, 2 give 2, and 0 give 0. Positions
            // above 2 are never bound, so later entries are never read.
            if (data.size() > 3) {
                return 3;
            } else {
                return data.size();
            }
        }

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

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the five annotated fields through the matching binding class. Without it,
            // onBindViewHolder would find them null.
            ButterKnife.bind(this, itemView);
        }
    }
}
