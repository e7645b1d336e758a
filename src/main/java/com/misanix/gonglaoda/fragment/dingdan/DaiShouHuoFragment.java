/*
 * Lists the current user's orders with status "3" in a paged list, inflated from
 * daipingjia_fragment. The first visible hint clears dataList, resets page and calls initData.
 * initData fetches one page, appends its orders and hands the adapter the full list. Load-more at
 * the bottom advances page and fetches again. Unlike the sibling tabs, initAdapter passes dataList
 * even when it is empty.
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
import com.misanix.gonglaoda.adapter.dingdan.DaiShouHuoAdapter;
import com.misanix.gonglaoda.bean.myorder.MyOrderBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.SaveUserId;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class DaiShouHuoFragment extends Fragment {
    @BindView(R.id.all_dingdan_rv)
    RecyclerView allDingdanRv;
    @BindView(R.id.fresh)
    SmartRefreshLayout fresh;
    Unbinder unbinder;
    DaiShouHuoAdapter allAdapter;

    //当前第几页
    int page = 1;
    //每页数量
    int size = 10;
    //用户id
    String customerId;
    //根据状态获取订单列表
    String status = "3";
    //是否加载子列表，Y为加载
    String hasSubList = "Y";
    /**
     * Collects the rows from every page requested so far; responses append to it, and the adapter
     * always gets all of it.
     */
    List<MyOrderBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A load happens on the first visible hint only; the runnable, posted 200 ms later to the
        // calling thread's looper, clears visibleToUser.
        if (isVisibleToUser && visibleToUser) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    visibleToUser = false;
                    dataList.clear();
                    page = 1;
                    initData();
                }
            }, 200);
        }
    }

    //是否第一次可见
    boolean visibleToUser = true;


    private void initFresh() {
        // Refresh is disabled, leaving load-more as the only fetch gesture.
        fresh.setEnableRefresh(false);
        fresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page increments before the URL is built: after page 1, successive pulls
                        // ask for pages 2, 3 and onward.
                        page++;
                        initData();
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }
        });
    }

    private void initAdapter() {
        allDingdanRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        allAdapter = new DaiShouHuoAdapter(getActivity());
        allDingdanRv.setAdapter(allAdapter);
        // The adapter is given dataList even when empty; after view recreation it receives the
        // rows kept from earlier loads.
        allAdapter.getData(dataList);
    }

    private void initData() {
        customerId = SaveUserId.usetId;
        String url = "http://api.shop.example:8080/app/order/list/?" +
                "customerId=" + customerId + "&status=" + status + "&hasSubList=" + hasSubList + "&page=" + page + "&size=" + size;
        Log.e("chen", "___——————" + url);
        OkHttpUtils.get().url(url).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                Log.e("chen", "代收请求成功：——" + response);
                MyOrderBean bean = new Gson().fromJson(response, MyOrderBean.class);
                // Only a 200 code appends rows and updates the adapter.
                if (bean.getCode() == 200) {
                    for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                        dataList.add(bean.getData().getPageList().getObj().get(i));
                    }
                    allAdapter.getData(dataList);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.daipingjia_fragment, null);
        // Binding precedes initFresh and initAdapter because both use the bound views.
        unbinder = ButterKnife.bind(this, v);
        initFresh();
        initAdapter();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the bound view fields are cleared; the list and page counter persist.
        unbinder.unbind();
    }
}
