/*
 * Shows a list of images, one per row, and hands each list element straight to Glide as the image
 * source. The list comes in through the constructor and can be swapped later with getData, which
 * redraws every row.
 */
package com.misanix.gonglaoda.adapter.shopdetails;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;

import java.util.List;

public class JieShaoAdapter extends RecyclerView.Adapter<JieShaoAdapter.ViewHolder> {

    /**
     * Must be non-null by the time the RecyclerView asks for its size, since getItemCount calls
     * size() on it.
     */
    List<Integer> dataList;

    public void getData(List<Integer> dataList){
        this.dataList=dataList;
        notifyDataSetChanged();
    }

    Context context;

    public JieShaoAdapter(Context context, List<Integer> dataList){
        this.context=context;
        this.dataList=dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_jieshao_img,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide treats an Integer passed to load as a drawable resource id.
        Glide.with(context).load(dataList.get(position)).into(holder.jieshaoImg);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView jieshaoImg;
        public ViewHolder(View itemView) {
            super(itemView);
            // The image view is looked up once per holder, so rebinding a recycled row only
            // changes the picture.
            jieshaoImg=itemView.findViewById(R.id.jieshao_Img);
        }
    }
}
