/*
 * Shows the product pictures of order sub-items as a scrolling list of images. Each bind loads one
 * picture through Glide from a URL that UtilBoxs.getImgUrl builds from the item's product image
 * value. Every image tap goes to the one MoreGoodsListener the caller registers. The list is held
 * by reference from the constructor, so a rebind shows whatever the caller's list holds at that
 * moment.
 */
package com.misanix.gonglaoda.adapter.dingdan;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.myorder.MyOrderBean;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.List;

public class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.ViewHolder> {

    Context context;
    List<MyOrderBean.DataBean.PageListBean.ObjBean.SubListBean> orderList;


    public ImgAdapter(Context context, List<MyOrderBean.DataBean.PageListBean.ObjBean.SubListBean> orderList) {
        this.context = context;
        this.orderList = orderList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.img_adapter, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide shows the no_image drawable when loading the built URL fails.
        Glide.with(context).load(UtilBoxs.getImgUrl(orderList.get(position).getProductImg())).error(R.mipmap.no_image).into(holder.shopImg);
        holder.shopImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every row reports the same event with no position, so the listener only learns
                // that some image was tapped. setOnMoreGoodsClickListener must be called before
                // any tap.
                moreGoodsListener.onMoreGoodsClickListener();
            }
        });
    }

    @Override
    public int getItemCount() {
        if (orderList.isEmpty()) {
            return 0;
        }
        return orderList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_img)
        ImageView shopImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    MoreGoodsListener moreGoodsListener;

    public interface MoreGoodsListener {
        void onMoreGoodsClickListener();
    }

    public void setOnMoreGoodsClickListener(MoreGoodsListener moreGoodsListener) {
        this.moreGoodsListener = moreGoodsListener;
    }
}
