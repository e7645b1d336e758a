/*
 * Lists BuyCarListBean items as order rows, using the same adapter_order_info layout as
 * OrderInfoAdapter. Here, though, each row takes its own image, name, count, spec and price from
 * its bean. The list comes from the constructor, and getData replaces it and triggers a full
 * redraw.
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
import com.misanix.gonglaoda.bean.shopcar.BuyCarListBean;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoAdapter2 extends RecyclerView.Adapter<OrderInfoAdapter2.ViewHolder> {

    /**
     * The empty initial value is overwritten by the constructor, so the list the caller passes is
     * the one that gets counted and bound.
     */
    List<BuyCarListBean> list = new ArrayList<>();
    Context context;

    public OrderInfoAdapter2(Context context, List<BuyCarListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void getData(List<BuyCarListBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_order_info, parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // If Glide cannot load the item's image, the no_image mipmap is shown instead.
        Glide.with(context).load(UtilBoxs.getImgUrl(list.get(position).getImgUrl())).error(R.mipmap.no_image).into(holder.orderImg);
        holder.goodsTitle.setText(list.get(position).getName());
        holder.goodsNum.setText("x" + list.get(position).getNumber());
        String price = list.get(position).getPrice();
        // The price arrives as a String, is parsed as a double and divided by 100. For example,
        // "2500" shows as 25.0 and "1999" as 19.99. Text that is not a number makes parseDouble
        // throw NumberFormatException.
        holder.specPrice.setText("" + Double.parseDouble(price) / 100);
        holder.goodsSpec.setText(list.get(position).getGoodsSpec());

    }


    @Override
    public int getItemCount() {
        if (list.isEmpty()) {
            return 0;
        }
        return list.size();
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
