/*
 * Lists payment modes in a RecyclerView, one row per PayModeListBean. The label comes from
 * getDesc, the checkbox mirrors isCheck, and the id chooses an icon or hides the row. Ticking a
 * row's checkbox reports its position to the PayTypeListener. The adapter never changes the beans'
 * check flags, so a new selection only shows after the beans are updated elsewhere and passed back
 * through setData.
 */
package com.misanix.gonglaoda.adapter.shopcar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.alipay.PayTypeBean;

import java.util.ArrayList;
import java.util.List;

public class PayTypeAdapter extends RecyclerView.Adapter<PayTypeAdapter.ViewHolder> {
    /**
     * Starts as an empty list so getItemCount returns 0 before setData is called.
     */
    List<PayTypeBean.DataBean.PayModeListBean> data = new ArrayList<>();
    Context context;
    /**
     * Needs to be set before any checkbox is ticked, since the click handler calls it without a
     * null check.
     */
    PayTypeListener payTypeListener;
    public PayTypeAdapter(Context context) {
        this.context = context;
    }
    public  void setPayTypeListener(PayTypeListener payTypeListener){
        this.payTypeListener = payTypeListener;
    }

    public void setData(List<PayTypeBean.DataBean.PayModeListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.pay_type_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.payTv.setText(data.get(position).getDesc());
        // Both branches are set because holders are recycled, and a reused row would otherwise
        // keep the previous row's checked state.
        if (data.get(position).isCheck()){
            holder.check.setChecked(true);
        }else{
            holder.check.setChecked(false);
        }
        // Cleared first so a recycled row whose id loads no icon shows no leftover image.
        holder.img.setImageDrawable(null);
        // Ids 1, 2, 4 and 5 each load a fixed mipmap icon; any other id keeps the cleared image.
        if (data.get(position).getId() == 1){
            Glide.with(context).load(R.mipmap.zhifubao).into(holder.img);
        }
        if (data.get(position).getId() == 2){
            Glide.with(context).load(R.mipmap.weixin).into(holder.img);
        }
        // Id 3 hides the whole row container and every other id shows it again, which resets rows
        // recycled from an id-3 item.
        if (data.get(position).getId() == 3){
            holder.rlLayout.setVisibility(View.GONE);
        } else {
            holder.rlLayout.setVisibility(View.VISIBLE);
        }
        if (data.get(position).getId() == 4){
            Glide.with(context).load(R.mipmap.daofu).into(holder.img);
        }
        if (data.get(position).getId() == 5){
            Glide.with(context).load(R.mipmap.xinyuzhi).into(holder.img);
        }
        // A new listener is set on each bind and captures this bind's position. It reports only
        // when the click leaves the box checked. For example, tapping the unchecked box in row 2
        // calls setPayTypeListener(2), and unticking a box reports nothing.
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.check = (CheckBox) v;
                if (holder.check.isChecked()){
                    payTypeListener.setPayTypeListener(position);
                }
             }
        });
    }

    @Override
    public int getItemCount() {
        return data.isEmpty() ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.pay_tv)
        TextView payTv;
        @BindView(R.id.check)
        CheckBox check;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Receives the adapter position of the payment mode whose box was just checked.
     */
    public interface PayTypeListener{
        void setPayTypeListener(int position);
    }
}
