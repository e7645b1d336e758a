/*
 * Shows a paged list for one city, passed in the argument bundle, in a RecyclerView that supports
 * load-more. The first time the page becomes visible, initNeed fetches page 1 after 200 ms. Each
 * load-more gesture bumps pageNum, sets shuXinType to 2 and fetches the next page. Every response
 * appends its items to needList, and the adapter is handed that same list again after each batch.
 * The empty layout replaces the list only when the first page comes back with no items.
 */
package com.misanix.gonglaoda.fragment.home.need;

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
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.home.WaitSolveAdapter2;
import com.misanix.gonglaoda.bean.home.HomeNeedBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class WaitSolveFragment2 extends Fragment {
    @BindView(R.id.need_RecyclerView)
    RecyclerView needRecyclerView;
    @BindView(R.id.shuaxin)
    SmartRefreshLayout shuaxin;
    @BindView(R.id.wait_layout)
    LinearLayout waitLayout;
    Unbinder unbinder;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    /**
     * Page index placed in the request path, starting at 1. It is only ever incremented, by
     * load-more.
     */
    int pageNum = 1;
    String address = "";
    /**
     * Holds the items of every page fetched so far. The adapter is always given this one list
     * rather than a per-page copy.
     */
    List<HomeNeedBean.DataBean.PageListBean.ObjBean> needList = new ArrayList<>();
    /**
     * Cleared on the first visible hint, so the automatic first fetch runs once per fragment
     * instance.
     */
    Boolean isShow = true;

    /**
     * Puts the string under the "address" key, which onCreate reads without a null check. A
     * fragment created without this bundle would fail in onCreate.
     */
    public static WaitSolveFragment2 inNew(String args) {
        WaitSolveFragment2 fragment = new WaitSolveFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("address", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Load the list only the first time the page becomes visible
        if (isShow && isVisibleToUser) {
            isShow = false;
            // Runs initNeed on the calling thread's looper 200 ms later. By then onCreateView must
            // have created the adapter, because the response callback uses it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initNeed();
                }
            }, 200);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The stored string is later appended as the city query parameter of every page request.
        address = getArguments().getString("address");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xuqiu, null);
        // initFresh and initView use the bound views, so they must come after bind.
        unbinder = ButterKnife.bind(this, view);
        initFresh();
        initView();
        return view;
    }

    WaitSolveAdapter2 adapter;

    private void initNeed() {
        // Builds the request from pageNum and address and sends it asynchronously; onResponse
        // receives the raw body.
        OkHttpUtils.get().
                url("http://api.service.example:8080/app/demand/demandListByCity/4/" + pageNum
                        + "/10?city=" + address)
                .params(null)
                .build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                Log.e("chen", "qingqiucheng__功——————" + response);
                HomeNeedBean bean = new Gson().fromJson(response, HomeNeedBean.class);
                // Any code other than 200 leaves the list and the layouts unchanged.
                if (bean.getCode() == 200) {
                    // The switch to the empty layout happens only for the first page (shuXinType
                    // 1); an empty later page just adds nothing. The waitLayout null check skips
                    // the switch once the views are unbound.
                    if (shuXinType == 1 && bean.getData().getPageList().getObj().isEmpty() && waitLayout != null) {
                        waitLayout.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                    // Appends rather than replaces. For example, 10 items held plus a page of 4
                    // gives 14, and the adapter receives all 14.
                    for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                        needList.add(bean.getData().getPageList().getObj().get(i));
                    }
                    adapter.getData(needList);
                }
            }
        });
    }

    private void initView() {
        adapter = new WaitSolveAdapter2(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        needRecyclerView.setLayoutManager(manager);
        needRecyclerView.setAdapter(adapter);
        // Passes the still-empty shared list so the adapter holds the same list that later
        // responses fill.
        adapter.getData(needList);
        needRecyclerView.setNestedScrollingEnabled(false);
        needRecyclerView.setFocusable(false);
    }

    private void initFresh() {
        // Pull-to-refresh is turned off, so the list only grows through load-more.
        shuaxin.setEnableRefresh(false);
        shuaxin.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // After 500 ms, pageNum goes from, say, 2 to 3 and that page is requested.
                // finishLoadmore runs right after the request is sent, not when its response
                // arrives.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = pageNum + 1;
                        shuXinType = 2;
                        initNeed();
                        refreshlayout.finishLoadmore();
                    }
                }, 500);
            }
        });
    }

    // 1 = first page load, 2 = loading more pages
    int shuXinType = 1;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields through the binding object created in onCreateView.
        unbinder.unbind();
    }
}
