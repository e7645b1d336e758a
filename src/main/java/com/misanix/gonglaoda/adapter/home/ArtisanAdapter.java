/*
 * Lists recommended artisans, and each row shows a head photo, a name and a demand category. The
 * list starts empty and is replaced whole through getData, which redraws every row. Tapping a
 * row's container passes the row position and that artisan's description text to the
 * OnArtisanListener the caller registered. That listener must be set before any tap.
 */
package com.misanix.gonglaoda.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.need.TuiJianJiGongBean;

import java.util.ArrayList;
import java.util.List;

public class ArtisanAdapter extends RecyclerView.Adapter<ArtisanAdapter.ViewHolder> {
    List<TuiJianJiGongBean.DataBean.ArtisanListBean> dataList = new ArrayList<>();
    Context context;

    public ArtisanAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the passed list itself rather than a copy, so getItemCount and binding read straight
     * from it. notifyDataSetChanged makes every visible row rebind.
     */
    public void getData(List<TuiJianJiGongBean.DataBean.ArtisanListBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_artisan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.artisanName.setText(dataList.get(position).getArtisanName());
        holder.artisanSkills.setText(dataList.get(position).getDemandCategoryName());
        //获取技工描述
        final String miaoShuInfo = dataList.get(position).getArtisan_describe();
        // Falls back to need_head when the head image fails to load.
        Glide.with(context).load(dataList.get(position).getArtisanHeadImg()).error(R.mipmap.need_head).into(holder.artisanImg);
        holder.artisanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onArtisanListener.setOnArtisanListener(position, miaoShuInfo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.isEmpty() ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.artisan_img)
        ImageView artisanImg;
        @BindView(R.id.artisan_Name)
        TextView artisanName;
        @BindView(R.id.artisan_skills)
        TextView artisanSkills;
        @BindView(R.id.artisan_layout)
        LinearLayout artisanLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    OnArtisanListener onArtisanListener;

    public interface OnArtisanListener {
        /**
         * postion is the adapter position at bind time, and info is the artisan description read
         * at that bind.
         */
        void setOnArtisanListener(int postion, String info);
    }

    public void setOnArtisanClickListener(OnArtisanListener onArtisanListener) {
        this.onArtisanListener = onArtisanListener;
    }
}
