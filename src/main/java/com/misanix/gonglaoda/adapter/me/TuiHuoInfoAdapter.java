/*
 * Lists the goods of a return request in a RecyclerView, one row per item with image, name, price,
 * quantity and spec. Data comes from the constructor or from later getData calls. One shared
 * string, num, is shown as the applied quantity on every row.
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
import com.misanix.gonglaoda.bean.set.HuanHuoBean;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.List;

public class TuiHuoInfoAdapter extends RecyclerView.Adapter<TuiHuoInfoAdapter.ViewHolder> {
    List<HuanHuoBean.DataBean.ListBean> dataList;
    Context context;
    /**
     * Holds one value for the whole list, not one per item. It stays null until getData supplies
     * it.
     */
    String num;

    public TuiHuoInfoAdapter(Context context, List<HuanHuoBean.DataBean.ListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Swaps in the new list and the shared quantity together, then redraws all rows.
     */
    public void getData(List<HuanHuoBean.DataBean.ListBean> dataList, String num) {
        this.dataList = dataList;
        this.num = num;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.adapter_tuiinfo, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The stored image value is passed through UtilBoxs.getImgUrl before Glide loads it; a
        // failed load shows no_image.
        Glide.with(context).load(UtilBoxs.getImgUrl(dataList.get(position).getProductImg())).error(R.mipmap.no_image).into(holder.shopIv);
        holder.shopTitle.setText(dataList.get(position).getGoodsName());
        holder.shopPrice.setText(UtilBoxs.showNumber(dataList.get(position).getGoodsPrice(), 100));
        // Prefixing an empty string turns the quantity into text, so setText receives a
        // CharSequence.
        holder.shopNum.setText("" + dataList.get(position).getGoodsNumber());
        holder.shenqingNum.setText(num);
        holder.shopGuige.setText(dataList.get(position).getGoodsSpec());


    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_iv)
        ImageView shopIv;
        @BindView(R.id.shop_title)
        TextView shopTitle;
        @BindView(R.id.tv_no)
        TextView tvNo;
        @BindView(R.id.shop_price)
        TextView shopPrice;
        @BindView(R.id.shop_num)
        TextView shopNum;
        @BindView(R.id.tv_no2)
        TextView tvNo2;
        @BindView(R.id.shop_guige)
        TextView shopGuige;
        @BindView(R.id.shenqing_num)
        TextView shenqingNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
