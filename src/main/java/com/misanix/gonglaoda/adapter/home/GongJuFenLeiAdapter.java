/*
 * Shows category icons with names in a RecyclerView, optionally capped at six entries, and reports
 * the tapped position to an IIconClickListener. getData stores the list together with a display
 * mode and redraws. getItemCount uses both values to decide how many rows exist, and
 * onBindViewHolder fills each row with a name and a Glide-loaded image. The click listener must be
 * set before an icon is tapped.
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
import com.misanix.gonglaoda.bean.fenlei.HomeFenLeiInfoBean;
import com.misanix.gonglaoda.inteface.IIconClickListener;

import java.util.ArrayList;
import java.util.List;

public class GongJuFenLeiAdapter extends RecyclerView.Adapter<GongJuFenLeiAdapter.ViewHolder> {

    Context context;
    List<HomeFenLeiInfoBean.DataBean.ListBean> data = new ArrayList<>();
    /**
     * Receives the position of a tapped icon; it must be set through setiIconClickListener before
     * any tap.
     */
    IIconClickListener iIconClickListener;

    public GongJuFenLeiAdapter(Context context) {
        this.context = context;
    }

    public void setiIconClickListener(IIconClickListener iIconClickListener) {
        this.iIconClickListener = iIconClickListener;
    }

    // 1 最多显示6个，2 全部显示
    int type;

    /**
     * Sets the list and the mode together so getItemCount always sees a matching pair; the list
     * must not be null.
     */
    public void getData(List<HomeFenLeiInfoBean.DataBean.ListBean> data, int type) {
        this.data = data;
        this.type = type;

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 填充
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_gongju_fenlei, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // 进行数据填充
        holder.gongjufenleiTv.setText(data.get(position).getProductCategoryName());

        // The category image address is loaded exactly as stored, without UtilBoxs.getImgUrl; a
        // failed load shows no_image.
        Glide.with(context).load(data.get(position).getProductCategoryImg())
                .error(R.mipmap.no_image)
                .into(holder.gongjufenleiIv);

        holder.gongjufenleiIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the position is passed on, so the listener has to look the item up in the
                // same list that was given to getData.
                iIconClickListener.onClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // 进行判断
        if (!data.isEmpty()) {
            // 大于6时，type为1返回6
            if (data.size() <= 6) {
                // Six or fewer entries are always shown in full, whatever the mode.
                return data.size();
            } else if (type == 1) {
                // In mode 1, a list of ten entries gives 6, so only the first six categories
                // appear.
                return 6;
            } else if (type == 2) {
                return data.size();
            }
        }
        // Reached for an empty list, and also for more than six entries with a mode other than 1
        // or 2, which then shows no rows.
        return 0;
    }

    /**
     * Finds its two views with findViewById in the constructor instead of using ButterKnife.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView gongjufenleiIv;
        TextView gongjufenleiTv;

        public ViewHolder(View itemView) {
            super(itemView);
            gongjufenleiTv = (TextView) itemView.findViewById(R.id.gongju_fenlei_Tv);
            gongjufenleiIv = (ImageView) itemView.findViewById(R.id.gongju_fenlei_Iv);
        }
    }
}
