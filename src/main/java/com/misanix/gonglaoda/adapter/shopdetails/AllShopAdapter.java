/*
 * Shows a list of product entries as rows, each with a picture, a name and a price. Taps on the
 * picture are reported to a listener set from outside. getData replaces the whole list and redraws
 * every row, and onBindViewHolder and getItemCount both read that same field. The listener must be
 * set with setOnGoodsInfoJoinListener before a picture is tapped, because the click handler calls
 * it directly.
 */
package com.misanix.gonglaoda.adapter.shopdetails;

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
import com.misanix.gonglaoda.bean.home.HomeJinPinBean;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class AllShopAdapter extends RecyclerView.Adapter<AllShopAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until getData supplies entries.
     */
    List<HomeJinPinBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();

    /**
     * Keeps the caller's list object itself, so later changes to that list appear after the next
     * notify call.
     */
    public void getData(List<HomeJinPinBean.DataBean.PageListBean.ObjBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    Context context;
    GoodsInfoJoinListener goodsInfoJoinListener;


    public AllShopAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // without adding it to the parent here; the RecyclerView attaches it later.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_top_tuijian, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //GoodsId
        final String spuNumber =  dataList.get(position).getSpuNumber();
        // Both ids are captured as finals, so the click handler below reports the values of the
        // entry bound at this moment.
        final String goodsId =  dataList.get(position).getId();
        //设置图片
        Glide.with(context).load(UtilBoxs.getImgUrl(dataList.get(position).getProductImg()))
                .error(R.mipmap.no_image).into(holder.toptuijianImg);
        //设置标题
        holder.toptuijianTitle.setText(dataList.get(position).getGoodsName());
        //设置价格
        holder.toptuijianPrice.setText("￥" + UtilBoxs.showNumber(dataList.get(position).getCurrentPrice(), 100));

        // The listener receives the bound position, spu number and id. Only the picture gets a
        // handler in this method; toptuijianJoinCar gets none.
        holder.toptuijianImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goodsInfoJoinListener.onGoodsInfoJoinListener(position,spuNumber,goodsId);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list yields 0 here, which is the same value size() would return.
        if (dataList.isEmpty()) {
            return 0;
        }
        return dataList.size();
    }

    public void setOnGoodsInfoJoinListener(GoodsInfoJoinListener goodsInfoJoinListener){
        this.goodsInfoJoinListener = goodsInfoJoinListener;
    }

    /**
     * Callback for a tap on a row's picture, carrying the row position and that entry's spu number
     * and id.
     */
    public interface GoodsInfoJoinListener{
        void onGoodsInfoJoinListener(int position,String spuNumber,String goodsId);
    }
    /**
     * Holds a row's four views; ButterKnife fills the annotated fields in the constructor from the
     * inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.toptuijian_Img)
        ImageView toptuijianImg;
        @BindView(R.id.toptuijian_title)
        TextView toptuijianTitle;
        @BindView(R.id.toptuijian_price)
        TextView toptuijianPrice;
        @BindView(R.id.toptuijian_joinCar)
        ImageView toptuijianJoinCar;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
