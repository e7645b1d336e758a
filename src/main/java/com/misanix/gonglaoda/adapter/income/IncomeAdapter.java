/*
 * Lists income records as rows showing a name, order number, income amount and creation time, and
 * reports taps to a listener. getData replaces the list and redraws all rows, and onBindViewHolder
 * fills each recycled holder. A tap on a row's container passes its position to the
 * IIncomeClickListener set through setOnIncomeClickListener.
 */
package com.misanix.gonglaoda.adapter.income;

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
import com.misanix.gonglaoda.bean.user.MeShouYiBean;
import com.misanix.gonglaoda.inteface.IIncomeClickListener;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class IncomeAdapter extends RecyclerView.Adapter<IncomeAdapter.ViewHolder> {
    List<MeShouYiBean.DataBean.ListBean> data = new ArrayList<>();
    Context context;
    IIncomeClickListener iIncomeClickListener;

    public IncomeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Despite its name, this stores the caller's list itself rather than a copy and triggers a
     * full redraw; the list must not be null.
     */
    public void getData(List<MeShouYiBean.DataBean.ListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_income, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name.setText(data.get(position).getName());

        holder.oderNumber.setText(("订单号：") + data.get(position).getOrderNumber());
        // The raw income and 100 go to UtilBoxs.showNumber, and prefixing an empty string turns
        // its result into text for setText.
        holder.inMoney.setText("" + UtilBoxs.showNumber(data.get(position).getIncome(), 100));
        holder.incomeDate.setText(data.get(position).getCreateTime());

        holder.incomeRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time. setOnIncomeClickListener must run
                // before any tap, since the field is read here without a check.
                iIncomeClickListener.onClickListener(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        if (data.isEmpty()) {
            return 0;
        }
        return data.size();
    }

    public void setOnIncomeClickListener(IIncomeClickListener iIncomeClickListener) {
        this.iIncomeClickListener = iIncomeClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inMoney)
        TextView inMoney;
        @BindView(R.id.income_date)
        TextView incomeDate;
        @BindView(R.id.oderNumber)
        TextView oderNumber;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.income_RL)
        LinearLayout incomeRL;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
