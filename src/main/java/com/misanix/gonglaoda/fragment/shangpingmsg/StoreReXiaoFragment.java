/*
 * Lists one shop's goods in a two-column grid, sorted by soldOutGoods in descending order, and
 * adds ten more each time the user pulls up. inNew puts the shop id into the arguments and
 * onCreate reads it back. onCreateView binds the views and sets up the load-more listener and the
 * adapter, then either fetches page one or reuses the list it already holds. Each load-more raises
 * page and calls initData. The response is appended to data, and the whole list is handed to the
 * adapter.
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

public class StoreReXiaoFragment extends Fragment {

    /**
     * Stays empty until onCreate copies it from the arguments. It is concatenated into the query,
     * so it must be set before initData runs.
     */
    String shopId = "";
    /**
     * The page numbers start at 1 and only grow. After two load-mores it is 3, and the request
     * asks for the third block of ten.
     */
    int page = 1;
    @BindView(R.id.allshop_RecyclerView)
    RecyclerView allshopRecyclerView;
    @BindView(R.id.fresh)
    SmartRefreshLayout fresh;
    Unbinder unbinder;
    AllShopAdapter adapter;
    /**
     * Collects every page fetched so far and outlives the view, which lets onCreateView reuse it
     * when the view is rebuilt.
     */
    List<HomeJinPinBean.DataBean.PageListBean.ObjBean> data = new ArrayList<>();

    /**
     * 实例化
     */
    public static StoreReXiaoFragment inNew(String shopId) {
        // Putting shopId in the arguments Bundle lets it come back when the fragment is recreated.
        StoreReXiaoFragment fragment = new StoreReXiaoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shopId", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The arguments are read without a null check, so the fragment has to be built through
        // inNew.
        shopId = getArguments().getString("shopId");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_rexiao, null);
        // Binding comes first because initFresh and initadapter both use the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initFresh();
        initadapter();
        // On the first view the list is empty, so page one is requested. When the view is rebuilt,
        // the kept items go straight back to the adapter without a new request.
        if (data.isEmpty()) {
            initData();
        } else {
            adapter.getData(data);
        }
        return view;
    }

    //获取商品信息
    private void initData() {
        OkHttpUtils.get()
                .url("http://api.store.example:8080/mall/goods/searchGoodsByKeyWord?shopId=" + shopId + "&sort=soldOutGoods&way=DESC&page=" + page + "&size=10")
                .params(null)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        // Parses the whole body at once. Only code 200 adds items; any other code
                        // leaves data and the adapter as they were.
                        HomeJinPinBean bean = new Gson().fromJson(response, HomeJinPinBean.class);
                        if (bean.getCode() == 200) {
                            for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                                data.add(bean.getData().getPageList().getObj().get(i));
                            }
                            // Passes the full accumulated list, not just the new page, so after
                            // pages one and two the adapter gets up to 20 items.
                            adapter.getData(data);
                        }

                    }
                });
    }

    private void initFresh() {
        // Pull-down refresh is off, so new items arrive only through the pull-up load-more below.
        fresh.setEnableRefresh(false);
        fresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {

                // Waits one second on the layout's view before requesting the next page.
                // finishLoadmore runs as soon as the request is sent, not when its response comes
                // back.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        initData();
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }
        });
    }

    //适配器
    private void initadapter() {
        adapter = new AllShopAdapter(getActivity());
        // With two columns, a page of ten items fills five rows.
        allshopRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        allshopRecyclerView.setAdapter(adapter);
        // Nested scrolling and focus are switched off on the grid, so it does not take focus when
        // it is filled.
        allshopRecyclerView.setNestedScrollingEnabled(false);
        allshopRecyclerView.setFocusable(false);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rv_item_drive));
        allshopRecyclerView.addItemDecoration(itemDecoration);

        //点击事件跳转到商品详情，并传入spuNumber和goodsId两个字段
        adapter.setOnGoodsInfoJoinListener(new AllShopAdapter.GoodsInfoJoinListener() {
            @Override
            public void onGoodsInfoJoinListener(int pos,String spuNumber,String goodsId) {
                Intent intent=new Intent(getActivity(), ShopXiangQingActivity.class);
                intent.putExtra("goodsId",goodsId);
                intent.putExtra("spuNumber",spuNumber);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields but keeps page and data, which onCreateView relies on when
        // the view comes back.
        unbinder.unbind();
    }
}
