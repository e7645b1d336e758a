/*
 * Supplies the four pages of a tabbed store screen, and their tab titles, to a ViewPager. The page
 * count comes from the title array, so the titles and the positions handled in getItem must stay
 * in step.
 */
package com.misanix.gonglaoda.adapter.shopdetails;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.misanix.gonglaoda.fragment.shangpingmsg.StoreAllFragment;
import com.misanix.gonglaoda.fragment.shangpingmsg.StoreHomeFragment;
import com.misanix.gonglaoda.fragment.shangpingmsg.StoreReXiaoFragment;
import com.misanix.gonglaoda.fragment.shangpingmsg.StoreShangXinFragment;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    //自定义标题名称
    private String[] mTitles = {"首页", "全部", "热销","上新"};

    public MyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 1 to 3 return StoreAllFragment, StoreReXiaoFragment and StoreShangXinFragment.
        // Position 0, and any other value, falls through to StoreHomeFragment.
        if (position ==1) {
            return new StoreAllFragment();
        }
        else if (position ==2){
            return new StoreReXiaoFragment();
        }
        else if (position ==3){
            return new StoreShangXinFragment();
        }
        else {
            return new StoreHomeFragment();
        }
    }

    /**
     * 设置总的item数量，tab一共有多少项
     */
    @Override
    public int getCount() {
        return mTitles.length;
    }

    /**
     * 设置对应Title的值
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the title array directly, so any position outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        return mTitles[position];
    }
}
