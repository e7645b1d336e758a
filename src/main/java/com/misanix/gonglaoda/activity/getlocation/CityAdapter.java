/*
 * Feeds a list view with city names taken from ProvinceBean city entries, one item_location row
 * each.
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
 * 城市列表的Adapter
 */
public class CityAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts empty so the list can be drawn before getData is first called.
     */
    private List<ProvinceBean.ShengBean.CityBean> data = new ArrayList<>();

    public CityAdapter(Context context) {
        this.context = context;
    }

    /**
     * @param provincePosition 这些城市所属省份的下标（显示时用不到）
     */
    public void getData(List<ProvinceBean.ShengBean.CityBean> data, String provincePosition) {
        // Holds the caller's list by reference and redraws; a null list would make getCount fail.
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
        // Position doubles as the id, so ids only stay stable until the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given; only the name text changes.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_location, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_location_name)).setText(data.get(position).getName());
        return convertView;
    }
}
