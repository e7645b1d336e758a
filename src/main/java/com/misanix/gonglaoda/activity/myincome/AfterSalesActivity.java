/*
 * Shows a paged list of after-sales entries fetched over HTTP and lets the user pull up to load
 * more. Each onResume clears the list and fetches page 1 again. Each load-more waits one second,
 * raises the page and fetches again. initData appends the parsed rows to the shared data list and
 * hands the whole list to the adapter. The back button in the title bar finishes the activity.
 */
package com.misanix.gonglaoda.activity.myincome;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.income.HuanHuoAdapter2;
import com.misanix.gonglaoda.bean.set.ShouHouSPBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesActivity extends BaseActivity {
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fresh)
    SmartRefreshLayout fresh;
    @BindView(R.id.activity_after_sales)
    LinearLayout activityAfterSales;
    HuanHuoAdapter2 adapter;
    /**
     * Rows from every page fetched since the last onResume, in arrival order; initData appends to
     * it and onResume empties it.
     */
    List<ShouHouSPBean.DataBean.PageListBean.ObjBean> data = new ArrayList<>();
    /**
     * One-based page index sent in the request path; reset to 1 on resume and raised by one per
     * load-more.
     */
    int page = 1;
    /**
     * Rows requested per page, sent as the path segment after the page.
     */
    int size = 20;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        titleBarTv.setText("售后申请");
        initAdapter();
        initFresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing and resetting before the fetch makes every return to this screen start from
        // page 1 instead of appending to the old list.
        data.clear();
        page = 1;
        initData();
    }

    private void initFresh() {
        // Pull-to-refresh is off, so load-more is the only gesture; a fresh reload happens only
        // through onResume.
        fresh.setEnableRefresh(false);
        fresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // After a 1000 ms delay the page is advanced and fetched; finishLoadmore runs
                // right after the request is queued, not when its response arrives.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page += 1;
                        initData();
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }
        });
    }

    private void initData() {


        // The path carries page, size and a fixed 1, e.g. page 2 with size 20 ends in /2/20/1.
        GetBuilder builder = OkHttpUtils.get()
                .url("http://api.shop.example:8080/app/order/orderSublistByCustomerId/" + page + "/" + size+"/"+1);

        builder.params(null).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                ShouHouSPBean shouHouSPBean = new Gson().fromJson(response, ShouHouSPBean.class);
                // Only code 200 is handled; any other code leaves the list and the adapter
                // unchanged.
                if (shouHouSPBean.getCode() == 200) {

                    Log.e("chen", "片段2请求成功——" + response);


                    // Appends this page's rows and then gives the adapter the full accumulated
                    // list, so after two full pages of 20 it holds 40.
                    for (int i = 0; i < shouHouSPBean.getData().getPageList().getObj().size(); i++) {
                        data.add(shouHouSPBean.getData().getPageList().getObj().get(i));
                    }
                    adapter.setData(data);
                }

            }
        });

    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HuanHuoAdapter2(this);
        rv.setAdapter(adapter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sales;
    }


    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }
}
