/*
 * Binds unused coupon entries to rows that show value, minimum spend, name and validity range. A
 * tap on a row's use button is reported to a single listener with that row's position. getData
 * swaps in a whole new list and refreshes every row. The listener field is read only when a button
 * is tapped, so setting it after rows are bound still takes effect.
 */
package com.misanix.gonglaoda.adapter.coupons;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.coupon.UnUsedBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 未使用优惠券的Adapter，点“立即使用”回调位置
 */
public class UnUsedAdapter extends RecyclerView.Adapter<UnUsedAdapter.ViewHolder> {
    Context context;
    /**
     * Starts empty, so getItemCount returns 0 until getData supplies the caller's list.
     */
    List<UnUsedBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();
    OnClickListener onClickListener;

    public UnUsedAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes to that list appear on
     * the next refresh.
     */
    public void getData(List<UnUsedBean.DataBean.PageListBean.ObjBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_unused_coupons, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        UnUsedBean.DataBean.PageListBean.ObjBean bean = dataList.get(position);
        holder.price.setText("￥" + bean.getGiftCertificateValue());
        // A condition of 100 shows as 满100元可用.
        holder.type.setText("满" + bean.getGiftCertificateCondition() + "元可用");
        holder.couponsTitle.setText(bean.getGiftCertificateName());
        // 只显示日期部分 yyyy-MM-dd
        holder.time.setText(bean.getGift_certificate_start().substring(0, 10) + "—" + bean.getGift_certificate_end().substring(0, 10));
        // position is captured at bind time, so tapping the third coupon reports 2; each rebind
        // installs a new listener carrying the new position.
        holder.nowUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onUseListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView price;
        TextView type;
        TextView couponsTitle;
        TextView time;
        TextView nowUse;

        ViewHolder(View view) {
            super(view);
            price = (TextView) view.findViewById(R.id.price);
            type = (TextView) view.findViewById(R.id.type);
            couponsTitle = (TextView) view.findViewById(R.id.coupons_title);
            time = (TextView) view.findViewById(R.id.time);
            nowUse = (TextView) view.findViewById(R.id.now_use);
        }
    }

    public void setOnUseClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onUseListener(int position);
    }
}
