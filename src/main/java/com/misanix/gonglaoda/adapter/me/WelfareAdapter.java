/*
 * Lists claimable coupons in a RecyclerView and sets each row's claim button from the coupon's
 * state. A row shows the coupon name, product category and validity dates, plus the share already
 * claimed as text and as a progress bar. The button is disabled when the coupon is expired,
 * already received or fully claimed. Otherwise a tap reports the row position to the listener set
 * through setOnGetCouponClickListener.
 */
package com.misanix.gonglaoda.adapter.me;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.coupon.GetCouponBean;
import com.misanix.gonglaoda.inteface.IGetClickListener;

import java.util.ArrayList;
import java.util.List;

public class WelfareAdapter extends RecyclerView.Adapter<WelfareAdapter.ViewHolder> {

    List<GetCouponBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();
    Context context;

    public WelfareAdapter(Context context) {
        this.context = context;
    }

    public void getData(List<GetCouponBean.DataBean.PageListBean.ObjBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.adapter_welfare, parent, false));
    }

    /**
     * Scratch value shared across bindings; it holds only the percentage of the row bound most
     * recently.
     */
    int robCoupon;

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        int isReceive = dataList.get(position).getIsReceive();
        // Expiry (status -1) is checked before the received flag, so an expired coupon shows 已过期
        // even when isReceive is 1. Every branch sets the text, background and enabled state,
        // because a recycled row may still carry another coupon's state.
        if (dataList.get(position).getGiftCertificateStatus() == -1) {
            holder.exchange.setText("已过期");
            holder.exchange.setBackgroundResource(R.drawable.yellow_yuanjiao_bg_coun);
            holder.exchange.setEnabled(false);
        } else if (isReceive == 1) {
            holder.exchange.setText("已领取");
            holder.exchange.setBackgroundResource(R.drawable.yellow_yuanjiao_bg_coun);
            holder.exchange.setEnabled(false);
        } else {
            holder.exchange.setText("立即领取");
            holder.exchange.setBackgroundResource(R.drawable.yellow_yuanjiao_bg);
            holder.exchange.setEnabled(true);

        }




        holder.couponsTitle.setText(dataList.get(position).getGiftCertificateName());
        holder.goodsType.setText(dataList.get(position).getProductCategoryName());

        // Only the first ten characters of each timestamp are kept, so both strings need at least
        // ten characters or substring throws.
        String substring = dataList.get(position).getGiftCertificateStart().substring(0, 10);
        String substring1 = dataList.get(position).getGiftCertificateEnd().substring(0, 10);
        holder.couponsTimes.setText(substring + "—" + substring1);

        int giftCertificateNumber = dataList.get(position).getGiftCertificateNumber();
        int i = dataList.get(position).getSoldOutNumber();
        // Integer percentage, truncated: 3 claimed of 400 gives 300/400 = 0, which is raised to 1
        // below; 199 of 200 gives 99, not 100.
        robCoupon = (i * 100) / giftCertificateNumber;
        // any claimed coupon shows at least 1%
        if (i > 0 && robCoupon < 1) {
            robCoupon = 1;
        }
        holder.yiqiang.setText("已抢" + robCoupon + "%");
        holder.timeRobProgress.setProgress(robCoupon);
        // Runs after the state branches, so a fully claimed coupon replaces 立即领取 or 已领取 with 已领完.
        // Only an exact 100 triggers it.
        if (robCoupon == 100) {
            holder.exchange.setText("已领完");
            holder.exchange.setBackgroundResource(R.drawable.yellow_yuanjiao_bg_coun);
            holder.exchange.setEnabled(false);
        }
        holder.exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iGetClickListener.onClickListener(position);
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

    IGetClickListener iGetClickListener;

    /**
     * Must be called before any enabled button is tapped, because the click handler calls this
     * listener directly.
     */
    public void setOnGetCouponClickListener(IGetClickListener iGetClickListener) {
        this.iGetClickListener = iGetClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.coupons_Img)
        ImageView couponsImg;
        @BindView(R.id.coupons_title)
        TextView couponsTitle;
        @BindView(R.id.goods_type)
        TextView goodsType;
        @BindView(R.id.coupons_times)
        TextView couponsTimes;
        @BindView(R.id.time_rob_progress)
        ProgressBar timeRobProgress;
        @BindView(R.id.exchange)
        TextView exchange;
        @BindView(R.id.yiqiang)
        TextView yiqiang;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
