/*
 * Lists special-offer products from TeJiaHuiChangListBean with name, "new" tag, brand, offer
 * price, struck-through original price and image. Tapping a row opens the limited-offer detail
 * screen. It passes the ids, the offer's stock counts and the offer price as Intent extras. Data
 * comes in through getData, which replaces the list and redraws. No callbacks are exposed to the
 * owner.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.shopmsg.ShopXiangQingXianShiActivity;
import com.misanix.gonglaoda.bean.home.TeJiaHuiChangListBean;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class SpecialAdapter extends RecyclerView.Adapter<SpecialAdapter.ViewHolder> {
    List<TeJiaHuiChangListBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();
    Context context;


    public SpecialAdapter(Context context) {
        this.context = context;
    }

    /**
     * Takes the caller's list as is, without copying it, and refreshes all rows.
     */
    public void getData(List<TeJiaHuiChangListBean.DataBean.PageListBean.ObjBean> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_special_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Hidden on every bind, so the pay icon never shows in this list.
        holder.payIv.setVisibility(View.GONE);
        // These three values are read at bind time and captured by the click listener below, so
        // the intent carries the values this row was bound with.
        int xianShiTotalNum = dataList.get(position).getGoods_num();
        int soldOutGoods = dataList.get(position).getSold_out_goods();
        String specialOfferId = dataList.get(position).getSpecial_offer_id();
        // Set on each bind because holders are recycled. setFlags replaces the paint's flags with
        // strike-through alone.
        holder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.specialTitle.setText(dataList.get(position).getProductName());
        // Only is_news equal to 1 shows the tag. INVISIBLE rather than GONE keeps the tag's space
        // in the layout.
        if (dataList.get(position).getIs_news() == 1) {
            holder.specialNew.setVisibility(View.VISIBLE);
        } else {

            holder.specialNew.setVisibility(View.INVISIBLE);
        }
        holder.specialBrand.setText(dataList.get(position).getBrand_name());
        // The offer price and original price both go through UtilBoxs.showNumber with argument 100
        // and get the yuan sign, so the pair is formatted the same way.
        holder.specialPrice.setText("￥" + UtilBoxs.showNumber(dataList.get(position).getSpecial_price(), 100));
        holder.originalPrice.setText("￥" + UtilBoxs.showNumber(dataList.get(position).getOriginal_price(), 100));
        Glide.with(context).load(UtilBoxs.getImgUrl(dataList.get(position).getProduct_img())).error(R.mipmap.no_image).into(holder.specialImg);

        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShopXiangQingXianShiActivity.class);
                intent.putExtra("goodsId", dataList.get(position).getGoods_id());
                intent.putExtra("spuNumber", dataList.get(position).getSpu_number());
                // The two counts are sent as strings, so a count of 50 arrives as "50". The detail
                // screen therefore has to read them with getStringExtra, not getIntExtra.
                intent.putExtra("xianShiTotalNum", xianShiTotalNum + "");
                intent.putExtra("soldOutGoods", soldOutGoods + "");
                intent.putExtra("specialOfferId", specialOfferId);
                // The offer price is sent as its plain String.valueOf form, not in the formatted
                // form shown in the row.
                intent.putExtra("qianggouPrice", String.valueOf(dataList.get(position).getSpecial_price()));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows; otherwise every item gets a row.
        if (dataList.isEmpty()) {
            return 0;
        }
        return dataList.size();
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
        @BindView(R.id.pay_iv)
        ImageView payIv;
        @BindView(R.id.rl)
        RelativeLayout rl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
