/*
 * Lists coupons the user can pick from. Each row shows the value, the minimum spend, the name and
 * the dates. Tapping a row's selection area reports its position, spend threshold, discount and
 * customer gift id to the listener registered through setOnCouponsClickListener. The list comes
 * from the constructor and can be swapped by getData, which redraws all rows.
 */
package com.misanix.gonglaoda.adapter.coupons;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.coupon.UnUsedBean;
import com.misanix.gonglaoda.utils.ISeleteCouponsListener;

import java.util.List;

public class MyCouponsAdapter extends RecyclerView.Adapter<MyCouponsAdapter.ViewHolder> {

    Context context;
    /**
     * Held by reference; getItemCount calls size() on it, so it must be non-null whenever the
     * RecyclerView asks for the item count.
     */
    List<UnUsedBean.DataBean.PageListBean.ObjBean> couponsList;
    /**
     * Stays null until setOnCouponsClickListener is called.
     */
    ISeleteCouponsListener iSeleteCouponsListener;

    public MyCouponsAdapter(Context context, List<UnUsedBean.DataBean.PageListBean.ObjBean> couponsList) {
        this.context = context;
        this.couponsList = couponsList;
    }


    public void getData(List<UnUsedBean.DataBean.PageListBean.ObjBean> couponsList) {
        this.couponsList = couponsList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder((LayoutInflater.from(context).inflate(R.layout.adapter_my_coupons, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Copied into finals so the click listener reports the values from this bind of the row.
        final int manMoney = couponsList.get(position).getGiftCertificateCondition();
        final int jianMoney = couponsList.get(position).getGiftCertificateValue();
        final int youHuiId = couponsList.get(position).getCustomerGiftId();
        // A value of 20 shows "￥20" and a condition of 100 shows "满100可用", without the 元 that
        // AlreadyAdapter adds.
        holder.price.setText("￥" + couponsList.get(position).getGiftCertificateValue());
        holder.type.setText("满" + couponsList.get(position).getGiftCertificateCondition() + "可用");
        holder.couponsTitle.setText(couponsList.get(position).getGiftCertificateName());
        String s = couponsList.get(position).getGift_certificate_start().substring(0, 10);
        String substring = couponsList.get(position).getGift_certificate_end().substring(0, 10);
        holder.time.setText(s + "—" + substring);
        // Each bind installs a new listener, replacing the one left on a recycled row.
        holder.seleteCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so setting it after rows are bound
                // still takes effect; position is the one from bind time.
                iSeleteCouponsListener.onClickListener(position, manMoney, jianMoney, youHuiId);

            }
        });
    }


    @Override
    public int getItemCount() {
        return couponsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.coupons_title)
        TextView couponsTitle;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.selete_coupon)
        RelativeLayout seleteCoupon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces any earlier listener; all rows use whichever is set when they are tapped.
     */
    public void setOnCouponsClickListener(ISeleteCouponsListener iSeleteCouponsListener) {
        this.iSeleteCouponsListener = iSeleteCouponsListener;
    }
}
