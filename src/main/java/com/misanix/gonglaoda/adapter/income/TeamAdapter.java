/*
 * Lists team members with a round avatar, nickname, mobile number and creation time. getData
 * replaces the list reference and refreshes all rows. Each bind turns the stored head-image value
 * into a URL with UtilBoxs.getImgUrl and loads it through GlideUtils.LoadCircleImage.
 */
package com.misanix.gonglaoda.adapter.income;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.user.MeTeamBean;
import com.misanix.gonglaoda.utils.GlideUtils;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的团队成员列表的Adapter
 */
public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.ViewHolder> {
    Context context;
    /**
     * Empty until getData runs, so no rows appear before data arrives; afterwards it is the
     * caller's own list object.
     */
    List<MeTeamBean.DataBean.ListBean> dataList = new ArrayList<>();

    public TeamAdapter(Context context) {
        this.context = context;
    }

    public void getData(List<MeTeamBean.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_team, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MeTeamBean.DataBean.ListBean bean = dataList.get(position);
        // The image load is issued on every bind, aimed at the recycled row's ImageView, so the
        // row is pointed at the new member's avatar.
        GlideUtils.LoadCircleImage(context, UtilBoxs.getImgUrl(bean.getCustomerHeadImg()), holder.head);
        holder.name.setText(bean.getCustomerNickname());
        holder.mobile.setText(bean.getCustomerMobile());
        holder.time.setText(bean.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView head;
        TextView name;
        TextView mobile;
        TextView time;

        ViewHolder(View view) {
            super(view);
            head = (ImageView) view.findViewById(R.id.iv_team_head);
            name = (TextView) view.findViewById(R.id.tv_team_name);
            mobile = (TextView) view.findViewById(R.id.tv_team_mobile);
            time = (TextView) view.findViewById(R.id.tv_team_time);
        }
    }
}
