/*
 * Hosts the four bottom tabs in one container. The tab to open comes from the intent's openType,
 * both at creation and when a new intent reaches the running activity. showTab switches tabs by
 * hiding the others and showing or lazily adding the chosen fragment, so each fragment keeps its
 * state between switches. Fragments are tagged "tab"+index, which lets showTab pick up those the
 * fragment manager restored after recreation instead of adding duplicates.
 */
package com.misanix.gonglaoda;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.misanix.gonglaoda.fragment.FenLeiFragment;
import com.misanix.gonglaoda.fragment.HomeFragment;
import com.misanix.gonglaoda.fragment.MeFragment;
import com.misanix.gonglaoda.fragment.ShopCarFragment;
import com.misanix.gonglaoda.utils.SharePreUtil;

/**
 * 主页面：首页、分类、购物车、我的四个标签
 * openType："2" 购物车，"3" 首页（去使用优惠券），"4" 我的
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Indexed like tabs: 0 home, 1 FenLeiFragment, 2 ShopCarFragment, 3 MeFragment. A slot stays
     * null until that tab is first shown or found by its tag.
     */
    private final Fragment[] fragments = new Fragment[4];
    private TextView[] tabs;
    /**
     * -1 means no tab is shown yet, so the first showTab call never returns early and hides no
     * previous tab.
     */
    private int current = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        tabs = new TextView[]{(TextView) findViewById(R.id.tab_home), (TextView) findViewById(R.id.tab_fenlei),
                (TextView) findViewById(R.id.tab_car), (TextView) findViewById(R.id.tab_me)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        showTab(tabOf(getIntent()));
        try {
            // 关于页显示的版本号
            SharePreUtil.saveString(this, "versionName", getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see its openType rather than the one that
        // started the activity.
        setIntent(intent);
        showTab(tabOf(intent));
    }

    /**
     * "2" gives 2 (cart) and "4" gives 3 (me). Anything else, including "3" and a missing extra,
     * gives 0 (home).
     */
    private int tabOf(Intent intent) {
        String openType = intent.getStringExtra("openType");
        if ("2".equals(openType)) {
            return 2;
        } else if ("4".equals(openType)) {
            return 3;
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                showTab(i);
            }
        }
    }

    public void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == null) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            }
            if (i != index && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            transaction.add(R.id.main_container, fragments[index], "tab" + index);
        } else {
            transaction.show(fragments[index]);
        }
        // Allowing state loss stops a switch that arrives after the state was saved, such as one
        // from onNewIntent, from throwing.
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        current = index;
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 1:
                return new FenLeiFragment();
            case 2:
                return new ShopCarFragment();
            case 3:
                return new MeFragment();
            default:
                return new HomeFragment();
        }
    }
}
