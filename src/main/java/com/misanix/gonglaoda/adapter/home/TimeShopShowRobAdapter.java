/*
 * Lists every limited-time offer item with image, name, special price and struck-through original
 * price. Each row also shows how much of the item's stock has sold, as percentage text and as a
 * progress bar. getData swaps in the list and redraws. onBindViewHolder works out the sold share
 * from goods_num and sold_out_goods and makes a row tap open ShopXiangQingXianShiActivity, passing
 * the item's ids, counts and price as extras. Unlike the other two offer adapters, it shows all
 * items with no cap.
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
import android.widget.ProgressBar;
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

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class TimeShopShowRobAdapter extends RecyclerView.Adapter<TimeShopShowRobAdapter.ViewHolder> {
    /**
     * Starts empty, so the adapter reports zero rows until getData is called; getData stores the
     * caller's list itself.
     */
    List<HomeXianShiBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();
    Context context;
    IIconClickListener iIconClickListener;

    public TimeShopShowRobAdapter(Context context) {
        this.context = context;

    }

    public void setiIconClickListener(IIconClickListener iIconClickListener) {
        this.iIconClickListener = iIconClickListener;
    }

    public void getData(List<HomeXianShiBean.DataBean.PageListBean.ObjBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_timeshop_rob, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final int  xianShiTotalNum = dataList.get(position).getGoods_num();
        final String specialOfferId = dataList.get(position).getSpecial_offer_id();
        final int  soldOutGoods = dataList.get(position).getSold_out_goods();
        // The original price goes through UtilBoxs.showNumber with 100 as its second argument, the
        // same way as the special price below.
        holder.timeOriginalprice.setText("￥" + UtilBoxs.showNumber(dataList.get(position).getOriginal_price(), 100));
        holder.timeRobTitle.setText(dataList.get(position).getProduct_name());
        holder.timeRobPrice.setText("￥" + UtilBoxs.showNumber(dataList.get(position).getSpecial_price(), 100));
        int goods_num = dataList.get(position).getGoods_num();
        int sold_out_goods = dataList.get(position).getSold_out_goods();

        // The zero-sold and fully-sold cases skip the division, so goods_num 0 with nothing sold
        // shows 0%. If goods_num is 0 but something is sold, the progress rounding below throws
        // NumberFormatException.
        if (sold_out_goods == 0) {
            holder.timeSoldShop.setText("已售" + String.valueOf(0) + "%");
            holder.timeRobProgress.setProgress(0);
        } else if (goods_num == sold_out_goods ) {
            holder.timeSoldShop.setText("已售" + String.valueOf(100) + "%");
            holder.timeRobProgress.setProgress(100);
        }else{
            //销量的百分比，至少保留2位小数
            NumberFormat numberInstance = NumberFormat.getNumberInstance();
            numberInstance.setMinimumFractionDigits(2);
            numberInstance.format((double) sold_out_goods / (double) goods_num);
            holder.timeSoldShop.setText("已售" + numberInstance.format((double) sold_out_goods * 100 / (double) goods_num) + "%");
            //进度条的设置
            double double1 = (double) sold_out_goods * 100 / goods_num;
            BigDecimal bigDecimal = new BigDecimal(double1);
            BigDecimal setScale = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP);
            // With a scale of 0, toString gives a plain integer string with no fraction or
            // exponent, which parseInt accepts.
            holder.timeRobProgress.setProgress(Integer.parseInt(setScale.toString()));
        }
        // setFlags replaces the paint's whole flag set with only the strike-through flag, and this
        // runs on every bind.
        holder.timeOriginalprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        Glide.with(context)
                .load(UtilBoxs.getImgUrl(dataList.get(position).getProduct_img()))
                .error(R.mipmap.no_image)
                .into(holder.timeRobImg);
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //给跳转界面传值
                Intent intent = new Intent(context, ShopXiangQingXianShiActivity.class);
                // Counts are sent as strings built by concatenation, so 20 sold becomes "20". The
                // price is sent as String.valueOf of the raw special price, not the formatted
                // text.
                intent.putExtra("goodsId", dataList.get(position).getGoods_id());
                intent.putExtra("spuNumber", dataList.get(position).getSpu_number());
                intent.putExtra("xianShiTotalNum", xianShiTotalNum+"");
                intent.putExtra("soldOutGoods", soldOutGoods+"");
                intent.putExtra("specialOfferId",specialOfferId);
                intent.putExtra("qianggouPrice", String.valueOf(dataList.get(position).getSpecial_price()));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the full list size with no cap, so every item gets a row.
        if (dataList.isEmpty()) {
            return 0;
        } else {
            return dataList.size();
        }

    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the annotation ids, and all of
     * them must exist in adapter_timeshop_rob.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.time_rob_img)
        ImageView timeRobImg;
        @BindView(R.id.time_rob_title)
        TextView timeRobTitle;
        @BindView(R.id.time_rob_price)
        TextView timeRobPrice;
        @BindView(R.id.time_robBuy)
        TextView timeRobBuy;
        @BindView(R.id.time_soldShop)
        TextView timeSoldShop;
        @BindView(R.id.time_rob_progress)
        ProgressBar timeRobProgress;
        @BindView(R.id.time_originalprice)
        TextView timeOriginalprice;
        @BindView(R.id.rl)
        RelativeLayout rl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
