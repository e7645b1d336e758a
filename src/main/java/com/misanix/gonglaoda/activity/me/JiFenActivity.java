/*
 * Shows the points history as three tabs and offers a button that opens IntegralBuyActivity.
 * initView pairs the fragment and title arrays in one pager adapter, links the TabLayout to the
 * pager, and sets up the back and store buttons.
 */
package com.misanix.gonglaoda.activity.me;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.home.TitleFragmentPagerAdapter;
import com.misanix.gonglaoda.fragment.income.JiFenAllFragment;
import com.misanix.gonglaoda.fragment.income.JiFenInToFragment;
import com.misanix.gonglaoda.fragment.income.JiFenOutFragment;

import java.util.Arrays;

/**
 * 我的积分：积分明细的全部、收入、支出三个标签页；“积分商城”进 IntegralBuyActivity。
 */
public class JiFenActivity extends BaseActivity {

    /**
     * Labels pair with pages by index (all, income, expense, in that order), so keep both arrays
     * the same length.
     */
    String[] title = new String[]{"全部", "收入", "支出"};
    Fragment[] pages = new Fragment[]{new JiFenAllFragment(), new JiFenInToFragment(), new JiFenOutFragment()};

    @Override
    public int getLayoutId() {
        return R.layout.activity_jifen;
    }

    @Override
    public void initView() {
        ViewPager vp = findViewById(R.id.jifen_vp);
        TabLayout tab = findViewById(R.id.jifen_tab);
        vp.setAdapter(new TitleFragmentPagerAdapter(getSupportFragmentManager(), Arrays.asList(pages), title));
        // The tabs take their labels from the adapter, so they are linked after setAdapter.
        tab.setupWithViewPager(vp);

        findViewById(R.id.jifen_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The store button only starts the store screen; this activity stays on the back stack
        // below it.
        findViewById(R.id.jifen_shop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(JiFenActivity.this, IntegralBuyActivity.class));
            }
        });
    }
}
