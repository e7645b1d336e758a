/*
 * Shows one special-price venue's goods as a paged vertical list, with an empty-state layout when
 * there is nothing to show. initView reads the venue id from the launching Intent, sets up
 * load-more and the adapter, then fetches the first page; each load-more fetches the next page
 * after a 500 ms delay. Fetched items pile up in dataList, page holds the next page to request,
 * and type separates the first fetch from later ones so the empty-state check runs only for the
 * first.
 */
package com.misanix.gonglaoda.activity.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.home.SpecialAdapter;
import com.misanix.gonglaoda.bean.home.TeJiaHuiChangListBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 特价会场
 */

public class SpecialActivity extends BaseActivity {


    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.special_Img)
    ImageView specialImg;
    @BindView(R.id.special_RecyclerView)
    RecyclerView specialRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.activity_special)
    RelativeLayout activitySpecial;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    /**
     * Created in initAdapter before the first request goes out, and handed the whole accumulated
     * dataList after every applied page.
     */
    SpecialAdapter adapter;

    List<TeJiaHuiChangListBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();
    /**
     * Next page number to request, starting at 1; raised only after a successful response has been
     * applied.
     */
    int page = 1;
    String huichangId = "";
/**
 * 1 until the first load-more sets it to 2; only while it is 1 does an empty reply switch to the
 * empty layout.
 */
int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_special;
    }

    @Override
    public void initView() {
        titleBarTv.setText("特价会场");
        // Read before initData, which builds the request path from it.
        huichangId = getIntent().getStringExtra("id");
        initRefresh();

        initAdapter();

        initData();

    }

    private void initData() {
        // Snapshot of page when the request is sent; a reply is applied only if page still equals
        // it. Two load-mores that both capture 2: the first reply raises page to 3, so the second
        // fails the check and is dropped instead of appending page 2 twice.
        final int requestPage = page;
        // With no venue id the list is hidden and the empty layout shown at once; the request
        // below is still sent, with an empty id segment in its path.
        if (huichangId.equals("") || huichangId.isEmpty()) {
            specialRecyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
        // The path carries the venue id, the page number and a fixed page size of 10.
        OkHttpUtils.get().url("http://api.shop.example:8080/mall/specialGoods/list/" + huichangId + "/" + String.valueOf(page) + "/10/draw").build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {

                TeJiaHuiChangListBean bean = new Gson().fromJson(response, TeJiaHuiChangListBean.class);
                if (bean.getCode() == 200 && requestPage == page) {
                    Log.e("chen", "请求成功kanmkan——" + response);
                    if (type==1){
                        if (bean.getData().getPageList().getObj().isEmpty()){
                            specialRecyclerView.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    // Appends rather than replaces, so dataList holds every page loaded so far, in
                    // order.
                    for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                        dataList.add(bean.getData().getPageList().getObj().get(i));
                    }
                    // Advances only here, so a reply whose code is not 200 leaves the next
                    // load-more asking for the same page.
                    page++;
                    adapter.getData(dataList);
                }
            }
        });

    }

    private void initAdapter() {
        adapter = new SpecialAdapter(this);
        specialRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        specialRecyclerView.setAdapter(adapter);
        // Keeps the list from taking focus when laid out; with nested scrolling off it does not
        // pass its scrolling to a nested-scrolling parent.
        specialRecyclerView.setFocusable(false);
        specialRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Pull-to-refresh is turned off and only load-more is wired. Each load-more asks for the page
     * after the last one loaded and appends to dataList.
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Marks later fetches as not the first, so an empty later page leaves the
                        // list visible.
                        type = 2;
                        initData();
                        // Runs as soon as the request is queued, not when its reply arrives, so
                        // the footer closes before the new items are in.
                        refreshlayout.finishLoadmore();
                    }
                }, 500);

            }
        });
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }
}
