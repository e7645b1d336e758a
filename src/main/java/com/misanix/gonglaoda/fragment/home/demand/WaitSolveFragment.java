/*
 * Lists demand records in a RecyclerView and opens NeedDetailsActivity for a tapped row, passing
 * that row's demand id and status. Rows come from one of two paged GET requests picked by
 * xuQiuLeiXing: "2" uses JiGongId, otherwise userId, each asking for 10 rows of the given status.
 * The first visible hint loads page 1 after 200 ms, and each load-more gesture fetches the next
 * page. Replies append to dataList, which backs both the adapter and the click lookup, and
 * initJiGongId may overwrite JiGongId from the server when the view is created.
 */
package com.misanix.gonglaoda.fragment.home.demand;

import android.content.Intent;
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
import com.misanix.gonglaoda.activity.need.NeedDetailsActivity;
import com.misanix.gonglaoda.adapter.home.WaitSolveAdapter;
import com.misanix.gonglaoda.bean.need.GetUserNeedBean;
import com.misanix.gonglaoda.bean.need.JiGongXuQiuTypeBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.inteface.INeedListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaitSolveFragment extends Fragment {

    Unbinder unbinder;
    /**
     * Path segment between the id and the page number in both list requests, read from the
     * arguments in onCreate.
     */
    String status;
    @BindView(R.id.need_RecyclerView)
    RecyclerView needRecyclerView;
    @BindView(R.id.wait_layout)
    LinearLayout waitLayout;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.shuaxin)
    SmartRefreshLayout shuaxin;
    /**
     * Cleared on the first visible hint, so later hints never start another initial fetch.
     */
    Boolean isShow = true;
    WaitSolveAdapter adapter;
    /**
     * "2" routes fetches to initData2; null from the arguments is replaced by "1" in onCreate.
     */
    String xuQiuLeiXing = "1";
    /**
     * Page number sent with each request; load-more increments it before fetching, so gestures ask
     * for pages 2, 3 and so on.
     */
    int page = 1;
    /**
     * Captured from SaveUserId.usetId at construction and not refreshed afterwards.
     */
    String userId = SaveUserId.usetId;
    /**
     * The one list shared by the adapter and the click handler; each reply appends to it and it is
     * never emptied.
     */
    List<GetUserNeedBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();
    /**
     * 1 for the initial load and 2 after any load-more, which limits the empty-state check to the
     * first page.
     */
    int type = 1;
    /**
     * Argument value until initJiGongId gets a 200 reply, which replaces it with the server's
     * artisan id.
     */
    String JiGongId;

    /**
     * Puts the three strings in the arguments Bundle; onCreate reads them back under the same
     * keys.
     */
    public static WaitSolveFragment inNew(String status, String xuQiuLeiXing, String JiGongId) {
        WaitSolveFragment fragment = new WaitSolveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("xuQiuLeiXing", xuQiuLeiXing);
        bundle.putString("JiGongId", JiGongId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        if (isShow && isVisibleToUser) {
            isShow = false;
            // The 200 ms delayed post means the fetch runs after this call returns, reading
            // xuQiuLeiXing at that later time.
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
        // Fails with a NullPointerException unless the fragment was built with inNew, since
        // getArguments() is used unchecked.
        status = getArguments().getString("status");
        xuQiuLeiXing = getArguments().getString("xuQiuLeiXing");
        if (xuQiuLeiXing == null) {
            xuQiuLeiXing = "1";
        }
        JiGongId = getArguments().getString("JiGongId");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xuqiu, null);
        // The views must be bound before initView and initFresh touch them.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initFresh();
        initJiGongId();
        return view;
    }

    /**
     * Looks up the artisan belonging to the current customer. Only a reply with code 200 changes
     * JiGongId, and initData2 calls made before that reply use the earlier value.
     */
    private void initJiGongId() {

        Map<String, String> data = new HashMap<>();
        data.put("customerId", SaveUserId.usetId);
        OkHttpUtils.get().url("http://server.example:8080/service/artisan/getArtisanByCustomer").params(data).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                Log.e("debug", "技工接收需求成功————" + response);
                Gson gson = new Gson();
                JiGongXuQiuTypeBean request = gson.fromJson(response, JiGongXuQiuTypeBean.class);
                if (request.getCode() == 200) {
                    JiGongId = request.getData().getArtisanId();
                }
            }
        });

    }

    /**
     * Fetches one page of 10 rows for userId and status. With code 200, an empty first page hides
     * the waiting view and shows the empty view; rows are then appended and the adapter gets the
     * full list, for example 10 plus 3 rows gives 13.
     */
    private void initData() {
        Log.e("debug", "status" + status);
        Log.e("debug", "userId" + userId);
        OkHttpUtils.get().url("http://server.example:8080/service/demand/demandListByCustomer/" + userId + "/" + status + "/" + page + "/" + "10").build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                Log.e("debug", "请求成功阿明" + response);
                Gson gson = new Gson();
                GetUserNeedBean request = gson.fromJson(response, GetUserNeedBean.class);
                if (request.getCode() == 200) {
                    // The null check skips the visibility change when the reply comes after
                    // onDestroyView has cleared the views.
                    if (type == 1 && waitLayout != null) {
                        if (request.getData().getPageList().getObj().isEmpty()) {
                            waitLayout.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    for (int i = 0; i < request.getData().getPageList().getObj().size(); i++) {
                        dataList.add(request.getData().getPageList().getObj().get(i));
                    }
                    adapter.getData(dataList);
                }
            }
        });
    }

    /**
     * Works like initData but builds the path from JiGongId rather than userId.
     */
    private void initData2() {
        Log.e("debug", "status" + status);
        Log.e("debug", "userId" + userId);
        OkHttpUtils.get().url("http://server.example:8080/service/demand/demandListByArtisanId/" + JiGongId + "/" + status + "/" + page + "/" + "10").build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                Log.e("debug", "请求成功阿明" + response);
                Gson gson = new Gson();
                GetUserNeedBean request = gson.fromJson(response, GetUserNeedBean.class);
                if (request.getCode() == 200) {

                    if (type == 1 && waitLayout != null) {
                        if (request.getData().getPageList().getObj().isEmpty()) {
                            waitLayout.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    for (int i = 0; i < request.getData().getPageList().getObj().size(); i++) {
                        dataList.add(request.getData().getPageList().getObj().get(i));
                    }
                    adapter.getData(dataList);
                }
            }
        });
    }

    /**
     * Hands the adapter the same dataList instance every time, including rows kept from a previous
     * view.
     */
    private void initView() {
        adapter = new WaitSolveAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        needRecyclerView.setLayoutManager(manager);
        needRecyclerView.setAdapter(adapter);
        adapter.getData(dataList);
        // position is used as an index into dataList, the list passed to the adapter.
        adapter.setOnNeedClickListener(new INeedListener() {
            @Override
            public void onNeedClickListener(int position) {
                Intent intent = new Intent(getActivity(), NeedDetailsActivity.class);
                intent.putExtra("needId", dataList.get(position).getDemand_id());
                intent.putExtra("type", dataList.get(position).getDemandStatus());
                startActivity(intent);
            }
        });


    }

    private void initFresh() {
        // Refresh is disabled, so only the load-more footer can trigger fetches after the first
        // one.
        shuaxin.setEnableRefresh(false);
        shuaxin.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Page advances first, then type becomes 2, so the empty-state branch is
                        // skipped for this and every later reply.
                        page = page + 1;
                        type = 2;
                        if (xuQiuLeiXing.equals("2")) {
                            initData2();
                        } else {
                            initData();
                        }
                        // finishLoadmore runs right after the request is sent, not when the reply
                        // arrives.
                        refreshlayout.finishLoadmore();
                    }
                }, 500);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null; dataList, page and type are kept for the next
        // onCreateView.
        unbinder.unbind();
    }
}
