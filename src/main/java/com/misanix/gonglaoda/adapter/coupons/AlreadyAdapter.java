/*
 * Shows a list of coupons in a RecyclerView, each row with its name, value, minimum spend, date
 * range and a status label. getData replaces the whole list and redraws every row; until then the
 * list is empty and no rows appear.
 */
package com.misanix.gonglaoda.adapter.coupons;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.coupon.UnUsedBean;

import java.util.ArrayList;
import java.util.List;

public class AlreadyAdapter extends RecyclerView.Adapter<AlreadyAdapter.ViewHolder> {

    Context context;

    /**
     * Starts empty, so getItemCount returns 0 before the first getData call.
     */
    List<UnUsedBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();

    public AlreadyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference instead of copying it, then redraws all rows.
     */
    public void getData(List<UnUsedBean.DataBean.PageListBean.ObjBean> dataBeans) {
        dataList = dataBeans;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_already_coupons, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Status -1 sets the expired label and 1 sets the used label; any other status leaves
        // whatever text the layout or an earlier bind of this recycled row left.
        if (dataList.get(position).getGiftCertificateStatus() == -1) {
            holder.nowUse.setText("已失效");
        }
        if (dataList.get(position).getGiftCertificateStatus() == 1) {
            holder.nowUse.setText("已使用");
        }

        holder.couponsTitle.setText(dataList.get(position).getGiftCertificateName());
        holder.price.setText("" + dataList.get(position).getGiftCertificateValue());
        // A condition of 100 gives "满100元可用".
        holder.type.setText("满" + dataList.get(position).getGiftCertificateCondition() + "元可用");
        // Keeps the first ten characters of the start and end strings and joins them with a dash.
        String s = dataList.get(position).getGift_certificate_start().substring(0, 10);
        String substring = dataList.get(position).getGift_certificate_end().substring(0, 10);
        holder.time.setText(s + "—" + substring);

    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, which is 0 for an empty list.
        if (dataList.isEmpty()) {
            return 0;
        } else {
            return dataList.size();
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.coupons_title)
        TextView couponsTitle;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.now_use)
        TextView nowUse;
        @BindView(R.id.ll)
        LinearLayout ll;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
