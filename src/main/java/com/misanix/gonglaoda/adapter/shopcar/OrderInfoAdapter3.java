/*
 * Shows one order row per goods entry in a RecyclerView. Title and spec come from each GoodsBean,
 * while quantity, price and image come from three strings passed to getData and shared by every
 * row. onCreateViewHolder inflates adapter_order_info, and the ViewHolder constructor fills its
 * view fields through ButterKnife.bind, which uses the binding class above. Until getData runs,
 * the three shared strings are null.
 */
package com.misanix.gonglaoda.adapter.shopcar;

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
import com.misanix.gonglaoda.bean.shopdetails.GoodDetailsBean;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.List;

public class OrderInfoAdapter3 extends RecyclerView.Adapter<OrderInfoAdapter3.ViewHolder> {
    Context context;
    List<GoodDetailsBean.DataBean.GoodsBean> dataList;
    /**
     * One value each for all rows, not per item, so every row shows the same quantity, price and
     * image.
     */
    String goodNum, danImgUrl, qianggouPrice;

    public OrderInfoAdapter3(Context context, List<GoodDetailsBean.DataBean.GoodsBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    //设置商品数据并刷新
    public void getData(List<GoodDetailsBean.DataBean.GoodsBean> dataList, String goodNum, String danImgUrl, String qianggouPrice) {
        // Replaces the list reference rather than copying it, and notifyDataSetChanged then
        // rebinds every visible row with the new values.
        this.dataList = dataList;
        this.goodNum = goodNum;
        this.danImgUrl = danImgUrl;
        this.qianggouPrice = qianggouPrice;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_order_info, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.goodsTitle.setText(dataList.get(position).getGoodsName());
        // For example, goodNum "3" shows as "X3"; a null goodNum shows "Xnull" through string
        // concatenation.
        holder.goodsNum.setText("X"+goodNum);

       dataList.get(position).getGoodsPrice();

        // Concatenating with "" turns the value into text, so a null price shows as "null" rather
        // than throwing.
        holder.specPrice.setText(qianggouPrice+"");

        holder.goodsSpec.setText(dataList.get(position).getGoodsSpec());

        // Every row loads the same danImgUrl through UtilBoxs.getImgUrl, and no_image is shown if
        // the load fails.
        Glide.with(context).load(UtilBoxs.getImgUrl(danImgUrl)).error(R.mipmap.no_image).into(holder.orderImg);

    }

    @Override
    public int getItemCount() {
        // An empty list gives 0, the same as its size.
        return  dataList.isEmpty()? 0 : dataList.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.orderImg)
        ImageView orderImg;

        @BindView(R.id.goods_title)
        TextView goodsTitle;
      @BindView(R.id.goods_spec)
        TextView goodsSpec;
        @BindView(R.id.goods_num)
      TextView  goodsNum;
        @BindView(R.id.spec_price)
        TextView specPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; they stay null if this call is left out.
            ButterKnife.bind(this, itemView);
        }
    }

}
