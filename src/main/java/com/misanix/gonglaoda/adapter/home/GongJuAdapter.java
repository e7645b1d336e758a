/*
 * Shows product items as rows with image, name and current price. Tapping the image opens the
 * product detail screen, and tapping the join icon reports the item's goods id and shop id to a
 * listener. getData replaces the list and redraws, and onBindViewHolder fills each row and wires
 * both click handlers. The join listener comes from setOnJoinClickListener and must be set before
 * a join icon is tapped, because the click calls it directly.
 */
package com.misanix.gonglaoda.adapter.home;

import android.content.Context;
import android.content.Intent;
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
import com.misanix.gonglaoda.activity.shopmsg.ShopXiangQingActivity;
import com.misanix.gonglaoda.bean.home.HomeJinPinBean;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class GongJuAdapter extends RecyclerView.Adapter<GongJuAdapter.ViewHolder> {
    /**
     * Inflates rows, loads images and starts ShopXiangQingActivity.
     */
    Context context;
    /**
     * Empty until getData is called, which gives 0 rows; it must never be null because
     * getItemCount calls isEmpty on it.
     */
    List<HomeJinPinBean.DataBean.PageListBean.ObjBean> data = new ArrayList<>();

    public GongJuAdapter(Context context) {
        this.context = context;
    }

    // 进行Data填充
    public void getData(List<HomeJinPinBean.DataBean.PageListBean.ObjBean> data) {
        // Stores the caller's list by reference, then redraws every row from it.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 填充view
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_choice_gongju, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // 进行数据填充

        holder.shopTitle.setText(data.get(position).getGoodsName());
        // The price text is a yuan sign followed by what UtilBoxs.showNumber returns for the
        // current price and 100.
        holder.shopPrice.setText("￥" + UtilBoxs.showNumber(data.get(position).getCurrentPrice(), 100));

        // The image path is turned into a URL by UtilBoxs.getImgUrl; a failed load shows no_image.
        Glide.with(context).load(UtilBoxs.getImgUrl(data.get(position).getProductImg()))
                .error(R.mipmap.no_image)
                .into(holder.shopImg);

        // 条目点击
        holder.shopImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ShopXiangQingActivity.class);
                // Opens the detail screen with the item's id as goodsId and its SPU number as
                // spuNumber.
                intent.putExtra("goodsId", data.get(position).getId());
                intent.putExtra("spuNumber", data.get(position).getSpuNumber());

                context.startActivity(intent);
            }
        });

        // item 点击加入
        holder.shopJoin.setOnClickListener(new View.OnClickListener() {
            // Sends the item's id and shop id to the listener; the adapter itself changes neither
            // the list nor the row.
            @Override
            public void onClick(View view) {
                // 加入
                onClickListener.onJoinClickListener(data.get(position).getId(), data.get(position).getShopId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count equals the list size, so an empty list shows nothing.
        if (data.isEmpty()) {
            return 0;
        } else {
            return data.size();
        }
    }

    /**
     * Row holder whose four fields ButterKnife.bind fills from the ids in the annotations.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_Img)
        ImageView shopImg;
        @BindView(R.id.shop_Title)
        TextView shopTitle;
        @BindView(R.id.shop_price)
        TextView shopPrice;
        @BindView(R.id.shop_join)
        ImageView shopJoin;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives join taps; it stays null until setOnJoinClickListener is called.
     */
    OnClickListener onClickListener;

    public void setOnJoinClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Callback that receives the goods id and shop id of the item whose join icon was tapped.
     */
    public interface OnClickListener {
        // 加入购物车
        void onJoinClickListener(String goodsId, String shopId);
    }
}
