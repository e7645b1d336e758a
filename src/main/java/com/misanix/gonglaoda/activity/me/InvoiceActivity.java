/*
 * Shows the invoice titles as two tabs and forwards the caller's "codeType" extra to both pages.
 * initView first gives every page fragment an argument bundle. It then attaches the pages to the
 * pager, links the tabs, and sets up the back button.
 */
package com.misanix.gonglaoda.activity.me;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.home.TitleFragmentPagerAdapter;
import com.misanix.gonglaoda.fragment.income.PuTongFragment;
import com.misanix.gonglaoda.fragment.income.ZhuanYongFragment;

import java.util.Arrays;

/**
 * 发票抬头：普通发票、专用发票两个标签页。extra "codeType" 原样交给两个页面：
 * "1"（从确认订单来）点一条就用 EventBus 发出 InvoiceBean 并关闭本页；"2"（我的资料）点一条去编辑。
 */
public class InvoiceActivity extends BaseActivity {

    String[] title = new String[]{"普通发票", "专用发票"};
    Fragment[] pages = new Fragment[]{new PuTongFragment(), new ZhuanYongFragment()};

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_tabs;
    }

    @Override
    public void initView() {
        String codeType = getIntent().getStringExtra("codeType");
        // Arguments are set before the pager attaches the fragments, and each page gets its own
        // Bundle.
        for (Fragment page : pages) {
            Bundle bundle = new Bundle();
            // A missing extra reaches the pages as an empty string rather than as null.
            bundle.putString("codeType", codeType == null ? "" : codeType);
            page.setArguments(bundle);
        }

        ViewPager vp = findViewById(R.id.invoice_vp);
        TabLayout tab = findViewById(R.id.invoice_tab);
        // pages and title pair by index, so PuTongFragment sits under the first label and
        // ZhuanYongFragment under the second.
        vp.setAdapter(new TitleFragmentPagerAdapter(getSupportFragmentManager(), Arrays.asList(pages), title));
        tab.setupWithViewPager(vp);

        findViewById(R.id.invoice_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
