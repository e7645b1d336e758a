/*
 * Shows one shop's new goods (isNews=1) in a two-column grid that grows by ten items with each
 * pull-up. inNew stores the shop id in the arguments, and onCreate reads it into shopId.
 * onCreateView binds the views, sets up load-more and the adapter, and then fetches page one or
 * reuses the items already loaded. Each load-more raises page before initData runs. The response
 * is appended to data, and the adapter receives the complete list.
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

public class StoreShangXinFragment extends Fragment {

    /**
     * Set from the arguments in onCreate and concatenated into every request, so it must be filled
     * before initData.
     */
    String shopId = "";
    /**
     * The paging counter starts at 1 and is never reset. After three load-mores it reads 4, so the
     * request asks for items 31 to 40.
     */
    int page = 1;
    @BindView(R.id.shangxinRecyclerView)
    RecyclerView shangxinRecyclerView;
    @BindView(R.id.fresh)
    SmartRefreshLayout fresh;
    Unbinder unbinder;
    AllShopAdapter adapter;
    /**
     * Holds every item fetched across all pages and survives view destruction, so a rebuilt view
     * can show it again.
     */
    List<HomeJinPinBean.DataBean.PageListBean.ObjBean> data = new ArrayList<>();

    /**
     * 实例化
     */
    public static StoreShangXinFragment inNew(String shopId) {
        // The shop id travels in the arguments Bundle, so it is still there if the fragment is
        // recreated.
        StoreShangXinFragment fragment = new StoreShangXinFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shopId", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override

    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The arguments are read without a null check, so the fragment must come from inNew.
        shopId = getArguments().getString("shopId");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_shangxin, null);
        // Binding must come first because initFresh and initAdapter use the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initFresh();
        initAdapter();
        // A first view finds the list empty and requests page one. A rebuilt view gives the held
        // items back to the adapter and sends no request.
        if (data.isEmpty()) {
            initData();
        } else {
            adapter.getData(data);
        }
        return view;
    }

    //获取商品数据
    private void initData() {
        OkHttpUtils.get()
                .url("http://api.store.example:8080/mall/goods/searchGoodsByKeyWord?shopId=" + shopId + "&page=" + page + "&size=10&isNews=1")
                .params(null)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        // Only code 200 appends the page. Any other code leaves data and the
                        // adapter untouched.
                        HomeJinPinBean bean = new Gson().fromJson(response, HomeJinPinBean.class);
                        if (bean.getCode() == 200) {
                            for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                                data.add(bean.getData().getPageList().getObj().get(i));
                            }
                            // The adapter receives the entire accumulated list each time, so after
                            // two pages it holds up to 20 items.
                            adapter.getData(data);
                        }
                    }
                });
    }

    //上拉加载
    private void initFresh() {
        // Refresh is disabled, so pull-up is the only way to get more items.
        fresh.setEnableRefresh(false);
        fresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // Waits one second before asking for the next page. The indicator is closed right
                // after the request is sent, not when the data arrives.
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
    private void initAdapter() {
        adapter = new AllShopAdapter(getActivity());
        // A two-column grid turns each page of ten into five rows.
        shangxinRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        shangxinRecyclerView.setAdapter(adapter);
        // Nested scrolling and focus are turned off on the grid, so it does not grab focus when it
        // is filled.
        shangxinRecyclerView.setNestedScrollingEnabled(false);
        shangxinRecyclerView.setFocusable(false);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rv_item_drive));
        shangxinRecyclerView.addItemDecoration(itemDecoration);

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
        // Clears the bound views but keeps page and data for the next onCreateView.
        unbinder.unbind();
    }
}
