/*
 * Shows a paged order list from an endpoint whose path ends in the flag "0", appending each page
 * to one list shown by HuanHuoAdapter. On becoming visible it waits 100 ms, then resets to page 1,
 * clears the list, bumps requestGen and fetches; load-more advances the page and fetches again.
 * Replies whose captured requestGen is out of date are ignored.
 */
package com.misanix.gonglaoda.fragment.income;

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
import com.misanix.gonglaoda.adapter.income.HuanHuoAdapter;
import com.misanix.gonglaoda.bean.set.ShouHouSPBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class ShouHouFragment33 extends Fragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    Unbinder unbinder;
    @BindView(R.id.fresh)
    SmartRefreshLayout fresh;
    HuanHuoAdapter adapter;
    int page = 1;
    int size = 20;
    /**
     * Bumped on each reset; for example, a page-2 reply tagged 4 that arrives after a reset to 5
     * is dropped.
     */
    int requestGen = 0;
    List<ShouHouSPBean.DataBean.PageListBean.ObjBean> data = new ArrayList<>();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The reset and the fetch both happen 100 ms after the visibility change, on this
            // thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    page = 1;
                    requestGen++;
                    data.clear();
                    // Assumes onCreateView has built the adapter before this task runs.
                    adapter.notifyDataSetChanged();
                    initData();
                }
            }, 100);
        }
    }

    private void initPresh() {
        // Pull-down refresh is off; the first page is reloaded only by becoming visible.
        fresh.setEnableRefresh(false);
        fresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is advanced first, so the next request asks for the following
                        // page.
                        page++;
                        initData();
                        // Ends the load-more indicator as soon as the request is sent, without
                        // waiting for its reply.
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }
        });
    }

    private void initData() {
        final int gen = requestGen;
        OkHttpUtils.get()
                .url("http://api.shop.example:8080/shop/order/orderSublistByCustomerId/" + page + "/" + size + "/" + "0")
                .params(null)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        // Stale generation: the list was reset after this request was sent.
                        if (gen != requestGen) {
                            return;
                        }
                        Log.e("chen","售后申请请求成功——————"+response);
                        ShouHouSPBean bean = new Gson().fromJson(response, ShouHouSPBean.class);
                        // Non-200 codes add nothing.
                        if (bean.getCode() == 200) {
                            for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                                data.add(bean.getData().getPageList().getObj().get(i));
                            }
                            adapter.setData(data);
                        }
                    }
                });
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HuanHuoAdapter(getActivity());
        rv.setAdapter(adapter);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses R.layout.shouhou_fragment, inflated without a parent.
        View view = inflater.inflate(R.layout.shouhou_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        initPresh();
        initAdapter();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings for rv and fresh.
        unbinder.unbind();
    }
}
