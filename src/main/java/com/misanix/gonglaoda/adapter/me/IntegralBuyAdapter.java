/*
 * Lists goods with name, getTheIntegral value, image and a sold-share bar. getData replaces the
 * list and redraws. Each bind computes the percentage sold from soldOutNumber and
 * integralGoodsNumber and writes it both to the yiduihuan text and to the progress bar. A tap on
 * the image reports the position through IJiFenBuyListener.
 */
package com.misanix.gonglaoda.adapter.me;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.jifenShop.GoodsBean;
import com.misanix.gonglaoda.inteface.IJiFenBuyListener;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class IntegralBuyAdapter extends RecyclerView.Adapter<IntegralBuyAdapter.ViewHolder> {
    /**
     * Scratch value for the row being bound. All rows share it and every bind overwrites it, so it
     * has meaning only inside onBindViewHolder.
     */
    int robBuyNum;
    IJiFenBuyListener iJiFenBuyListener;
    List<GoodsBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();
    Context context;
    public IntegralBuyAdapter(Context context){
        this.context = context;
    }

    public void getData(List<GoodsBean.DataBean.PageListBean.ObjBean> data){
        this.dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public IntegralBuyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new IntegralBuyAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_integral_buy, parent, false));
    }

    @Override
    public void onBindViewHolder(IntegralBuyAdapter.ViewHolder holder, final int position)
    {
        holder.goodsTitle.setText(dataList.get(position).getGoodsName());
        holder.jifen.setText(dataList.get(position).getTheIntegral()+"");
        Glide.with(context).load(UtilBoxs.getImgUrl(dataList.get(position).getProductImg())).error(R.mipmap.no_image).into(holder.goodsImg);
        int integralGoodsNumber = dataList.get(position).getIntegralGoodsNumber();
        int soldOutNumber = dataList.get(position).getSoldOutNumber();
        // A zero total would divide by zero, so that case shows 0%.
        if(integralGoodsNumber != 0){
            // sold percentage, shown as at least 1% once anything has been sold
            int percent = (soldOutNumber*100)/integralGoodsNumber;
            if (soldOutNumber > 0 && percent < 1)
            {
                robBuyNum = 1;
            }else
            {
                robBuyNum = percent;
            }
            holder.yiduihuan.setText("已抢购"+robBuyNum+"%");
        }else {
            robBuyNum = 0;
            holder.yiduihuan.setText("已抢购0%");
        }
        // The bar gets the same value as the text, including the 1% floor.
        holder.timeRobProgress.setProgress(robBuyNum);

        holder.goodsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                iJiFenBuyListener.onJiFenBuyListener(position);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        // The isEmpty branch returns the same 0 that size() would.
        if(dataList.isEmpty()){
            return 0;
        }else {
            return dataList.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.goods_img)
        ImageView goodsImg;
        @BindView(R.id.goods_title)
        TextView goodsTitle;
        @BindView(R.id.time_rob_progress)
        ProgressBar timeRobProgress;
        @BindView(R.id.yiduihuan)
        TextView yiduihuan;
        @BindView(R.id.jifen)
        TextView jifen;

        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
    /**
     * Must be called before any image is tapped, because the click handler calls the listener
     * without checking it.
     */
    public void setOnJiFenBuyClickListener(IJiFenBuyListener iJiFenBuyListener) {
        this.iJiFenBuyListener = iJiFenBuyListener;
    }

}
