/*
 * Shows up to six HomeJinPinBean products in a RecyclerView, each with price, name and image. The
 * owner supplies the list through setDataList and registers two callbacks: one for image taps and
 * one for the cart icon. onBindViewHolder fills each row from the list and wires both taps to
 * report that row's position. ViewHolder looks up its views by hand with findViewById.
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
import com.misanix.gonglaoda.bean.home.HomeJinPinBean;
import com.misanix.gonglaoda.inteface.IIconClickListener;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class ReXiaoAdapter extends RecyclerView.Adapter<ReXiaoAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before any data arrives.
     */
    List<HomeJinPinBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();
    Context context;

    public ReXiaoAdapter(Context context) {
        this.context = context;
    }


    IIconClickListener iIconClickListener;

    public void setiIconClickListener(IIconClickListener iIconClickListener) {
        this.iIconClickListener = iIconClickListener;
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row; the six-row cap is
     * applied in getItemCount, not here.
     */
    public void setDataList(List<HomeJinPinBean.DataBean.PageListBean.ObjBean> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_rexiao, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Shows the yuan sign followed by the current price as formatted by UtilBoxs.showNumber
        // with the argument 100.
        holder.home_rexiao_Price.setText("￥" + UtilBoxs.showNumber(dataList.get(position).getCurrentPrice(), 100));
        holder.home_rexiao_title.setText(dataList.get(position).getProductName());
        Glide.with(context).load(UtilBoxs.getImgUrl(dataList.get(position).getProductImg())).error(R.mipmap.no_image).into(holder.home_rexiao_Img);
        holder.home_rexiao_Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Image taps go to the listener from setiIconClickListener, carrying the position
                // captured at bind time.
                iIconClickListener.onClickListener(position);

            }
        });

        holder.joinCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cart taps go to a separate listener, the one set through
                // setOnJoinCarClickListener.
                onClickListener.onJoinCarListener(position);
            }
        });
    }

    @Override
    public int getItemCount() { //根据数据做判断
        if (dataList.isEmpty()) {
            return 0;
        }
        // Caps the row count at six: a list of 10 items shows 6 rows, a list of 4 shows all 4, and
        // an empty list gives 0.
        if (dataList.size() > 6) {
            return 6;
        }
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView home_rexiao_Img;
        TextView home_rexiao_Price;
        TextView home_rexiao_title;
        ImageView joinCar;

        public ViewHolder(View itemView) {
            super(itemView);
            home_rexiao_Img = (ImageView) itemView.findViewById(R.id.home_rexiao_Img);
            home_rexiao_title = (TextView) itemView.findViewById(R.id.home_rexiao_title);
            home_rexiao_Price = (TextView) itemView.findViewById(R.id.home_rexiao_Price);
            joinCar = (ImageView) itemView.findViewById(R.id.join_car);
        }
    }

    OnClickListener onClickListener;

    public void setOnJoinCarClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onJoinCarListener(int position);
    }
}
