/*
 * Shows a fixed run of eight rows from the adapter_wuliu_info layout, whatever list is passed in.
 * Binding only toggles the bottom layout: it is visible on the row at position 7 and removed from
 * layout on every other row. The constructor and getData store dataList, but neither binding nor
 * counting reads it, and getData sends no change notification.
 */
package com.misanix.gonglaoda.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misanix.gonglaoda.R;

import java.util.List;

public class WuLiuInfoAdapter extends RecyclerView.Adapter<WuLiuInfoAdapter.ViewHolder> {
    Context context;
    List<Integer> dataList;

    public WuLiuInfoAdapter(Context context, List<Integer> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void getData(List<Integer> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_wuliu_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position 7 is the last index because getItemCount returns 8. Changing the count without
        // changing this index would move the bottom layout off the final row.
        if (position == 7) {
            holder.bootomLayout.setVisibility(View.VISIBLE);
        } else {
            // GONE, not INVISIBLE, so the other rows reserve no space for the layout. A recycled
            // holder last used at position 7 hides it again here.
            holder.bootomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A fixed count: the stored list's size plays no part.
        return 8;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.redDian)
        TextView redDian;
        @BindView(R.id.orderType)
        TextView orderType;
        @BindView(R.id.orderDate)
        TextView orderDate;
        @BindView(R.id.order_Title)
        TextView orderTitle;
        @BindView(R.id.order_bianhao)
        TextView orderBianhao;
        @BindView(R.id.order_Img)
        ImageView orderImg;
        @BindView(R.id.bootom_layout)
        LinearLayout bootomLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the seven annotated fields through the matching binding class, which
            // onBindViewHolder depends on.
            ButterKnife.bind(this, itemView);
        }
    }
}
