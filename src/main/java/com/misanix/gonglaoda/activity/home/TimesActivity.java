/*
 * Shows limited-time sale goods in two lists that load from the same searchSpecialGoods call with
 * page size 10: a horizontal row holding page 1 only, and a vertical list that pages. initView
 * wires refresh and load-more, creates both adapters, then sends both first requests.
 * Pull-to-refresh resets page to 1, empties timeList2 and reloads only the vertical list;
 * load-more raises page and appends the next page to timeList2. The horizontal row is filled once,
 * and neither refresh nor load-more touches it.
 */
package com.misanix.gonglaoda.activity.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.home.TimeShopShowHotAdapter;
import com.misanix.gonglaoda.adapter.home.TimeShopShowRobAdapter;
import com.misanix.gonglaoda.bean.home.HomeXianShiBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.service.RetrofitService;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时抢购
 */

public class TimesActivity extends BaseActivity {


    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.times_RecyclerView)
    RecyclerView timesRecyclerView;
    @BindView(R.id.time_shopRecyclerView)
    RecyclerView timeShopRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Feeds timesRecyclerView, the horizontal row, from timeList.
     */
    TimeShopShowHotAdapter timeHotAdapter;
    /**
     * Feeds timeShopRecyclerView, the paged vertical list, from timeList2.
     */
    TimeShopShowRobAdapter tobAdapter;

    /**
     * Items of the first page for the horizontal row; filled once by initData.
     */
    List<HomeXianShiBean.DataBean.PageListBean.ObjBean> timeList = new ArrayList<>();
    /**
     * Every page of the vertical list loaded since the last refresh, in order.
     */
    List<HomeXianShiBean.DataBean.PageListBean.ObjBean> timeList2 = new ArrayList<>();

    /**
     * Last page requested for the vertical list. It is raised before a load-more request and
     * lowered again in onFail.
     */
    int page = 1;
    String size = "10";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_times;
    }

    @Override
    public void initView() {
        titleBarTv.setText("限时抢购");
        initRefresh();
        // Adapters are created before either request goes out, because each reply hands its list
        // to an adapter.
        initview();
        initData();
        initData2();


    }

    private void initData() {
        // Always asks for page "1" whatever page holds, so paging never changes this row.
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class).searchSpecialGoods("1", size).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {

                HomeXianShiBean bean = new Gson().fromJson(response, HomeXianShiBean.class);
                if (bean.getCode() == 200) {
                    for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                        timeList.add(bean.getData().getPageList().getObj().get(i));
                    }
                    timeHotAdapter.getData(timeList);
                }
            }

            @Override
            public void onFail(String response) {

            }
        });

    }

    private void initData2() {
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class).searchSpecialGoods(String.valueOf(page), size).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {

                HomeXianShiBean bean = new Gson().fromJson(response, HomeXianShiBean.class);
                if (bean.getCode() == 200) {
                    for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                        timeList2.add(bean.getData().getPageList().getObj().get(i));
                    }
                    tobAdapter.getData(timeList2);
                }
            }

            @Override
            public void onFail(String response) {
                // Undoes the increment made by load-more so the same page is asked for again. If
                // page 3 fails, page drops to 2 and the next load-more asks for 3 again; page is
                // never lowered below 1.
                if (page > 1) {
                    page--;
                }
            }
        });

    }

    private void initview() {
        timeHotAdapter = new TimeShopShowHotAdapter(this);
        timesRecyclerView.setAdapter(timeHotAdapter);
        // Horizontal and not reversed, so the hot items scroll sideways.
        timesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                false));

        tobAdapter = new TimeShopShowRobAdapter(this);
        timeShopRecyclerView.setAdapter(tobAdapter);
        timeShopRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reset before clearing and refetching, so the refreshed list starts again
                        // at page 1 instead of appending to old pages.
                        page = 1;
                        timeList2.clear();
                        initData2();
                        // Called once the request is queued, before its reply arrives.
                        refreshlayout.finishRefresh();
                    }
                }, 1000);

            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Raised before the request; onFail in initData2 lowers it again if the
                        // call fails.
                        page++;
                        initData2();
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);

            }
        });
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }
}
