/*
 * Shows a tab strip over a ViewPager of JiPinFragment pages: a fixed first tab, then one tab for
 * each top-level category returned by getTopCategory. tabTitle and id are parallel lists, so index
 * i gives both a tab's title and the id its fragment receives. The pager is built only after a
 * reply with code 200. On failure or any other code nothing is set up.
 */
package com.misanix.gonglaoda.activity.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.home.HomeTopFenLeiBean;
import com.misanix.gonglaoda.fragment.home.choice.JiPinFragment;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.service.RetrofitService;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;

public class JinPinActivity extends BaseActivity {
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Kept in step with id: both start with one fixed entry and grow together in onSuccess.
     */
    List<String> tabTitle = new ArrayList<>();
    List<String> id = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jin_pin;
    }

    @Override
    public void initView() {
        titleBarTv.setText("商品严选");
        tabTitle.add("精选");
        id.add("空的");
        initTab();

    }

    /*
     * 初始化TAB
     * */
    private void initTab() {
        //获取retrofit实例化对象
        Retrofit retrofit = RetrifitHelper
                .getInstanec(this)
                .getRetrofit();
        //创建实现了RetrofitService接口的动态代理对象
        Call<ResponseBody> topCategory = retrofit.create(RetrofitService.class).getTopCategory();
        topCategory.enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String s) {
                HomeTopFenLeiBean bean = new Gson().fromJson(s, HomeTopFenLeiBean.class);
                if (bean.getCode() == 200) {
                    // Categories are appended after the fixed first entry, so category k of the
                    // reply becomes tab k+1.
                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        tabTitle.add(bean.getData().getList().get(i).getProductCategoryName());
                        id.add(bean.getData().getList().get(i).getProductCategoryId());
                    }
                    initview();
                }
            }

            @Override
            public void onFail(String s) {

            }
        });

    }

    private void initview() {
        for (int i = 0; i < tabTitle.size(); i++) {
            tab.addTab(tab.newTab().setTag(tabTitle.get(i)));
        }
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager());
        // Keeps every page created. With 5 tabs the limit is 4, so swiping never drops a page.
        // With only the fixed tab the value is 0, which ViewPager raises to 1.
        vp.setOffscreenPageLimit(tabTitle.size() - 1);
        vp.setAdapter(adapter);
        // Tab labels come from getPageTitle through the adapter.
        tab.setupWithViewPager(vp);
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }

    public class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets its category id and its position as a string. The first page receives
            // the fixed id.
            return JiPinFragment.newInstance(id.get(position), String.valueOf(position));
        }

        @Override
        public int getCount() {
            return tabTitle.size();
        }

        // 赋值标签标题
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitle.get(position);
        }
    }

}
