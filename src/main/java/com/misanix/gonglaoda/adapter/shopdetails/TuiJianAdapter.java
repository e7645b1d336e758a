/*
 * Shows up to six recommended goods, each with title, original price and image, and reports a tap
 * on a row's container by its position. getData replaces the list and redraws, and getItemCount
 * caps the count. As a result, onBindViewHolder only sees positions 0 to 5, and items past the
 * sixth are never bound. The listener must be registered through setOnTuiJianGoodsInfoListener
 * before a tap, as onClick calls it without a check.
 */
package com.misanix.gonglaoda.adapter.shopdetails;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.fenlei.ThreeSortListBean;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class TuiJianAdapter extends RecyclerView.Adapter<TuiJianAdapter.ViewHolder> {
    Context context;
    TuiJianGoodsInfo tuiJianGoodsInfo;

    /**
     * Starts empty, so no rows show until getData is called.
     */
    List<ThreeSortListBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();

    public TuiJianAdapter(Context context) {
        this.context = context;
    }

    public void getData(List<ThreeSortListBean.DataBean.PageListBean.ObjBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_shop_details, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.detailsTitle.setText(dataList.get(position).getGoodsName());
        // Uses the original price, where TopTuiJianAdapter and StoreShopAdapter show the current
        // price.
        holder.detailsPrice.setText("￥"+UtilBoxs.showNumber(dataList.get(position).getOriginalPrice(),100));
        Glide.with(context).load(UtilBoxs.getImgUrl(dataList.get(position).getProductImg())).error(R.mipmap.no_image).into(holder.detailsImg);

        holder.tuijianGoGoodsInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is always between 0 and 5 because of the cap in getItemCount, and
                // it indexes the same list given to getData.
                tuiJianGoodsInfo.ontuiJianClickListener(position);
            }
        });
    }

    // Shows at most six recommended items
    @Override
    public int getItemCount() {
        if (dataList.isEmpty()) {
            return 0;
        }
        // Example: a list of 10 items gives 6 rows, a list of 4 gives 4, and an empty list gives 0
        // through the check above.
        if (dataList.size() > 6) {
            return 6;
        }
        return dataList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView detailsImg;
        TextView detailsTitle;
        TextView detailsPrice;
        LinearLayout tuijianGoGoodsInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            detailsImg = itemView.findViewById(R.id.details_img);
            detailsTitle = itemView.findViewById(R.id.details_title);
            detailsPrice = itemView.findViewById(R.id.details_price);
            tuijianGoGoodsInfo = itemView.findViewById(R.id.tuijianGoGoodsInfo);
        }
    }

    /**
     * Receives the position of the tapped row in the list given to getData.
     */
    public interface TuiJianGoodsInfo {
        void ontuiJianClickListener(int position);
    }

    public void setOnTuiJianGoodsInfoListener(TuiJianGoodsInfo tuiJianGoodsInfo) {
        this.tuiJianGoodsInfo = tuiJianGoodsInfo;
    }
}
