/*
 * Shows the same product rows as FenLeisAdapter from the same bean type and row layout.
 * setDataList replaces the list and redraws, and each bind writes the name, image, new badge,
 * brand and price. A tap on the row body sends its position to ShopIdOnClickListnner. A tap on the
 * cart icon sends its position to a listener typed as FenLeisAdapter.OnClickListener, which
 * setOnJoinClickListener stores. Neither handler checks for a missing listener, so both setters
 * must run before taps arrive.
 */
package com.misanix.gonglaoda.adapter.sort;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.fenlei.ThreeSortListBean;
import com.misanix.gonglaoda.inteface.ShopIdOnClickListnner;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class FenLeisAdapter2 extends RecyclerView.Adapter<FenLeisAdapter2.ViewHolder>{
    Context context;
    /**
     * Empty until setDataList, so nothing is shown before data arrives. After setDataList it
     * refers to the caller's list, not a copy.
     */
    List<ThreeSortListBean.DataBean.PageListBean.ObjBean>dataList=new ArrayList<>();
    ShopIdOnClickListnner shopIdOnClickListnner;
    FenLeisAdapter.OnClickListener onClickListener;

    public FenLeisAdapter2(Context context) {
        this.context = context;
    }

    /**
     * The whole list is redrawn because the new data can change both the row count and each row's
     * content.
     */
    public void setDataList( List<ThreeSortListBean.DataBean.PageListBean.ObjBean>dataList){
        this.dataList=dataList;
        notifyDataSetChanged();

    }
    @Override
    public FenLeisAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating without a parent leaves the row's root layout_ attributes unresolved, so the
        // layout manager's default params apply.
        return new FenLeisAdapter2.ViewHolder(LayoutInflater.from(context).inflate(R.layout.fenleis_adapter,null,false));
    }

    @Override
    public void onBindViewHolder(FenLeisAdapter2.ViewHolder holder, final int position) {

        holder.fenleiTitle.setText(dataList.get(position).getProductName());
        // The image value gets a trailing comma before UtilBoxs.getImgUrl turns it into the
        // address to load. The no_image mipmap replaces the image if loading fails.
        String imgs=dataList.get(position).getProductImg()+",";
        Glide.with(context)
                .load(UtilBoxs.getImgUrl(imgs))
                .error(R.mipmap.no_image)
                .into(holder.fenleiImg);

        // Only 0 hides the badge. INVISIBLE keeps its space, so rows line up either way. Setting
        // visibility in both branches undoes any state left by a recycled holder.
        if (dataList.get(position).getIsNews()==0) {
            holder.feileiXinping.setVisibility(View.INVISIBLE);
        }else{
            holder.feileiXinping.setVisibility(View.VISIBLE);
        }
        holder.fenleiPingpai.setText(dataList.get(position).getBrandName());
        // The shown price is "￥" joined to the result of UtilBoxs.showNumber called with the
        // current price and 100.
        holder.fenleiPrice.setText("￥"+UtilBoxs.showNumber(dataList.get(position).getCurrentPrice(),100));

        // The captured position is the one from bind time, and setDataList's full rebind refreshes
        // it.
        holder.fenleiLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shopIdOnClickListnner.getShopIdOnClickListnner(position);
            }
        });

        // Cart taps report through the listener set by setOnJoinClickListener, apart from row-body
        // taps.
        holder.feileiGouwuche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onJoinClickListener(position);
            }
        });

    }
    public void setShopIdOnClickListnner(ShopIdOnClickListnner shopIdOnClickListnner){
        this.shopIdOnClickListnner=shopIdOnClickListnner;
    }

    @Override
    public int getItemCount() {
        // With no items the count is 0, as size() would give anyway.
        if (!dataList.isEmpty()){
            return dataList.size();
        }else{
            return 0;
        }

    }
    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.fenlei_img)
        ImageView fenleiImg;
        @BindView(R.id.fenlei_title)
        TextView fenleiTitle;
        @BindView(R.id.feilei_xinping)
        TextView feileiXinping;
        @BindView(R.id.feilei_fahuo_time)
        TextView feileiFahuoTime;
        @BindView(R.id.fenlei_pingpai)
        TextView fenleiPingpai;
        @BindView(R.id.fenlei_kucun_type)
        TextView fenleiKucunType;
        @BindView(R.id.fenlei_price)
        TextView fenleiPrice;
        @BindView(R.id.feilei_gouwuche)
        ImageView feileiGouwuche;
        @BindView(R.id.fenlei_lin)
        LinearLayout fenleiLin;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);

        }

    }
    /**
     * Takes FenLeisAdapter's listener type, so one implementation can serve both adapters.
     */
    public void setOnJoinClickListener(FenLeisAdapter.OnClickListener clickListener) {
        this.onClickListener = clickListener;
    }
    public interface OnClickListener {
        void onJoinClickListener(int position);
    }
}
