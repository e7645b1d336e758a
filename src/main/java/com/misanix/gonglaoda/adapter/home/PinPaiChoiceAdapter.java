/*
 * Shows up to ten product images in a RecyclerView, each loaded by Glide from a URL built by
 * UtilBoxs.getImgUrl, with no_image as the fallback. getData swaps in the product list and
 * refreshes it. Tapping an image opens ShopXiangQingActivity with that product's id and spu
 * number. There is no external listener: the adapter starts navigation from its own Context.
 */
package com.misanix.gonglaoda.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.shopmsg.ShopXiangQingActivity;
import com.misanix.gonglaoda.bean.home.HomeJinPinBean;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class PinPaiChoiceAdapter extends RecyclerView.Adapter<PinPaiChoiceAdapter.ViewHolder> {
    List<HomeJinPinBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();
    Context context;

    public PinPaiChoiceAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference and notifies the RecyclerView so all rows rebind.
     */
    public void getData(List<HomeJinPinBean.DataBean.PageListBean.ObjBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_pinpai_choice, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(PinPaiChoiceAdapter.ViewHolder holder, final int position) {
        Glide.with(context)
                .load(UtilBoxs.getImgUrl(dataList.get(position).getProductImg()))
				.error(R.mipmap.no_image)
                .into(holder.pinpai_choice_Img);
        holder.pinpai_choice_Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The goodsId and spuNumber extras come from the entry at the bind-time position.
                // The Context given to the constructor starts the activity.
                Intent intent = new Intent(context, ShopXiangQingActivity.class);
                intent.putExtra("goodsId", dataList.get(position).getId());
                intent.putExtra("spuNumber", dataList.get(position).getSpuNumber());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (dataList.isEmpty()) {
            return 0;
        }
        // With 15 products only indices 0 to 9 are bound and shown; with 4, all 4 are shown; with
        // none, 0.
        if (dataList.size() > 10) {
            return 10;
        }
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView pinpai_choice_Img;

        public ViewHolder(View itemView) {
            super(itemView);
            pinpai_choice_Img = (ImageView) itemView.findViewById(R.id.pinpai_choice_Img);
        }
    }
}
