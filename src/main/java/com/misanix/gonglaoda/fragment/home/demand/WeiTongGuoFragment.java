/*
 * Shows a paged list of demands filtered by a status string, fetched either for the current
 * customer or for an artisan id, depending on the xuQiuLeiXing argument. onCreate reads the
 * arguments set by inNew. onCreateView then binds the views, sets up load-more, builds the adapter
 * and asks the server for the artisan id of the current customer. The first page is requested only
 * the first time the fragment becomes visible, and later pages come from the load-more footer.
 * page, type and dataList are shared by both paths, and each response appends to dataList before
 * the whole list is handed to the adapter.
 */
package com.misanix.gonglaoda.fragment.home.demand;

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
import com.misanix.gonglaoda.adapter.home.WeiTongGuoAdapter;
import com.misanix.gonglaoda.bean.need.GetUserNeedBean;
import com.misanix.gonglaoda.bean.need.JiGongXuQiuTypeBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.SaveUserId;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeiTongGuoFragment extends Fragment {
    @BindView(R.id.need_RecyclerView)
    RecyclerView needRecyclerView;
    @BindView(R.id.shuaxin)
    SmartRefreshLayout shuaxin;
    @BindView(R.id.wait_layout)
    LinearLayout waitLayout;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    Unbinder unbinder;

    String status;
    WeiTongGuoAdapter adapter;
    /**
     * Copied from SaveUserId when the fragment object is constructed, so a later change to
     * SaveUserId.usetId does not reach initData.
     */
    String userId = SaveUserId.usetId;
    /**
     * One-based page index placed in the request path; load-more increments it before each further
     * request.
     */
    int page = 1;
    /**
     * "2" routes loading to initData2, which lists by artisan id; any other value, including the
     * default "1", routes to initData.
     */
    String xuQiuLeiXing = "1";
    /**
     * Starts as the argument value and is overwritten by initJiGongId when its response has code
     * 200.
     */
    String JiGongId;

    /**
     * Stores the three values as arguments because onCreate reads them back from there; without
     * them getArguments() is null in onCreate.
     */
    public static WeiTongGuoFragment inNew(String status, String xuQiuLeiXing, String JiGongId) {
        WeiTongGuoFragment f = new WeiTongGuoFragment();
        Bundle b = new Bundle();
        b.putString("status", status);
        b.putString("xuQiuLeiXing", xuQiuLeiXing);
        b.putString("JiGongId", JiGongId);
        f.setArguments(b);
        return f;
    }

    /**
     * Set to false on the first visible hint, so the initial page load is scheduled once per
     * fragment instance.
     */
    Boolean isShow = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isShow && isVisibleToUser) {
            isShow = false;
            // new Handler() uses the calling thread's Looper, so the load runs on that thread 200
            // ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (xuQiuLeiXing.equals("2")) {
                        initData2();
                    } else {
                        initData();
                    }
                }
            }, 200);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        status = getArguments().getString("status");
        xuQiuLeiXing = getArguments().getString("xuQiuLeiXing");
        // A missing argument falls back to the customer listing.
        if (xuQiuLeiXing == null) {
            xuQiuLeiXing = "1";
        }
        JiGongId = getArguments().getString("JiGongId");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_xuqiu, null);
        unbinder = ButterKnife.bind(this, v);
        initFresh();
        initView();
        // Runs on every view creation; its result only affects requests built after the response
        // has arrived.
        initJiGongId();
        return v;
    }

    /**
     * Looks up the artisan record for the current customer and, on code 200, stores its artisanId
     * in JiGongId; any other code leaves the field unchanged.
     */
    private void initJiGongId() {
        Map<String, String> params = new HashMap<>();
        params.put("customerId", SaveUserId.usetId);
        OkHttpUtils
                .get()
                .url("http://api.example:8080/service/artisan/getArtisanByCustomer")
                .params(params)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("devlog", "技工接收需求成功————" + response);
                        JiGongXuQiuTypeBean bean = new Gson().fromJson(response, JiGongXuQiuTypeBean.class);
                        if (bean.getCode() == 200) {
                            JiGongId = bean.getData().getArtisanId();
                        }
                    }
                });
    }

    /**
     * Accumulates items across all loaded pages and is never cleared, so each response grows the
     * same list that the adapter receives.
     */
    List<GetUserNeedBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();

    /**
     * Requests one page of demands for the customer; the path segments after the listing are
     * userId, status, page and the page size 10.
     */
    private void initData() {
        OkHttpUtils
                .get()
                .url("http://api.example:8080/service/demand/demandListByCustomer/" + userId + "/" + status + "/" + page + "/10")
                .params(null)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        GetUserNeedBean bean = new Gson().fromJson(response, GetUserNeedBean.class);

                        if (bean.getCode() == 200) {
                            // The empty view replaces the waiting view only for the first page
                            // (type == 1) and only while views are bound, since waitLayout is null
                            // after onDestroyView unbinds; an empty later page leaves the list as
                            // it is.
                            if (type == 1 && waitLayout != null && bean.getData().getPageList().getObj().isEmpty()) {
                                waitLayout.setVisibility(View.GONE);
                                emptyLayout.setVisibility(View.VISIBLE);
                            }

                            // Appends in server order, e.g. a second page with 3 items grows a
                            // 10-item list to 13.
                            for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                                dataList.add(bean.getData().getPageList().getObj().get(i));
                            }

                            // The full accumulated list is passed each time, not only the new
                            // page.
                            adapter.getData(dataList);

                        }
                    }
                });
    }

    /**
     * Same flow as initData but keyed by JiGongId instead of userId, using whatever JiGongId holds
     * when the URL is built.
     */
    private void initData2() {
        OkHttpUtils
                .get()
                .url("http://api.example:8080/service/demand/demandListByArtisanId/" + JiGongId + "/" + status + "/" + page + "/10")
                .params(null)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        GetUserNeedBean bean = new Gson().fromJson(response, GetUserNeedBean.class);

                        if (bean.getCode() == 200) {
                            if (type == 1 && waitLayout != null && bean.getData().getPageList().getObj().isEmpty()) {
                                waitLayout.setVisibility(View.GONE);
                                emptyLayout.setVisibility(View.VISIBLE);
                            }

                            for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                                dataList.add(bean.getData().getPageList().getObj().get(i));
                            }

                            adapter.getData(dataList);

                        }
                    }
                });
    }

    private void initView() {
        adapter = new WeiTongGuoAdapter(getActivity());
        needRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        needRecyclerView.setAdapter(adapter);
        // Hands over the current dataList at once, so a recreated view shows items already loaded.
        adapter.getData(dataList);
    }

    /**
     * 1 until the first load-more, then 2 for the rest of the fragment's life; it only gates the
     * switch to the empty view.
     */
    int type = 1;

    private void initFresh() {
        // Pull-to-refresh is off; only load-more at the bottom fetches data.
        shuaxin.setEnableRefresh(false);
        shuaxin.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page rises before the request, so the first load-more asks for page 2.
                        page++;
                        type = 2;
                        if (xuQiuLeiXing.equals("2")) {
                            initData2();
                        } else {
                            initData();
                        }
                        // Closes the footer as soon as the request is issued, not when its
                        // response arrives.
                        refreshlayout.finishLoadmore();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which the waitLayout null checks in the response callbacks
        // depend on.
        unbinder.unbind();
    }
}
