/*
 * Shows a shop's front page: a banner with one local image above a three-column grid of the shop's
 * goods. The goods are fetched ten per page by an HTTP GET keyed on the "shopId" argument, which
 * inNew stores and onCreate reads back. Goods build up in data across view recreations, so a new
 * view shows the cached list. page moves on only after a page loads with code 200, so a failed or
 * rejected page is asked for again on the next load-more.
 */
package com.misanix.gonglaoda.fragment.shangpingmsg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.shopmsg.ShopXiangQingActivity;
import com.misanix.gonglaoda.adapter.shopdetails.StoreShopAdapter;
import com.misanix.gonglaoda.bean.home.HomeJinPinBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreHomeFragment extends Fragment {
    @BindView(R.id.storeRecyclerView)
    RecyclerView storeRecyclerView;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.fresh)
    SmartRefreshLayout fresh;
    Unbinder unbinder;
    /**
     * Holds drawable resource ids, which the banner holders show one per page.
     */
    List<Integer> imgs = new ArrayList<>();
    StoreShopAdapter adapter;

    String shopId = "";
    int page = 1;
    List<HomeJinPinBean.DataBean.PageListBean.ObjBean> data = new ArrayList<>();

    public static StoreHomeFragment inNew(String shopId) {
        //        传值 在view加载之前
        StoreHomeFragment fragment = new StoreHomeFragment();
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
        View view = inflater.inflate(R.layout.fragment_store_home, null);
        unbinder = ButterKnife.bind(this, view);
        initFresh();
        initBanner();
        initAdapter();
        // With no cached items, the current page is fetched. Otherwise the cached list is shown as
        // it is.
        if (data.isEmpty()) {
            initData();
        } else {
            adapter.getData(data);
        }
        return view;
    }

    private void initFresh() {
        fresh.setEnableRefresh(false);
        fresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Unlike the other store list, load-more does not raise page itself.
                        // initData raises it after a successful page.
                        initData();
                        // The indicator is finished right away, without waiting for the response.
                        refreshlayout.finishLoadmore();

                    }
                }, 500);
            }
        });
    }

    private void initData() {
        OkHttpUtils.get()
                .url("http://api.store.example:8080/app/goods/searchGoodsByKeyWord?shopId=" + shopId + "&page=" + page + "&size=10")
                .params(null)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("shoplog", "请求成功" + response);
                        HomeJinPinBean bean = new Gson().fromJson(response, HomeJinPinBean.class);
                        // Non-200 responses are dropped, and page only moves on after a
                        // successful load.
                        if (bean.getCode() == 200) {
                            for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                                data.add(bean.getData().getPageList().getObj().get(i));
                            }
                            // For example, page 1 loads with code 200, so page becomes 2 and
                            // load-more asks for page 2. If page 2 comes back with another code,
                            // page stays at 2 and the next load-more asks for page 2 again.
                            page++;
                            // The adapter gets the whole list built up so far.
                            adapter.getData(data);

                        }
                    }
                });
    }

    private void initAdapter() {
        adapter = new StoreShopAdapter(getActivity());
        // Three columns here, where the other store list uses two.
        storeRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        storeRecyclerView.setAdapter(adapter);
        // Focus and nested scrolling are both turned off for the grid.
        storeRecyclerView.setFocusable(false);
        storeRecyclerView.setNestedScrollingEnabled(false);
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL);
        decoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rv_item_drive));
        storeRecyclerView.addItemDecoration(decoration);

        adapter.setOnGoodsInfoJoinListener(new StoreShopAdapter.GoodsInfoJoinListener() {
            @Override
            public void onGoodsInfoJoinListener(int position, String spuNumber, String goodsId) {
                // Only goodsId and spuNumber are passed to the detail screen. The position
                // argument is not used.
                Intent intent = new Intent(getActivity(), ShopXiangQingActivity.class);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("spuNumber", spuNumber);
                startActivity(intent);

            }
        });


    }

    private void initBanner() {
        // imgs is cleared first, so recreating the view does not add another copy of this image
        // to the banner.
        imgs.clear();
        imgs.add(R.mipmap.store_10);
        // The creator builds a new LocalImageHolderView for each banner page. Each Integer in imgs
        // is passed to that holder's UpdateUI as a drawable id.
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new LocalImageHolderView();
            }
        }, imgs)
                //显示翻页指示器
                .setPointViewVisible(true)
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .startTurning(2000)
                .setManualPageable(true);
    }

    /**
     * Each holder keeps the ImageView made in createView, and UpdateUI draws into it. createView
     * therefore has to run on a holder before UpdateUI.
     */
    public class LocalImageHolderView implements Holder<Integer> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            //用代码创建翻页使用的图片控件
            imageView = new ImageView(context);
            // CENTER_CROP fills the banner area and crops whatever part of the image overflows.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, Integer data) {

            imageView.setImageResource(data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. data, page and shopId stay on the fragment for the next view.
        unbinder.unbind();
    }
}
