/*
 * Lists a third set of coupons, using a path segment of 0, with the same refresh and paging scheme
 * as the other coupon screens. onCreateView binds the views, registers the listeners and builds
 * the adapter. That adapter's use button opens MainActivity with an extra. onResume, lazyLoad,
 * pull-to-refresh and load-more all call initData. Its callback logs the body, appends the page's
 * items to the shared dataList and hands the whole list to the adapter. The callback treats page 1
 * as a fresh list.
 */
package com.misanix.gonglaoda.fragment.coupons;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.misanix.gonglaoda.MainActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.coupons.UnUsedAdapter;
import com.misanix.gonglaoda.bean.coupon.UnUsedBean;
import com.misanix.gonglaoda.fragment.FenLeiFragment;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.utils.LazyLoadFragment;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 未使用的优惠券
 */

public class UnUsedFragment extends LazyLoadFragment {

    @BindView(R.id.unused_RecyclerView)
    RecyclerView unusedRecyclerView;
    /**
     * Stored from ButterKnife.bind so onDestroyView can clear the bound views.
     */
    Unbinder unbinder;
    /**
     * Built in initAdapter; initData's callback calls it, so the view must be created before any
     * response.
     */
    UnUsedAdapter adapter;
    FenLeiFragment fenLeiFragment;
    @BindView(R.id.fresh)
    SmartRefreshLayout fresh;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.dataLayout)
    LinearLayout dataLayout;

    /**
     * Every resume refetches page 1, and the callback then replaces the list rather than
     * appending.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        initData();
    }

    /**
     * Items from all pages loaded so far, in server order; the same instance goes to the adapter
     * after every response.
     */
    List<UnUsedBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();
    /**
     * One-based page number in the request path; only load-more raises it.
     */
    int page = 1;
    String size = "10";
    Boolean isFrist = true;
    int zongPage = 1;

    /**
     * Each gesture posts its work 1000 ms later on the layout's view and ends the animation 1000
     * ms after that.
     */
    private void initFresh() {
        fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Emptied right away; the page 1 response clears it once more before
                        // filling it.
                        dataList.clear();
                        page = 1;
                        initData();
                        refreshlayout.finishRefresh(1000);
                    }
                }, 1000);
            }
        });
        fresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checks the incremented page against a count from the last totalCount.
                        // Example: 41 items leave remainder 1, so zongPage = 5 and page 6 shows
                        // the end toast; 40 items give 4 pages; 0 items give 0 pages, so the toast
                        // shows at once.
                        page++;
                        zongPage = totalCount / 10;
                        if (totalCount % 10 == 0) {
                            zongPage = totalCount / 10;
                            if (page <= zongPage) {
                                initData();
                            } else {
                                Toast.makeText(getActivity(), "已经到底了", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            zongPage = totalCount / 10 + 1;
                            if (page <= zongPage) {
                                initData();
                            } else {
                                Toast.makeText(getActivity(), "已经到底了", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Runs on every branch, so the footer always closes.
                        refreshlayout.finishLoadmore(1000);
                    }
                }, 1000);
            }
        });
    }

    /**
     * Total from the last code-200 response; 0 until then.
     */
    int totalCount;

    /**
     * GET with path segments 0, page, size and the saved user id. Code 200 refreshes the data, 401
     * swaps the layouts, and any other code changes nothing.
     */
    private void initData() {
        String url = "http://api.shop.example:8080/mall/personal/getCustomerGift/0/" + page + "/" + size + "/" + SaveUserId.usetId;
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("coupon", "请求成功——" + response);
                        UnUsedBean bean = new Gson().fromJson(response, UnUsedBean.class);
                        if (bean.getCode() == 200) {
                            totalCount = bean.getData().getPageList().getTotalCount();
                            // Uses page as it stands when the response arrives.
                            if (page == 1) {
                                dataList.clear();
                            }
                            for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                                dataList.add(bean.getData().getPageList().getObj().get(i));
                            }
                            adapter.getData(dataList);
                        }
                        // Both layouts are null-checked because unbind nulls them, and a response
                        // can arrive after onDestroyView.
                        if (bean.getCode() == 401 && dataLayout != null && emptyLayout != null) {
                            dataLayout.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void initAdapter() {
        adapter = new UnUsedAdapter(getActivity());
        unusedRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        unusedRecyclerView.setAdapter(adapter);
        unusedRecyclerView.setNestedScrollingEnabled(false);
        unusedRecyclerView.setFocusable(false);
        // The clicked position is not used; every row opens MainActivity with openType "3".
        adapter.setOnUseClickListener(new UnUsedAdapter.OnClickListener() {
            @Override
            public void onUseListener(int position) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("openType", "3");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void lazyLoad() {
        page = 1;
        initData();
    }

    /**
     * Binding has to happen before initFresh and initAdapter, because both dereference bound
     * views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initFresh();
        initAdapter();
        return view;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_unused_coupons;
    }
}
