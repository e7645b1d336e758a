/*
 * Shows a list of image sources, given as strings, one per row, each loaded with Glide. The
 * position of a tapped image is passed to an outside listener. The list is set only at
 * construction, since no method here replaces it. The listener is set separately through
 * setOnBannerClickListener and must be in place before any image is tapped.
 */
package com.misanix.gonglaoda.adapter.shopdetails;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;

import java.util.List;

public class PopBannerImgAdapter extends RecyclerView.Adapter<PopBannerImgAdapter.ViewHolder> {

    List<String> imgList;

    OnClickListener onClickListener;

    Context context;

    public PopBannerImgAdapter(Context context, List<String> imgList) {
        this.context = context;
        this.imgList = imgList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_banner_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Logs each image string as its row is bound.
        Log.e("chen", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014" + imgList.get(position));
        Glide.with(context).load(imgList.get(position)).into(holder.bannerImg);
        // The handler captures the position at bind time, so the listener gets the index this row
        // had when it was last bound.
        holder.bannerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onBannerClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the size of the list given to the constructor, which must be non-null.
        return imgList.size();
    }

    public void setOnBannerClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Callback for a tap on a banner image, carrying that image's position in imgList.
     */
    public interface OnClickListener {
        void onBannerClickListener(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView bannerImg;

        public ViewHolder(View itemView) {
            super(itemView);
            bannerImg = itemView.findViewById(R.id.banner_img);
        }
    }
}
