/*
 * Shows a two-page after-sales screen made of a tab strip and a swipeable pager, with one fragment
 * per page, titles taken from one array, and a back button that closes the screen. Views are bound
 * in onCreate. initView builds the fragment list, adds the tabs, attaches the adapter and then
 * links the tab strip to the pager.
 */
package com.misanix.gonglaoda.activity.myincome;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.fragment.income.ShouHouFragment;
import com.misanix.gonglaoda.fragment.income.ShouHouFragment2;

import java.util.ArrayList;
import java.util.List;

public class ShouHouActivity extends BaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Tab titles in page order. This array must stay the same length as list, because getCount
     * reads this array while getItem indexes list.
     */
    String[] title = new String[]{"售后申请", "申请记录"};
    List<Fragment> list = new ArrayList<>();
    ShouHouFragment f;
    ShouHouFragment2 f2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shou_hou;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        titleBarTv.setText("售后申请");
    }

    @Override
    public void initView() {
        f = new ShouHouFragment();
        f2 = new ShouHouFragment2();
        list.add(f);
        list.add(f2);

        for (int i = 0; i < title.length; i++) {
            tab.addTab(tab.newTab().setText(title[i]));
        }
        MyVpAdapter adapter = new MyVpAdapter(getSupportFragmentManager(), list);
        vp.setAdapter(adapter);
        // With two pages this is 1, so the page beside the visible one stays alive and both
        // fragments are kept while swiping.
        vp.setOffscreenPageLimit(list.size() - 1);
        // setupWithViewPager repopulates the tabs from the adapter's getPageTitle, so the labels
        // come from title either way.
        tab.setupWithViewPager(vp);
    }




    /**
     * An inner class, so getCount and getPageTitle can read the activity's title array directly.
     */
    class MyVpAdapter extends FragmentStatePagerAdapter {
        public MyVpAdapter(FragmentManager fm, List<Fragment> value) {
            super(fm);
            this.list = value;
        }

        List<Fragment> list;

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return title.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are always rebuilt when the data set changes
            return POSITION_NONE;
        }
    }

    @OnClick({R.id.title_back})
    public void onViewClicked() {
        finish();
    }
}
