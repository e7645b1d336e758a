/*
 * Lets the user pick a city from an indexed list of the names in R.array.provinces. A header row
 * above the list shows the city passed in through the "cityName" extra and a grid of hot cities.
 * Every choice, whether a list row, a grid cell or the current-city text, posts an EvenCityBean
 * carrying the name on the default EventBus and finishes the activity. Any screen that wants the
 * result must be subscribed on that bus.
 */
package com.misanix.gonglaoda.activity.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.home.CYBChangeCityGridViewAdapter;
import com.misanix.gonglaoda.adapter.home.ContactAdapter2;
import com.misanix.gonglaoda.bean.home.CityBean;
import com.misanix.gonglaoda.bean.home.EvenCityBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

import org.greenrobot.eventbus.EventBus;

public class CityActivity extends BaseActivity {

    /**
     * Back arrow; onlisten makes it close the picker without posting a city.
     */
    private ImageView pic_contact_back;

    @Override
    protected void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId () {
        return R.layout.activity_city;
    }

    @Override
    public void initView () {
        // The order matters: initAdapter needs the indexableLayout found in initview, and onlisten
        // sets a listener on the mAdapter that initAdapter creates.
        initview();
        initAdapter();
        onlisten();
    }

    public void initAdapter () {
        mAdapter = new ContactAdapter2(this);
        indexableLayout.setAdapter(mAdapter);
        //6. 设置OverlayView
        indexableLayout.setOverlayStyle_Center();
        //4. 填充数据源
        mAdapter.setDatas(initDatas());
        indexableLayout.setCompareMode(0);
        List<String> mData = new ArrayList<>();
        // A single empty entry gives the header exactly one content row.
        mData.add("");
        // "热门" is the label this header gets in the index bar.
        mBannerHeaderAdapter = new BannerHeaderAdapter("热门", null, mData);
        indexableLayout.addHeaderAdapter(mBannerHeaderAdapter);
    }
    //热门城市
    private String[] city = new String[]{"东莞", "深圳", "广州", "温州", "郑州", "上海",};
    private CYBChangeCityGridViewAdapter cybChangeCityGridViewAdapter;
    /**
     * Rebuilt on every header bind; the grid click reads this field, so a position maps to the
     * same index in city, e.g. position 1 posts "深圳".
     */
    private ArrayList<String> list;

    private IndexableLayout indexableLayout;
    /**
     * Read from the starting intent; if the extra is missing the header text shows empty, and
     * tapping it posts an empty name.
     */
    String cityName;
    private ContactAdapter2 mAdapter;
    private BannerHeaderAdapter mBannerHeaderAdapter;

    public void initview () {
        cityName = getIntent().getStringExtra("cityName");
        pic_contact_back = (ImageView) findViewById(R.id.pic_contact_back);
        indexableLayout = (IndexableLayout) findViewById(R.id.indexableLayout);
        //1.设置头布局和索引栏悬浮头部
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
    }

    public void onlisten () {
        pic_contact_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                finish();
            }
        });
        mAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CityBean>() {
            @Override
            public void onItemClick (View v, int originalPosition, int currentPosition, CityBean indexEntity) {
                // Only non-negative positions count as a city choice.
                if (originalPosition >= 0) {
                    // Posts the nick, which equals the name because both come from the same array.
                    EventBus.getDefault().post(new EvenCityBean(indexEntity.getNick()));
                    Log.d("applog", "你选择的是" + indexEntity.getNick());
                    finish();
                }
            }
        });
    }

    class BannerHeaderAdapter extends IndexableHeaderAdapter {
        private static final int TYPE = 1;


        public BannerHeaderAdapter (String index, String indexTitle, List<String> datas) {
            super(index, indexTitle, datas);
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder (ViewGroup parent) {
            View view = LayoutInflater.from(CityActivity.this).inflate(R.layout.item_city_header, parent, false);
            return new VH(view);
        }

        @Override
        public void onBindContentViewHolder (RecyclerView.ViewHolder holder, Object entity) {
            final VH vh = (VH) holder;
            list = new ArrayList<>();
            for (int jj = 0; jj < city.length; jj++) {
                list.add(city[jj]);
            }
            // Shows the passed-in city as the first choice in the header.
            vh.item_header_city_dw.setText(cityName);
            //热门城市
            cybChangeCityGridViewAdapter = new CYBChangeCityGridViewAdapter(CityActivity.this, list);
            vh.head_home_change_city_gridview.setAdapter(cybChangeCityGridViewAdapter);
            //点击事件
            vh.head_home_change_city_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick (AdapterView<?> parent, View view, int position, long id) {
                    EventBus.getDefault().post(new EvenCityBean(list.get(position)));
                    finish();
                }
            });
            vh.item_header_city_dw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View v) {
                    Log.d("applog", "你选择了" + vh.item_header_city_dw.getText().toString());
                    // Posts whatever text the header currently shows, so the result is the
                    // passed-in city name.
                    EventBus.getDefault().post(new EvenCityBean(vh.item_header_city_dw.getText().toString()));
                    finish();
                }
            });

        }

        @Override
        public int getItemViewType () {
            return TYPE;
        }

        private class VH extends RecyclerView.ViewHolder {
            GridView head_home_change_city_gridview;
            TextView item_header_city_dw;

            public VH (View itemView) {
                super(itemView);
                // The resource id differs from the field name: the grid is
                // item_header_city_gridview.
                head_home_change_city_gridview = (GridView) itemView.findViewById(R.id.item_header_city_gridview);
                item_header_city_dw = (TextView) itemView.findViewById(R.id.item_header_city_dw);
            }
        }
    }

    private List<CityBean> initDatas () {
        List<CityBean> mDatas = new ArrayList<>();
        // name and nick are read from the same R.array.provinces, so each CityBean gets the same
        // string twice; for element i, both fields hold the i-th province string.
        List<String> name = Arrays.asList(getResources().getStringArray(R.array.provinces));
        List<String> nick = Arrays.asList(getResources().getStringArray(R.array.provinces));
        for (int i = 0; i < name.size(); i++) {
            mDatas.add(new CityBean(name.get(i), nick.get(i)));
        }
        return mDatas;
    }
}
