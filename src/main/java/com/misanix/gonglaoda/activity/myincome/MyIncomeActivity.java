/*
 * Hosts the income screen: a header with three amounts and a ViewPager with two tabbed pages. The
 * header TextViews are public, and the activity publishes itself in the static instenes so a page
 * fragment can fill them once its data loads.
 */
package com.misanix.gonglaoda.activity.myincome;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.home.TitleFragmentPagerAdapter;
import com.misanix.gonglaoda.fragment.income.IncomeFragment;
import com.misanix.gonglaoda.fragment.income.TeamFragment;

import java.util.Arrays;

/**
 * 我的收益：顶部三项金额（可提现、累计收益、已提现），下面两个标签页：收益明细（IncomeFragment）
 * 和我的团队（TeamFragment）。三项金额由 IncomeFragment 加载后通过 instenes 写入。
 */
public class MyIncomeActivity extends BaseActivity {

    /**
     * Set in initView and cleared in onDestroy. It is null before the screen opens and after it
     * closes, so readers must check it first.
     */
    public static MyIncomeActivity instenes;

    public TextView totalIncome;
    public TextView allMoney;
    public TextView tixianMoney;

    String[] title = new String[]{"收益明细", "我的团队"};
    /**
     * Each activity instance builds new fragments. They are listed in the same order as title, and
     * both arrays go to the pager adapter together.
     */
    Fragment[] pages = new Fragment[]{new IncomeFragment(), new TeamFragment()};

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_income;
    }

    @Override
    public void initView() {
        instenes = this;
        totalIncome = findViewById(R.id.income_total);
        allMoney = findViewById(R.id.income_all_money);
        tixianMoney = findViewById(R.id.income_tixian_money);

        ViewPager vp = findViewById(R.id.income_vp);
        TabLayout tab = findViewById(R.id.income_tab);
        vp.setAdapter(new TitleFragmentPagerAdapter(getSupportFragmentManager(), Arrays.asList(pages), title));
        tab.setupWithViewPager(vp);

        findViewById(R.id.income_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only while it still points to this instance, so destroying an older
        // screen does not wipe the reference held by a newer one.
        if (instenes == this) {
            instenes = null;
        }
        super.onDestroy();
    }
}
