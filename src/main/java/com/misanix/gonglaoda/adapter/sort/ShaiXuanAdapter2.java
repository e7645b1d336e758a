/*
 * Lists filter names as checkable rows and reports each newly ticked row to a listener. setData
 * stores the names and a display mode that getItemCount reads. setClear stores a flag and rebinds
 * every row. onBindViewHolder then either erases a row's saved check state or restores it from a
 * position-keyed SparseBooleanArray. Clicks write the box's new state into that array, so a tick
 * survives view recycling.
 */
package com.misanix.gonglaoda.adapter.sort;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.SparseBooleanArray;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misanix.gonglaoda.R;

import java.util.ArrayList;
import java.util.List;

public class ShaiXuanAdapter2 extends RecyclerView.Adapter<ShaiXuanAdapter2.ViewHolder> {
    Context context;

    int type;

    List<String> name = new ArrayList<>();

    //    为"clear"时清除选中状态
    String clear = "";

    /**
     * Check state keyed by adapter position; a position that was never set reads as false.
     */
    private SparseBooleanArray checked = new SparseBooleanArray();

    public ShaiXuanAdapter2(Context context) {
        this.context = context;
    }

    ShaiXuanAdapterListener shaiXuanAdapterListener;

    interface ShaiXuanAdapterListener {
        void getPingPaiNameListener(int poistion, String name);
    }

    public void setShaiXuanAdapterListener(ShaiXuanAdapterListener shaiXuanAdapterListener) {
        this.shaiXuanAdapterListener = shaiXuanAdapterListener;
    }

    //    type为0时最多显示6项，为1时显示全部名称
    public void setData(List<String> name, int type) {
        // Nothing is refreshed here, so the new list and mode show only after a later refresh such
        // as setClear.
        this.name = name;
        this.type = type;
    }

    //    获取区分清除还是不清除
    public void setClear(String clear) {
        this.clear = clear;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.shaixuans_adapter, null, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // While clear holds "clear", every rebind deletes the saved state, so rows stay unticked
        // until setClear gets another value; ticks made in the meantime are erased at the next
        // rebind.
        if (clear.equals("clear")) {
            checked.delete(position);
            holder.checkTv.setChecked(false);
        } else {
            holder.checkTv.setChecked(checked.get(position));
        }

        holder.checkTv.setText(name.get(position));

        holder.checkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox checkBox = (CheckBox) v;
                boolean isCheck = checkBox.isChecked();
                // Unticking also records false here, but only a tick notifies the listener.
                checked.put(position, isCheck);
//                选择上了
                if (isCheck) {
                    shaiXuanAdapterListener.getPingPaiNameListener(position, name.get(position));
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // Mode 0 shows at most 6 rows. Any mode other than 0 or 1 shows no rows.
        if (type == 0) {
            return Math.min(6, name.size());
        } else if (type == 1) {
            return name.size();
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.check_tv)
        CheckBox checkTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
