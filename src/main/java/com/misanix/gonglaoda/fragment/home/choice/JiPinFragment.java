/*
 * Shows a storefront page whose layout depends on the "type" argument: "0" builds a banner, two
 * horizontal six-item lists and a paged vertical list, and any other value builds a two-column
 * grid of goods for the category in "values". Network loading starts only the first time the
 * fragment becomes visible. Each response is appended to a list field, and the whole list is
 * handed to its adapter. These list fields outlive the view, so onCreateView hands them back to
 * fresh adapters. Add-to-cart taps from either bottom list or grid go through joinShopCar.
 */
package com.misanix.gonglaoda.fragment.home.choice;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.home.DaPaiAdapter;
import com.misanix.gonglaoda.adapter.home.GongJuAdapter;
import com.misanix.gonglaoda.adapter.home.RenQiAdapter;
import com.misanix.gonglaoda.adapter.home.ShopChoiceAdapter;
import com.misanix.gonglaoda.bean.home.HomeJinPinBean;
import com.misanix.gonglaoda.bean.jingping.BigBandListBean;
import com.misanix.gonglaoda.bean.shopcar.JoinBuyCarBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.FastBlur;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 精品页面
 */
public class JiPinFragment extends Fragment {


    RecyclerView jpRv;
    SmartRefreshLayout fresh;
    /**
     * One-based page number for the grid list; load-more raises it before initData runs and a
     * failed request lowers it again.
     */
    int page = 1;

    /**
     * Category filter for the grid request, read from the "values" argument.
     */
    String categoryId;
    /**
     * Page number for the bottom list of the "0" layout, used the same way as page but by initBot.
     */
    int page2 = 1;
    GongJuAdapter adapter;
    MZBannerView banner;

    /**
     * The value "0" selects the banner-and-lists layout; any other value selects the grid layout.
     */
    String type;
    ImageView showIvPng1;
    RecyclerView renqiRecyclerView;
    RecyclerView dapaiRecyclerView;
    RecyclerView shopRecyclerView;
    RenQiAdapter renQiAdapter;
    DaPaiAdapter daPaiAdapter;
    ShopChoiceAdapter shopAdapter;
    SmartRefreshLayout jxFresh;

    /**
     * One-shot flag: once it is false, later visibility changes never trigger another initial
     * load.
     */
    Boolean isShow = true;

    /**
     * onCreate reads both keys back from the arguments, so the fragment is meant to be built
     * through this factory.
     */
    public static JiPinFragment newInstance(String values, String type) {
        JiPinFragment fragment = new JiPinFragment();
        Bundle bundle = new Bundle();
        bundle.putString("values", values);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if (isShow) {
                isShow = false;
                // The loads run 100 ms later through a Handler on the calling thread's looper; the
                // branch matches the layout that onCreateView chose for the same type.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (!type.equals("0")) {
                            initData();
                        } else {
                            initRenQi();
                            initDaPai();
                            initBot();
                        }
                    }
                }, 100);
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryId = getArguments().getString("values");
        type = getArguments().getString("type");

    }

    /**
     * The views found here are the ones the init methods and network callbacks write into, so
     * those methods depend on this having run for the matching type.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (!type.equals("0")) {
            View view = inflater.inflate(R.layout.jinping_fragment, container, false);
            jpRv = (RecyclerView) view.findViewById(R.id.jp_rv);
            fresh = (SmartRefreshLayout) view.findViewById(R.id.jp_fresn);
            initFresh();
            initAdapter();
            // When the view is rebuilt, items already loaded are shown again without a new
            // request, since isShow blocks a second initial load.
            if (!jpData.isEmpty()) {
                adapter.getData(jpData);
            }
            return view;
        } else {
            View view = inflater.inflate(R.layout.fragment_choice_shop, container, false);
            showIvPng1 = (ImageView) view.findViewById(R.id.show_iv_png_1);
            banner = (MZBannerView) view.findViewById(R.id.banner);
            renqiRecyclerView = (RecyclerView) view.findViewById(R.id.renqi_RecyclerView);
            dapaiRecyclerView = (RecyclerView) view.findViewById(R.id.dapai_RecyclerView);
            shopRecyclerView = (RecyclerView) view.findViewById(R.id.shop_RecyclerView);

            dapai_title = (TextView) view.findViewById(R.id.dapai_logo_title);
            dapai_logo = (ImageView) view.findViewById(R.id.dapai_logo_iv);
            dapai_msg = (TextView) view.findViewById(R.id.dapai_logo_msg);
            jxFresh = (SmartRefreshLayout) view.findViewById(R.id.jx_fresh);

            initBanner();
            initFresh2();
            initAdapter2();
            // Same restore as in the grid branch, done separately for each of the three lists.
            if (!rqData.isEmpty()) {
                renQiAdapter.getData(rqData);
            }
            if (!dpData.isEmpty()) {
                daPaiAdapter.getData(dpData);
            }
            if (!botData.isEmpty()) {
                shopAdapter.getData(botData);
            }
            return view;
        }

    }

    /**
     * Loads up to six boutique goods, sorted by soldOutGoods descending, for the horizontal list;
     * it runs once per fragment, so its appends never duplicate items.
     */
    private void initRenQi() {
        GetBuilder builder = OkHttpUtils.get();
        builder.url("http://mall.example:8080/mall/goods/searchGoodsByKeyWord?isBoutique=1&sort=soldOutGoods&way=DESC&size=6").params(null).build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        HomeJinPinBean bean = new Gson().fromJson(response, HomeJinPinBean.class);
                        // Responses with any other code are ignored, and the list stays as it was.
                        if (bean.getCode() == 200) {
                            for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                                rqData.add(bean.getData().getPageList().getObj().get(i));
                            }
                            renQiAdapter.getData(rqData);
                        }
                    }
                });
    }

    private void initBot() {
        // Requests page `page2` with ten items each. `page2` starts at 1 and is never reset,
        // since pull-to-refresh is disabled.
        RetrifitHelper.getInstanec(getActivity()).getRetrofit().create(RetrofitService.class).homeJingPin("1", String.valueOf(page2), "10").enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String backData) {
                HomeJinPinBean bean = new Gson().fromJson(backData, HomeJinPinBean.class);
                if (bean.getCode() == 200) {
                    for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                        botData.add(bean.getData().getPageList().getObj().get(i));
                    }
                    shopAdapter.getData(botData);
                }
            }

            @Override
            public void onFail(String msg) {
                // Undoes the increment made in initFresh2; if the very first load fails, page2
                // becomes 0 and the next load-more brings it back to 1.
                page2 -= 1;
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Loads up to six big-brand boutique goods and fills the brand header (title, description,
     * logo) from the same response.
     */
    private void initDaPai() {
        GetBuilder builder = OkHttpUtils.get();
        builder.url("http://mall.example:8080/mall/goods/searchGoodsByKeyWord?isBoutique=1&isBigBrand=1&size=6").params(null).build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        BigBandListBean bean = new Gson().fromJson(response, BigBandListBean.class);
                        if (bean.getCode() == 200) {
                            for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                                dpData.add(bean.getData().getPageList().getObj().get(i));
                            }
                            daPaiAdapter.getData(dpData);
                            // The title shows the first brand when the response carries one.
                            if (!bean.getData().getBrands().isEmpty()) {
                                dapai_title.setText(bean.getData().getBrands().get(0));
                            }
                            // The description and logo are set even when the brand list is empty;
                            // Glide shows no_image if the logo fails to load.
                            dapai_msg.setText(bean.getData().getBrandDescribe());
                            if (getActivity() != null) {
                                Glide.with(getActivity()).load(bean.getData().getBrandLogo()).error(R.mipmap.no_image).into(dapai_logo);
                            }
                        }

                    }
                });
    }

    /**
     * Builds the three adapters before any data arrives, which is why initRenQi, initDaPai and
     * initBot can pass their lists to them directly.
     */
    private void initAdapter2() {
        renQiAdapter = new RenQiAdapter(getActivity());
        renqiRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        renqiRecyclerView.setAdapter(renQiAdapter);

        daPaiAdapter = new DaPaiAdapter(getActivity());
        dapaiRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        dapaiRecyclerView.setAdapter(daPaiAdapter);

        shopAdapter = new ShopChoiceAdapter(getActivity());
        shopRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        shopRecyclerView.setAdapter(shopAdapter);
        // With nested scrolling off, this list does not take part in nested scrolling itself.
        shopRecyclerView.setNestedScrollingEnabled(false);
        // The position argument is ignored; only the product and spec ids go to the cart request.
        shopAdapter.setOnJoinClickListener(new ShopChoiceAdapter.OnClickListener() {
            @Override
            public void onJoinClickListener(int pos, String msg, String specId) {
                joinShopCar(msg, specId);
            }
        });

    }

    /**
     * These lists are created with the fragment, not the view, so their contents survive
     * onDestroyView and onCreateView.
     */
    List<HomeJinPinBean.DataBean.PageListBean.ObjBean> jpData = new ArrayList<>();
    /**
     * Drawable ids of the banner pages; BannerViewHolder reads it by index to pick the blurred
     * background.
     */
    List<Integer> list = new ArrayList<>();
    List<HomeJinPinBean.DataBean.PageListBean.ObjBean> rqData = new ArrayList<>();
    List<BigBandListBean.DataBean.PageListBean.ObjBean> dpData = new ArrayList<>();
    List<HomeJinPinBean.DataBean.PageListBean.ObjBean> botData = new ArrayList<>();
    TextView dapai_title;
    ImageView dapai_logo;
    TextView dapai_msg;

    private void initBanner() {
        // Clearing first keeps the list at exactly three ids when the view, and thus the banner,
        // is rebuilt.
        list.clear();

        list.add(R.mipmap.jing_banner_1);
        list.add(R.mipmap.jing_banner_2);
        list.add(R.mipmap.jing_banner_3);

        banner.setPages(list, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        // Pages turn every 4000 ms once start is called.
        banner.setDelayedTime(4000);
        banner.start();

    }

    /**
     * Inner class, so onBind can reach getResources, the list field and showIvPng1 of the
     * fragment.
     */
    public class BannerViewHolder implements MZViewHolder<Integer> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, Integer data) {
            // 数据绑定
            mImageView.setImageResource(data);
            Log.e("chen", "————" + position);
            // picks the banner image whose blurred copy fills the background
            int blurIndex = 0;
            // With three pages, the mapping picks the page before position, wrapping around: 0
            // gives index 2, 1 gives 0, 2 gives 1. Any position above 2 falls to index 0.
            if (position == 0) {
                blurIndex = 2;
            } else if (position == 2) {
                blurIndex = 1;
            } else {
                blurIndex = 0;
            }
            // The bitmap is decoded again on every bind, and the blurred result replaces whatever
            // the background showed before.
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), list.get(blurIndex));
            // Below API 17 the background image is not set here at all.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                showIvPng1.setImageBitmap(FastBlur.blur(context, bmp));
            }
        }
    }

    /**
     * Pull-to-refresh is off, so the bottom list can only grow, page by page, through load-more.
     */
    private void initFresh2() {
        jxFresh.setEnableRefresh(false);
        jxFresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // The page counter advances before the request is sent; a failure the
                        // server answers steps it back so the page is retried on the next load-more.
                        page2 += 1;

                        initBot();
                        // This runs right after the request is enqueued, so the load-more
                        // indicator stops before the new page arrives.
                        refreshlayout.finishLoadmore();
                    }
                }, 500);
            }
        });
    }

    /**
     * Grid counterpart of initFresh2, using page and initData and the same 500 ms delay.
     */
    private void initFresh() {
        fresh.setEnableRefresh(false);
        fresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Raised before initData reads it, so each load-more asks for the next
                        // page; initData's onFail lowers it again.
                        page += 1;
                        initData();

                        refreshlayout.finishLoadmore();
                    }
                }, 500);
            }
        });
    }

    /**
     * Asks for ten goods of categoryId on page page; the second argument is always "1", as in
     * initBot's request.
     */
    private void initData() {
        RetrifitHelper.getInstanec(getActivity()).getRetrofit().create(RetrofitService.class).searchBoutiqueGoods2(categoryId, "1", String.valueOf(page), "10").enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String backData) {
                HomeJinPinBean bean = new Gson().fromJson(backData, HomeJinPinBean.class);
                if (bean.getCode() == 200) {
                    for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                        jpData.add(bean.getData().getPageList().getObj().get(i));
                    }
                    adapter.getData(jpData);
                }
            }

            @Override
            public void onFail(String msg) {
                // Lowering page keeps the next load-more on the page that failed instead of
                // skipping it.
                page -= 1;
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sets up the two-column grid, whose add-to-cart taps go to joinShopCar just as the bottom
     * list's taps do.
     */
    private void initAdapter() {
        jpRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new GongJuAdapter(getActivity());
        jpRv.setAdapter(adapter);
        adapter.setOnJoinClickListener(new GongJuAdapter.OnClickListener() {
            @Override
            public void onJoinClickListener(String msg, String specId) {
                joinShopCar(msg, specId);
            }
        });
        // The divider is horizontal and draws with rv_item_drive.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rv_item_drive));
        jpRv.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Sends one cart request for the product and spec ids, with "1" as the third argument, and
     * shows the server's reply as a toast.
     */
    private void joinShopCar(String msg, String specId) {
        RetrifitHelper.getInstanec(getActivity()).getRetrofit().create(RetrofitService.class).addToShopCart(msg, specId, "1").enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String backData) {
                JoinBuyCarBean bean = new Gson().fromJson(backData, JoinBuyCarBean.class);
                // Both branches show the server message, so success and refusal differ only in the
                // text the server sends.
                if (bean.getCode() == 200) {
                    Toast.makeText(getActivity(), "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFail(String msg) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
