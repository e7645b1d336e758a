/*
 * Lists recommended goods with title, price and image, and offers two separate taps per row.
 * Tapping the goGoodsInfo container reports only the position, while tapping the toptuijianJoinCar
 * image reports the goods id and shop id. Data arrives through getData, which swaps the list and
 * redraws, and onBindViewHolder attaches both click handlers each time a row is bound. Both
 * listeners are called without null checks, so setOnGoGoodsInfoClickListener and
 * setOnJoinClickListener must both be called before the user can tap.
 */
package com.misanix.gonglaoda.adapter.shopdetails;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.fenlei.ThreeSortListBean;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class TopTuiJianAdapter extends RecyclerView.Adapter<TopTuiJianAdapter.ViewHolder> {
    Context context;
    /**
     * Starts empty, so getItemCount returns 0 until getData supplies a list.
     */
    List<ThreeSortListBean.DataBean.PageListBean.ObjBean> data = new ArrayList<>();
    OnClickListener onClickListener;
    GoGoodsInfoListener goGoodsInfoListener;

    public TopTuiJianAdapter(Context context) {
        this.context = context;
    }

    public void getData(List<ThreeSortListBean.DataBean.PageListBean.ObjBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_top_tuijian, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.toptuijianTitle.setText(data.get(position).getGoodsName());
        // Shows the current price; the text is the yuan sign followed by UtilBoxs.showNumber
        // applied to that price and 100.
        holder.toptuijianPrice.setText("￥" + UtilBoxs.showNumber(data.get(position).getCurrentPrice(), 100));
        Glide.with(context).load(UtilBoxs.getImgUrl(data.get(position).getProductImg())).error(R.mipmap.no_image).into(holder.toptuijianImg);

        holder.goGoodsInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the position goes out, so the receiver has to look the item up in its own
                // list, which works only while that list matches the one given to getData.
                goGoodsInfoListener.onGoGoodsInfoListener(position);
            }
        });

        holder.toptuijianJoinCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the values captured at bind time in other adapters, id and shop id are
                // read from data when the tap happens, using the position captured when the row
                // was bound.
                onClickListener.onJoinCarClickListener(data.get(position).getId(),data.get(position).getShopId());
            }
        });
    }

    @Override
    public int getItemCount() {
        if (data.isEmpty()) {
            return 0;
        }

        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView toptuijianImg;
        ImageView toptuijianJoinCar;
        TextView toptuijianTitle;
        TextView toptuijianPrice;
        /**
         * Whole-row container used for the details tap, while the cart image keeps its own
         * separate handler.
         */
        RelativeLayout goGoodsInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null for an id absent from adapter_top_tuijian, and
            // onBindViewHolder would then fail on the first setText or setOnClickListener for that
            // view.
            toptuijianImg = itemView.findViewById(R.id.toptuijian_Img);
            toptuijianJoinCar = itemView.findViewById(R.id.toptuijian_joinCar);
            toptuijianTitle = itemView.findViewById(R.id.toptuijian_title);
            toptuijianPrice = itemView.findViewById(R.id.toptuijian_price);
            goGoodsInfo = itemView.findViewById(R.id.goGoodsInfo);
        }
    }

    /**
     * Called with the goods id and shop id of the row whose toptuijianJoinCar image was tapped.
     */
    public interface OnClickListener {
        void onJoinCarClickListener(String goodsId,String shopId);
    }

    public interface GoGoodsInfoListener {
        void onGoGoodsInfoListener(int position);
    }

    public void setOnGoGoodsInfoClickListener(GoGoodsInfoListener goGoodsInfoListener) {
        this.goGoodsInfoListener = goGoodsInfoListener;
    }

    public void setOnJoinClickListener(TopTuiJianAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
