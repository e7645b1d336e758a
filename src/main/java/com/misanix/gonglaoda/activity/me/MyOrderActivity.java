/*
 * Shows the user's orders in six status tabs and opens on the tab named by the "position" extra.
 * initView builds the fragment list in the same order as titleList and attaches it with a pager
 * adapter. It then keeps every page alive, links the tabs, and selects the requested page.
 */
package com.misanix.gonglaoda.activity.me;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.home.TitleFragmentPagerAdapter;
import com.misanix.gonglaoda.fragment.dingdan.AllFragment;
import com.misanix.gonglaoda.fragment.dingdan.DaiFaHuoFragment;
import com.misanix.gonglaoda.fragment.dingdan.DaiFuKuanFragment;
import com.misanix.gonglaoda.fragment.dingdan.DaiShouHuoFragment;
import com.misanix.gonglaoda.fragment.dingdan.FinshFragment;
import com.misanix.gonglaoda.fragment.dingdan.ProductionFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 我的订单：按状态分六个标签，extra "position" 为打开时选中的标签（0 全部 1 待付款 2 待发货 3 生产中 4 待收货 5 交易完成）
 */
public class MyOrderActivity extends BaseActivity {

    /**
     * The index order here is the contract for the "position" extra and must match the fragment
     * list below.
     */
    String[] titleList = {"全部", "待付款", "待发货", "生产中", "待收货", "交易完成"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_demand;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title_bar_tv)).setText("我的订单");
        List<Fragment> fragments = Arrays.<Fragment>asList(new AllFragment(), new DaiFuKuanFragment(),
                new DaiFaHuoFragment(), new ProductionFragment(), new DaiShouHuoFragment(), new FinshFragment());
        ViewPager viewpager = findViewById(R.id.viewpager);
        viewpager.setAdapter(new TitleFragmentPagerAdapter(getSupportFragmentManager(), fragments, titleList));
        // 每页只在第一次可见时加载，保留全部页面，切换标签时列表不丢
        viewpager.setOffscreenPageLimit(titleList.length - 1);
        ((TabLayout) findViewById(R.id.tab)).setupWithViewPager(viewpager);
        // Defaults to 0, the all-orders tab; for example, position 4 selects the fifth fragment,
        // DaiShouHuoFragment. Selecting the page after the tabs are linked keeps the highlighted
        // tab in step with it.
        viewpager.setCurrentItem(getIntent().getIntExtra("position", 0));
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
