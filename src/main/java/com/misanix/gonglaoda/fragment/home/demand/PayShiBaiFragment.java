/*
 * Shows a paged list of demand records in a RecyclerView, filled from one of two GET list requests
 * chosen by xuQiuLeiXing: "2" keys the request by JiGongId, and any other value keys it by the
 * stored userId. The first time the fragment becomes visible it waits 200 ms and fetches page 1.
 * Each load-more gesture bumps page and fetches the next 10 rows; every reply is appended to
 * dataList, and the whole list is handed to the adapter again. initJiGongId runs when the view is
 * created and replaces JiGongId with the server's artisan id on a 200 reply. Views are bound in
 * onCreateView and cleared in onDestroyView, so reply handlers check waitLayout for null.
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
import com.misanix.gonglaoda.adapter.home.PayShiBaiAdapter;
import com.misanix.gonglaoda.bean.need.GetUserNeedBean;
import com.misanix.gonglaoda.bean.need.JiGongXuQiuTypeBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.SaveUserId;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayShiBaiFragment extends Fragment {

    Unbinder unbinder;
    /**
     * Path segment placed between the id and the page number in both list requests; onCreate reads
     * it from the arguments.
     */
    String status;
    @BindView(R.id.need_RecyclerView)
    RecyclerView needRecyclerView;
    @BindView(R.id.shuaxin)
    SmartRefreshLayout shuaxin;
    @BindView(R.id.wait_layout)
    LinearLayout waitLayout;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    PayShiBaiAdapter adapter;
    /**
     * Copied from the static SaveUserId.usetId when the instance is constructed, so a later change
     * to that static is not seen here, while initJiGongId reads the static directly.
     */
    String userId = SaveUserId.usetId;
    /**
     * 1-based page number sent with every list request; only load-more raises it, so the third
     * gesture requests page 4.
     */
    int page = 1;
    /**
     * Selects the list request: "2" uses JiGongId and any other value uses userId; onCreate falls
     * back to "1" when the argument is absent.
     */
    String xuQiuLeiXing = "1";
    /**
     * Stays true until the first visible hint, so the initial fetch starts at most once per
     * instance.
     */
    Boolean isShow = true;
    /**
     * Starts as the argument value and may be replaced by initJiGongId; initData2 uses whatever it
     * holds when it builds the URL, and string concatenation turns a null into the text "null".
     */
    String JiGongId;
    /**
     * Accumulates rows from every page. It is not cleared anywhere here, so it outlives view
     * recreation and initView reuses it.
     */
    List<GetUserNeedBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();
    /**
     * Holds 1 until the first load-more sets it to 2; the empty-state switch runs only while it is
     * 1, so an empty later page leaves the visible list as it is.
     */
    int type = 1;

    /**
     * Stores the three strings in the arguments Bundle under the keys onCreate reads back, so they
     * survive the system re-creating the fragment.
     */
    public static PayShiBaiFragment inNew(String status, String xuQiuLeiXing, String JiGongId) {
        PayShiBaiFragment fragment = new PayShiBaiFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("xuQiuLeiXing", xuQiuLeiXing);
        bundle.putString("JiGongId", JiGongId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        // The fetch is posted with a 200 ms delay on a Handler bound to the calling thread's
        // looper, and xuQiuLeiXing is read when the runnable runs, not when it is posted.
        if (isShow && isVisibleToUser) {
            isShow = false;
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
        // getArguments() is dereferenced without a check, so an instance must be created through
        // inNew.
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
        // Binding must come before initFresh and initView, because both use the bound views.
        unbinder = ButterKnife.bind(this, view);
        initFresh();
        initView();
        initJiGongId();
        return view;
    }

    /**
     * Sends SaveUserId.usetId as the customerId query parameter. On code 200, the reply's artisan
     * id overwrites JiGongId for later initData2 calls, and any other code leaves JiGongId
     * unchanged.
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
     * Requests the current page of 10 rows for userId and status. On code 200, an empty first page
     * swaps the waiting view for the empty view; then every row is appended, so after pages of 10
     * and 4 rows the adapter receives all 14.
     */
    private void initData() {
        OkHttpUtils.get().url("http://server.example:8080/service/demand/demandListByCustomer/" + userId + "/" + status + "/" + page + "/" + "10").params(null).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                GetUserNeedBean request = gson.fromJson(response, GetUserNeedBean.class);
                if (request.getCode() == 200) {
                    // waitLayout turns null once onDestroyView clears the binding, so a reply
                    // arriving after that skips the visibility change.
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
     * Same flow as initData, except that the path starts from JiGongId instead of userId.
     */
    private void initData2() {
        OkHttpUtils.get().url("http://server.example:8080/service/demand/demandListByArtisanId/" + JiGongId + "/" + status + "/" + page + "/" + "10").params(null).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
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
     * A new adapter is built each time the view is created. dataList may still hold rows from an
     * earlier view; they are handed over at once so the list is not blank until the next fetch.
     */
    private void initView() {
        adapter = new PayShiBaiAdapter(getActivity());
        needRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        needRecyclerView.setAdapter(adapter);
        if (!dataList.isEmpty()) {
            adapter.getData(dataList);
        }
    }

    private void initFresh() {
        // Pull-to-refresh is turned off, leaving load-more as the only gesture.
        shuaxin.setEnableRefresh(false);
        shuaxin.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incrementing before the request means the first gesture asks for page 2.
                        page = page + 1;
                        type = 2;
                        if (xuQiuLeiXing.equals("2")) {
                            initData2();
                        } else {
                            initData();
                        }
                        // The footer closes as soon as the request is issued, without waiting for
                        // its reply.
                        refreshlayout.finishLoadmore();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; they stay null until onCreateView binds a new view, while
        // dataList and page keep their values.
        unbinder.unbind();
    }
}
