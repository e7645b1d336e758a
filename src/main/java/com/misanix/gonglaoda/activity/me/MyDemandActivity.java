/*
 * Shows the current customer's demands in seven tabs. initView reads the xuQiuType extra, then
 * initJiGongId asks the server for the artisan id of SaveUserId.usetId. When that request ends,
 * onAfter runs initLayout, which builds one fragment per status. Each fragment gets its status
 * code, the demand type and the artisan id, and the fragments are bound to the ViewPager and
 * TabLayout.
 */
package com.misanix.gonglaoda.activity.me;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.home.TitleFragmentPagerAdapter;
import com.misanix.gonglaoda.bean.need.JiGongXuQiuTypeBean;
import com.misanix.gonglaoda.fragment.home.demand.CompleteFragment;
import com.misanix.gonglaoda.fragment.home.demand.DaiShenHeFragment;
import com.misanix.gonglaoda.fragment.home.demand.GouTongFragment;
import com.misanix.gonglaoda.fragment.home.demand.JieJueZhongFragment;
import com.misanix.gonglaoda.fragment.home.demand.PayShiBaiFragment;
import com.misanix.gonglaoda.fragment.home.demand.WaitSolveFragment;
import com.misanix.gonglaoda.fragment.home.demand.WeiTongGuoFragment;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.SaveUserId;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyDemandActivity extends BaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.activity_my_demand)
    LinearLayout activityMyDemand;
    /**
     * Filled in initLayout in the same order as titleList, which supplies each tab's title by
     * position.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels by position; their order must match the order of fragments added in initLayout.
     */
    String[] titleList = {"待审核", "待解决", "沟通中", "解决中", "已完成", "支付失败", "未通过"};
    /**
     * Stays null unless the lookup returns code 200. Fragments receive whatever value it holds
     * when onAfter fires.
     */
    String JiGongId;
    /**
     * Read from the intent extra xuQiuType and passed unchanged to every fragment.
     */
    String xuQiuLeiXing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_demand;
    }

    @Override
    public void initView() {
        titleBarTv.setText("我的需求");
        xuQiuLeiXing = getIntent().getStringExtra("xuQiuType");
        // The tabs are made once the artisan id has come back (or failed), so that they get it.
        initJiGongId();
    }

    /**
     * 根据当前用户获取技工id
     */
    private void initJiGongId() {
        GetBuilder builder = OkHttpUtils.get().url("http://api.example:8080/app/artisan/getArtisanByCustomer");
        Map<String, String> params = new HashMap<>();
        // The customer id is taken from the static field SaveUserId.usetId.
        params.put("customerId", SaveUserId.usetId);
        builder.params(params).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                Log.e("chen", "技工接收需求成功————" + response);
                JiGongXuQiuTypeBean jiGongXuQiuTypeBean = new Gson().fromJson(response, JiGongXuQiuTypeBean.class);
                // On any other code, JiGongId keeps its previous value.
                if (jiGongXuQiuTypeBean.getCode() == 200) {
                    JiGongId = jiGongXuQiuTypeBean.getData().getArtisanId();
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                initLayout();
            }
        });
    }

    private void initLayout() {
        //0: 待审核 1:沟通中 2:已完成 3:未通过 4:待解决 5:解决中 6:支付失败
        fragments.add(DaiShenHeFragment.inNew("0", xuQiuLeiXing, JiGongId));
        // Tab position and status code differ: the second tab, 待解决, carries status 4, and the
        // third, 沟通中, carries status 1.
        fragments.add(WaitSolveFragment.inNew("4", xuQiuLeiXing, JiGongId));
        fragments.add(GouTongFragment.inNew("1", xuQiuLeiXing, JiGongId));
        fragments.add(JieJueZhongFragment.inNew("5", xuQiuLeiXing, JiGongId));
        fragments.add(CompleteFragment.inNew("2", xuQiuLeiXing, JiGongId));
        fragments.add(PayShiBaiFragment.inNew("6", xuQiuLeiXing, JiGongId));
        fragments.add(WeiTongGuoFragment.inNew("3", xuQiuLeiXing, JiGongId));
        TitleFragmentPagerAdapter adapterl = new TitleFragmentPagerAdapter(getSupportFragmentManager(), fragments, titleList);
        viewpager.setAdapter(adapterl);
        // A limit of 6 with seven pages keeps every fragment alive once it has been created, so
        // switching tabs does not recreate them.
        viewpager.setOffscreenPageLimit(titleList.length - 1);//设置缓存页数
        // 将TabLayout和ViewPager关联起来。
        tab.setupWithViewPager(viewpager);
    }

    @OnClick({R.id.title_back})
    public void onViewClicked() {
        finish();
    }
}
