/*
 * Lists HomeJinPinBean products with name, price and image, and opens the product detail screen
 * when a row is tapped. The owner passes the list through getData, which swaps it in and redraws.
 * ButterKnife fills the holder's views through RenQiAdapter$ViewHolder_ViewBinding. Unlike
 * ReXiaoAdapter, this adapter gives every item in the list a row.
 */
package com.misanix.gonglaoda.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.shopmsg.ShopXiangQingActivity;
import com.misanix.gonglaoda.bean.home.HomeJinPinBean;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class RenQiAdapter extends RecyclerView.Adapter<RenQiAdapter.ViewHolder> {
    List<HomeJinPinBean.DataBean.PageListBean.ObjBean> data = new ArrayList<>();
    Context context;

    public RenQiAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list with the caller's own list, without copying it, and refreshes all rows.
     */
    public void getData(List<HomeJinPinBean.DataBean.PageListBean.ObjBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_renqi, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.renqiTitle.setText(data.get(position).getProductName());
        // The price is the yuan sign plus UtilBoxs.showNumber of the current price with argument
        // 100, the same as in the other home adapters.
        holder.renqiPrice.setText("￥" + UtilBoxs.showNumber(data.get(position).getCurrentPrice(), 100));
        Glide.with(context).load(UtilBoxs.getImgUrl(data.get(position).getProductImg())).error(R.mipmap.no_image).into(holder.renqiImg);
        holder.LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the product id as goodsId and its SPU number as
                // spuNumber, both read from the list when the click happens.
                Intent intent = new Intent(context, ShopXiangQingActivity.class);
                intent.putExtra("goodsId", data.get(position).getId());
                intent.putExtra("spuNumber", data.get(position).getSpuNumber());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows; otherwise the full size is used, with no cap.
        if (data.isEmpty()) {
            return 0;
        }
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.renqi_Img)
        ImageView renqiImg;
        @BindView(R.id.renqi_Title)
        TextView renqiTitle;
        @BindView(R.id.renqi_Price)
        TextView renqiPrice;
        @BindView(R.id.LL)
        RelativeLayout LL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
