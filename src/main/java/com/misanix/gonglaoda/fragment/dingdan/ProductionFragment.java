/*
 * Lists orders fetched with status "6" in a RecyclerView, filled page by page. The first time the
 * fragment is shown to the user, it clears its state and loads page 1. After that, each pull-up
 * loads the next page. Every reply is parsed into MyOrderBean and appended to dataList, which is
 * then given whole to ProductionAdapter. page and dataList live on the fragment, so they survive
 * the view being destroyed and rebuilt.
 */
package com.misanix.gonglaoda.fragment.dingdan;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.dingdan.ProductionAdapter;
import com.misanix.gonglaoda.bean.myorder.MyOrderBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.SaveUserId;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductionFragment extends Fragment {

    @BindView(R.id.all_dingdan_rv)
    RecyclerView allDingdanRv;
    @BindView(R.id.fresh)
    SmartRefreshLayout fresh;
    Unbinder unbinder;

    ProductionAdapter allAdapter;
    int page = 1;
    int size = 10;
    String customerId = "";
    /**
     * Query value for status, fixed for this fragment, so this list shows only orders the server
     * returns for "6".
     */
    String status = "6";
    String hasSubList = "Y";
    List<MyOrderBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();

    /**
     * Guards the first-visible load. It turns false inside the delayed runnable, so only the first
     * showing triggers the reset and fetch.
     */
    boolean visibleToUser = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both the new hint and the guard must be true, and the work is delayed 200 ms via a
        // main-thread Handler.
        if (isVisibleToUser && visibleToUser) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    visibleToUser = false;
                    dataList.clear();
                    // Clearing and resetting page together makes the load rebuild the list from
                    // page 1.
                    page = 1;
                    initData();
                }
            }, 200);
        }
    }

    private void initFresh() {
        // Pull-down refresh is disabled, leaving only load-more.
        fresh.setEnableRefresh(false);//关闭下拉刷新
        fresh.setOnLoadmoreListener(new OnLoadmoreListener() {//上拉加载
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page grows by one per pull-up, for example from 3 to 4, and initData()
                        // then asks for page=4&size=10.
                        page++;
                        initData();
                        // The footer is finished right after the request starts, not when the
                        // reply arrives.
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }
        });
    }

    private void initAdapter() {
        allDingdanRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        allAdapter = new ProductionAdapter(getActivity());
        allDingdanRv.setAdapter(allAdapter);
        // When the view is rebuilt while dataList still holds orders, they are shown at once on
        // the fresh adapter.
        if (!dataList.isEmpty()) {
            allAdapter.getData(dataList);
        }
    }

    private void initData() {
        // The user id is taken at request time, not cached.
        customerId = SaveUserId.usetId;
        String getUrl = "http://api.orders.example:8080/shop/order/list/" + "?customerId=" + customerId + "&status=" + status + "&hasSubList=" + hasSubList + "&page=" + page + "&size=" + size;

        Log.e("chen", "___————" + getUrl);

        OkHttpUtils.get()
                .url(getUrl)
                .build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                Log.e("chen", "代发请求成功：——" + response);
                Gson gson = new Gson();
                MyOrderBean data = gson.fromJson(response, MyOrderBean.class);
                // Only code 200 appends the returned page, in server order. Other codes change
                // nothing here, though page was already increased.
                if (data.getCode() == 200) {
                    for (int i = 0; i < data.getData().getPageList().getObj().size(); i++) {
                        dataList.add(data.getData().getPageList().getObj().get(i));
                    }
                    // The adapter receives the full accumulated list, not only the new page.
                    allAdapter.getData(dataList);
                }
            }
        });
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.daishouhuo_fragment, null);
        unbinder = ButterKnife.bind(this, view);


        initFresh();
        initAdapter();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views, so they are null until onCreateView binds again.
        unbinder.unbind();
    }


}
