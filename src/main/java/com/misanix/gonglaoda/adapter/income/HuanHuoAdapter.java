/*
 * Shows a flat list of after-sales items in a RecyclerView, one row per item with its order number
 * and a button that opens ShouHouShenQingActivity for a new request. setData installs a new list
 * and redraws all rows. onCreateViewHolder inflates the row layout, and the ViewHolder gets its
 * views through ButterKnife. onBindViewHolder hides closed items and sets the two buttons from
 * each item's return and exchange flags.
 */
package com.misanix.gonglaoda.adapter.income;

import android.content.Context;
import android.content.Intent;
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
import com.misanix.gonglaoda.activity.myincome.ShouHouShenQingActivity;
import com.misanix.gonglaoda.bean.set.ShouHouSPBean;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class HuanHuoAdapter extends RecyclerView.Adapter<HuanHuoAdapter.ViewHolder> {

    Context context;
    /**
     * Starts as an empty list so getItemCount returns 0 before setData is called; setData must not
     * get null, because getItemCount calls isEmpty on the list.
     */
    List<ShouHouSPBean.DataBean.PageListBean.ObjBean> data = new ArrayList<>();

    public HuanHuoAdapter(Context context) {
        this.context = context;

    }
    /**
     * Keeps the caller's list, not a copy, and redraws every row.
     */
    public void setData(List<ShouHouSPBean.DataBean.PageListBean.ObjBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the RecyclerView's layout
        // parameters while leaving the RecyclerView to add the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.huanhuo_fragment_adapter, parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        this.data.get(position).getAudit_exchange();
        this.data.get(position).getAudit_salereturn();

        int orderStatus = data.get(position).getOrderStatus();
        // 0:未付款  2、已完成  3、已关闭 4、等待发货  5、部分审核

        //已关闭的订单不展示
        if (orderStatus != 3) {
            // Visibility is restored on every bind because a recycled holder may have been hidden
            // for a closed item (status 3) earlier.
            holder.itemView.setVisibility(View.VISIBLE);
            Glide.with(context).load(UtilBoxs.getImgUrl(data.get(position).getProductImg())).error(R.mipmap.no_image).into(holder.shopIv);
            holder.title.setText(data.get(position).getGoodsName());
            holder.guige.setText(data.get(position).getGoodsSpec());
            holder.num.setText("x" + data.get(position).getGoodsNumber());
            holder.olderNumber.setText("订单编号："+data.get(position).getOrderNumber());
            holder.payTime.setText("付款时间："+data.get(position).getPayTime());

            // A completed item (status 2) checks only the return flag: 1 shows a disabled 已申请退货
            // and 0 an enabled 申请售后, with btn2 hidden in both cases.
            if (orderStatus == 2) {//已完成
                if (data.get(position).getIsSaleReturnSublist() == 1) {
                    holder.btn.setVisibility(View.VISIBLE);
                    holder.btn2.setVisibility(View.GONE);
                    holder.btn.setText("已申请退货");
                    holder.btn.setEnabled(false);
                    holder.btn2.setEnabled(false);
                }
                if (data.get(position).getIsSaleReturnSublist() == 0) {
                    holder.btn.setText("申请售后");
                    holder.btn.setEnabled(true);
                    holder.btn.setVisibility(View.VISIBLE);
                    holder.btn2.setVisibility(View.GONE);
                    holder.btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, ShouHouShenQingActivity.class);

                            // The listener looks up data at click time with the captured position,
                            // so it reads whatever list setData last installed at that index; the
                            // status is sent as text, e.g. 2 becomes "2".
                            intent.putExtra("subListId", data.get(position).getOrderSublistId());
                            intent.putExtra("orderStatus", String.valueOf(data.get(position).getOrderStatus()));

                            context.startActivity(intent);
                        }
                    });
                }
            } else {
                // Other statuses run the same return checks first, then the exchange checks below
                // can override them.
                if (data.get(position).getIsSaleReturnSublist() == 1) {
                    holder.btn.setVisibility(View.VISIBLE);
                    holder.btn2.setVisibility(View.GONE);
                    holder.btn.setText("已申请退货");
                    holder.btn.setEnabled(false);
                    holder.btn2.setEnabled(false);
                }
                if (data.get(position).getIsSaleReturnSublist() == 0) {
                    holder.btn.setText("申请售后");
                    holder.btn.setEnabled(true);
                    holder.btn.setVisibility(View.VISIBLE);
                    holder.btn2.setVisibility(View.GONE);
                    holder.btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, ShouHouShenQingActivity.class);

                            intent.putExtra("subListId", data.get(position).getOrderSublistId());
                            intent.putExtra("orderStatus", String.valueOf(data.get(position).getOrderStatus()));

                            context.startActivity(intent);
                        }
                    });

                }
                // An exchange already requested hides btn and shows a disabled 已申请换货 in btn2,
                // whatever the return branch set. Example: return flag 0 and exchange flag 1 end
                // with only btn2 visible.
                if (data.get(position).getIsExchangeGoodsSublist() == 1) {

                    //1申请过换货
                    holder.btn.setVisibility(View.GONE);
                    holder.btn2.setVisibility(View.VISIBLE);
                    holder.btn2.setText("已申请换货");
                    holder.btn2.setEnabled(false);
                }
                // With both flags 0, btn gets a new listener in place of the one just set, and
                // btn2 gets its text but stays hidden from the return step.
                if (data.get(position).getIsExchangeGoodsSublist() == 0 && data.get(position).getIsSaleReturnSublist() == 0) {

                    holder.btn2.setText("申请售后");
                    holder.btn2.setEnabled(true);
                    holder.btn.setEnabled(true);
                    holder.btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, ShouHouShenQingActivity.class);

                            intent.putExtra("subListId", data.get(position).getOrderSublistId());
                            intent.putExtra("orderStatus", String.valueOf(data.get(position).getOrderStatus()));

                            context.startActivity(intent);
                        }
                    });
                }
            }
        } else {
            // A closed item is hidden but keeps its position and still counts in getItemCount.
            holder.itemView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // An empty list yields 0, the same value size() would give.
        if (data.isEmpty()) {
            return 0;
        }
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.olderNumber)
        TextView olderNumber;
        @BindView(R.id.payTime)
        TextView payTime;
        @BindView(R.id.shop_iv)
        ImageView shopIv;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.guige)
        TextView guige;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        @BindView(R.id.btn)
        TextView btn;
        @BindView(R.id.btn2)
        TextView btn2;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
