/*
 * Renders a flat list that mixes date headers with viewed goods. Each Item reports its own type,
 * and getItemViewType passes that on. onCreateViewHolder builds a GroupVH for GroupItemBean.TYPE
 * and a ChildVH for anything else. Binding writes the current position into the item, then shows
 * the date for a header, or the image, title and price for goods. A goods tap opens
 * ShopXiangQingActivity with goodsId and spuNumber.
 */
package com.misanix.gonglaoda.adapter.me;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.shopmsg.ShopXiangQingActivity;
import com.misanix.gonglaoda.bean.zujitest.ChildItemBean;
import com.misanix.gonglaoda.bean.zujitest.GroupItemBean;
import com.misanix.gonglaoda.bean.zujitest.Item;
import com.misanix.gonglaoda.bean.zujitest.ItemVH;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览足迹的Adapter：日期行（GroupItemBean）下面是当天浏览的商品（ChildItemBean），点击商品打开商品详情
 * <p>
 * The list is kept by reference, so the caller may clear it and call notifyDataSetChanged.
 */
public class MyFootprintAdapter2 extends RecyclerView.Adapter<ItemVH> {
    private Context context;
    /**
     * Starts empty, so getItemCount is 0 and no view types are requested before setData.
     */
    private List<Item> items = new ArrayList<>();

    public MyFootprintAdapter2(Context context) {
        this.context = context;
    }

    public void setData(List<Item> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // This value becomes the viewType passed to onCreateViewHolder; anything other than
        // GroupItemBean.TYPE gets a goods row.
        return items.get(position).getType();
    }

    @Override
    public ItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == GroupItemBean.TYPE) {
            return new GroupVH(inflater.inflate(R.layout.adapter_footprint_group, parent, false));
        }
        return new ChildVH(inflater.inflate(R.layout.adapter_footprint_child, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemVH holder, int position) {
        Item item = items.get(position);
        // Records the row this item was last bound to; the value changes whenever the same item is
        // rebound at another position after a redraw.
        item.position = position;
        // Branches on the holder's type rather than the item's; the two agree because the holder
        // was created for this position's view type.
        if (holder.getType() == GroupItemBean.TYPE) {
            ((GroupVH) holder).time.setText(((GroupItemBean) item).getTime());
            return;
        }
        // Everything reaching this point is cast to ChildItemBean, matching the ChildVH made for
        // every non-header view type.
        final ChildItemBean bean = (ChildItemBean) item;
        ChildVH vh = (ChildVH) holder;
        Glide.with(context).load(UtilBoxs.getImgUrl(bean.getImg())).error(R.mipmap.no_image).into(vh.img);
        vh.title.setText(bean.getTitle());
        vh.price.setText("￥" + bean.getPrice());
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShopXiangQingActivity.class);
                // goodsId is filled from getIdTest, and spuNumber is sent alongside it.
                intent.putExtra("goodsId", bean.getIdTest());
                intent.putExtra("spuNumber", bean.getSpuNumber());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Header row holder; its getType lets onBindViewHolder tell it from ChildVH without
     * instanceof.
     */
    class GroupVH extends ItemVH {
        TextView time;

        GroupVH(View itemView) {
            super(itemView);
            time = (TextView) itemView.findViewById(R.id.tv_footprint_time);
        }

        @Override
        public int getType() {
            return GroupItemBean.TYPE;
        }
    }

    class ChildVH extends ItemVH {
        ImageView img;
        TextView title;
        TextView price;

        ChildVH(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.iv_footprint_img);
            title = (TextView) itemView.findViewById(R.id.tv_footprint_title);
            price = (TextView) itemView.findViewById(R.id.tv_footprint_price);
        }

        @Override
        public int getType() {
            return ChildItemBean.TYPE;
        }
    }
}
