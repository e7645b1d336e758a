/*
 * Shows logistics notifications in a vertical list backed by dataList, with pull-to-refresh turned
 * off and a load-more footer. initView sets the title, builds the adapter around dataList and
 * wires load-more. Nothing in this class adds items to dataList, and load-more only closes its
 * footer after 500 ms without fetching.
 */
package com.misanix.gonglaoda.activity.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.home.WuLiuInfoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流通知
 */

public class WuLiuInfoActivity extends BaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.wu_Liu_RcView)
    RecyclerView wuLiuRcView;
    @BindView(R.id.activity_wu_liu_info)
    LinearLayout activityWuLiuInfo;
    @BindView(R.id.shuaxin)
    SmartRefreshLayout shuaxin;
    WuLiuInfoAdapter infoAdapter;
    /**
     * Handed to the adapter by reference in initAdapter; the list starts empty.
     */
    List<Integer> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wu_liu_info;
    }

    @Override
    public void initView() {
        titleBarTv.setText("物流通知");
        initAdapter();
        initFresh();
    }

    private void initAdapter() {
        infoAdapter = new WuLiuInfoAdapter(this, dataList);
        wuLiuRcView.setLayoutManager(new LinearLayoutManager(this));
        wuLiuRcView.setAdapter(infoAdapter);
        // Stops the list passing its scrolling to a nested-scrolling parent; setFocusable(false)
        // keeps it from taking focus when laid out.
        wuLiuRcView.setNestedScrollingEnabled(false);
        wuLiuRcView.setFocusable(false);
    }

    private void initFresh() {
        // Only the load-more footer stays enabled.
        shuaxin.setEnableRefresh(false);
        shuaxin.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Ends the footer animation after the 500 ms delay; no request is made.
                        refreshlayout.finishLoadmore();
                    }
                }, 500);
            }
        });
    }
}
