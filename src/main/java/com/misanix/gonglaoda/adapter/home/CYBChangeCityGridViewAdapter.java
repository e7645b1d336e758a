/*
 * Feeds a grid of city-name strings. Each cell is inflated from item_hot_city, and recycled cells
 * are reused through a ViewHolder stored in the view's tag. The item is the name string itself,
 * and its id is its position.
 */
package com.misanix.gonglaoda.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misanix.gonglaoda.R;

import java.util.List;

/**
 * 选择城市页热门城市网格的Adapter
 */
public class CYBChangeCityGridViewAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; the adapter only reads it and never copies or edits it.
     */
    private List<String> list;

    public CYBChangeCityGridViewAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a freshly inflated cell pays for findViewById; a recycled cell gets its holder back
        // from the tag set in this branch.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hot_city, parent, false);
            holder = new ViewHolder();
            holder.cityName = (TextView) convertView.findViewById(R.id.tv_hot_city);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.cityName.setText(list.get(position));
        return convertView;
    }

    static class ViewHolder {
        TextView cityName;
    }
}
