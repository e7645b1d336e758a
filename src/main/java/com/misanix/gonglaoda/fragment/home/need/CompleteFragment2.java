/*
 * Lists demands for the city given as the address argument, 10 per page, from the city listing
 * with the fixed type segment 2. The first page is fetched the first time the fragment becomes
 * visible, and later pages come from the load-more footer. Both paths use the same pageNum and
 * shuXinType and append into needList, which is then passed whole to the adapter. Views are bound
 * in onCreateView and released in onDestroyView.
 */
package com.misanix.gonglaoda.fragment.home.need;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.misanix.gonglaoda.adapter.home.CompleteAdapter2;
import com.misanix.gonglaoda.bean.home.HomeNeedBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class CompleteFragment2 extends Fragment {
    @BindView(R.id.need_RecyclerView)
    RecyclerView needRecyclerView;
    @BindView(R.id.shuaxin)
    SmartRefreshLayout shuaxin;
    Unbinder unbinder;
    @BindView(R.id.wait_layout)
    LinearLayout waitLayout;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    CompleteAdapter2 adapter;
    /**
     * Becomes false at the first visible hint, so the first page is scheduled at most once per
     * instance.
     */
    Boolean isShow = true;
    int pageNum = 1;
    String address = "";
    /**
     * Shared across pages and view recreations; never cleared.
     */
    List<HomeNeedBean.DataBean.PageListBean.ObjBean> needList = new ArrayList<>();

    /**
     * The address is stored as an argument because onCreate reads it from there; without this
     * factory getArguments() is null in onCreate.
     */
    public static CompleteFragment2 inNew(String address) {
        CompleteFragment2 f = new CompleteFragment2();
        Bundle b = new Bundle();
        b.putString("address", address);
        f.setArguments(b);
        return f;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        address = getArguments().getString("address");
        super.onCreate(savedInstanceState);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isShow && isVisibleToUser) {
            isShow = false;
            // The Handler uses the calling thread's Looper; initNeed runs there after 200 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initNeed();
                }
            }, 200);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_xuqiu, null);
        unbinder = ButterKnife.bind(this, v);
        initFresh();
        initView();
        return v;
    }

    /**
     * 1 before any load-more and 2 afterwards, so only a first-page response may switch to the
     * empty view.
     */
    int shuXinType = 1;

    private void initView() {
        adapter = new CompleteAdapter2(getActivity());
        needRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        needRecyclerView.setAdapter(adapter);
        // Skips an empty list; after the view is recreated, items loaded earlier go to the new
        // adapter straight away.
        if (!needList.isEmpty()) {
            adapter.getData(needList);
        }
        // The RecyclerView starts no nested scrolls with its parent and cannot take focus.
        needRecyclerView.setNestedScrollingEnabled(false);
        needRecyclerView.setFocusable(false);

    }

    /**
     * Path segments after the listing are the fixed 2, the page number and the page size 10; the
     * city goes in the query string.
     */
    private void initNeed() {
        OkHttpUtils
                .get()
                .url("http://api.example:8080/service/demand/demandListByCity/2/" + pageNum + "/10?city=" + address)
                .params(null)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        HomeNeedBean bean = new Gson().fromJson(response, HomeNeedBean.class);
                        if (bean.getCode() == 200) {
                            // waitLayout is null once unbind has run, which guards a response
                            // arriving after the view is gone.
                            if (waitLayout != null && shuXinType == 1 && bean.getData().getPageList().getObj().isEmpty()) {
                                waitLayout.setVisibility(View.GONE);
                                emptyLayout.setVisibility(View.VISIBLE);
                            }

                            // Appends in server order, e.g. a 4-item page grows a 10-item list to
                            // 14.
                            for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                                needList.add(bean.getData().getPageList().getObj().get(i));
                            }

                            // The whole accumulated list is passed on each response.
                            adapter.getData(needList);

                        }
                    }
                });
    }

    private void initFresh() {
        shuaxin.setEnableRefresh(false);
        shuaxin.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incremented before the request, so the first load-more fetches page 2.
                        pageNum++;
                        shuXinType = 2;
                        initNeed();
                        // The footer is closed once the request is sent, without waiting for the
                        // response.
                        refreshlayout.finishLoadmore();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields, which the waitLayout check in initNeed's callback relies on.
        unbinder.unbind();
    }
}
