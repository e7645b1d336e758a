/*
 * Shows at most eight product categories as icons, and the eighth cell is turned into a "查看更多"
 * (view more) entry. getData replaces the list and redraws. onBindViewHolder loads each category's
 * name and image through Glide. Taps go to the IIconClickListener set by setIconOnClickListent,
 * which receives the tapped position.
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
import com.misanix.gonglaoda.bean.home.HomeTopFenLeiBean;
import com.misanix.gonglaoda.inteface.IIconClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页的Icon的Adapter
 */

public class IconAdapter extends RecyclerView.Adapter<IconAdapter.ViewHolder> {
    Context context;
    List<HomeTopFenLeiBean.DataBean.ListBean> data = new ArrayList<>();
    /**
     * Must be set through setIconOnClickListent before any icon is tapped, since onClick calls it
     * without a null check.
     */
    IIconClickListener iIconClickListener;

    public IconAdapter(Context context) {
        this.context = context;
    }

    public void getData(List<HomeTopFenLeiBean.DataBean.ListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_recyadapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.name.setText(data.get(position).getProductCategoryName());
        // Glide shows R.mipmap.no_image when the category image fails to load.
        Glide.with(context)
                .load(data.get(position).getProductCategoryImg())
                .error(R.mipmap.no_image)
                .into(holder.imgs);
        // The category's own name and image are set first and then overwritten, so index 7 always
        // shows the more entry. The click still reports position 7.
        if (position == 7) {//第八位显示为查看更多
            holder.name.setText("查看更多");
            Glide.with(context)
                    .load(R.mipmap.gengduo)
                    .error(R.mipmap.no_image)
                    .into(holder.imgs);
        }
        holder.home_icon_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iIconClickListener.onClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (data.isEmpty()) {
            return 0;
        } else {
            // Caps the count at eight. A list of 12 categories shows positions 0 to 7, the last
            // being the more cell; a list of 5 shows all five and no more cell.
            return Math.min(data.size(), 8);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgs;
        TextView name;
        LinearLayout home_icon_layout;

        public ViewHolder(View view) {
            super(view);
            // Ids come from home_recyadapter; findViewById leaves the field null if an id is
            // absent.
            imgs = (ImageView) view.findViewById(R.id.recyAdapter_img);
            name = (TextView) view.findViewById(R.id.recyAdapter_name);
            home_icon_layout = (LinearLayout) view.findViewById(R.id.home_icon_layout);

        }
    }

    public void setIconOnClickListent(IIconClickListener iIconClickListener) {

        this.iIconClickListener = iIconClickListener;
    }
}
