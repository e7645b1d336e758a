/*
 * Shows rows of images that Glide loads from a list of strings, each row with a delete icon. A tap
 * on the icon reports the row position through DeleImgListener; the adapter itself removes nothing
 * from its list.
 */
package com.misanix.gonglaoda.adapter.me;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;

import java.util.ArrayList;
import java.util.List;

public class PingJiaShopAdapter extends RecyclerView.Adapter<PingJiaShopAdapter.ViewHolder>{
    List<String> data=new ArrayList<>();
    Context context;
    DeleImgListener deleImgListener;
    public PingJiaShopAdapter(Context context) {
        this.context=context;
    }

    public void setDeleImgListener(DeleImgListener deleImgListener) {
        this.deleImgListener = deleImgListener;
    }
    /**
     * Unlike getData in the other adapters, this does not call notifyDataSetChanged, so the
     * RecyclerView shows the new list only after something else triggers a refresh.
     */
    public  void  setData(List<String> data)
    {
        this.data=data;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.pingjia_shop_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Each string is passed to Glide.load as it stands, with no error placeholder.
        Glide.with(context).load(data.get(position)).into(holder.ivTaskImg);
        holder.deleImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the index at bind time. The listener must be set first, because it
                // is called without a check.
                deleImgListener.deleImgListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both branches give the same count, so an empty list yields 0 either way.
        return data.isEmpty()?0:data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_task_img)
        ImageView ivTaskImg;
        @BindView(R.id.dele_img)
        ImageView deleImg;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Receives the index of the row whose delete icon was tapped.
     */
    public interface DeleImgListener{
        void deleImgListener(int position);
    }
}
