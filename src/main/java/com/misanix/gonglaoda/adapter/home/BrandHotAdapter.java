/*
 * Shows brand logos and names in a short hot-brands list of at most eight entries. getData swaps
 * in the brand list and redraws. Binding fills the title and the logo loaded through Glide. A tap
 * on the row container passes the row position to the IPinPaiHotListener set through
 * setOnPinPaiHotClickListener. Views are looked up by id in the holder rather than bound by
 * annotation.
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

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.home.HomePinPaiALLBean;
import com.misanix.gonglaoda.inteface.IPinPaiHotListener;

import java.util.ArrayList;
import java.util.List;

public class BrandHotAdapter extends RecyclerView.Adapter<BrandHotAdapter.ViewHolder> {
    List<HomePinPaiALLBean.PageDataBean> dataList = new ArrayList<>();
    Context context;

    public BrandHotAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list itself, and the cap in getItemCount still applies to whatever size
     * that list has.
     */
    public void getData(List<HomePinPaiALLBean.PageDataBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public BrandHotAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_brand_hot, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.hotTitle.setText(dataList.get(position).getBrandName());
        Glide.with(context).load(dataList.get(position).getBrandLogo()).error(R.mipmap.no_image).into(holder.hotImg);
        holder.pinpaiHot_Choice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position indexes dataList, so the listener can look up the brand in the list it
                // gave to getData. Only indices 0 to 7 can occur.
                iPinPaiHotListener.onClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (dataList.isEmpty()) {
            return 0;
        } else {
            // Caps the row count: a list of 12 brands shows 8 rows, and a list of 5 shows all 5.
            if (dataList.size() > 8) {
                return 8;
            } else {
                return dataList.size();
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView hotImg;
        TextView hotTitle;
        LinearLayout pinpaiHot_Choice;

        public ViewHolder(View itemView) {
            super(itemView);
            hotImg = itemView.findViewById(R.id.hot_Img);
            hotTitle = itemView.findViewById(R.id.hot_Title);
            pinpaiHot_Choice = itemView.findViewById(R.id.pinpaiHot_Choice);
        }
    }

    IPinPaiHotListener iPinPaiHotListener;

    public void setOnPinPaiHotClickListener(IPinPaiHotListener iPinPaiHotListener) {
        this.iPinPaiHotListener = iPinPaiHotListener;
    }
}
