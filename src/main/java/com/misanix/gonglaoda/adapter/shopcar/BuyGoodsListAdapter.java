/*
 * Shows the goods of one order in a RecyclerView, each row with image, name, spec, price and
 * count. Each row also has a button that opens ShouHouShenQingActivity and an area whose taps go
 * to a registered OnClickListener. The caller pushes a sub-list and the order-wide values through
 * getData, which keeps them in shared fields and redraws every row. Binding and the click handlers
 * read those fields, so status and payment mode shape every row and every Intent.
 */
package com.misanix.gonglaoda.adapter.shopcar;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.myincome.ShouHouShenQingActivity;
import com.misanix.gonglaoda.bean.myorder.OrderInfoBean;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class BuyGoodsListAdapter extends RecyclerView.Adapter<BuyGoodsListAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount works before the first getData call. getData then replaces it
     * with the caller's own list object rather than a copy.
     */
    List<OrderInfoBean.DataBean.SubListBean> dataList = new ArrayList<>();
    Context context;
    /**
     * Status code compared with "1", "2" and "6" when binding. Only getData sets it, so rows
     * should not be bound before that call.
     */
    String status;
    String orderType;
    OnClickListener onClickListener;
    int weiFaHuoType=1;
    String discountsMoney;//优惠券
    String freightMoney;//运费
    String shiFuPay;
    String modeOfPayment;//支付编号
    String saleReturnPrice;//退货数据

    /**
     * Stores every argument and then calls notifyDataSetChanged once, so visible rows are rebound
     * with the new list and order values together.
     */
    public void getData(List<OrderInfoBean.DataBean.SubListBean> dataList, String status, String orderType, String discountsMoney,
                        String freightMoney, String shiFuPay, String modeOfPayment, String saleReturnPrice) {
        this.dataList = dataList;
        this.status = status;
        this.orderType = orderType;
        this.discountsMoney = discountsMoney;
        this.freightMoney = freightMoney;
        this.shiFuPay = shiFuPay;
        this.modeOfPayment = modeOfPayment;
        this.saleReturnPrice = saleReturnPrice;

        this.notifyDataSetChanged();
    }

    public BuyGoodsListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BuyGoodsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BuyGoodsListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_buy_goods_list, parent, false));
    }


    @Override
    public void onBindViewHolder(final BuyGoodsListAdapter.ViewHolder holder, final int position) {
        //积分兑换的金额
        if (modeOfPayment != null && modeOfPayment.equals("6")) {
            holder.tuiHuoBtn.setVisibility(View.GONE);
        } else {
            if (status.equals("1")) {
                holder.tuiHuoBtn.setVisibility(View.GONE);
            }
            if (status.equals("2")) {
                holder.tuiHuoBtn.setText("退货");
                weiFaHuoType = 2;
            }
            if (status.equals("6")) {
                holder.tuiHuoBtn.setText("退货");
                weiFaHuoType = 2;
            }
        }

        Glide.with(context).load(UtilBoxs.getImgUrl(dataList.get(position).getProductImg())).into(holder.orderInfoImg);
        holder.goodsTitle.setText(dataList.get(position).getProductName());
        holder.goodsSpec.setText(dataList.get(position).getGoodsSpec());
        // For payment mode "6" the raw stored price is shown with a suffix and tvText is hidden.
        // Otherwise the price is passed with 100 to UtilBoxs.showNumber.
        if (modeOfPayment != null && modeOfPayment.equals("6")) {
            holder.orderInfoPrice.setText(dataList.get(position).getGoodsPrice() + "积分");
            holder.tvText.setVisibility(View.GONE);
        } else {
            holder.orderInfoPrice.setText("" + UtilBoxs.showNumber(dataList.get(position).getGoodsPrice(), 100));
        }
        holder.orderInfoNumber.setText("x " + dataList.get(position).getGoodsNumber());
//退货
        holder.tuiHuoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int goodsPrice = dataList.get(position).getGoodsPrice();
                dataList.get(position).getGoodsNumber();
                Intent intent = new Intent(context, ShouHouShenQingActivity.class);
                intent.putExtra("subListId", dataList.get(position).getOrderSublistId());
                intent.putExtra("orderStatus", status);
                intent.putExtra("discountsMoney", discountsMoney);
                intent.putExtra("freightMoney", freightMoney);
                intent.putExtra("saleReturnPrice", saleReturnPrice);
                // This extra is the row's stored price as plain digits, with no division: 1999
                // becomes "1999". shiFuPay2 carries the order-wide value given to getData.
                intent.putExtra("shiFuPay", "" + goodsPrice);//可退金额
                intent.putExtra("shiFuPay2", shiFuPay);//实付款
                context.startActivity(intent);
            }
        });

//订单详情
        holder.layoutListener.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnLayoutListener must have been called before a row is tapped, because the
                // listener field is used without a check.
                onClickListener.onLayoutListener(position);

            }
        });

    }


    @Override
    public int getItemCount() {
        if (dataList.isEmpty()) {
            return 0;
        }
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.orderInfoImg)
        ImageView orderInfoImg;
        @BindView(R.id.goods_title)
        TextView goodsTitle;
        @BindView(R.id.goods_spec)
        TextView goodsSpec;
        @BindView(R.id.orderInfoPrice)
        TextView orderInfoPrice;
        @BindView(R.id.orderInfoNumber)
        TextView orderInfoNumber;
        @BindView(R.id.tuiHuo_btn)
        TextView tuiHuoBtn;
        @BindView(R.id.layout_listener)
        LinearLayout layoutListener;
        @BindView(R.id.tv_text)
        TextView tvText;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through BuyGoodsListAdapter$ViewHolder_ViewBinding, so
            // each id must exist in adapter_buy_goods_list.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnLayoutListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onLayoutListener(int position);

    }

}
