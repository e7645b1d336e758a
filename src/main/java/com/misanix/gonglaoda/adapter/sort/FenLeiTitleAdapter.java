/*
 * Shows category titles as a single-choice list. setData takes the titles and drops any entry
 * named "查看更多". Each bind paints a row as selected or plain from the check flag on its bean.
 * Tapping a title marks only that bean checked, redraws every row, and then reports the position
 * and the bean's id through FeiLeiTitleListener. The click handler calls that listener directly,
 * so setFeiLeiTitleListener must run before any title can be tapped.
 */
package com.misanix.gonglaoda.adapter.sort;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.fenlei.AllFenLeiBean;

import java.util.ArrayList;
import java.util.List;

public class FenLeiTitleAdapter extends RecyclerView.Adapter<FenLeiTitleAdapter.ViewHolder> {
    Context context;
    FeiLeiTitleListener feiLeiTitleListener;
    List<AllFenLeiBean.DataBean.ListBean> titleData = new ArrayList<>();

    public FenLeiTitleAdapter(Context context) {
        this.context = context;
    }


    public void setFeiLeiTitleListener(FeiLeiTitleListener feiLeiTitleListener) {
        this.feiLeiTitleListener = feiLeiTitleListener;
    }

    /**
     * The field keeps the caller's list itself, so the removal below also shrinks the caller's
     * list. No notify call is made here, so rows already on screen change only after a later
     * notify.
     */
    public void setData( List<AllFenLeiBean.DataBean.ListBean> titleData){
        this.titleData=titleData;
        // the "view more" entry is not shown as a title
        for (int i = titleData.size() - 1; i >= 0; i--) {
            if (titleData.get(i).getName().equals("查看更多")) {
                titleData.remove(i);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.sort_left_title,parent,false));
    }

    @Override
    public void onBindViewHolder(FenLeiTitleAdapter.ViewHolder holder,final int position) {
        // The look comes from the bean's flag, not the holder, so a recycled holder always redraws
        // to match its current item. Selected means a white background, a visible marker and
        // orange text; unselected means a light background, a hidden marker and dark text.
        if (titleData.get(position).isCheck()) {
            holder.rl.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.checkView.setVisibility(View.VISIBLE);
            holder.leftTitleTv.setTextColor(Color.parseColor("#F88E20"));
        } else {
            holder.rl.setBackgroundColor(Color.parseColor("#faf8f8"));
            holder.checkView.setVisibility(View.GONE);
            holder.leftTitleTv.setTextColor(Color.parseColor("#333333"));
        }
        Log.e("chen", "leftTitleTv——" + titleData.get(position).getName());
        holder.leftTitleTv.setText(titleData.get(position).getName());
        holder.leftTitleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exactly one bean ends up checked, the tapped one, and every other flag is
                // cleared.
                for (int i = 0; i < titleData.size(); i++) {
                    if (i == position) {
                        titleData.get(i).setCheck(true);
                    } else {
                        titleData.get(i).setCheck(false);
                    }
                }
                // A full redraw is needed because the previously selected row, wherever it sits,
                // has to lose its highlight.
                notifyDataSetChanged();
                // position is the value captured when this row was bound, and the id comes from
                // the bean that was just checked.
                feiLeiTitleListener.getTitleListener(position,titleData.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return titleData.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder{

            @BindView(R.id.left_title_tv)
            TextView leftTitleTv;
            @BindView(R.id.check_view)
            View checkView;
            @BindView(R.id.rl)
            RelativeLayout rl;
            @BindView(R.id.view_no)
            View viewNo;
            ViewHolder(View view){
                super(view);
                ButterKnife.bind(this,view);
            }
    }

    /**
     * Called with the tapped title's adapter position and that bean's id, after the list has been
     * redrawn.
     */
    public interface FeiLeiTitleListener {
        void getTitleListener(int position ,String id);
    }
}
