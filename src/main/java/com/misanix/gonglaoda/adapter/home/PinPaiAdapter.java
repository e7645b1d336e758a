/*
 * Shows brand tiles, each with a name and a logo loaded by Glide, falling back to no_image when
 * the load fails. setData swaps in the brand list and refreshes. getItemCount limits the grid to
 * the first eight brands. Tapping a logo reports the row position to the registered
 * IIconClickListener, which must be set before any tap.
 */
package com.misanix.gonglaoda.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.home.HomePinPaiBean;
import com.misanix.gonglaoda.inteface.IIconClickListener;

import java.util.ArrayList;
import java.util.List;

public class PinPaiAdapter extends RecyclerView.Adapter<PinPaiAdapter.ViewHolder> {
    List<HomePinPaiBean.PageDataBean> data = new ArrayList<>();
    Context context;
    IIconClickListener iIconClickListener;

    public PinPaiAdapter(Context context) {
        this.context = context;
    }

    public void setiIconClickListener(IIconClickListener iIconClickListener) {
        this.iIconClickListener = iIconClickListener;
    }

    /**
     * Keeps the list by reference and rebinds all rows via notifyDataSetChanged.
     */
    public void setData(List<HomePinPaiBean.PageDataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_pinpai, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.pinpaiName.setText(data.get(position).getBrandName());

        Glide.with(context)
                .load(data.get(position).getBrandLogo())
                .error(R.mipmap.no_image)
                .into(holder.pinpaiImg);

        // Only the position is passed, so the listener must map it back to a brand itself.
        holder.pinpaiImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iIconClickListener.onClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (data.isEmpty()) {
            return 0;
        }
        // Caps the count: 12 brands give 8 tiles, 5 give 5, and an empty list gives 0. Items past
        // index 7 are never bound.
        if (data.size() > 8) {
            return 8;
        }
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView pinpaiImg;
        TextView pinpaiName;

        public ViewHolder(View view) {
            super(view);
            // Views are looked up directly here rather than through ButterKnife.
            pinpaiImg = view.findViewById(R.id.pinpai_Img);
            pinpaiName = view.findViewById(R.id.pinpai_Name);
        }
    }
}
