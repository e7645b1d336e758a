/*
 * Lists a user's demand entries and passes taps on each row's action text to an INeedListener
 * along with the row position. Title, description, service area and duration text are filled in
 * only for entries with status 4. getData replaces the list and redraws all rows.
 * setOnNeedClickListener must be called before any tap, because the click handler calls the
 * listener directly.
 */
package com.misanix.gonglaoda.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.need.GetUserNeedBean;
import com.misanix.gonglaoda.inteface.INeedListener;

import java.util.ArrayList;
import java.util.List;

public class WaitSolveAdapter extends RecyclerView.Adapter<WaitSolveAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount reports zero until getData is called; getData keeps the
     * caller's list itself.
     */
    List<GetUserNeedBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();
    Context context;
    INeedListener iNeedListener;

    public WaitSolveAdapter(Context context) {
        this.context = context;

    }

    public void getData(List<GetUserNeedBean.DataBean.PageListBean.ObjBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_home_xuqiu, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(WaitSolveAdapter.ViewHolder holder, final int position) {
        Log.e("chen", "zheshi  "+ dataList.get(position).getDemandStatus());
        // Other statuses still get a row and a click handler; only the text is left blank.
        if (dataList.get(position).getDemandStatus() == 4) {//只有状态为4时才填充内容
                holder.xuqiuTitle.setText(dataList.get(position).getDemandName());
                holder.xuqiuContent.setText(dataList.get(position).getDemandDescribe());
                holder.xuqiuAddRess.setText("服务地区：" + dataList.get(position).getAddress());
                // Builds the duration from a prefix, the limit and a unit suffix; a limit of 15
                // gives "工期：15天".
                holder.xuqiuTime.setText("工期：" + dataList.get(position).getDemandTimeLimit() + "天");
        } else {
                // Blanking every field matters because holders are reused. Without it, a row with
                // another status would show text left over from an earlier status-4 item.
                holder.xuqiuTitle.setText("");
                holder.xuqiuContent.setText("");
                holder.xuqiuAddRess.setText("");
                holder.xuqiuTime.setText("");
        }
        // The listener receives only the position captured at bind time, not the item.
        holder.xuqiuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iNeedListener.onNeedClickListener(position);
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

    /**
     * A package-private holder whose text views are filled by ButterKnife.bind from the annotation
     * ids in adapter_home_xuqiu.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.xuqiu_title)
        TextView xuqiuTitle;
        @BindView(R.id.xuqiu_Content)
        TextView xuqiuContent;
        @BindView(R.id.xuqiu_AddRess)
        TextView xuqiuAddRess;
        @BindView(R.id.xuqiu_text)
        TextView xuqiuText;
        @BindView(R.id.xuqiu_time)
        TextView xuqiuTime;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }
    }

    /**
     * The click handlers read this field at tap time, so setting the listener after rows are bound
     * still takes effect.
     */
    public void setOnNeedClickListener(INeedListener iNeedListener) {
        this.iNeedListener = iNeedListener;
    }

}
