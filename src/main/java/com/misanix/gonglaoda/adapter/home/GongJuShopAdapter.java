/*
 * Shows tool products as rows with image, product name, new badge, brand and price, and sends two
 * kinds of taps out to listeners. Tapping the rl_no area reports the row position to an
 * IIconClickListener. Tapping the cart area reports the item's goods id and shop id to an
 * OnClickListener. setBotData replaces the list and redraws; each listener has its own setter and
 * must be set before its area is tapped.
 */
package com.misanix.gonglaoda.adapter.home;

import android.content.Context;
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
import com.misanix.gonglaoda.bean.home.HomeJinPinBean;
import com.misanix.gonglaoda.inteface.IIconClickListener;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class GongJuShopAdapter extends RecyclerView.Adapter<GongJuShopAdapter.ViewHolder> {

    /**
     * Inflates rows and gives Glide its image-loading context.
     */
    Context context;
    /**
     * Empty until setBotData is called, which gives 0 rows; the list passed in is kept by
     * reference and must not be null.
     */
    List<HomeJinPinBean.DataBean.PageListBean.ObjBean> botData = new ArrayList<>();
    IIconClickListener iIconClickListener;

    public GongJuShopAdapter(Context context) {
        this.context = context;
    }

    public void setiIconClickListener(IIconClickListener iIconClickListener) {
        this.iIconClickListener = iIconClickListener;
    }

    // 拿到整个的
    public void setBotData(List<HomeJinPinBean.DataBean.PageListBean.ObjBean> botData) {
        // Takes the caller's list as it is, then rebinds every visible row.
        this.botData = botData;

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 填充view
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_gongju_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // 进行数据填充
        holder.shopTitle.setText(botData.get(position).getProductName());

        // Only an isNews value of exactly 1 shows the badge. Both branches set visibility because
        // a recycled row keeps the previous item's state. INVISIBLE keeps the badge's space, so
        // the layout stays the same from row to row.
        if (botData.get(position).getIsNews() == 1) {
            holder.isNew.setVisibility(View.VISIBLE);
        } else {
            holder.isNew.setVisibility(View.INVISIBLE);
        }
        // The description line shows the brand name.
        holder.shopPesc.setText(botData.get(position).getBrandName());
        // Yuan sign followed by what UtilBoxs.showNumber returns for the current price and 100.
        holder.shopPrice.setText("￥" + UtilBoxs.showNumber(botData.get(position).getCurrentPrice(), 100));

        // Image path is resolved by UtilBoxs.getImgUrl; a failed load shows no_image.
        Glide.with(context).load(UtilBoxs.getImgUrl(botData.get(position).getProductImg()))
                .error(R.mipmap.no_image)
                .into(holder.shopImg);

        holder.rlNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the position goes out, so the listener has to read the item from the same
                // list passed to setBotData.
                iIconClickListener.onClickListener(position);
            }
        });

        // 加入购物车
        holder.gongjuShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the item's id and shop id, the same pair that GongJuAdapter's join
                // callback receives.
                onClickListener.onJoinClickListener(botData.get(position).getId(), botData.get(position).getShopId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // 判断
        if (botData.isEmpty()) {
            // No items means no rows; otherwise there is one row for each list entry.
            return 0;
        } else {
            return botData.size();
        }
    }

    /**
     * Row holder whose eight fields ButterKnife.bind fills from the ids in the annotations.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_img)
        ImageView shopImg;
        @BindView(R.id.shop_title)
        TextView shopTitle;
        @BindView(R.id.isNew)
        TextView isNew;
        @BindView(R.id.shop_pesc)
        TextView shopPesc;
        @BindView(R.id.shop_price)
        TextView shopPrice;
        @BindView(R.id.gongju_shopCar)
        RelativeLayout gongjuShopCar;
        @BindView(R.id.rl_no)
        RelativeLayout rlNo;
        @BindView(R.id.join_car)
        ImageView joinCar;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    // 加入购物车
    OnClickListener onClickListener;

    /**
     * Sets the receiver for cart-area taps; until then the field is null.
     */
    public void setOnJoinClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Callback that receives the goods id and shop id of the item whose cart area was tapped.
     */
    public interface OnClickListener {
        void onJoinClickListener(String goodsId, String shopId);
    }
}
