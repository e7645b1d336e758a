/*
 * Shows a list of customer reviews. Each row has a masked nickname, a time, a star rating, review
 * text that folds to a shorter view when long, and a three-column image grid. getData replaces the
 * list and redraws, and onBindViewHolder fills each row and wires its fold toggle. Line counts are
 * only known after layout, so the bind first shows the full text and posts a task that measures it
 * and folds it past three lines. The fields adapter, listImg and linesCount are shared by every
 * row rather than kept per holder.
 */
package com.misanix.gonglaoda.adapter.shopdetails;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.shopdetails.EvaluatBean;

import java.util.ArrayList;
import java.util.List;

public class PingJiaAdapter extends RecyclerView.Adapter<PingJiaAdapter.ViewHolder> {

    /**
     * Starts empty, so no rows show until getData is called.
     */
    List<EvaluatBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();

    public void getData(List<EvaluatBean.DataBean.PageListBean.ObjBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    Context context;

    public PingJiaAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_pingjia, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        String pingjiaName = dataList.get(position).getCustomerNickname();
        String pingjiaTime = dataList.get(position).getCreateTime();
        String pingjia = dataList.get(position).getEvaluateText();
        //评星
        int pinfjiaRatingBar = dataList.get(position).getEvaluateStart();

        // setRating takes a float, so the int star count is widened when passed.
        holder.pingjiaRatingBar.setRating(pinfjiaRatingBar);
        //时间
        holder.pingjiaTime.setText(pingjiaTime);
        //评论内容
        //部分内容
        holder.partOpen.setText(pingjia);
        //全部内容
        holder.allOpen.setText(pingjia);
        //name
        if (!TextUtils.isEmpty(pingjiaName)) {
            // Keeps only the first and last characters around three asterisks. For example, abcde
            // shows as a***e, and a one-character name x shows as x***x because both substrings
            // take that same character.
            String name = pingjiaName.substring(0, 1);
            String lasrName = pingjiaName.substring(pingjiaName.length() - 1, pingjiaName.length());
            holder.pingjiaName.setText(name + "***" + lasrName);
        } else {
            // An empty or null nickname shows six asterisks instead.
            holder.pingjiaName.setText("******");
        }

        //先显示全部文字可以的到行数，在进行隐藏判断
        holder.allOpen.setVisibility(View.VISIBLE);
        // Holders are recycled, so every fold view is reset here; otherwise a row left folded or
        // expanded would carry that state over to a new review.
        holder.partOpen.setVisibility(View.GONE);
        holder.pingjiaOpen.setVisibility(View.GONE);
        // The toggle label starts with its expand text and stays hidden until the text proves
        // longer than three lines.
        holder.pingjiaOpen.setText("展开");
        holder.openDown.setVisibility(View.GONE);
        holder.openUp.setVisibility(View.GONE);
        //获取行数
        holder.allOpen.post(new Runnable() {
            @Override
            public void run() {
                // Runs after the next layout pass, when getLineCount reflects the full text at the
                // view's real width. Before layout it would report 0.
                linesCount = holder.allOpen.getLineCount();
                Log.e("chen", "linesCount——" + linesCount);
                // More than three lines switches the row to its folded form: short text shown,
                // full text hidden, and the label and down arrow made visible. Three lines or
                // fewer leaves the full text showing with no toggle.
                if (linesCount > 3) {
                    holder.pingjiaOpen.setVisibility(View.VISIBLE);
                    holder.openDown.setVisibility(View.VISIBLE);
                    holder.allOpen.setVisibility(View.GONE);
                    holder.partOpen.setVisibility(View.VISIBLE);
                }
            }
        });
        //展开收缩
        holder.open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Full text visible means the row is expanded, so a tap folds it and restores the
                // expand label and the down arrow.
                if (holder.allOpen.getVisibility() == View.VISIBLE) {
                    holder.allOpen.setVisibility(View.GONE);
                    holder.partOpen.setVisibility(View.VISIBLE);
                    holder.pingjiaOpen.setText("展开");
                    holder.openDown.setVisibility(View.VISIBLE);
                    holder.openUp.setVisibility(View.GONE);
                } else {
                    // Expanding shows the full text first and measures it after layout. Only when
                    // it exceeds three lines do the label and arrows switch to the collapse state.
                    holder.allOpen.setVisibility(View.VISIBLE);
                    holder.partOpen.setVisibility(View.GONE);
                    holder.allOpen.post(new Runnable() {
                        @Override
                        public void run() {
                            linesCount = holder.allOpen.getLineCount();
                            if (linesCount > 3) {
                                holder.allOpen.setVisibility(View.VISIBLE);
                                holder.partOpen.setVisibility(View.GONE);
                                holder.pingjiaOpen.setText("收起");
                                holder.openDown.setVisibility(View.GONE);
                                holder.openUp.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
        });

        //设置图片列表
            adapter = new PingJiaImgAdapter(context, listImg);
            // Each row's images are laid out three per line by a new PingJiaImgAdapter over the
            // shared listImg.
            holder.RecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            holder.RecyclerView.setAdapter(adapter);
            // initData refills listImg in place after the adapter is set. The adapter holds that
            // same list object, so it sees the three entries when the grid lays out.
            initData();
    }

    PingJiaImgAdapter adapter;
    List<Integer> listImg=new ArrayList<>();
    int linesCount;

    /**
     * Fills listImg with three copies of one placeholder drawable id. Clearing first keeps the
     * count at three however often rows are bound.
     */
    private void initData(){
        listImg.clear();
        listImg.add(R.mipmap.pingjia_img);
        listImg.add(R.mipmap.pingjia_img);
        listImg.add(R.mipmap.pingjia_img);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds a review row's views; ButterKnife fills the thirteen annotated fields when the holder
     * is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pingjia_head)
        ImageView pingjiaHead;
        @BindView(R.id.pingjia_Name)
        TextView pingjiaName;
        @BindView(R.id.pingjia_Time)
        TextView pingjiaTime;
        @BindView(R.id.pingjia_RatingBar)
        RatingBar pingjiaRatingBar;
        @BindView(R.id.RL)
        RelativeLayout RL;
        @BindView(R.id.part_open)
        TextView partOpen;
        @BindView(R.id.all_open)
        TextView allOpen;
        @BindView(R.id.LL)
        LinearLayout LL;
        @BindView(R.id.pingjia_open)
        TextView pingjiaOpen;
        @BindView(R.id.RecyclerView)
        RecyclerView RecyclerView;
        @BindView(R.id.open_down)
        ImageView openDown;
        @BindView(R.id.open_up)
        ImageView openUp;
        @BindView(R.id.open)
        LinearLayout open;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
