/*
 * Shows filter names as checkboxes and remembers which positions are checked in a set that
 * outlives individual holders. setData supplies the names and a type, and the type limits how many
 * rows getItemCount reports. setClear stores a flag and redraws; while the flag equals "clear",
 * each bind removes its position from the set before the box state is applied. Checking a box
 * records its position and tells ShaiXuanAdapterListener the position and name. Unchecking only
 * removes the position from the set.
 */
package com.misanix.gonglaoda.adapter.sort;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misanix.gonglaoda.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ShaiXuanAdapter extends RecyclerView.Adapter<ShaiXuanAdapter.ViewHolder>{
    Context context;
    /**
     * 0 shows at most six names, 1 shows all of them, and any other value shows none; see
     * getItemCount.
     */
    int type;
    List<String>name=new ArrayList<>();
    ShaiXuanAdapterListener shaiXuanAdapterListener;
    String clear="";
    /**
     * Checked positions are kept here rather than in the CheckBox, so a recycled holder is set
     * back from this set on each bind.
     */
    private final Set<Integer> checked=new HashSet<>();
    public ShaiXuanAdapter(Context context) {
        this.context = context;
    }
    public void setShaiXuanAdapterListener(ShaiXuanAdapterListener shaiXuanAdapterListener){
        this.shaiXuanAdapterListener=shaiXuanAdapterListener;
    }
    /**
     * No notify call is made here, so the new names and type appear only after a later notify, for
     * example through setClear.
     */
    public void setData(List<String>name,int type){
        this.name=name;
        this.type=type;
    }
    public void setClear(String clear){
        this.clear=clear;
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.shaixuans_adapter,null,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.checkTv.setText(name.get(position));
        // While clear holds "clear", each bound row is removed from checked first, so every row
        // bound in that state shows unchecked.
        if (clear.equals("clear")){
            checked.remove(position);
        }
        holder.checkTv.setChecked(checked.contains(position));
        holder.checkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled when onClick runs, so isChecked gives the new state.
                // The listener hears only about checks, never unchecks.
                if (((CheckBox) v).isChecked()){
                    checked.add(position);
                    shaiXuanAdapterListener.getPingPaiNameListener(position,name.get(position));
                }else{
                    checked.remove(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // For type 0, ten names give 6 rows and four names give 4. For type 1, all names are
        // shown.
        if (this.type==0){
            if (this.name.size()>6){
                return 6;
            }else{
                return this.name.size();
            }
        }else if(this.type==1){
            return this.name.size();
        }else{
            return 0;
        }
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.check_tv)
        CheckBox checkTv;
        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Called with the position and name of a box that has just been checked.
     */
    interface ShaiXuanAdapterListener{
        void getPingPaiNameListener(int position,String name);
    }
}
