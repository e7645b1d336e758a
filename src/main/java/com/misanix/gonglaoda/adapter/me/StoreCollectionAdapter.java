/*
 * Shows the user's collected stores in a RecyclerView, one row per store with logo, name, follower
 * count and goods count. The caller creates the adapter with a Context, passes each page of store
 * data in through getData, and registers two listeners whose callbacks receive the adapter
 * position of the tapped row: one for the delete button and one for the join-store button. Both
 * listeners must be set before a row's buttons are clicked, because onBindViewHolder calls these
 * fields directly from its click handlers.
 */
package com.misanix.gonglaoda.adapter.me;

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
import com.misanix.gonglaoda.bean.goodscollect.ShopCollectionBean;
import com.misanix.gonglaoda.inteface.IDelStoreListener;
import com.misanix.gonglaoda.inteface.IJoinStoreListener;

import java.util.ArrayList;
import java.util.List;

public class StoreCollectionAdapter extends RecyclerView.Adapter<StoreCollectionAdapter.ViewHolder> {
    List<ShopCollectionBean.DataBean.PageListBean.ObjBean> data = new ArrayList<>();
    Context context;

    public StoreCollectionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list reference instead of copying into it, so rows read from the caller's list;
     * notifyDataSetChanged makes every visible row rebind.
     */
    public void getData(List<ShopCollectionBean.DataBean.PageListBean.ObjBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.adapter_store_collection, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.storeTitle.setText(data.get(position).getShopName());
        // Counts get a fixed suffix; e.g. a collection number of 12 shows as 12人收藏 and a goods
        // number of 30 as 30件商品.
        holder.collectionNum.setText(data.get(position).getCollectionNumber() + "人收藏");
        holder.goodsNum.setText(data.get(position).getGoodsNumber() + "件商品");
        // If the logo fails to load, Glide shows the no_image placeholder instead.
        Glide.with(context).load(data.get(position).getShopLogo()).error(R.mipmap.no_image).into(holder.storeLogoImg);
        holder.deleteStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position that was captured when this row was bound.
                iDelStoreListener.onDelStoreListener(position);

            }
        });

        holder.joinStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iJoinStoreListener.onClickListener(position);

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

    IJoinStoreListener iJoinStoreListener;

    public void onJoinStoreClickListener(IJoinStoreListener iJoinStoreListener) {
        this.iJoinStoreListener = iJoinStoreListener;

    }

    IDelStoreListener iDelStoreListener;

    public void setOnDelStoreClickListener(IDelStoreListener iDelStoreListener) {
        this.iDelStoreListener = iDelStoreListener;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.store_logo_img)
        ImageView storeLogoImg;
        @BindView(R.id.store_title)
        TextView storeTitle;
        @BindView(R.id.join_store)
        TextView joinStore;
        @BindView(R.id.collection_num)
        TextView collectionNum;
        @BindView(R.id.goods_num)
        TextView goodsNum;
        @BindView(R.id.delete_store)
        TextView deleteStore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
