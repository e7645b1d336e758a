/*
 * Shows a two-column grid of recommended goods for the category id stored in shared preferences
 * under "productCategoryId", loading them ten at a time through the Retrofit service. The first
 * request runs 200 ms after the fragment first becomes visible. Later pages come from the
 * load-more gesture, which raises page and calls initData again. Each page that loads with code
 * 200 is appended to tuiJianList, and the whole list is handed to the adapter. The adapter's
 * callbacks either open the detail screen for a list position or add one unit of a good to the
 * shopping cart.
 */
package com.misanix.gonglaoda.fragment.shangpingmsg;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.shopmsg.ShopXiangQingActivity;
import com.misanix.gonglaoda.adapter.shopdetails.TopTuiJianAdapter;
import com.misanix.gonglaoda.bean.fenlei.ThreeSortListBean;
import com.misanix.gonglaoda.bean.shopcar.JoinBuyCarBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.LazyLoadFragment;
import com.misanix.gonglaoda.utils.SharePreUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：商品详情主页推荐
 */
public class ShopTuiJianFragment extends LazyLoadFragment {
    @BindView(R.id.tuijian_RecyclerView)
    RecyclerView tuijianRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.text)
    TextView text;
    Unbinder unbinder;
    List<Integer> dataList = new ArrayList<>();
    TopTuiJianAdapter adapter;
    ThreeSortListBean bean;
    List<ThreeSortListBean.DataBean.PageListBean.ObjBean> tuiJianList = new ArrayList<>();
    String productCategoryId;
    /**
     * One-based page number, sent as a string with a fixed page size of "10". Load-more raises it
     * before each request and onFail lowers it again.
     */
    int page = 1;
    String goodsId;
    String shopId;
    String spuNumber;
    /**
     * One-shot flag, cleared on the first visible call so the first page is requested once and
     * later visibility changes do not request it again.
     */
    boolean isShow = true;

    @Override
    protected int setContentView() {
        return R.layout.fragment_shoptuijian;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // initData is posted with a 200 ms delay instead of being run here. It ends in
        // adapter.getData, and adapter is only created by initView inside onCreateView.
        if (isVisibleToUser && isShow) {
            isShow = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            }, 200);
        }
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initRefresh();
        // initView creates the adapter that initData's success callback writes into, so it has to
        // run before any response can arrive.
        initView();
        return view;
    }

    /*
     * @描述： 数据
     * */
    private void initData() {
        // If the key is missing, the default "" is sent as the category id.
        productCategoryId = SharePreUtil.getString(getActivity(), "productCategoryId", "");
        RetrifitHelper.getInstanec(getActivity()).getRetrofit().create(RetrofitService.class)
                .shopMsgTuiJian(productCategoryId, page + "", "10").enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {
                Log.e("shoplog", "请求成功——" + response);
                bean = new Gson().fromJson(response, ThreeSortListBean.class);
                // Only code 200 adds items. For other codes the list stays as it was, but page has
                // already moved on, so the next load-more asks for the page after it. onFail steps
                // page back so the same page is asked for again.
                if (bean.getCode() == 200) {
                    // Every item of the page is appended without checking for duplicates, so a
                    // page fetched twice shows up twice. After the loop, goodsId, shopId and
                    // spuNumber hold the values of the page's last item.
                    for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                        goodsId = bean.getData().getPageList().getObj().get(i).getId();
                        shopId = bean.getData().getPageList().getObj().get(i).getShopId();
                        spuNumber = bean.getData().getPageList().getObj().get(i).getSpuNumber();
                        tuiJianList.add(bean.getData().getPageList().getObj().get(i));
                    }
                    // The adapter gets the whole list built up so far, not only the new page.
                    adapter.getData(tuiJianList);
                }
            }

            @Override
            public void onFail(String response) {
                Log.e("shoplog", "请求失败——" + response);
                // Undoes the load-more increment. If the very first load fails, page drops from 1
                // to 0, and the next load-more raises it back to 1 and asks for the first page
                // again.
                page--;
            }
        });
    }

    /*
     * @描述： 页面
     * */
    private void initView() {
        adapter = new TopTuiJianAdapter(getActivity());
        tuijianRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        tuijianRecyclerView.setAdapter(adapter);
        // position is used as an index into tuiJianList, so the adapter's item order has to match
        // the list passed to getData.
        adapter.setOnGoGoodsInfoClickListener(new TopTuiJianAdapter.GoGoodsInfoListener() {
            @Override
            public void onGoGoodsInfoListener(int position) {
                Intent intent = new Intent(getActivity(), ShopXiangQingActivity.class);
                intent.putExtra("goodsId", tuiJianList.get(position).getId());
                intent.putExtra("spuNumber", tuiJianList.get(position).getSpuNumber());
                intent.putExtra("shopId", tuiJianList.get(position).getShopId());
                startActivity(intent);
            }
        });
        adapter.setOnJoinClickListener(new TopTuiJianAdapter.OnClickListener() {
            @Override
            public void onJoinCarClickListener(String goodsId, String spuNumber) {
                joinShopCar(goodsId, spuNumber);
            }
        });
    }

    /*
     * @描述： 加入购物车
     * */
    private void joinShopCar(String goodsId, String spuNumber) {
        RetrifitHelper.getInstanec(getActivity()).getRetrofit().create(RetrofitService.class).
                addToShopCart(goodsId, spuNumber, "1").enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {
                JoinBuyCarBean bean = new Gson().fromJson(response, JoinBuyCarBean.class);
                // Both branches show the server's msg, so success and rejection look the same to
                // the user apart from the text.
                if (bean.getCode() == 200) {
                    Toast.makeText(getActivity(), "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(String response) {
                // Shown when the request itself fails, as opposed to a parsed response with a
                // non-200 code.
                Toast.makeText(getActivity(), "加入购物车失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /*
     * @描述： 刷新
     * */
    private void initRefresh() {
        // Pull-to-refresh is turned off, so load-more at the bottom is the only gesture.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // After 1000 ms this raises page, starts the request and finishes the load-more
                // indicator at once. The indicator stops before the response has arrived.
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
}
