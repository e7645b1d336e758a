/*
 * Shows a list of store products, each row an image loaded with Glide plus a price label, and
 * reports taps on the image to a registered listener. getData swaps in a new list and redraws.
 * onBindViewHolder reads the item at its position for the image, price, SPU number and id, and the
 * click handler forwards those captured values with the position. The listener must be set through
 * setOnGoodsInfoJoinListener before any image is tapped, since onClick calls it without a null
 * check.
 */
package com.misanix.gonglaoda.adapter.shopdetails;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.home.HomeJinPinBean;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class StoreShopAdapter extends RecyclerView.Adapter<StoreShopAdapter.ViewHolder> {

    GoodsInfoJoinListener goodsInfoJoinListener;
    /**
     * Starts empty, so getItemCount returns 0 before getData is first called; getData then
     * replaces it with the caller's own list object.
     */
    List<HomeJinPinBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();

    Context context;

    public StoreShopAdapter(Context context) {
        this.context = context;
    }

    public void getData(List<HomeJinPinBean.DataBean.PageListBean.ObjBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_store_shop, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
     // Read at bind time and captured by the click handler, so a tap reports the item bound to
     // this row even if the list is replaced later, until the row is bound again.
     final String  spuNumber = dataList.get(position).getSpuNumber();
     final String goodsId = dataList.get(position).getId();

        // The product image path goes through UtilBoxs.getImgUrl before loading; if the load
        // fails, Glide shows the no_image resource.
        Glide.with(context).load(UtilBoxs.getImgUrl(dataList.get(position).getProductImg())).error(R.mipmap.no_image).into(holder.storeShopImg);
        // Price text is the yuan sign followed by whatever UtilBoxs.showNumber returns for the
        // current price and 100.
        holder.shopPrice.setText("￥" + UtilBoxs.showNumber(dataList.get(position).getCurrentPrice(), 100));
        // A new listener is set on every bind, replacing the one left from the holder's earlier
        // position when the row is recycled.
        holder.storeShopImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goodsInfoJoinListener.onGoodsInfoJoinListener(position,spuNumber,goodsId);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (dataList.isEmpty()) {
            return 0;
        }

        return dataList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView storeShopImg;
        TextView shopPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            storeShopImg = itemView.findViewById(R.id.store_shop_img);
            shopPrice = itemView.findViewById(R.id.shop_Price);
        }
    }

    /**
     * Receives the tapped row's position, SPU number and goods id.
     */
    public interface GoodsInfoJoinListener {
        void onGoodsInfoJoinListener(int position,String spuNumber,String goodsId);
    }

    public void setOnGoodsInfoJoinListener(GoodsInfoJoinListener goodsInfoJoinListener){
        this.goodsInfoJoinListener = goodsInfoJoinListener;
    }
}
