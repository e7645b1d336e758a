/*
 * Shows a list of MeTiXianListBean list items in a RecyclerView, with one row from
 * adapter_record_tixian per item. The owner hands in the list through getData, which swaps the
 * stored reference and asks for a full redraw. onBindViewHolder then reads the item at each
 * position into that holder's views, and getItemCount reports the list size. Each ViewHolder gets
 * its views from ButterKnife when it is built.
 */
package com.misanix.gonglaoda.adapter.tixian;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.user.MeTiXianListBean;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {

    Context context;
    /**
     * Starts as an empty list, so the adapter shows no rows until getData is called. getData must
     * not pass null, because getItemCount calls isEmpty on this list.
     */
    List<MeTiXianListBean.DataBean.ListBean> data = new ArrayList<>();

    public RecordAdapter(Context context) {
        this.context = context;

    }

    /**
     * Stores the caller's list itself rather than a copy. If the caller changes that list later,
     * the rows only catch up on the next notify call.
     */
    public void getData(List<MeTiXianListBean.DataBean.ListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_record_tixian, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // String concatenation turns the id into text before it is set.
        holder.serialNumber.setText(data.get(position).getId() + "");
        holder.tixianDate.setText(data.get(position).getCreateTime());
        holder.priceBefore.setText(UtilBoxs.showNumber(data.get(position).getMoney(), 100) + "");
        // Status 0, 1 and -1 each set their own label and colour. Any other status leaves
        // tixianType as it was, so a recycled holder keeps the label and colour of the row it
        // showed before. tixianPattern, priceLate and LL are never set in this method.
        if (data.get(position).getStatus() == 0) {
            holder.tixianType.setText("提现中");
            holder.tixianType.setTextColor(Color.parseColor("#F88E20"));
        }
        if (data.get(position).getStatus() == 1) {
            holder.tixianType.setText("提现成功");
            holder.tixianType.setTextColor(Color.parseColor("#333333"));
        }
        if (data.get(position).getStatus() == -1) {
            holder.tixianType.setText("提现失败");
            holder.tixianType.setTextColor(Color.parseColor("#FF0000"));
        }

    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so an empty list gives 0 either way.
        if (data.isEmpty())
            return 0;
        else
            return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tixian_pattern)
        TextView tixianPattern;
        @BindView(R.id.serial_number)
        TextView serialNumber;
        @BindView(R.id.tixian_date)
        TextView tixianDate;
        @BindView(R.id.price_before)
        TextView priceBefore;
        @BindView(R.id.price_late)
        TextView priceLate;
        @BindView(R.id.LL)
        LinearLayout LL;
        @BindView(R.id.tixian_type)
        TextView tixianType;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields of this holder from the inflated row.
            ButterKnife.bind(this, itemView);
        }
    }
}
