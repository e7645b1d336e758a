/*
 * Lists demand categories in a RecyclerView, one row per entry, showing each category's name and
 * its id. A caller hands in the list through getData and registers an INeedCategoryListener.
 * Tapping a row's name reports its position, name and id to that listener. Rows are inflated from
 * adapter_category, and ButterKnife binds their views inside the holder.
 */
package com.misanix.gonglaoda.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.need.CategoryBean;
import com.misanix.gonglaoda.inteface.INeedCategoryListener;

import java.util.ArrayList;
import java.util.List;

public class NeedCategoryAdapter extends RecyclerView.Adapter<NeedCategoryAdapter.ViewHolder>{
    /**
     * Starts empty so getItemCount returns 0 before getData is called.
     */
    List<CategoryBean.DataBean.DemandCategoryBean> dataList = new ArrayList<>();
    Context context;
    INeedCategoryListener iNeedCategoryListener;
    public NeedCategoryAdapter(Context context){
        this.context = context;
    }
    /**
     * Keeps the caller's list by reference. This method makes no notify call, so rows change only
     * when the RecyclerView next rebinds.
     */
    public void getData(List<CategoryBean.DataBean.DemandCategoryBean> dataList){
        this.dataList =dataList;
    }
    @Override
    public NeedCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NeedCategoryAdapter.ViewHolder holder = new NeedCategoryAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_category,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(NeedCategoryAdapter.ViewHolder holder, final int position) {
        final String title = dataList.get(position).getDemandCategoryName();
        final String demandCategoryId = dataList.get(position).getDemandCategoryId();
        holder.needCategory.setText(title);
        holder.needCategoryId.setText(dataList.get(position).getDemandCategoryId());

        // The click captures the name, id and position read at bind time and calls
        // iNeedCategoryListener, so setOnCategoryClickListener has to be called before a row is
        // tapped.
        holder.needCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iNeedCategoryListener.onNeedCategoryListener(position,title,demandCategoryId);
            }
        });
    }
    @Override
    public int getItemCount() {
        return dataList.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.need_Category)
        TextView needCategory;
        @BindView(R.id.need_Category_id)
        TextView needCategoryId;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public void setOnCategoryClickListener(INeedCategoryListener iNeedCategoryListener){
        this.iNeedCategoryListener = iNeedCategoryListener;
    }
}
