/*
 * Shows up to six limited-time offer items as rows with image, name and special price, and opens
 * ShopXiangQingXianShiActivity for the row that is tapped. getData swaps in a new list and redraws
 * every row. onBindViewHolder fills each row from the item at its position and sets a click
 * handler on the row's RelativeLayout. The holder's views are found through ButterKnife, so layout
 * adapter_time_shopshow must contain every bound id.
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
import com.misanix.gonglaoda.activity.shopmsg.ShopXiangQingXianShiActivity;
import com.misanix.gonglaoda.bean.home.HomeXianShiBean;
import com.misanix.gonglaoda.inteface.IIconClickListener;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class TimeShopShowHotAdapter extends RecyclerView.Adapter<TimeShopShowHotAdapter.ViewHolder> {
    List<HomeXianShiBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();
    Context context;
    IIconClickListener iIconClickListener;

    public TimeShopShowHotAdapter(Context context) {
        this.context = context;

    }

    public void setiIconClickListener(IIconClickListener iIconClickListener) {
        this.iIconClickListener = iIconClickListener;
    }

    /**
     * Despite its name, this sets the data: it stores the passed list itself and calls
     * notifyDataSetChanged so every visible row is bound again.
     */
    public void getData(List<HomeXianShiBean.DataBean.PageListBean.ObjBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_time_shopshow, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Stock, offer id and sold count are taken at bind time. Goods id, SPU number and price
        // are read from dataList again when the row is tapped.
        final int xianShiTotalNum = dataList.get(position).getGoods_num();
        final String specialOfferId = dataList.get(position).getSpecial_offer_id();
        final int soldOutGoods = dataList.get(position).getSold_out_goods();
        holder.timeShopTitle.setText(dataList.get(position).getProduct_name());
        holder.timeShopPrice.setText("￥" + UtilBoxs.showNumber(dataList.get(position).getSpecial_price(), 100));
        Glide.with(context)
                .load(UtilBoxs.getImgUrl(dataList.get(position).getProduct_img()))
                .error(R.mipmap.no_image)
                .into(holder.timeShopImg);
        holder.rl.setOnClickListener(new View.OnClickListener() {
           @Override
            public void onClick(View view) {
                //给跳转界面传值
                Intent intent = new Intent(context, ShopXiangQingXianShiActivity.class);
                // Stock and sold count are sent as strings, so a count of 50 becomes "50". The
                // special price is sent through String.valueOf, not as the formatted text shown in
                // the row.
                intent.putExtra("goodsId", dataList.get(position).getGoods_id());
                intent.putExtra("spuNumber", dataList.get(position).getSpu_number());
                intent.putExtra("xianShiTotalNum", xianShiTotalNum+"");
                intent.putExtra("soldOutGoods", soldOutGoods+"");
                intent.putExtra("specialOfferId", specialOfferId);
                intent.putExtra("qianggouPrice", String.valueOf(dataList.get(position).getSpecial_price()));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (dataList.isEmpty()) {
            return 0;
        } else if (dataList.size() < 6) {
            return dataList.size();
        } else {
            return 6;
        }

    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the ids in the annotations; each
     * id must exist in the row layout or binding throws.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.timeShop_Img)
        ImageView timeShopImg;
        @BindView(R.id.timeShop_title)
        TextView timeShopTitle;
        @BindView(R.id.timeShop_Price)
        TextView timeShopPrice;
        @BindView(R.id.timeShop_GoShop)
        TextView timeShopGoShop;
        @BindView(R.id.rl)
        RelativeLayout rl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
