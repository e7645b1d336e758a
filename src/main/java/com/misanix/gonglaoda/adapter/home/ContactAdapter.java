/*
 * Feeds brand entries into an indexable list from the indexablerv library, which groups items
 * under index headers. The library asks for two kinds of holder. Title holders are built from
 * item_index_contact and show each index title, and content holders are built from item_contact
 * and show a brand name. Only the inflater is kept, taken from the context at construction.
 */
package com.misanix.gonglaoda.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.home.HomePinPaiALLBean;

import me.yokeyword.indexablerv.IndexableAdapter;

public class ContactAdapter extends IndexableAdapter<HomePinPaiALLBean.PageDataBean> {
    private LayoutInflater mInflater;

    public ContactAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_index_contact, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_contact, parent, false);
        return new ContentVH(view);
    }

    /**
     * The library supplies indexTitle for each group, and the cast relies on it passing a holder
     * made by onCreateTitleViewHolder.
     */
    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((IndexVH) holder).tv.setText(indexTitle);
    }

    /**
     * Only the brand name is written, taken from the entity the library placed at this row.
     */
    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, HomePinPaiALLBean.PageDataBean entity) {
        ((ContentVH) holder).tvName.setText(entity.getBrandName());
    }

    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }

    private class ContentVH extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvMobile;

        public ContentVH(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvMobile = (TextView) itemView.findViewById(R.id.tv_mobile);
        }
    }

}
