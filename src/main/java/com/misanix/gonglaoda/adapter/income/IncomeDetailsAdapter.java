/*
 * Lists the goods of one income record, each row showing a product image, name, spec, price and
 * quantity, plus a return marker. getData swaps in the list and redraws every row.
 * onBindViewHolder fills each recycled holder and shows the marker only for one return flag value.
 * Rows have no click handling.
 */
package com.misanix.gonglaoda.adapter.income;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.misanix.gonglaoda.bean.user.MeShouYiMsgBean;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class IncomeDetailsAdapter extends RecyclerView.Adapter<IncomeDetailsAdapter.ViewHolder> {

    /**
     * Starts empty so the list shows no rows before getData; afterwards it holds the caller's
     * list, which must not be null.
     */
    List<MeShouYiMsgBean.DataBean.PageListBean.ObjBean.SubListBean> data = new ArrayList<>();
    Context context;

    public IncomeDetailsAdapter(Context context) {
        this.context = context;
    }

    public void getData(List<MeShouYiMsgBean.DataBean.PageListBean.ObjBean.SubListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_income_details, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        int isSaleReturnSublist = data.get(position).getIsSaleReturnSublist();
        // Logs the raw goods price at error level on every bind.
        Log.e("chen", "zheshi是的发送到" +data.get(position).getGoodsPrice());
        holder.goodsTitle.setText(data.get(position).getGoodsName());
        Glide.with(context).load(UtilBoxs.getImgUrl(data.get(position).getProductImg())).error(R.mipmap.no_image).into(holder.goodsImg);
        // Concatenating with an empty string turns the spec into text, so a null spec would show
        // as the word null.
        holder.goodsSpec.setText(("") + data.get(position).getGoodsSpec());
        // The raw price and 100 go to UtilBoxs.showNumber, and the result is shown as text.
        holder.goodsPrice.setText("" + UtilBoxs.showNumber(data.get(position).getGoodsPrice(), 100));
        holder.goodsNum.setText("X" + data.get(position).getGoodsNumber());

        // Only return flag 3 makes typeReturn visible; any other flag hides it.
        if (isSaleReturnSublist == 3) {
            holder.typeReturn.setVisibility(View.VISIBLE);
        } else {
            // The explicit GONE is needed because a recycled holder may still show the marker from
            // an earlier row with flag 3.
            holder.typeReturn.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        if (data.isEmpty()) {
            return 0;
        }
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_img)
        ImageView goodsImg;
        @BindView(R.id.goods_title)
        TextView goodsTitle;
        @BindView(R.id.goods_spec)
        TextView goodsSpec;
        @BindView(R.id.goods_price)
        TextView goodsPrice;
        @BindView(R.id.goods_num)
        TextView goodsNum;
        @BindView(R.id.type_return)
        RelativeLayout typeReturn;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
