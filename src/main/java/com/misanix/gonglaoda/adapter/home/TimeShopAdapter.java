/*
 * Shows up to seven limited-time offer items in a RecyclerView, each with name, special price and
 * image, and passes image taps to an IXianShiClickListener. setData replaces the whole list and
 * redraws every row. onBindViewHolder reads the item at the bound position and keeps its stock
 * count, sold count and offer id for the tap callback. The listener has to be set before any image
 * is tapped, because the click handler calls it directly.
 */
package com.misanix.gonglaoda.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.home.HomeXianShiBean;
import com.misanix.gonglaoda.inteface.IXianShiClickListener;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class TimeShopAdapter extends RecyclerView.Adapter<TimeShopAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until setData is called; setData stores the caller's
     * own list, not a copy of it.
     */
    List<HomeXianShiBean.DataBean.PageListBean.ObjBean> data = new ArrayList<>();
    Context context;
    IXianShiClickListener iIconClickListener;

    public TimeShopAdapter(Context context) {
        this.context = context;

    }

    public void setIXianShiClickListener(IXianShiClickListener iIconClickListener) {
        this.iIconClickListener = iIconClickListener;
    }

    public void setData(List<HomeXianShiBean.DataBean.PageListBean.ObjBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_home_timeshop, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final int xianShiTotalNum = data.get(position).getGoods_num();
        final int soldOutGoods = data.get(position).getSold_out_goods();
        final  String specialOfferId = data.get(position).getSpecial_offer_id();
        holder.timeName.setText(data.get(position).getProduct_name());
        // The special price goes through UtilBoxs.showNumber with 100 as its second argument and
        // is shown after the yuan sign.
        holder.timesPrice.setText("￥" + UtilBoxs.showNumber(data.get(position).getSpecial_price(), 100));
        Log.e("chen","图片路径————"+ UtilBoxs.getImgUrl(data.get(position).getProduct_img() ));
        Glide.with(context)
                .load(UtilBoxs.getImgUrl(data.get(position).getProduct_img()))
                .error(R.mipmap.no_image)
                .into(holder.timesImg);
        // The listener gets position, total stock, offer id and sold count, in that order. The
        // last three are taken when the row is bound, not read again on click.
        holder.timesImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iIconClickListener.onClickListener(position, xianShiTotalNum,specialOfferId,soldOutGoods);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (data.isEmpty()) {
            return 0;
        } else if (data.size() > 7){
            return 7;
        }else {
            return data.size();
        }

    }

    /**
     * Finds its three views with findViewById rather than ButterKnife; an id missing from
     * adapter_home_timeshop leaves that field null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView timesImg;
        TextView timeName;
        TextView timesPrice;

        public ViewHolder(View itemView) {
            super(itemView);

            timesImg = itemView.findViewById(R.id.times_Img);
            timeName = itemView.findViewById(R.id.time_Name);
            timesPrice = itemView.findViewById(R.id.times_Price);
        }
    }
}
