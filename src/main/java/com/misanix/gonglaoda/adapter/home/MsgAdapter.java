/*
 * Builds chat rows with fixed text and a customer-service avatar taken from a list of integers,
 * one row per entry. The constructor takes the list and getData swaps it. onCreateViewHolder
 * inflates adapter_liaotian, and onBindViewHolder writes the texts and loads the avatar through
 * Glide.
 */
package com.misanix.gonglaoda.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;

import java.util.List;

public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.ViewHolder> {
    Context                 context;
    /**
     * Has no default value, so the constructor or getData must supply a non-null list before
     * getItemCount runs.
     */
    List<Integer>         dataList;

    public MsgAdapter(Context context, List<Integer> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Only the reference changes and no notify call follows, so visible rows keep their old
     * content until the RecyclerView binds them again.
     */
    public void getData(List<Integer> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_liaotian, parent, false);


        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each setText replaces the text before it, so every row ends up showing only the last
        // string written to each view.
        holder.kefuMsg.setText("我是客服");
        holder.kefuMsg.setText("您好，请问有什么可以帮您的吗？");
        holder.kefuMsg.setText("请提供下您的订单号");
        holder.uesrMsg.setText("我刚刚下单一批货，想问下能不能开发票");
        holder.uesrMsg.setText("我刚刚下单一批货，想问下能不能开发票");
        // Glide's Integer overload treats the value as a drawable resource id. chatUserHeard gets
        // no image here.
        Glide.with(context).load(dataList.get(position)).into(holder.chatKefuHeard);

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.uesr_msg)
        TextView  uesrMsg;
        @BindView(R.id.chat_user_heard)
        ImageView chatUserHeard;
        @BindView(R.id.chat_kefu_heard)
        ImageView chatKefuHeard;
        @BindView(R.id.kefu_msg)
        TextView  kefuMsg;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
