/*
 * Feeds a list view with district names, one item_location row per string, reusing recycled rows.
 */
package com.misanix.gonglaoda.activity.getlocation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misanix.gonglaoda.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 区县列表的Adapter
 */
public class AreaAdapter extends BaseAdapter {
    private Context context;
    private List<String> data = new ArrayList<>();

    public AreaAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, not a copy, then redraws, so later edits to that list appear
     * on the next redraw. The list must not be null, since getCount calls size on it.
     */
    public void getData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is offered; otherwise the old row's text is simply
        // overwritten.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_location, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_location_name)).setText(data.get(position));
        return convertView;
    }
}
