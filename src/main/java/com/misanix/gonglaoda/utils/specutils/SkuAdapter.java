/*
 * Shows one attribute's values as clickable text items in a RecyclerView, turning each value's
 * status into the TextView's selected and enabled states and its text colour, and reporting the
 * tapped position to an OnItemClickListener. The list is held by reference, so a caller changes
 * statuses on its entities and sees them drawn when the items are bound again.
 */
package com.misanix.gonglaoda.utils.specutils;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misanix.gonglaoda.R;

import java.util.List;

/**
 * 一个规格属性的可选值网格，按状态显示已选、可选、不可选
 */
public class SkuAdapter extends RecyclerView.Adapter<SkuAdapter.ViewHolder> {
    private Context context;
    private List<ProductModel.AttributesEntity.AttributeMembersEntity> attributeMembersEntities;
    private OnItemClickListener onItemClickListener;

    public SkuAdapter(Context context, List<ProductModel.AttributesEntity.AttributeMembersEntity> attributeMembersEntities) {
        this.context = context;
        this.attributeMembersEntities = attributeMembersEntities;
    }

    public List<ProductModel.AttributesEntity.AttributeMembersEntity> getAttributeMembersEntities() {
        return attributeMembersEntities;
    }

    /**
     * Until a listener is set, taps are dropped by the null check in onClick.
     */
    public void setOnClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself; the parent is
        // still passed so the layout's params apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_sku, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ProductModel.AttributesEntity.AttributeMembersEntity entity = attributeMembersEntities.get(position);
        holder.name.setText(entity.getName());
        int status = entity.getStatus();
        holder.name.setSelected(status == ProductModel.AttributesEntity.AttributeMembersEntity.STATUS_SELECTED);
        // A disabled TextView does not fire its click listener on touch, so a disabled value is
        // not reported to onItemClick when tapped.
        holder.name.setEnabled(status != ProductModel.AttributesEntity.AttributeMembersEntity.STATUS_DISABLED);
        if (status == ProductModel.AttributesEntity.AttributeMembersEntity.STATUS_SELECTED) {
            holder.name.setTextColor(Color.WHITE);
        } else if (status == ProductModel.AttributesEntity.AttributeMembersEntity.STATUS_DISABLED) {
            holder.name.setTextColor(Color.parseColor("#CCCCCC"));
        } else {
            holder.name.setTextColor(Color.parseColor("#555555"));
        }
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is the one captured when this item was bound, an index into
                    // attributeMembersEntities.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return attributeMembersEntities.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tv_sku_name);
        }
    }

    /**
     * 点击某个值的回调
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
