/*
 * Shows a list loaded from one request, with an empty layout for a 401 response. onCreateView
 * builds the adapter and the refresh listeners first. The first time the page is visible, a 500 ms
 * delayed call goes through initView to initData. The response is read twice: first as a raw
 * JSONObject to check its code, then by Gson into GetALLBean. GetALLBean's items are appended to
 * allDataList and handed to the adapter.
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
import com.misanix.gonglaoda.adapter.income.JiFenAllAdapter;
import com.misanix.gonglaoda.bean.jifenShop.GetALLBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.service.RetrofitService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JiFenAllFragment extends Fragment {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    Unbinder unbinder;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isFrist turns false on the first visible hint, so the fetch runs once per fragment
        // instance.
        if (isFrist && isVisibleToUser) {
            isFrist = false;
            // Runs on the calling thread's looper after 500 ms. initData uses adapter, so
            // onCreateView must have run by then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initView();

                }
            }, 500);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.jifen_all_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        initAdapter();
        initRefresh();
        return view;
    }

    private void initView() {
        initData();
    }

    boolean isFrist=true;
    JiFenAllAdapter adapter;

    /**
     * Kept across view recreation, so initAdapter can give a new adapter the rows already loaded.
     */
    List<GetALLBean.DataBean> allDataList = new ArrayList<>();

    private void initData() {
        RetrifitHelper.getInstanec(getActivity()).getRetrofit()
                .create(RetrofitService.class)
                .jifenAll("http://api.service.example:8080/app/personal/getCustomerIntegral")
                .enqueue(new MyCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = null;
                            // optString returns the code as text whether it was sent as a number
                            // or a string, and returns "" when it is absent. Only "401" takes the
                            // early return.
                            object = new JSONObject(response);
                            // 401: show the empty layout instead of the list
                            if (object.optString("code").equals("401")) {
                                // The null checks cover a response that arrives after the views
                                // are unbound. The method returns either way, so nothing is parsed
                                // for a 401.
                                if (rv != null && emptyLayout != null) {
                                    rv.setVisibility(View.GONE);
                                    emptyLayout.setVisibility(View.VISIBLE);
                                }
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        GetALLBean bean = new Gson().fromJson(response, GetALLBean.class);
                        // Only code 200 appends; any other code leaves the list as it was.
                        if (bean.getCode() == 200) {
                            for (int i = 0; i < bean.getData().size(); i++) {
                                allDataList.add(bean.getData().get(i));
                            }
                            // The adapter gets the same list again, and notifyDataSetChanged
                            // redraws every row.
                            adapter.getData(allDataList);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(String error) {

                    }
                });
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new JiFenAllAdapter(getActivity());
        // On the first creation the list is empty, so the adapter starts without data. A recreated
        // view gets the earlier rows.
        if (!allDataList.isEmpty()) {
            adapter.getData(allDataList);
        }
        rv.setAdapter(adapter);
    }

    private void initRefresh() {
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
        // Releases the bound views; later responses rely on the null checks above.
        unbinder.unbind();
    }
}
