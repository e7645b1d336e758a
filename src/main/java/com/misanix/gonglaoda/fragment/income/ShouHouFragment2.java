/*
 * Shows a paged order list fetched over HTTP, appending each page to one list the adapter
 * displays. Becoming visible restarts at page 1 with an empty list and a new loadRound, and
 * load-more advances the page and appends. initData captures loadRound so that replies from an
 * earlier round are dropped.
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
import com.misanix.gonglaoda.adapter.income.HuanHuoAdapter2;
import com.misanix.gonglaoda.bean.set.ShouHouSPBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class ShouHouFragment2 extends Fragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    Unbinder unbinder;
    @BindView(R.id.fresh)
    SmartRefreshLayout fresh;
    /**
     * One-based page number placed in the request path; each visible call resets it to 1.
     */
    int page = 1;
    int size = 20;
    /**
     * Grows across pages and is handed to the adapter as the same list instance each time.
     */
    List<ShouHouSPBean.DataBean.PageListBean.ObjBean> data = new ArrayList<>();
    HuanHuoAdapter2 adapter;
    /**
     * Generation counter: if page 3 is still in flight when the fragment is shown again, its
     * captured round 1 no longer matches loadRound 2 and its items are discarded.
     */
    int loadRound = 0;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            page = 1;
            loadRound++;
            data.clear();
            // adapter stays null until onCreateView runs, which can come after this call.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // The fetch is deferred 100 ms; the reply calls adapter.setData, so the view must
            // exist by the time it arrives.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            }, 100);

        }
    }

    private void initFresh() {
        // Only pull-up load-more is active; a fresh first page comes only from becoming visible.
        fresh.setEnableRefresh(false);
        fresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Page is advanced before the request so the URL names the next page. With
                        // size 20, the second load requests .../2/20/1. finishLoadmore runs when
                        // the request has answered.
                        page++;
                        initData();
                    }
                }, 1000);
            }
        });
    }

    private void initData() {
        final int round = loadRound;
        OkHttpUtils.get()
                .url("http://api.shop.example:8080/shop/order/orderSublistByCustomerId/" + page + "/" + size + "/" + "1")
                .params(null)
                .build()
                .execute(new OkhttpCallBack() {

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        // unbind sets fresh to null once the view is destroyed.
                        if (fresh != null) {
                            fresh.finishLoadmore();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (round != loadRound) {
                            return;
                        }
                        ShouHouSPBean bean = new Gson().fromJson(response,ShouHouSPBean.class);
                        // Any other code leaves the list as it was.
                        if (bean.getCode() == 200) {
                            Log.e("chen","片段2请求成功——"+response);
                            for (int i = 0;i<bean.getData().getPageList().getObj().size();i++){
                                data.add(bean.getData().getPageList().getObj().get(i));
                            }
                            adapter.setData(data);
                        }
                    }
                });
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HuanHuoAdapter2(getActivity());
        rv.setAdapter(adapter);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters on the XML root are not applied.
        View view = inflater.inflate(R.layout.shouhou_fragment2, null);
        unbinder = ButterKnife.bind(this, view);
        initFresh();
        initAdapter();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears rv and fresh; a second call throws IllegalStateException.
        unbinder.unbind();
    }


}
