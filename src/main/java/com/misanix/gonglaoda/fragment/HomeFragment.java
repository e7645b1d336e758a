/*
 * Drives the home screen: it binds views, registers for city events on the event bus and wires
 * five RecyclerView adapters. It then starts independent requests whose callbacks fill the
 * sections, most of them only when the reply's code is 200. Requests go through either the
 * Retrofit service with MyCallBack or OkHttpUtils with OkhttpCallBack. Parsed lists are kept in
 * fields so that click handlers can find the tapped row by adapter position. Pull-to-refresh
 * repeats the full load, a city event reloads only the XuQiu list, and a category image tap
 * reloads only the ReXiao grid. onDestroyView undoes the bus registration and view binding made in
 * onCreateView.
 */
package com.misanix.gonglaoda.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.misanix.gonglaoda.MainActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.home.BrandActivity;
import com.misanix.gonglaoda.activity.home.CityActivity;
import com.misanix.gonglaoda.activity.home.DemandActivity;
import com.misanix.gonglaoda.activity.home.GongJuActivity;
import com.misanix.gonglaoda.activity.home.JinPinActivity;
import com.misanix.gonglaoda.activity.home.MsgActivity;
import com.misanix.gonglaoda.activity.home.PinPaiXiangQingActivity;
import com.misanix.gonglaoda.activity.home.SearchActivity;
import com.misanix.gonglaoda.activity.home.SpecialActivity;
import com.misanix.gonglaoda.activity.home.TimesActivity;
import com.misanix.gonglaoda.activity.shopmsg.ShopXiangQingActivity;
import com.misanix.gonglaoda.activity.shopmsg.ShopXiangQingXianShiActivity;
import com.misanix.gonglaoda.adapter.home.IconAdapter;
import com.misanix.gonglaoda.adapter.home.PinPaiAdapter;
import com.misanix.gonglaoda.adapter.home.ReXiaoAdapter;
import com.misanix.gonglaoda.adapter.home.TimeShopAdapter;
import com.misanix.gonglaoda.adapter.home.XuQiuAdapter;
import com.misanix.gonglaoda.bean.home.BannerImgBean;
import com.misanix.gonglaoda.bean.home.EvenCityBean;
import com.misanix.gonglaoda.bean.home.HomeJinPinBean;
import com.misanix.gonglaoda.bean.home.HomeNeedBean;
import com.misanix.gonglaoda.bean.home.HomePinPaiBean;
import com.misanix.gonglaoda.bean.home.HomeTopFenLeiBean;
import com.misanix.gonglaoda.bean.home.HomeXianShiBean;
import com.misanix.gonglaoda.bean.shopcar.JoinBuyCarBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.inteface.IIconClickListener;
import com.misanix.gonglaoda.inteface.IXianShiClickListener;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.service.URL;
import com.misanix.gonglaoda.utils.SharePreUtil;
import com.misanix.gonglaoda.utils.UtilBoxs;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * 首页：轮播图、顶级分类、限时抢购、精品、品牌、需求、热销
 */
public class HomeFragment extends Fragment {

    /**
     * ButterKnife.bind in onCreateView fills these view fields and unbinder.unbind in
     * onDestroyView releases them, so they are usable only between those two calls.
     */
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.home_dingwei)
    LinearLayout homeDingwei;
    @BindView(R.id.home_sousuo)
    LinearLayout homeSousuo;
    @BindView(R.id.iv_msg_tishi)
    ImageView ivMsgTishi;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.iv_msg)
    RelativeLayout ivMsg;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.home_RecyclerView)
    RecyclerView homeRecyclerView;
    @BindView(R.id.home_view)
    View homeView;
    @BindView(R.id.home_showAll)
    TextView homeShowAll;
    @BindView(R.id.home_time_LL)
    LinearLayout homeTimeLL;
    @BindView(R.id.home_timeShop_RecyclerView)
    RecyclerView homeTimeShopRecyclerView;
    @BindView(R.id.title_bar)
    LinearLayout titleBar;
    @BindView(R.id.home_dingwei_iv)
    ImageView homeDingweiIv;
    @BindView(R.id.home_tejia)
    ImageView homeTejia;
    @BindView(R.id.home_showGengDuo)
    TextView homeShowGengDuo;
    @BindView(R.id.jingpin_RL)
    RelativeLayout jingpinRL;
    @BindView(R.id.home_showGengDuojingpin)
    TextView homeShowGengDuojingpin;
    @BindView(R.id.home_pinpai)
    LinearLayout homePinpai;
    @BindView(R.id.pinpai_RecyclerView)
    RecyclerView pinpaiRecyclerView;
    @BindView(R.id.home_showAllXuQiu)
    TextView homeShowAllXuQiu;
    @BindView(R.id.home_XuQiu)
    LinearLayout homeXuQiu;
    @BindView(R.id.xueQiu_RecyclerView)
    RecyclerView xueQiuRecyclerView;
    @BindView(R.id.home_showAllReXiao)
    TextView homeShowAllReXiao;
    @BindView(R.id.home_ReXiao)
    LinearLayout homeReXiao;
    /**
     * rexiao1 to rexiao5 are category name labels, filled in initTopCategory from the first five
     * entries of topList.
     */
    @BindView(R.id.rexiao_1)
    TextView rexiao1;
    @BindView(R.id.rexiao_2)
    TextView rexiao2;
    @BindView(R.id.rexiao_3)
    TextView rexiao3;
    @BindView(R.id.rexiao_4)
    TextView rexiao4;
    @BindView(R.id.rexiao_5)
    TextView rexiao5;
    @BindView(R.id.rexiao_RecyclerView)
    RecyclerView rexiaoRecyclerView;
    @BindView(R.id.home_time_shopShowAll)
    RelativeLayout homeTimeShopShowAll;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.home_Edit)
    TextView homeEdit;
    @BindView(R.id.jp_1_title)
    TextView jp1Title;
    @BindView(R.id.jp_1_iv)
    ImageView jp1Iv;
    @BindView(R.id.jp_1)
    LinearLayout jp1;
    @BindView(R.id.jp_2_title)
    TextView jp2Title;
    @BindView(R.id.jp_2_msg)
    TextView jp2Msg;
    @BindView(R.id.jp_2_iv)
    ImageView jp2Iv;
    @BindView(R.id.jp_3_title)
    TextView jp3Title;
    @BindView(R.id.jp_3_msg)
    TextView jp3Msg;
    @BindView(R.id.jp_3_iv)
    ImageView jp3Iv;
    @BindView(R.id.jp_3)
    RelativeLayout jp3;
    /**
     * The five rexiaoIv images are click targets; onViewClicked maps them to topList indexes 0 to
     * 4.
     */
    @BindView(R.id.rexiao_iv1)
    ImageView rexiaoIv1;
    @BindView(R.id.rexiao_iv2)
    ImageView rexiaoIv2;
    @BindView(R.id.rexiao_iv3)
    ImageView rexiaoIv3;
    @BindView(R.id.rexiao_iv4)
    ImageView rexiaoIv4;
    @BindView(R.id.rexiao_iv5)
    ImageView rexiaoIv5;
    @BindView(R.id.rl_fragment_container)
    FrameLayout rlFragmentContainer;

    /**
     * Keeps the binding returned by ButterKnife.bind so that onDestroyView can release it.
     */
    Unbinder unbinder;
    /**
     * This is created in onCreateView before initData, because initTopCategory, initXianShi,
     * initJingPin and joinCar all call through it.
     */
    RetrofitService service;

    IconAdapter iconAdapter;
    TimeShopAdapter timeShopAdapter;
    PinPaiAdapter pinPaiAdapter;
    XuQiuAdapter xuQiuAdapter;
    ReXiaoAdapter reXiaoAdapter;

    /**
     * Each list field is replaced by the list from the latest successful reply, not refilled.
     * Click listeners index into these fields by adapter position, so each field must match what
     * its adapter was last given.
     */
    List<HomeTopFenLeiBean.DataBean.ListBean> topList = new ArrayList<>();
    List<HomeXianShiBean.DataBean.PageListBean.ObjBean> xianShiList = new ArrayList<>();
    List<HomePinPaiBean.PageDataBean> pinPaiList = new ArrayList<>();
    /**
     * reXiaoList follows the last category whose reply arrived, so the grid and its clicks always
     * refer to the same list.
     */
    List<HomeJinPinBean.DataBean.PageListBean.ObjBean> reXiaoList = new ArrayList<>();
    /**
     * 特价会场 id，由 specialOffer/getSpecialOffer 取得
     */
    String teJiaId = "";

    /**
     * Order matters here. Views must be bound before tvCity or the adapters are touched, service
     * must exist before initData, and tvCity must hold the city before initData because initXuQiu
     * reads it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        // This is paired with unregister in onDestroyView, so each created view registers exactly
        // once; EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
        service = RetrifitHelper.getInstanec(getActivity()).getRetrofit().create(RetrofitService.class);
        // Shows the city saved under the key dingwei, falling back to 北京 when none was saved;
        // onCityEvent writes the same key.
        tvCity.setText(SharePreUtil.getString(getActivity(), "dingwei", "北京"));
        initAdapter();
        // A pull reruns every section load; finishRefresh is called right after the requests
        // start, so the indicator closes before the replies arrive.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
                refreshlayout.finishRefresh();
            }
        });
        // This is the first load for this view; later loads come only from refresh, city events
        // and category taps.
        initData();
        return view;
    }

    /**
     * Sets each RecyclerView's layout and adapter once per view. The listeners read the list
     * fields at click time, so later replies that swap those lists need no re-registration.
     */
    private void initAdapter() {
        iconAdapter = new IconAdapter(getActivity());
        homeRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Nested scrolling is turned off for this list and for the brand, XuQiu and ReXiao lists,
        // so they do not take part in nested scrolling with the parent layout.
        homeRecyclerView.setNestedScrollingEnabled(false);
        homeRecyclerView.setAdapter(iconAdapter);
        iconAdapter.setIconOnClickListent(new IIconClickListener() {
            @Override
            public void onClickListener(int position) {
                // Cell 7, the eighth icon, switches the host to tab 1 instead of opening a
                // category, so topList entry 7 is never opened from here. The cast means this
                // fragment must be hosted in MainActivity.
                if (position == 7) {//查看更多：分类页
                    ((MainActivity) getActivity()).showTab(1);
                } else {
                    Intent intent = new Intent(getActivity(), GongJuActivity.class);
                    // Other positions read topList at the same position, so the icon order must
                    // match the topList order.
                    intent.putExtra("categoryId", topList.get(position).getProductCategoryId());
                    intent.putExtra("title", topList.get(position).getProductCategoryName());
                    startActivity(intent);
                }
            }
        });

        timeShopAdapter = new TimeShopAdapter(getActivity());
        // This is a horizontal strip, and unlike the other lists it keeps nested scrolling
        // enabled.
        homeTimeShopRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        homeTimeShopRecyclerView.setAdapter(timeShopAdapter);
        timeShopAdapter.setIXianShiClickListener(new IXianShiClickListener() {
            @Override
            public void onClickListener(int position, int count, String cover, int goods_virId) {
                // The row comes from xianShiList by position, while count, cover and goods_virId
                // come from the adapter and are sent as strings. For example, a count of 5 is sent
                // as "5", and cover is sent under the key specialOfferId.
                HomeXianShiBean.DataBean.PageListBean.ObjBean bean = xianShiList.get(position);
                Intent intent = new Intent(getActivity(), ShopXiangQingXianShiActivity.class);
                intent.putExtra("goodsId", bean.getGoods_id());
                intent.putExtra("spuNumber", bean.getSpu_number());
                intent.putExtra("xianShiTotalNum", count + "");
                intent.putExtra("soldOutGoods", goods_virId + "");
                intent.putExtra("specialOfferId", cover);
                // String.valueOf turns the special price into text, so the detail screen receives
                // it as a string extra.
                intent.putExtra("qianggouPrice", String.valueOf(bean.getSpecial_price()));
                startActivity(intent);
            }
        });

        pinPaiAdapter = new PinPaiAdapter(getActivity());
        pinpaiRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        pinpaiRecyclerView.setNestedScrollingEnabled(false);
        pinpaiRecyclerView.setAdapter(pinPaiAdapter);
        // Only the brand name is passed to the detail screen; no id is sent.
        pinPaiAdapter.setiIconClickListener(new IIconClickListener() {
            @Override
            public void onClickListener(int position) {
                Intent intent = new Intent(getActivity(), PinPaiXiangQingActivity.class);
                intent.putExtra("brandName", pinPaiList.get(position).getBrandName());
                startActivity(intent);
            }
        });

        xuQiuAdapter = new XuQiuAdapter(getActivity());
        // This is a vertical list, and no click listener is set on its adapter here.
        xueQiuRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        xueQiuRecyclerView.setNestedScrollingEnabled(false);
        xueQiuRecyclerView.setAdapter(xuQiuAdapter);

        reXiaoAdapter = new ReXiaoAdapter(getActivity());
        // A two-column grid with two listeners: a row tap opens the goods detail, and the
        // adapter's join-car callback sends that row to joinCar.
        rexiaoRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rexiaoRecyclerView.setNestedScrollingEnabled(false);
        rexiaoRecyclerView.setAdapter(reXiaoAdapter);
        reXiaoAdapter.setiIconClickListener(new IIconClickListener() {
            @Override
            public void onClickListener(int position) {
                Intent intent = new Intent(getActivity(), ShopXiangQingActivity.class);
                // The goods id, SPU number and shop id all come from the same reXiaoList row.
                intent.putExtra("goodsId", reXiaoList.get(position).getId());
                intent.putExtra("spuNumber", reXiaoList.get(position).getSpuNumber());
                intent.putExtra("shopId", reXiaoList.get(position).getShopId());
                startActivity(intent);
            }
        });
        reXiaoAdapter.setOnJoinCarClickListener(new ReXiaoAdapter.OnClickListener() {
            @Override
            public void onJoinCarListener(int position) {
                // Passes the tapped row's goods id and shop id; the reply only produces a toast.
                joinCar(reXiaoList.get(position).getId(), reXiaoList.get(position).getShopId());
            }
        });
    }

    /**
     * Starts all section loads at once; they run independently and may finish in any order.
     * initReXiao is absent because it needs a category id, which initTopCategory supplies from its
     * own reply.
     */
    private void initData() {
        initBanner();
        initTopCategory();
        initXianShi();
        initJingPin();
        initPinPai();
        initXuQiu();
        initTeJia();
    }

    /**
     * 首页轮播图（图片分类 1）
     */
    private void initBanner() {
        OkHttpUtils.get().url(URL.HTTP.getHomeBannerImg + "1").build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                BannerImgBean bean = new Gson().fromJson(response, BannerImgBean.class);
                // Any code other than 200 leaves the banner showing its previous pages.
                if (bean.getCode() == 200) {
                    List<String> imgs = new ArrayList<>();
                    // Picture URLs keep the reply's order, which becomes the banner's page order.
                    for (BannerImgBean.DataBean.ImgListBean img : bean.getData().getImgList()) {
                        imgs.add(img.getPictureUrl());
                    }
                    // The banner builds one LocalImageHolderView per page from this creator and
                    // passes each URL to that holder's UpdateUI.
                    convenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                        @Override
                        public LocalImageHolderView createHolder() {
                            return new LocalImageHolderView();
                        }
                    }, imgs);
                    // The banner turns every 3000 ms, and this call runs again on each successful
                    // reload, including pull-to-refresh.
                    convenientBanner.startTurning(3000);
                }
            }
        });
    }

    /**
     * 顶级分类：图标区和热销的分类切换
     */
    private void initTopCategory() {
        // onFail is empty, so after a failure topList, the icons and the ReXiao labels keep their
        // earlier values.
        service.getTopCategory().enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String content) {
                HomeTopFenLeiBean bean = new Gson().fromJson(content, HomeTopFenLeiBean.class);
                if (bean.getCode() == 200) {
                    topList = bean.getData().getList();
                    // iconAdapter receives the same list object that click handling reads, which
                    // keeps positions aligned.
                    iconAdapter.getData(topList);
                    TextView[] titles = {rexiao1, rexiao2, rexiao3, rexiao4, rexiao5};
                    // Fills each of the five labels from topList by index and blanks any past its
                    // end; with three categories, rexiao4 and rexiao5 show empty text.
                    for (int i = 0; i < titles.length; i++) {
                        titles[i].setText(i < topList.size() ? topList.get(i).getProductCategoryName() : "");
                    }
                    // Chains the ReXiao load to this reply using the first category; an empty
                    // topList sends an empty categoryId.
                    initReXiao(topList.isEmpty() ? "" : topList.get(0).getProductCategoryId());
                }
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    private void initXianShi() {
        // onFail is empty, so a failed load leaves the previous strip and xianShiList in place.
        service.searchSpecialGoods("1", "7").enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String content) {
                HomeXianShiBean bean = new Gson().fromJson(content, HomeXianShiBean.class);
                if (bean.getCode() == 200) {
                    xianShiList = bean.getData().getPageList().getObj();
                    timeShopAdapter.setData(xianShiList);
                }
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * 精品区的三个格子
     */
    private void initJingPin() {
        service.homeJingPin("1", "1", "3").enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String content) {
                HomeJinPinBean bean = new Gson().fromJson(content, HomeJinPinBean.class);
                if (bean.getCode() == 200) {
                    List<HomeJinPinBean.DataBean.PageListBean.ObjBean> list = bean.getData().getPageList().getObj();
                    // These parallel arrays match each cell to a list entry by index.
                    TextView[] titles = {jp1Title, jp2Title, jp3Title};
                    ImageView[] imgs = {jp1Iv, jp2Iv, jp3Iv};
                    // Stops at the shorter of the list and three cells, so a two-item reply leaves
                    // cell 3's title and image as they were.
                    for (int i = 0; i < list.size() && i < 3; i++) {
                        titles[i].setText(list.get(i).getProductName());
                        // The image path goes through UtilBoxs.getImgUrl first, and no_image is
                        // shown if loading fails.
                        Glide.with(getActivity()).load(UtilBoxs.getImgUrl(list.get(i).getProductImg())).error(R.mipmap.no_image).into(imgs[i]);
                    }
                    // Only cells 2 and 3 have a price view, so only entries 1 and 2 get a ￥ price,
                    // each behind its own size check.
                    if (list.size() > 1) {
                        jp2Msg.setText("￥" + UtilBoxs.showNumber(list.get(1).getCurrentPrice(), 100));
                    }
                    if (list.size() > 2) {
                        jp3Msg.setText("￥" + UtilBoxs.showNumber(list.get(2).getCurrentPrice(), 100));
                    }
                }
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    private void initPinPai() {
        // Only onResponse is overridden here, so failures get whatever OkhttpCallBack does by
        // default.
        OkHttpUtils.get().url(URL.HTTP.getHomepinPaiList + "1/8/draw/paging/time/noway").build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                HomePinPaiBean bean = new Gson().fromJson(response, HomePinPaiBean.class);
                if (bean.getCode() == 200) {
                    // Stored for the brand click handler, which reads the name by position.
                    pinPaiList = bean.getPageData();
                    pinPaiAdapter.setData(pinPaiList);
                }
            }
        });
    }

    /**
     * 需求大厅：所选城市待解决的需求（状态 4）
     */
    private void initXuQiu() {
        // The city is read from tvCity when the request is made, so after onCityEvent the new city
        // is used; it is joined into the query as it stands.
        OkHttpUtils.get().url(URL.HTTP.demandListByCity + "4/1/3?city=" + tvCity.getText()).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                HomeNeedBean bean = new Gson().fromJson(response, HomeNeedBean.class);
                if (bean.getCode() == 200) {
                    // The list goes straight to the adapter and no field keeps it, because no
                    // click handler here needs it.
                    xuQiuAdapter.getData(bean.getData().getPageList().getObj());
                }
            }
        });
    }

    /**
     * 热销：按分类取销量最高的商品
     */
    private void initReXiao(String categoryId) {
        // The sort direction, page and size are fixed in the query; categoryId may be empty when
        // no top categories came back.
        OkHttpUtils.get().url(URL.HTTP.getHomeHotShop + "way=DESC&page=1&size=6&categoryId=" + categoryId).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                HomeJinPinBean bean = new Gson().fromJson(response, HomeJinPinBean.class);
                if (bean.getCode() == 200) {
                    // If two category loads overlap, the reply that arrives last sets both the
                    // grid and reXiaoList.
                    reXiaoList = bean.getData().getPageList().getObj();
                    reXiaoAdapter.setDataList(reXiaoList);
                }
            }
        });
    }

    private void initTeJia() {
        OkHttpUtils.get().url(URL.HTTP.getTeJiaId).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    // Only this one field is read, with org.json. optJSONObject gives null when
                    // data is missing, which leaves teJiaId unchanged, and optString gives an
                    // empty string when specialOfferId is missing.
                    JSONObject data = new JSONObject(response).optJSONObject("data");
                    if (data != null) {
                        teJiaId = data.optString("specialOfferId");
                    }
                } catch (JSONException e) {
                    // A malformed reply only prints the stack trace, and teJiaId keeps its
                    // previous value.
                    e.printStackTrace();
                }
            }
        });
    }

    private void joinCar(String goodsId, String shopId) {
        // Sends the goods id and shop id with a fixed "1"; the Retrofit call is queued and
        // answered through MyCallBack.
        service.addToShopCart(goodsId, shopId, "1").enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String content) {
                JoinBuyCarBean bean = new Gson().fromJson(content, JoinBuyCarBean.class);
                // The code is not checked, so success and failure messages are both toasted; "" +
                // a null msg shows the text null.
                Toast.makeText(getActivity(), "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * 城市选择页选中的城市
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityEvent(EvenCityBean bean) {
        // The annotation runs this on the main thread, so views are updated directly; only the
        // XuQiu list is reloaded for the new city.
        tvCity.setText(bean.getCityNme());
        // Saving under dingwei makes onCreateView show this city the next time the view is built.
        SharePreUtil.saveString(getActivity(), "dingwei", bean.getCityNme());
        initXuQiu();
    }

    @OnClick({R.id.home_dingwei, R.id.iv_msg, R.id.home_Edit, R.id.home_tejia, R.id.home_showGengDuo,
            R.id.home_time_shopShowAll, R.id.jingpin_RL, R.id.jp_1, R.id.jp_3, R.id.home_pinpai, R.id.home_XuQiu,
            R.id.rexiao_iv1, R.id.rexiao_iv2, R.id.rexiao_iv3, R.id.rexiao_iv4, R.id.rexiao_iv5})
    public void onViewClicked(View view) {
        // One handler serves every id in the annotation; jp_2 is not listed, so the second JingPin
        // cell has no tap handler here.
        switch (view.getId()) {
            case R.id.home_dingwei:
                Intent city = new Intent(getActivity(), CityActivity.class);
                // Passes the currently shown city under the key cityName.
                city.putExtra("cityName", tvCity.getText().toString());
                startActivity(city);
                break;
            case R.id.iv_msg:
                startActivity(new Intent(getActivity(), MsgActivity.class));
                break;
            case R.id.home_Edit:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.home_tejia:
                Intent special = new Intent(getActivity(), SpecialActivity.class);
                // teJiaId is still empty if initTeJia has not answered yet, and that empty id is
                // what gets passed.
                special.putExtra("id", teJiaId);
                startActivity(special);
                break;
            case R.id.home_showGengDuo:
            // Both ids open TimesActivity.
            case R.id.home_time_shopShowAll:
                startActivity(new Intent(getActivity(), TimesActivity.class));
                break;
            case R.id.jingpin_RL:
            case R.id.jp_1:
            case R.id.jp_3:
                startActivity(new Intent(getActivity(), JinPinActivity.class));
                break;
            case R.id.home_pinpai:
                startActivity(new Intent(getActivity(), BrandActivity.class));
                break;
            case R.id.home_XuQiu:
                startActivity(new Intent(getActivity(), DemandActivity.class));
                break;
            // rexiao_iv1 to rexiao_iv5 map to topList indexes 0 to 4 through showReXiao.
            case R.id.rexiao_iv1:
                showReXiao(0);
                break;
            case R.id.rexiao_iv2:
                showReXiao(1);
                break;
            case R.id.rexiao_iv3:
                showReXiao(2);
                break;
            case R.id.rexiao_iv4:
                showReXiao(3);
                break;
            case R.id.rexiao_iv5:
                showReXiao(4);
                break;
        }
    }

    /**
     * Ignores taps beyond the loaded categories; with three categories, index 3 or 4 does nothing
     * and the grid keeps its current category.
     */
    private void showReXiao(int index) {
        if (index < topList.size()) {
            initReXiao(topList.get(index).getProductCategoryId());
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the register in onCreateView, so a recreated view can
        // register again without EventBus rejecting it.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // unbind clears the bound view fields, matching the bind in onCreateView.
        unbinder.unbind();
    }

    /**
     * A banner page holder: createView makes one ImageView and UpdateUI loads that page's URL into
     * it, so createView must run before UpdateUI.
     */
    public class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // FIT_XY stretches each picture to fill the page, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // no_image replaces any picture that fails to load.
            Glide.with(context).load(data).error(R.mipmap.no_image).into(imageView);
        }
    }
}
