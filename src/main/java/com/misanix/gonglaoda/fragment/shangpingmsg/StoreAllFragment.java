/*
 * Lists a shop's goods in a two-column grid, fetched ten per page by an HTTP GET keyed on the
 * "shopId" argument. Instances are made through inNew, which stores the id in the arguments, and
 * onCreate reads it back. The fetched items build up in data, a fragment field that outlives the
 * view. A recreated view shows those items again instead of fetching them, and load-more raises
 * page and fetches the next page.
 */
package com.misanix.gonglaoda.fragment.shangpingmsg;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.misanix.gonglaoda.activity.shopmsg.ShopXiangQingActivity;
import com.misanix.gonglaoda.adapter.shopdetails.AllShopAdapter;
import com.misanix.gonglaoda.bean.home.HomeJinPinBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreAllFragment extends Fragment {
    @BindView(R.id.allshop_RecyclerView)
    RecyclerView allshopRecyclerView;
    @BindView(R.id.fresh)
    SmartRefreshLayout fresh;
    Unbinder unbinder;
    AllShopAdapter adapter;
    String shopId = "";

    int page = 1;
    /**
     * Belongs to the fragment, not the view, so it keeps its items across onDestroyView and
     * onCreateView.
     */
    List<HomeJinPinBean.DataBean.PageListBean.ObjBean> data = new ArrayList<>();

    /**
     * The id goes into the arguments bundle rather than a field, so it is still there when the
     * system recreates the fragment.
     */
    public static StoreAllFragment inNew(String shopId) {
        //        传值 在view加载之前
        StoreAllFragment fragment = new StoreAllFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shopId", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This relies on the fragment having been made through inNew. Without arguments,
        // getArguments returns null and this line throws.
        shopId = getArguments().getString("shopId");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_all, null);
        unbinder = ButterKnife.bind(this, view);
        initFresh();
        initadapter();
        // With no cached items, the current page is fetched. Otherwise the cached list is shown as
        // it is. A view recreated before the first response arrives sends the same request again.
        if (data.isEmpty()) {
            initData();
        } else {
            adapter.getData(data);
        }
        return view;
    }

    private void initData() {
        OkHttpUtils.get()
                .url("http://api.store.example:8080/app/goods/searchGoodsByKeyWord?shopId=" + shopId + "&page=" + page + "&size=10")
                .params(null)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        HomeJinPinBean bean = new Gson().fromJson(response, HomeJinPinBean.class);
                        if (bean.getCode() == 200) {
                            for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                                // Items are appended without checking for duplicates.
                                data.add(bean.getData().getPageList().getObj().get(i));
                            }
                            // The adapter gets the whole list built up so far.
                            adapter.getData(data);

                        }
                    }
                });
    }

    private void initadapter() {
        adapter = new AllShopAdapter(getActivity());
        allshopRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        allshopRecyclerView.setAdapter(adapter);
        // Nested scrolling and focus are both turned off for the grid.
        allshopRecyclerView.setNestedScrollingEnabled(false);
        allshopRecyclerView.setFocusable(false);
        // In HORIZONTAL mode, DividerItemDecoration draws the rv_item_drive drawable as vertical
        // lines beside each item.
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL);
        decoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rv_item_drive));
        allshopRecyclerView.addItemDecoration(decoration);

        adapter.setOnGoodsInfoJoinListener(new AllShopAdapter.GoodsInfoJoinListener() {
            @Override
            public void onGoodsInfoJoinListener(int position, String spuNumber, String goodsId) {
                // Only goodsId and spuNumber are passed to the detail screen. No shopId extra is
                // added here.
                Intent intent = new Intent(getActivity(), ShopXiangQingActivity.class);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("spuNumber", spuNumber);
                startActivity(intent);
            }
        });


    }

    private void initFresh() {
        fresh.setEnableRefresh(false);
        fresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page is raised before the request and never lowered. A page that fails
                        // or returns a code other than 200 is not asked for again, and the next
                        // load-more moves past it.
                        page++;
                        initData();
                        // The indicator is finished right away, without waiting for the response.
                        refreshlayout.finishLoadmore();

                    }
                }, 500);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
