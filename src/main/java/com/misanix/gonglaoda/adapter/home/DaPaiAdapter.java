/*
 * Shows product entries as RecyclerView rows, each with an image, a current price and a
 * struck-through original price, and opens the product detail screen when a row is tapped. The
 * caller creates the adapter with a Context and passes a list to getData, which replaces the held
 * list and redraws. onCreateViewHolder inflates adapter_dapai into a ViewHolder that binds its
 * views, and onBindViewHolder fills those views from the item at the row's position.
 */
package com.misanix.gonglaoda.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
import com.misanix.gonglaoda.activity.shopmsg.ShopXiangQingActivity;
import com.misanix.gonglaoda.bean.jingping.BigBandListBean;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class DaPaiAdapter extends RecyclerView.Adapter<DaPaiAdapter.ViewHolder> {

    /**
     * Used to inflate rows, to load images through Glide and to start the detail activity, so it
     * must be able to start activities.
     */
    Context context;
    /**
     * Starts empty, so getItemCount gives 0 before getData is called.
     */
    List<BigBandListBean.DataBean.PageListBean.ObjBean> data = new ArrayList<>();

    public DaPaiAdapter(Context context) {
        this.context = context;
    }

    // 进行 Data数据填充
    public void getData(List<BigBandListBean.DataBean.PageListBean.ObjBean> data) {
        // Keeps the caller's list itself, not a copy, and it must not be null because getItemCount
        // calls isEmpty on it.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 填充view
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_dapai, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // 原价添加删除线
        holder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // 进行赋值
        holder.dapaiPrice.setText("￥" + UtilBoxs.showNumber(data.get(position).getCurrentPrice(), 100));
        // Both prices get a yuan sign in front of the text UtilBoxs.showNumber returns for the
        // price and 100.
        holder.originalPrice.setText("￥" + UtilBoxs.showNumber(data.get(position).getOriginalPrice(), 100));

        // The stored image path goes through UtilBoxs.getImgUrl first; if loading fails, Glide
        // shows the no_image picture instead.
        Glide.with(context).load(UtilBoxs.getImgUrl(data.get(position).getProductImg()))
                .error(R.mipmap.no_image)
                .into(holder.dapaiImg);

        // 条目点击
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ShopXiangQingActivity.class);
                // The detail screen receives the item's id under goodsId and its SPU number under
                // spuNumber.
                intent.putExtra("goodsId", data.get(position).getId());
                intent.putExtra("spuNumber", data.get(position).getSpuNumber());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows; otherwise every item in the list gets a row.
        if (data.isEmpty()) {
            return 0;
        }
        return data.size();
    }

    /**
     * Row holder whose four fields are filled by ButterKnife.bind from the ids in the annotations.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dapai_img)
        ImageView dapaiImg;
        @BindView(R.id.dapai_Price)
        TextView dapaiPrice;
        @BindView(R.id.original_Price)
        TextView originalPrice;
        @BindView(R.id.ll)
        LinearLayout ll;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
