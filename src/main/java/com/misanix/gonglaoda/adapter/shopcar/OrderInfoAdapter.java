/*
 * Lists goods entries from GoodDetailsBean as order rows showing name, spec, price and quantity.
 * getData sets the list together with one quantity string and one image path. Every row uses those
 * same two values, so all rows show the same count and image. It then redraws the whole list.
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

public class OrderInfoAdapter extends RecyclerView.Adapter<OrderInfoAdapter.ViewHolder> {

    List<GoodDetailsBean.DataBean.GoodsBean> dataList;
    Context context;
    String goodNum;
    String danImgUrl;

    public OrderInfoAdapter(Context context, List<GoodDetailsBean.DataBean.GoodsBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void getData(List<GoodDetailsBean.DataBean.GoodsBean> dataList, String goodNum, String danImgUrl) {
        this.dataList = dataList;
        this.goodNum = goodNum;
        this.danImgUrl = danImgUrl;
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_order_info, parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.goodsTitle.setText(dataList.get(position).getGoodsName());
        // goodNum is set only by getData. Before that call it is null, and the concatenation
        // prints "Xnull".
        holder.goodsNum.setText("X" + goodNum);
        int goodsPrice = dataList.get(position).getGoodsPrice();
        // The int price becomes a double and is divided by 100. For example, 1999 shows as 19.99
        // and 2000 shows as "20.0", since Double text keeps one decimal.
        holder.specPrice.setText(Double.parseDouble(String.valueOf(goodsPrice)) / 100 + "");
        holder.goodsSpec.setText(dataList.get(position).getGoodsSpec());

        // Every row loads the same danImgUrl. If Glide cannot load it, the no_image mipmap is
        // shown instead.
        Glide.with(context).load(UtilBoxs.getImgUrl(danImgUrl)).error(R.mipmap.no_image).into(holder.orderImg);
    }


    @Override
    public int getItemCount() {
        if (dataList.isEmpty()) {
            return 0;
        }
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.orderImg)
        ImageView orderImg;
        @BindView(R.id.goods_title)
        TextView goodsTitle;
        @BindView(R.id.goods_spec)
        TextView goodsSpec;
        @BindView(R.id.goods_num)
        TextView goodsNum;
        @BindView(R.id.spec_price)
        TextView specPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
