/*
 * Lists saved invoice entries, each showing a company name and tax number. getData replaces the
 * list and redraws. A tap on a row's RL view reports its position to ISetInvoiceListener. Only
 * entries whose isDefault is nonzero show a checkbox, fixed as ticked and disabled.
 */
package com.misanix.gonglaoda.adapter.me;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.user.FaPiaoListBean;
import com.misanix.gonglaoda.inteface.ISetInvoiceListener;

import java.util.ArrayList;
import java.util.List;

public class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.ViewHolder>{

    /**
     * getData assigns the new list by reference. The initial empty list makes getItemCount return
     * 0 before any data arrives.
     */
    List<FaPiaoListBean.DataBean.ListBean> dataList = new ArrayList<>();
    Context context;
    ISetInvoiceListener iSetInvoiceListener;


    public InvoiceAdapter(Context context){
        this.context = context;
    }


    public void getData(List<FaPiaoListBean.DataBean.ListBean> data){
        this.dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public InvoiceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        InvoiceAdapter.ViewHolder viewHolder = new InvoiceAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_invoice, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(InvoiceAdapter.ViewHolder holder, final int position)
    {

        holder.invoiceUnits.setText(dataList.get(position).getCompanyName());
        holder.invoiceNumber.setText(dataList.get(position).getTaxNumber());
        // The position is captured at bind time. The listener must be registered through
        // onSetInvoiceClickListener before a tap, because it is called without a null check.
        holder.RL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                iSetInvoiceListener.onSetClickListener(position);
            }
        });

        // 0 means not default, so the box is hidden. Any other value shows the box ticked and
        // disabled so it cannot be unticked here. Checked and enabled are set only in this branch;
        // in the other branch the box is GONE, so any leftover state is not seen.
        if(dataList.get(position).getIsDefault() == 0){
            holder.invoiceCheck.setVisibility(View.GONE);
        }else {
            holder.invoiceCheck.setVisibility(View.VISIBLE);
            holder.invoiceCheck.setChecked(true);
            holder.invoiceCheck.setEnabled(false);
        }
    }


    @Override
    public int getItemCount()
    {
        return dataList.size();
    }

    /**
     * Despite its name, this method stores the receiver for row taps rather than firing it.
     */
    public void onSetInvoiceClickListener(ISetInvoiceListener iSetInvoiceListener){
        this.iSetInvoiceListener = iSetInvoiceListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.invoice_units)
        TextView invoiceUnits;
        @BindView(R.id.invoice_Number)
        TextView invoiceNumber;
        @BindView(R.id.set_Invoice)
        RelativeLayout setInvoice;
        @BindView(R.id.invoice_Check)
        CheckBox invoiceCheck;
        @BindView(R.id.select_invoice)
        LinearLayout selectInvoice;
        @BindView(R.id.RL)
        RelativeLayout RL;

        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
