/*
 * First step of the picker: parses province.json into a ProvinceBean and lists every province.
 * Tapping one starts CityLocationActivity with the row index as a string and the province name,
 * then finishes so only the next step stays open.
 */
package com.misanix.gonglaoda.activity.getlocation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;

import java.util.List;

public class ProvinceActivity extends BaseActivity {

    @BindView(R.id.lv_item)
    ListView lvItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        ListView lvItem = (ListView) findViewById(R.id.lv_item);
        final ProvinceAdapter provinceAdapter = new ProvinceAdapter(this);
        lvItem.setAdapter(provinceAdapter);
        String json = UiUtils.getJson(this, "province.json");
        Gson gson = new Gson();
        ProvinceBean provinceBean = gson.fromJson(json, ProvinceBean.class);
        // The list is kept final so the click listener can index it with the tapped row, which
        // matches the order handed to the adapter.
        final List<ProvinceBean.ShengBean> sheng = provinceBean.getSheng();

        provinceAdapter.getData(sheng);

        lvItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(ProvinceActivity.this, CityLocationActivity.class);
                // The index is sent as a string, so CityLocationActivity parses it back with
                // Integer.parseInt.
                intent.putExtra("position",String.valueOf(position));
                intent.putExtra("province",sheng.get(position).getName());
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_province;
    }
}
