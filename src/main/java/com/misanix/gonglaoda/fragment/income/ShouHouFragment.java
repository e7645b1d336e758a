/*
 * Shows after-sales order lines in an ExpandableListView, one group per order number with that
 * order's lines as children. Each time the fragment becomes visible, it clears the lists and loads
 * page 1; load-more raises page and appends the next page's groups. groupList and childList are
 * parallel: index i of one belongs to index i of the other. The same list instances are given to
 * ChangeAdapter, so they are changed in place and followed by notifyDataSetChanged. The generation
 * counter lets a response requested before the latest reset be dropped.
 */
package com.misanix.gonglaoda.fragment.income;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.income.ChangeAdapter;
import com.misanix.gonglaoda.bean.myorder.GroupBean;
import com.misanix.gonglaoda.bean.set.ShouHouSPBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class ShouHouFragment extends Fragment {


    @BindView(R.id.rv)
    ExpandableListView rv;
    @BindView(R.id.fresh)
    SmartRefreshLayout fresh;
    Unbinder unbinder;

    ChangeAdapter adapter;

    /**
     * page counts from 1 and is sent in the request path together with size.
     */
    int page = 1;
    int size = 20;

    /**
     * Increased each time the lists are reset, so responses from before the reset are ignored.
     */
    int generation = 0;

    List<GroupBean> groupList = new ArrayList<>();
    /**
     * Scratch list of the current page's distinct orders; it is cleared at the start of each
     * accepted 200 response.
     */
    List<GroupBean> orderNumList = new ArrayList<>();
    /**
     * The child list at index i holds the lines whose order number equals that of
     * groupList.get(i).
     */
    List<List<ShouHouSPBean.DataBean.PageListBean.ObjBean>> childList = new ArrayList<>();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // The reset and reload run 100 ms later and call adapter, so onCreateView must have
            // run by then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    page = 1;
                    // Incrementing generation before initData makes responses to earlier requests
                    // stale, so they cannot append their page to the freshly cleared lists.
                    generation++;
                    childList.clear();
                    groupList.clear();
                    adapter.notifyDataSetChanged();
                    initData();
                }
            }, 100);

        }

    }

    private void initPresh() {
        // Only load-more is active; new data otherwise comes from the reset on becoming visible.
        fresh.setEnableRefresh(false);
        fresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page is raised before the request is sent. finishLoadmore runs as soon
                        // as the request is queued, not when its response arrives.
                        page++;
                        initData();
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }
        });
    }

    private void initData() {
        // Captured so the callback can compare it with the value of generation at response time.
        final int requestGeneration = generation;
        // The path ends in page, size and 0; for example, page 2 with size 20 ends in /2/20/0.
        OkHttpUtils
                .get()
                .url("http://api.shop.example:8080/app/order/orderSublistByCustomerId/" + page + "/" + size + "/" + 0)
                .params(null)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String s, int id) {
                        Log.e("chen","售后申请请求成功——————"+s);
                        // A null rv means the view was unbound. A changed generation means the
                        // lists were reset after this request was sent.
                        if (rv == null || requestGeneration != generation) {
                            return;
                        }
                        ShouHouSPBean bean = new Gson().fromJson(s, ShouHouSPBean.class);
                        if (bean.getCode() == 200) {
                            // groups are rebuilt from this page only; earlier pages are already in groupList
                            orderNumList.clear();
                            for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                                String orderNumber = bean.getData().getPageList().getObj().get(i).getOrderNumber();
                                String orderSublistId = bean.getData().getPageList().getObj().get(i).getOrderSublistId();
                                int isExchangeGoodsSublist = bean.getData().getPageList().getObj().get(i).getIsExchangeGoodsSublist();
                                int isSaleReturnSublist = bean.getData().getPageList().getObj().get(i).getIsSaleReturnSublist();
                                int orderStatus = bean.getData().getPageList().getObj().get(i).getOrderStatus();
                                int goodsNumber = bean.getData().getPageList().getObj().get(i).getGoodsNumber();
                                String goods_id = bean.getData().getPageList().getObj().get(i).getGoods_id();
                                // Entries with an empty order number get no group, so they also
                                // appear in no child list.
                                if (!orderNumber.isEmpty()) {
                                    GroupBean bean1 = new GroupBean();
                                    bean1.setOrderNumber(orderNumber);
                                    bean1.setAuditHuan(isExchangeGoodsSublist);
                                    bean1.setAuditTui(isSaleReturnSublist);
                                    bean1.setOrderStatus(orderStatus);
                                    bean1.setOrderSublistId(orderSublistId);
                                    bean1.setGoodsNumber(goodsNumber);
                                    bean1.setGoodsId(goods_id);
                                    orderNumList.add(bean1);
                                }

                                // drop later entries with an order number already listed
                                for (int j = 0; j < orderNumList.size() - 1; j++) {
                                    // This runs after every append, so at most one duplicate
                                    // exists at a time, and counting k downward keeps indexes
                                    // valid after a removal. Example: order numbers A, B, A give
                                    // [A, B, A] after the third append; j=0 and k=2 match, and the
                                    // third entry is removed, keeping the first occurrence's
                                    // statuses.
                                    for (int k = orderNumList.size() - 1; k > j; k--) {
                                        if ((orderNumList.get(k).getOrderNumber()).equals(orderNumList.get(j).getOrderNumber())) {
                                            orderNumList.remove(k);
                                        }
                                    }
                                }
                            }

                            // Each distinct order collects every line of this page that has its
                            // number, so lines of one order that are not next to each other still
                            // share a group.
                            for (int i = 0; i < orderNumList.size(); i++) {
                                List<ShouHouSPBean.DataBean.PageListBean.ObjBean> list = new ArrayList<>();
                                for (int j = 0; j < bean.getData().getPageList().getObj().size(); j++) {
                                    if ((orderNumList.get(i).getOrderNumber()).equals(bean.getData().getPageList().getObj().get(j).getOrderNumber())) {
                                        list.add(bean.getData().getPageList().getObj().get(j));
                                    }
                                }
                                // childList and groupList are appended together so their indexes
                                // stay aligned.
                                childList.add(list);
                                groupList.add(orderNumList.get(i));
                            }

                            // Expands every group, including those from earlier pages, so all
                            // children are shown without tapping.
                            for (int i = 0; i < groupList.size(); i++) {
                                rv.expandGroup(i);
                            }
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    private void initAdapter() {
        // A null group indicator removes the default expand arrow from group rows.
        rv.setGroupIndicator(null);
        adapter = new ChangeAdapter(getActivity(), groupList, childList);
        rv.setAdapter(adapter);
        rv.setFocusable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rv and fresh must be bound before initPresh and initAdapter use them.
        View view = inflater.inflate(R.layout.shouhou_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        initPresh();
        initAdapter();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls rv and fresh; the rv == null check in the response callback depends on
        // that.
        unbinder.unbind();
    }
}
