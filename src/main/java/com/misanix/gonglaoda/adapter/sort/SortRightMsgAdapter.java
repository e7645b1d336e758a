/*
 * Fills a grid of child categories; each cell shows an image loaded by Glide and the category
 * name. The list is handed in once through the constructor and read by position for binding,
 * counting and clicks. Tapping a cell's image opens SortShopFenLeiActivity with the category id,
 * the name as title and the type "categoryId".
 */
package com.misanix.gonglaoda.adapter.sort;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.fenlei.AllFenLeiBean;

import java.util.List;

public class SortRightMsgAdapter extends RecyclerView.Adapter<SortRightMsgAdapter.ViewHolder> {

    Context context;
    List<AllFenLeiBean.DataBean.ListBean.ChildrenBeanX.ChildrenBean> dataList;

    public SortRightMsgAdapter(Context context, List<AllFenLeiBean.DataBean.ListBean.ChildrenBeanX.ChildrenBean> dataLists) {
        this.context = context;
        // The list is kept by reference, so later changes the caller makes to it show only after
        // this adapter is told to refresh.
        this.dataList = dataLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.sort_right_msg, null, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // If loading the image fails, Glide shows the no_image mipmap in its place.
        Glide.with(context)
                .load(dataList.get(position).getImg())
                .error(R.mipmap.no_image)
                .into(holder.sortRightImg);

        holder.sortRightName.setText(dataList.get(position).getName());

        // The click listener is set on the image view alone.
        holder.sortRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SortShopFenLeiActivity.class);
                intent.putExtra("categoryId",dataList.get(position).getId());
                intent.putExtra("title",dataList.get(position).getName());
                intent.putExtra("type","categoryId");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (dataList.isEmpty()) {
            return 0;
        } else {
            return dataList.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sort_right_img)
        ImageView sortRightImg;

        @BindView(R.id.sort_right_name)
        TextView sortRightName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
