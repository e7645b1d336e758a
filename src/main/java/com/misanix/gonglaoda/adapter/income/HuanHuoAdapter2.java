/*
 * Shows after-sale exchange and return records as list rows, each with a product image, name,
 * spec, quantity, order number, a status line and a button. setData swaps in the list and redraws
 * every row. onBindViewHolder fills a recycled holder from the record at its position and works
 * out the status text from the exchange and return flags, the audit values and the status codes.
 * The button opens ShenQingJiLuActivity with the record's exchange or return id, its goods id and
 * its order number.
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
import com.misanix.gonglaoda.activity.myincome.ShenQingJiLuActivity;
import com.misanix.gonglaoda.bean.set.ShouHouSPBean;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class HuanHuoAdapter2 extends RecyclerView.Adapter<HuanHuoAdapter2.ViewHolder> {
    Context context;
    /**
     * Starts empty so that getItemCount returns 0 before the first setData; setData replaces this
     * reference with the caller's list rather than copying it.
     */
    List<ShouHouSPBean.DataBean.PageListBean.ObjBean> data = new ArrayList<>();

    public HuanHuoAdapter2(Context context) {
        this.context = context;
    }

    /**
     * The list must not be null, since getItemCount and onBindViewHolder call methods on it.
     */
    public void setData(List<ShouHouSPBean.DataBean.PageListBean.ObjBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.huanhuo_fragment_adapter2, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        int audit_exchange = data.get(position).getAudit_exchange();
        int audit_salereturn = data.get(position).getAudit_salereturn();
        int isExchangeGoodsSublist = data.get(position).getIsExchangeGoodsSublist();
        int isSaleReturnSublist = data.get(position).getIsSaleReturnSublist();
        int exchangeStatus = data.get(position).getExchangeStatus();
        int saleReturnStatus = data.get(position).getSaleReturnStatus();
        // Glide loads the URL built by UtilBoxs.getImgUrl and shows the no_image picture if the
        // load fails.
        Glide.with(context).load(UtilBoxs.getImgUrl(data.get(position).getProductImg())).error(R.mipmap.no_image).into(holder.shopIv);
        holder.title.setText(data.get(position).getProductName());
        holder.guige.setText(data.get(position).getGoodsSpec());
        holder.num.setText("x" + data.get(position).getGoodsNumber());
        holder.olderNumber.setText(("订单编号：") + data.get(position).getOrderNumber());
        // Holders are recycled, so the status line is reset first. When no branch below matches,
        // such as when both flags are 0, the row shows empty text instead of an earlier row's
        // status.
        holder.payTime.setText("");
        // Only items with a non-zero exchange or return flag get their status filled in.
        if (isExchangeGoodsSublist != 0 || isSaleReturnSublist != 0) {
            if (isExchangeGoodsSublist == 1) {
                if (audit_exchange == 1) {
                    // With audit_exchange 1, an exchangeStatus outside 1 to 4 sets nothing, so the
                    // empty text from the reset stays.
                    if (exchangeStatus == 1) {
                        holder.payTime.setText("换货,请填写物流单号");
                    }
                    if (exchangeStatus == 2 || exchangeStatus == 3) {
                        holder.payTime.setText("换货完成");
                    }
                    if (exchangeStatus == 4) {
                        holder.payTime.setText("客服待收货");
                    }
                }
                if (audit_exchange == -1) {
                    holder.payTime.setText("换货被驳回");
                }
                if (audit_exchange == 0) {
                    holder.payTime.setText("换货未审核");
                }
            }else {
                // Any exchange flag other than 1 starts from the exchange-complete text, even 0
                // with only a return flag set; later steps may overwrite it.
                holder.payTime.setText("换货完成");
            }
            // When isSaleReturnSublist is 1, a matching return branch replaces the exchange text.
            if (isSaleReturnSublist == 1) {
                if (audit_salereturn == -1) {
                    holder.payTime.setText("退货被驳回");
                }
                if (audit_salereturn == 0) {
                    holder.payTime.setText("退货未审核");
                }
                if (audit_salereturn == 1) {
                    if (saleReturnStatus == 1) {
                        holder.payTime.setText("退货,请填写物流单号");
                    }
                    if (saleReturnStatus == 2) {
                        holder.payTime.setText("退货,待退款");
                    }
                    if (saleReturnStatus == 3) {
                        holder.payTime.setText("退货完成");
                    }
                    if (saleReturnStatus == 4) {
                        holder.payTime.setText("客服待收货");
                    }
                }
            } else if (isExchangeGoodsSublist != 1) {
                // Without a return or an exchange under way, the record is a finished or rejected one.
                if (audit_salereturn == -1) {
                    // This chain runs only when neither flag is 1. Its checks go in order: return
                    // rejected, then exchange awaiting a logistics number, then exchange rejected,
                    // then return completed when the return flag is non-zero.
                    holder.payTime.setText("退货被驳回");
                }else if (exchangeStatus == 1){
                    holder.payTime.setText("换货,请填写物流单号");
                }else  {
                    if (audit_exchange == -1) {
                        holder.payTime.setText("换货被驳回");
                    }else if (isSaleReturnSublist != 0) {
                    // Example: exchange flag 0, return flag 3, audit_salereturn 1, exchangeStatus
                    // 0 and audit_exchange 0 fall through to here, replacing the exchange-complete
                    // text. With return flag 0 instead, that earlier text stays.
                    holder.payTime.setText("退货已完成");
                }}

            }
        }


        // The listener uses the position captured at bind time but reads data at click time, so it
        // sees whatever list setData last stored.
        holder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ShenQingJiLuActivity.class);
                // Only the listed flag pairs set changeId and saleId, with the unused one as the
                // string 0. Other pairs, such as both flags 1, leave both extras unset.
                if (data.get(position).getIsExchangeGoodsSublist() == 1 && data.get(position).getIsSaleReturnSublist() == 0) {
                    intent.putExtra("changeId", data.get(position).getExchangeId());
                    intent.putExtra("saleId", "0");
                }
                if ((data.get(position).getIsExchangeGoodsSublist() == 2 ||data.get(position).getIsExchangeGoodsSublist() == 3) && data.get(position).getIsSaleReturnSublist() == 0) {
                    intent.putExtra("changeId", data.get(position).getExchangeId());
                    intent.putExtra("saleId", "0");
                }
                if (data.get(position).getIsExchangeGoodsSublist() == 0 && data.get(position).getIsSaleReturnSublist() == 1) {
                    intent.putExtra("changeId", "0");
                    intent.putExtra("saleId", data.get(position).getSaleReturnId());
                }
                if (data.get(position).getIsExchangeGoodsSublist() == 0 && data.get(position).getIsSaleReturnSublist() == 3) {
                    intent.putExtra("changeId", "0");
                    intent.putExtra("saleId", data.get(position).getSaleReturnId());
                }
                if (data.get(position).getIsExchangeGoodsSublist() == 0 && data.get(position).getIsSaleReturnSublist() == -1) {
                    intent.putExtra("changeId", "0");
                    intent.putExtra("saleId", data.get(position).getSaleReturnId());
                }


                // goodsId and orderNumber are added for every record, whatever its flags.
                intent.putExtra("goodsId", data.get(position).getGoods_id());
                intent.putExtra("orderNumber", data.get(position).getOrderNumber());
                context.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        // The isEmpty check returns the same 0 that size would.
        if (data.isEmpty()){
            return 0;
        }
        return data.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields through HuanHuoAdapter2$ViewHolder_ViewBinding.
     * Its Unbinder is discarded, so the fields stay set for the holder's whole life.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
