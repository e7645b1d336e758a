/*
 * Feeds a fixed list of fragments to a ViewPager through FragmentPagerAdapter, with optional tab
 * titles taken from an array by page index.
 */
package com.misanix.gonglaoda.adapter.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TitleFragmentPagerAdapter extends FragmentPagerAdapter {
    //存放多个Fragment
    private List<Fragment> mFragmentList = null;
    //fragement的标题
    private String[] titles;


    /**
     * With this constructor titles stays null, so getPageTitle returns null for every page.
     */
    public TitleFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList) {
        super(fm);
        mFragmentList = fragmentList;
    }

    public TitleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] list) {
        super(fm);
        mFragmentList = fragmentList;
        this.titles = list;
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int arg0) {
        // An index past the end returns the first fragment instead of throwing. With 3 fragments,
        // for example, index 5 returns fragment 0.
        return arg0 < mFragmentList.size() ? mFragmentList.get(arg0) : mFragmentList.get(0);
    }

    //设置顶部标签
    @Override
    public CharSequence getPageTitle(int position) {
        // A null or empty titles array gives null. Otherwise the title at the page's own index is
        // returned, so the array needs at least as many entries as there are fragments.
        if (titles != null && titles.length > 0) {
            return titles[position];

        } else
            return null;
    }
}
