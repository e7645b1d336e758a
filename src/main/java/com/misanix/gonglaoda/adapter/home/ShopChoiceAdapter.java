/*
 * Shows HomeJinPinBean products as cards with name, a "new" tag, brand, price and image. Tapping
 * the card opens the product detail screen with the product's id and SPU number. The cart button
 * calls back to the owner with the position, product id and shop id. Data arrives through getData.
 * The cart callback comes from setOnJoinClickListener and needs to be set before the first cart
 * tap.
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

public class ShopChoiceAdapter extends RecyclerView.Adapter<ShopChoiceAdapter.ViewHolder> {
    List<HomeJinPinBean.DataBean.PageListBean.ObjBean> data = new ArrayList<>();
    Context context;

    public ShopChoiceAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself and redraws every row.
     */
    public void getData(List<HomeJinPinBean.DataBean.PageListBean.ObjBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_choice_shop, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.specialTitle.setText(data.get(position).getProductName());
        // Only an isNews value of exactly 1 shows the tag; 0 or any other value hides it. Both
        // branches set visibility because recycled holders keep the previous row's state.
        // INVISIBLE keeps the tag's space, so the card layout does not shift.
        if (data.get(position).getIsNews() == 1) {
            holder.specialNew.setVisibility(View.VISIBLE);
        } else {

            holder.specialNew.setVisibility(View.INVISIBLE);
        }
        holder.specialBrand.setText(data.get(position).getBrandName());
        holder.specialPrice.setText("￥" + UtilBoxs.showNumber(data.get(position).getCurrentPrice(), 100));
        // Glide loads the image URL built by UtilBoxs.getImgUrl and falls back to the no_image
        // picture if loading fails.
        Glide.with(context).load(UtilBoxs.getImgUrl(data.get(position).getProductImg())).error(R.mipmap.no_image).into(holder.specialImg);

        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShopXiangQingActivity.class);
                intent.putExtra("goodsId", data.get(position).getId());
                intent.putExtra("spuNumber", data.get(position).getSpuNumber());
                context.startActivity(intent);
            }
        });

        holder.specialJoinCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position together with the product id and shop id, read from the list
                // when the button is tapped.
                onClickListener.onJoinClickListener(position, data.get(position).getId(), data.get(position).getShopId());
            }
        });
    }


    @Override
    public int getItemCount() {
        // The row count equals the list size, and an empty list gives 0.
        if (data.isEmpty()) {
            return 0;
        }
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.special_Img)
        ImageView specialImg;
        @BindView(R.id.special_title)
        TextView specialTitle;
        @BindView(R.id.special_new)
        TextView specialNew;
        @BindView(R.id.special_fahuo)
        TextView specialFahuo;
        @BindView(R.id.special_brand)
        TextView specialBrand;
        @BindView(R.id.special_kucun)
        TextView specialKucun;
        @BindView(R.id.special_price)
        TextView specialPrice;
        @BindView(R.id.original_Price)
        TextView originalPrice;
        @BindView(R.id.special_joinCar)
        RelativeLayout specialJoinCar;
        @BindView(R.id.rl)
        RelativeLayout rl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Receives cart taps; it is set through setOnJoinClickListener.
     */
    OnClickListener onClickListener;

    public void setOnJoinClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onJoinClickListener(int position, String id, String shopId);
    }
}
