/*
 * Final step of the province, city, area picker: reads two indices from the intent, parses
 * province.json with Gson and lists the areas of the chosen city. Tapping an area posts an
 * AddressEvent holding the province, city and area names on the default EventBus and closes the
 * screen, so the choice travels back by event, not by a result intent.
 */
package com.misanix.gonglaoda.activity.getlocation;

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

import org.greenrobot.eventbus.EventBus;

public class AreaActivity extends BaseActivity {

    @BindView(R.id.lv_item)
    ListView lvItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {

        final String province = getIntent().getStringExtra("province");
        final String city = getIntent().getStringExtra("city");
        // Here position is the city's index within its province and cityPosition is the province's
        // index, as CityLocationActivity sends them; both are decimal strings, and a missing one
        // makes Integer.parseInt throw.
        String position = getIntent().getStringExtra("position");
        String cityPosition = getIntent().getStringExtra("cityPosition");

        ListView lvItem = (ListView) findViewById(R.id.lv_item);
        final AreaAdapter areaAdapter = new AreaAdapter(this);
        lvItem.setAdapter(areaAdapter);
        String json = UiUtils.getJson(this, "province.json");
        Gson gson = new Gson();
        ProvinceBean provinceBean = gson.fromJson(json, ProvinceBean.class);

        List<ProvinceBean.ShengBean> sheng = provinceBean.getSheng();

        // Example: a province tapped at row 2, then a city at row 0, gives cityPosition "2" and
        // position "0", so the areas shown are sheng[2].city[0].area.
        ProvinceBean.ShengBean shengBean = sheng.get(Integer.parseInt(cityPosition));
        List<ProvinceBean.ShengBean.CityBean> cityBeanList = shengBean.getCity();
        ProvinceBean.ShengBean.CityBean cityBean = cityBeanList.get(Integer.parseInt(position));
        final List<String> area = cityBean.getArea();
        areaAdapter.getData(area);

        lvItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String str = area.get(position);

                AddressEvent event = new AddressEvent();
                event.setProvince(province);
                event.setCity(city);
                event.setAre(str);

                EventBus.getDefault().post(event);


                finish();
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_province;
    }
}
