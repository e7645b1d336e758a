/*
 * Middle step of the picker: uses the province index from the intent to load that province's
 * cities from province.json and list them. Tapping a city starts AreaActivity with the province
 * name, the city name, the city's row index and the province index, then finishes itself so the
 * picker screens are not kept on the back stack.
 */
package com.misanix.gonglaoda.activity.getlocation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;

import java.util.List;

public class CityLocationActivity extends BaseActivity {

    @BindView(R.id.lv_item)
    ListView lvItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {

        // position is the province's row in ProvinceActivity as a decimal string; it is kept as a
        // string and passed on unchanged as cityPosition.
        final String position = getIntent().getStringExtra("position");
        final String province = getIntent().getStringExtra("province");

        ListView lvItem = (ListView) findViewById(R.id.lv_item);
        final CityAdapter cityAdapter = new CityAdapter(this);
        lvItem.setAdapter(cityAdapter);
        String json = UiUtils.getJson(this, "province.json");
        Gson gson = new Gson();
        ProvinceBean provinceBean = gson.fromJson(json, ProvinceBean.class);

        List<ProvinceBean.ShengBean> sheng = provinceBean.getSheng();

        ProvinceBean.ShengBean shengBean = sheng.get(Integer.parseInt(position));
        final List<ProvinceBean.ShengBean.CityBean> cityBeanList = shengBean.getCity();
        cityAdapter.getData(cityBeanList, position);


        lvItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {
                Intent intent = new Intent(CityLocationActivity.this, AreaActivity.class);
                intent.putExtra("province", province);
                intent.putExtra("city",cityBeanList.get(position2).getName());
                // The keys cross over here: position now carries the city row and cityPosition the
                // province row, which is how AreaActivity reads them.
                intent.putExtra("position",String.valueOf(position2));
                intent.putExtra("cityPosition",position);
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
