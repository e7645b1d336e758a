/*
 * Shows a grid of review images from a list of drawable resource ids, loading each into its cell
 * with Glide. The list comes in through the constructor, and getData can replace it and redraw
 * every cell.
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

public class PingJiaImgAdapter extends RecyclerView.Adapter<PingJiaImgAdapter.ViewHolder> {


    /**
     * PingJiaAdapter passes its shared listImg here, so changes to that list appear in this grid
     * the next time it lays out.
     */
    List<Integer> dataList;

    public void getData(List<Integer> dataList){
        this.dataList=dataList;
        notifyDataSetChanged();
    }

    Context context;

    public PingJiaImgAdapter(Context context, List<Integer> dataList){
        this.context=context;
        this.dataList=dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_pingjia_img,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The element at this position is loaded as-is, with no placeholder or error image set.
        Glide.with(context).load(dataList.get(position)).into(holder.pingjiaImg);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView pingjiaImg;
        public ViewHolder(View itemView) {
            super(itemView);
            // The image view is found once per holder, so a rebind only swaps the picture.
            pingjiaImg=itemView.findViewById(R.id.pingjia_img);
        }
    }
}
