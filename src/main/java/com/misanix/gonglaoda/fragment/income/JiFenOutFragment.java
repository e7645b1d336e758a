/*
 * Shows a list of records fetched once from a remote endpoint, in a RecyclerView inside a
 * pull-to-refresh container. onCreateView binds the views, then sets up the refresh listeners and
 * the adapter. The first time the fragment becomes visible, setUserVisibleHint schedules initData.
 * Its callback either switches to the empty-state layout on a 401 code, or appends the returned
 * entries to zhiChuList and refreshes the adapter. zhiChuList is shared by initAdapter and the
 * callback, so entries loaded earlier are handed to the adapter built when the view is recreated.
 */
package com.misanix.gonglaoda.fragment.income;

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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.income.ZhiChuAdapter;
import com.misanix.gonglaoda.bean.jifenShop.GetALLBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.service.RetrofitService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JiFenOutFragment extends Fragment {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    Unbinder unbinder;
    /**
     * Set to false on the first visible hint, so the load is scheduled only once per fragment
     * instance and later visibility changes do nothing.
     */
    boolean isFrist = true;
    ZhiChuAdapter adapter;
    /**
     * Only ever appended to; because the load runs once, it holds the entries of a single
     * response.
     */
    List<GetALLBean.DataBean> zhiChuList = new ArrayList<>();


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isFrist && isVisibleToUser) {
            isFrist = false;
            // The load runs 300 ms later on the thread that created this Handler. Its callback
            // uses rv, emptyLayout and adapter, which only onCreateView sets.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initView();
                }
            }, 300);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the root element's layout_* attributes are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.jifen_all_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        // initRefresh and initAdapter use the bound views, so they must come after
        // ButterKnife.bind.
        initRefresh();
        initAdapter();
        return view;
    }

    private void initView() {
        initData();
    }

    private void initData() {
        RetrofitService api = RetrifitHelper
                .getInstanec(getActivity())
                .getRetrofit()
                .create(RetrofitService.class);
        api.jifenAll("http://api.shop.example:8080/app/personal/getCustomerIntegral").enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    // The code is compared as a string with optString before the Gson parse. If
                    // the body is not a JSON object, the exception is printed and execution
                    // continues to the Gson branch.
                    if (object.optString("code").equals("401")) {
                        // rv is null once unbind has run, so a response that arrives after
                        // onDestroyView leaves here without touching views.
                        if (rv == null) return;
                        rv.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Every code other than 401 reaches this point, but only 200 changes the list;
                // other codes leave the screen as it was.
                GetALLBean bean = new Gson().fromJson(s, GetALLBean.class);
                if (bean.getCode() == 200) {
                    for (int i = 0; i < bean.getData().size(); i++) {
                        zhiChuList.add(bean.getData().get(i));
                    }
                    adapter.getData(zhiChuList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ZhiChuAdapter(getActivity());
        // When the view is recreated, this hands the already loaded entries to the new adapter. On
        // first creation the list is empty and the adapter starts without data.
        if (!zhiChuList.isEmpty()) adapter.getData(zhiChuList);
        rv.setAdapter(adapter);
    }

    private void initRefresh() {
        // Both the refresh and load-more handlers close their indicator right away and request no
        // data.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 1000);
                refreshlayout.finishRefresh();
            }
        });
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 1000);
                refreshlayout.finishLoadmore();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls rv, refresh and emptyLayout; the rv null check in the 401 branch depends on
        // that.
        unbinder.unbind();
    }
}
