/*
 * Shows one product category: a title taken from the launching intent, a three-column grid of its
 * sub-categories, and a list of its products fetched ten per request and extended by the load-more
 * gesture. initView sets the title, builds the adapters, starts both downloads and finally
 * attaches the item listeners. The downloads and listeners all use gfAdapter and shopAdapter, so
 * initview must run first. topData and botData are the lists the adapters display, and the
 * listeners index them by the tapped position. Tapping a sub-category opens SortShopFenLeiActivity
 * and tapping a product opens ShopXiangQingActivity. The join action sends an add-to-cart request
 * and toasts the server's message.
 */
package com.misanix.gonglaoda.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.shopmsg.ShopXiangQingActivity;
import com.misanix.gonglaoda.adapter.home.GongJuFenLeiAdapter;
import com.misanix.gonglaoda.adapter.home.GongJuShopAdapter;
import com.misanix.gonglaoda.adapter.sort.SortShopFenLeiActivity;
import com.misanix.gonglaoda.bean.fenlei.HomeFenLeiInfoBean;
import com.misanix.gonglaoda.bean.home.HomeJinPinBean;
import com.misanix.gonglaoda.bean.shopcar.JoinBuyCarBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.inteface.IIconClickListener;
import com.misanix.gonglaoda.service.RetrofitService;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;

public class GongJuActivity extends BaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.gongju_logo)
    ImageView gongjuLogo;
    @BindView(R.id.gongju_fenlei)
    RelativeLayout gongjuFenlei;
    @BindView(R.id.gongju_Recycler)
    RecyclerView gongjuRecycler;
    @BindView(R.id.activity_gong_ju)
    RelativeLayout activityGongJu;
    @BindView(R.id.gongju_quanbu)
    LinearLayout gongjuQuanbu;
    @BindView(R.id.gongju_up)
    ImageView gongjuUp;
    @BindView(R.id.gongju_down)
    ImageView gongjuDown;
    @BindView(R.id.gongju_shop_Recycler)
    RecyclerView gongjuShopRecycler;
    @BindView(R.id.fresh)
    SmartRefreshLayout fresh;

    GongJuFenLeiAdapter gfAdapter;
    GongJuShopAdapter shopAdapter;
    /**
     * Filled from the intent extras in initView. categoryId is put into both request URLs.
     */
    String categoryId = "";
    String title = "";
    /**
     * Sub-categories from initTopData, in server order. Position p in the grid maps to
     * topData.get(p).
     */
    List<HomeFenLeiInfoBean.DataBean.ListBean> topData = new ArrayList<>();
    /**
     * Products from every page loaded so far, appended in page order and handed whole to
     * shopAdapter after each page.
     */
    List<HomeJinPinBean.DataBean.PageListBean.ObjBean> botData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gong_ju;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        categoryId = intent.getStringExtra("categoryId");
        title = intent.getStringExtra("title");
        titleBarTv.setText(title);
        initFresh();
        initview();
        initTopData();
        initBotData();
        initListener();
    }

    private void initListener() {
        // p is the grid position. gfAdapter is given topData itself, so p indexes the same entry
        // here.
        gfAdapter.setiIconClickListener(new IIconClickListener() {
            @Override
            public void onClickListener(int p) {
                Intent i = new Intent(GongJuActivity.this, SortShopFenLeiActivity.class);
                // The launched activity receives the string categoryId under the key type, plus
                // the chosen sub-category's id and name.
                i.putExtra("type", "categoryId");
                i.putExtra("categoryId", topData.get(p).getProductCategoryId());
                i.putExtra("title", topData.get(p).getProductCategoryName());
                startActivity(i);
            }
        });

        shopAdapter.setiIconClickListener(new IIconClickListener() {
            @Override
            public void onClickListener(int p) {
                Intent intent = new Intent(GongJuActivity.this, ShopXiangQingActivity.class);
                // Opens the detail page for botData entry p, passing its id and spu number.
                intent.putExtra("goodsId", botData.get(p).getId());
                intent.putExtra("spuNumber", botData.get(p).getSpuNumber());
                startActivity(intent);
            }
        });
    }

    /**
     * 1-based page for initBotData. It rises once that page's products have been added.
     */
    int page = 1;

    /**
     * 初始化底部数据
     */
    private void initBotData() {
        // Page number this request asks for. It is captured so the response can tell whether
        // another response for the same page got in first.
        final int requestPage = page;
        OkHttpUtils
                .get()
                .url("http://api.example:8080/app/goods/searchGoodsByKeyWord?" +
                        "categoryId=" + categoryId + "&" + "page=" + page + "&size=10")
                .params(null)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String content, int id) {
                        Log.e("chen", "改的请求成功——" + content);
                        HomeJinPinBean bean = new Gson().fromJson(content, HomeJinPinBean.class);
                        // The page check stops doubled products. If load-more fires twice while
                        // page is 2, both requests ask for page 2. The first reply adds its items
                        // and sets page to 3, so the second reply, with requestPage 2, is ignored.
                        // A non-200 code adds nothing and leaves page unchanged.
                        if (bean.getCode() == 200 && requestPage == page) {
                            for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                                botData.add(bean.getData().getPageList().getObj().get(i));
                            }
                            // page rises even when the reply holds no products, so the next
                            // load-more moves on to the following page.
                            page++;
                            // Hands over the whole accumulated list, not just this page.
                            shopAdapter.setBotData(botData);
                        }
                    }
                });

    }

    /**
     * 初始化顶部数据
     */
    private void initTopData() {
        OkHttpUtils
                .get()
                .url("http://api.example:8080/app/productCategory/getThirdCategoryByTopId/" + categoryId)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String content, int id) {
                        // Entries are appended to topData without clearing it. The grid is then
                        // shown with mode 1, the same value onViewClicked passes when it makes
                        // gongjuUp visible.
                        HomeFenLeiInfoBean bean = new Gson().fromJson(content, HomeFenLeiInfoBean.class);
                        if (bean.getCode() == 200) {
                            for (int i = 0; i < bean.getData().getList().size(); i++) {
                                topData.add(bean.getData().getList().get(i));
                            }
                            gfAdapter.getData(topData, 1);
                        }
                    }
                });
    }

    private void initview() {
        gfAdapter = new GongJuFenLeiAdapter(this);
        gongjuRecycler.setAdapter(gfAdapter);
        // Three columns. Vertical scrolling is switched off on this RecyclerView, so it never
        // scrolls on its own and any scrolling is left to the views that contain it.
        gongjuRecycler.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        shopAdapter = new GongJuShopAdapter(this);
        gongjuShopRecycler.setAdapter(shopAdapter);
        // The product list gets the same treatment: it is laid out in one column and never scrolls
        // vertically itself.
        gongjuShopRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The adapter reports the product id and number for the join action, and they go straight
        // to joinShopCar.
        shopAdapter.setOnJoinClickListener(new GongJuShopAdapter.OnClickListener() {
            @Override
            public void onJoinClickListener(String goodsId, String goodsNum) {
                joinShopCar(goodsId, goodsNum);
            }
        });
    }

    //加入购物车
    private void joinShopCar(String goodsId, String goodsNum) {
        Retrofit retrofit = RetrifitHelper
                .getInstanec(this)
                .getRetrofit();

        // goodsId and goodsNum are forwarded unchanged, with a fixed third argument of "1".
        Call<ResponseBody> buyCar = retrofit.create(RetrofitService.class)
                .addToShopCart(goodsId, goodsNum, "1");

        buyCar.enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String content) {
                JoinBuyCarBean bean = new Gson().fromJson(content, JoinBuyCarBean.class);
                // Both outcomes show the server's msg. Prefixing "" turns a null message into the
                // text null.
                if (bean.getCode() == 200) {
                    Toast.makeText(GongJuActivity.this, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(GongJuActivity.this, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(String error) {
                Toast.makeText(GongJuActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Bound to the back button and to the expand toggle; the view id decides which case runs.
     */
    @OnClick({R.id.title_back, R.id.gongju_quanbu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.gongju_quanbu:
                // Toggles between the two arrow icons. The grid is re-shown from the same topData
                // with mode 1 while gongjuUp is visible and mode 2 while gongjuDown is visible.
                if (gongjuUp.getVisibility() == View.GONE) {
                    gongjuUp.setVisibility(View.VISIBLE);
                    gongjuDown.setVisibility(View.GONE);
                    gfAdapter.getData(topData, 1);
                } else {
                    gongjuUp.setVisibility(View.GONE);
                    gongjuDown.setVisibility(View.VISIBLE);
                    gfAdapter.getData(topData, 2);
                }

                break;
        }
    }

    private void initFresh() {
        // Pull-to-refresh is turned off. Only load-more is used, and it appends the next page.
        fresh.setEnableRefresh(false);
        fresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // After a 500 ms delay the next page is requested. The load-more indicator is
                // closed at once, without waiting for the response.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page rises only when its products arrive, so a failed page is
                        // asked for again.
                        initBotData();

                        refreshlayout.finishLoadmore();
                    }
                }, 500);
            }
        });
    }
}
