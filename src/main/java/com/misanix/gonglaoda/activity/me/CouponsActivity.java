/*
 * Shows the user's coupons as three swipeable tabs and offers a button that opens
 * CouponsGetActivity. initView puts the fragment array and the title array into one pager adapter,
 * links the TabLayout to that pager, and then attaches the back and get-coupon click handlers.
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
import com.misanix.gonglaoda.fragment.coupons.AlreadyFragment;
import com.misanix.gonglaoda.fragment.coupons.FailureFragment;
import com.misanix.gonglaoda.fragment.coupons.UnUsedFragment;

import java.util.Arrays;

/**
 * 我的优惠券：未使用、已使用、已过期三个标签页；“领取优惠券”进 CouponsGetActivity。
 */
public class CouponsActivity extends BaseActivity {

    /**
     * Tab labels pair with pages by index, so title[0] labels pages[0], and so on; both arrays
     * must keep the same length and order.
     */
    String[] title = new String[]{"未使用", "已使用", "已过期"};
    Fragment[] pages = new Fragment[]{new UnUsedFragment(), new AlreadyFragment(), new FailureFragment()};

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupons;
    }

    @Override
    public void initView() {
        ViewPager vp = findViewById(R.id.coupons_vp);
        TabLayout tab = findViewById(R.id.coupons_tab);
        vp.setAdapter(new TitleFragmentPagerAdapter(getSupportFragmentManager(), Arrays.asList(pages), title));
        // The TabLayout builds its tabs from the adapter's page titles, so it is linked only after
        // the adapter has been set.
        tab.setupWithViewPager(vp);

        findViewById(R.id.coupons_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.coupons_get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CouponsActivity.this, CouponsGetActivity.class));
            }
        });
    }
}
