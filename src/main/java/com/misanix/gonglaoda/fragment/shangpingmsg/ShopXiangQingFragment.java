/*
 * Hosts a single-tab pager whose only page is a JieShaoFragment, which is given the "spuNumber"
 * argument passed to this fragment. The pager is built 200 ms after the fragment first becomes
 * visible. onDestroyView clears the child list and resets isShow, so a recreated view builds the
 * pager again on its next visible call.
 */
package com.misanix.gonglaoda.fragment.shangpingmsg;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.home.TitleFragmentPagerAdapter;
import com.misanix.gonglaoda.utils.LazyLoadFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：商品详情主页介绍
 */
public class ShopXiangQingFragment extends LazyLoadFragment {
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    Unbinder unbinder;
    /**
     * Guards initFragment so the child pager is built only once per view, on the first visible call.
     */
    boolean isShow = true;
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.fragment_shopxiangqing;
    }

    /*
     * @描述： 懒加载数据
     * */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isShow && isVisibleToUser) {
            isShow = false;
            // initFragment uses viewpager and tab, which only exist after onCreateView has bound
            // them. That is why it is posted with a delay instead of being called inline.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initFragment();
                }
            }, 200);
        }

        super.setUserVisibleHint(isVisibleToUser);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    /*
     * @描述： 商品详情产品介绍数据
     * */
    private void initFragment() {
        // The arguments must have been set by the caller. If getArguments returns null, this line
        // throws.
        String spuNumber = getArguments().getString("spuNumber");
        Log.i("detaillog","spuNumber---------" + spuNumber);
        JieShaoFragment jieShaoFragment = new JieShaoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("spuNumber",spuNumber);
        jieShaoFragment.setArguments(bundle);
        // fragments is cleared in onDestroyView, so after this line it holds exactly this one
        // page.
        fragments.add(jieShaoFragment);
        // The single "" title matches the single fragment. The child fragment manager ties the
        // page's lifetime to this fragment.
        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getChildFragmentManager(), fragments, new String[]{""});
        viewpager.setAdapter(adapter);
        tab.setupWithViewPager(viewpager);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Re-arms the flag together with clearing fragments, so the next visible call after the
        // view is recreated rebuilds the pager from an empty list.
        isShow = true;
        fragments.clear();
    }
}
