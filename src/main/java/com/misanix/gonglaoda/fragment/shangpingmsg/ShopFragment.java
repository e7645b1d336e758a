/*
 * Shows one product's detail page. The first time the fragment becomes visible, a delayed task
 * reads the current user id and starts three requests: product details by spuNumber, the shop
 * header by shopId, and a browsing footprint. The detail response fills the banner, the title and
 * price, and the per-spec lists specList and priceList, and then requests recommendations by
 * category. Tapping the spec row turns those lists into a ProductModel and shows a bottom sheet
 * that is built once and kept in UiData. EventBus events from the spec picker then map the chosen
 * spec back to a goods entry and refresh the displayed price and title.
 */
package com.misanix.gonglaoda.fragment.shangpingmsg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.shopmsg.ShopXiangQingActivity;
import com.misanix.gonglaoda.activity.shopmsg.StoreActivity;
import com.misanix.gonglaoda.adapter.banner.ImageLoader;
import com.misanix.gonglaoda.adapter.shopdetails.TuiJianAdapter;
import com.misanix.gonglaoda.bean.eventbus.GuiGeBean2;
import com.misanix.gonglaoda.bean.eventbus.SpecListentBean;
import com.misanix.gonglaoda.bean.fenlei.ThreeSortListBean;
import com.misanix.gonglaoda.bean.shopdetails.EvaluatBean;
import com.misanix.gonglaoda.bean.shopdetails.GoodDetailsBean;
import com.misanix.gonglaoda.bean.store.HeardBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.JiaRuGouWuCheDialog;
import com.misanix.gonglaoda.utils.LazyLoadFragment;
import com.misanix.gonglaoda.utils.SharePreUtil;
import com.misanix.gonglaoda.utils.UtilBoxs;
import com.misanix.gonglaoda.utils.specutils.BaseSkuModel;
import com.misanix.gonglaoda.utils.specutils.ItemClickListener;
import com.misanix.gonglaoda.utils.specutils.ProductModel;
import com.misanix.gonglaoda.utils.specutils.Sku;
import com.misanix.gonglaoda.utils.specutils.SkuAdapter;
import com.misanix.gonglaoda.utils.specutils.UiData;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The empty lazyLoad does no loading; the requests start from setUserVisibleHint. onCreate must
 * read the arguments and onCreateView must bind the views and register with EventBus before that
 * delayed task runs.
 */
public class ShopFragment extends LazyLoadFragment {
    @BindView(R.id.join_store)
    LinearLayout joinStore;
    @BindView(R.id.store_logo)
    ImageView storeLogo;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.store_name_small)
    TextView storeNameSmall;
    @BindView(R.id.RL)
    RelativeLayout RL;
    //顶部轮播
    @BindView(R.id.shop_banner)
    ConvenientBanner shopBanner;
    //商品价格
    @BindView(R.id.price)
    TextView price;
    //原价
    @BindView(R.id.original_Price)
    TextView originalPrice;
    //商品标题
    @BindView(R.id.shop_title)
    TextView shopTitle;
    //评价人数
    @BindView(R.id.evaluate_Tv)
    TextView evaluateTv;
    //总销售量
    @BindView(R.id.sales_num)
    TextView salesNum;


    @BindView(R.id.LL2)
    LinearLayout LL2;


    //全部商品数量
    @BindView(R.id.all_shop_num)
    TextView allShopNum;


    @BindView(R.id.LL3)
    LinearLayout LL3;


    //商品价格
    @BindView(R.id.shop_price)
    TextView shopPrice;
    //商品规格数量
    @BindView(R.id.shop_guige_num)
    TextView shopGuigeNum;
    //收藏人数
    @BindView(R.id.people_num)
    TextView peopleNum;
    //全部商品
    @BindView(R.id.all_shop)
    TextView allShop;
    //加入购物车
    @BindView(R.id.join_shopcar)
    TextView joinShopcar;
    //立即购买
    @BindView(R.id.buy_now)
    TextView buyNow;
    /**
     * Holds full image URLs built by initData from the comma-separated productImg field; the
     * banner pages and the full-screen preview both read from this list.
     */
    List<String> lunBoList = new ArrayList<>();
    List<EvaluatBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();
    /**
     * Cleared at the start of initTuiJian and refilled from the response in server order, so
     * adapter positions match the positions in bean.
     */
    List<ThreeSortListBean.DataBean.PageListBean.ObjBean> tuiJianList = new ArrayList<>();
    //商品规格、
    @BindView(R.id.shop_guige)
    RelativeLayout shopGuige;
    @BindView(R.id.shop_type)
    TextView shopType;
    //评价图片的
    @BindView(R.id.pingjia_img)
    ImageView pingjiaImg;
    @BindView(R.id.pingjia_img2)
    ImageView pingjiaImg2;
    @BindView(R.id.pingjia_img3)
    ImageView pingjiaImg3;
    //共多少条评价
    @BindView(R.id.pingjia_num)
    TextView pingjiaNum;
    //发货类型、
    @BindView(R.id.shop_chuhuori)
    TextView shopChuhuori;
    @BindView(R.id.pingjia_RL)
    RelativeLayout pingjiaRL;
    @BindView(R.id.shop_haopingdu2)
    TextView shopHaopingdu2;
    @BindView(R.id.recommend_RecyclerView)
    RecyclerView recommendRecyclerView;
    @BindView(R.id.tv_no)
    TextView tvNo;//缺货登记
    @BindView(R.id.tv_no2)
    TextView tvNo2;
    @BindView(R.id.kefu)
    LinearLayout kefu;
    @BindView(R.id.shop_collection)
    LinearLayout shopCollection;
    @BindView(R.id.home_time_one)
    TextView homeTimeOne;//时分秒
    @BindView(R.id.home_time_two)
    TextView homeTimeTwo;
    @BindView(R.id.home_time_three)
    TextView homeTimeThree;
    /**
     * goodsId and spuNumber come from the fragment arguments; productCategoryId comes from the
     * detail response and is the key for the recommendation request.
     */
    String goodsId = "", productCategoryId = "", spuNumber = "";
    /**
     * Starts as an empty bean and is replaced by each parsed detail response; seleteSpece returns
     * early while its data is null.
     */
    GoodDetailsBean detailsBean = new GoodDetailsBean();
    String panGoodsId = "";//用来判断规格里的goodsId与传过来的goodsId是否相同
    int goodPrice;//商品的价格
    /**
     * Starts as the argument value, but initData overwrites it with each goods entry's shopId, so
     * after loading it holds the last entry's shop; the store button sends this value.
     */
    String shopId = "";
    String goodsName = ""; //商品名称
    int goodsSold;//商品已出售数量
    /**
     * Shared with SkuAdapter and ItemClickListener: it keeps the bottom sheet dialog, the
     * per-attribute adapters, the selected entities and the sku result map. Because the dialog is
     * kept here, the sheet is built only once.
     */
    UiData mUiData;
    int haoPingDu;//好评度
    private ProductModel testData;
    String shopSpec = "";//商品的规格
    /**
     * Assigned only when the bottom sheet is built; getGoodsInfo writes the chosen spec's price
     * into it.
     */
    TextView priceBefore;//规格弹框中的价格
    ProductModel.AttributesEntity group;
    /**
     * Quantity shared by the minus and plus buttons; each click re-parses the input field before
     * changing it.
     */
    int numChange;
    /**
     * Parallel to specList by index, in fen: seleteSpece pairs specList.get(a) with
     * priceList.get(a) as one SKU key and price.
     */
    List<Integer> priceList = new ArrayList<>();//将规格对应的价格放在list里
    String bannerImg;
    /**
     * Decimal price of the spec last matched in getGoodsInfo, parsed from the display string.
     */
    double guigePrice;
    String replaceStr;
    String[] strTemp;

    SkuAdapter skuAdapter;
    /**
     * Static reference to the most recently created instance, set in onCreate.
     */
    public static ShopFragment instance;
    JiaRuGouWuCheDialog dialog;
    /**
     * Set to 1 when the spec row opens the sheet.
     */
    int popType;
    /**
     * Copied from the product's isPackage flag whenever a chosen spec matches a goods entry.
     */
    int ifPackage;
    TuiJianAdapter tuiJianAdapter;
    String evenShopId;
    String goodName;
    /**
     * beforePrice and latePrice split the chosen price at its decimal point, for example "12.50"
     * gives "12" and ".50".
     */
    String beforePrice;
    String latePrice;
    String customerId;
    /**
     * One-shot guard: cleared on the first visible call, so later visibility changes do not reload
     * or save a second footprint.
     */
    boolean isShow = true;
    List<String> specList = new ArrayList<>();
    /**
     * Empty until getGoodsInfo matches a spec to a goods entry; the sheet's OK button refuses to
     * close while it is empty.
     */
    String evenGoodsId = "";//修改规格后的goodsId
    /**
     * These three keep only the values of the last recommended item in the response; clicks read
     * the chosen item from bean instead.
     */
    String tuiJianGoodsId;
    String tuiJianSpuNumber;//推荐商品跳转需要携带的spuNumber
    String tuiJianShopId;
    /**
     * Last recommendation response; the click handler indexes its list by adapter position.
     */
    ThreeSortListBean bean;

    /**
     * On the first visible call it posts the loading work on a Handler bound to the calling
     * thread's looper, 200 ms later. customerId is read from SaveUserId only when the task runs,
     * so a user id set during that delay is used.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && isShow) {
            isShow = false;
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    customerId = SaveUserId.usetId;
                    initData();
                    initHeard();
                    //保存足迹
                    saveZuJi();
                }
            }, 200); //延迟200毫秒
        }
        super.setUserVisibleHint(isVisibleToUser);

    }

    /**
     * getArguments must be non-null and should carry goodsId, spuNumber and shopId; these seed the
     * requests started from setUserVisibleHint.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        mUiData = new UiData();
        goodsId = getArguments().getString("goodsId");
        spuNumber = getArguments().getString("spuNumber");
        shopId = getArguments().getString("shopId");
        mUiData = new UiData();

    }

    /**
     * Sends a GET with spuNumber and customerId and parses the reply with Gson. Only code 200 is
     * handled; any other code leaves the page unchanged.
     */
    private void initData() {
        // The request carries spuNumber and customerId as query parameters.
        String url = "http://shop-api.example:8080/mall/goods/getProductInfoByProductId?spuNumber=" +
                spuNumber + "&customerId=" + customerId;
        Log.e("chen", "商品详情请求成功————" + url);
        OkHttpUtils
                .get()
                .url(url)
                .params(null)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        // Replaces detailsBean, so seleteSpece and getGoodsInfo work on the latest
                        // response.
                        detailsBean = new Gson().fromJson(response, GoodDetailsBean.class);
                        if (detailsBean.getCode() == 200) {
                            // Cleared so each response rebuilds the spec list from scratch.
                            specList.clear();
                            //初始化销量
                            int saleNum = detailsBean.getData().getAmount();
                            // A zero or negative amount is shown as 0.
                            if (saleNum > 0) {
                                salesNum.setText("总销售量" + saleNum + "件");
                            } else {
                                salesNum.setText("总销售量" + 0 + "件");
                            }
                            productCategoryId = detailsBean.getData().getProduct().getProductCategoryId();
                            // Stored in shared preferences under "productCategoryId" as well as
                            // the field, so other screens can read it.
                            SharePreUtil.saveString(getActivity(), "productCategoryId", productCategoryId);
                            String imgList = detailsBean.getData().getProduct().getProductImg();
                            // Example: "a.jpg,b.jpg" becomes two entries, each passed through
                            // UtilBoxs.getImgUrl to form a full URL.
                            String[] imgListIndexs = imgList.split(",");
                            for (int a = 0; a < imgListIndexs.length; a++) {
                                lunBoList.add(UtilBoxs.getImgUrl(imgListIndexs[a]));
                            }
                            // Walks every goods entry (one per spec) and appends its spec and
                            // price at index j. The matched price is read back with
                            // priceList.get(j), which is correct only while priceList started
                            // empty.
                            for (int j = 0; j < detailsBean.getData().getGoods().size(); j++) {
                                goodsName = detailsBean.getData().getGoods().get(j).getGoodsName();
                                goodsSold = detailsBean.getData().getGoods().get(j).getSoldOutGoods();
                                panGoodsId = detailsBean.getData().getGoods().get(j).getGoodsId();
                                shopSpec = detailsBean.getData().getGoods().get(j).getGoodsSpec();
                                specList.add(shopSpec);
                                priceList.add(detailsBean.getData().getGoods().get(j).getGoodsPrice());
                                shopId = detailsBean.getData().getGoods().get(j).getShopId();
                                // Only the entry whose goodsId equals the argument updates the
                                // title, price and spec text; if none matches, those views keep
                                // their layout text.
                                if (panGoodsId.equals(goodsId)) {
                                    goodPrice = priceList.get(j);//当前商品对应的价格单位是分
                                    shopTitle.setText(goodsName);
                                    // goodPrice is in fen and is divided by 100 for display, for
                                    // example 1999 for a price of 19.99.
                                    String priceStr = UtilBoxs.showNumber(goodPrice, 100);
                                    shopPrice.setText("￥" + priceStr);
                                    tvNo2.setText(shopSpec);
                                }
                            }
                            shopHaopingdu2.setText(haoPingDu + "%");
                            // The review count text reuses the sales amount.
                            pingjiaNum.setText("共" + saleNum + "条评价");

                            // Both run only after the lists and productCategoryId are filled,
                            // because the banner reads lunBoList and the recommendation request
                            // needs the category id.
                            initLunBo();
                            initTuiJian();
                        }
                    }

                });
    }

    /**
     * Three-column grid with nested scrolling and focus turned off, so it scrolls with the page
     * and does not take focus. A click opens another detail activity with the goodsId, spuNumber
     * and shopId of the item at that position in bean.
     */
    private void initAdapter() {
        tuiJianAdapter = new TuiJianAdapter(getActivity());
        recommendRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recommendRecyclerView.setAdapter(tuiJianAdapter);
        recommendRecyclerView.setNestedScrollingEnabled(false);
        recommendRecyclerView.setFocusable(false);
        tuiJianAdapter.setOnTuiJianGoodsInfoListener(new TuiJianAdapter.TuiJianGoodsInfo() {
            @Override
            public void ontuiJianClickListener(int position) {
                //推荐商品跳转接口
                Log.e("chen", "goodsId——" + bean.getData().getPageList().getObj().get(position).getId());
                Intent intent = new Intent(getActivity(), ShopXiangQingActivity.class);
                intent.putExtra("goodsId", bean.getData().getPageList().getObj().get(position).getId());
                intent.putExtra("spuNumber", bean.getData().getPageList().getObj().get(position).getSpuNumber());
                intent.putExtra("shopId", bean.getData().getPageList().getObj().get(position).getShopId());
                startActivity(intent);

            }
        });
    }


    @Override
    protected int setContentView() {
        return R.layout.fragment_shopmsg;
    }

    @Override
    protected void lazyLoad() {


    }

    /**
     * The banner turns every 2000 ms, can also be swiped by hand, and shows centered page dots.
     */
    private void initLunBo() {
        shopBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new LocalImageHolderView();
            }
        }, lunBoList)
                .setPointViewVisible(true)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .startTurning(2000).setManualPageable(true);
        shopBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping a page sets up the preview image loader and opens every banner URL in a
                // zoomable preview, starting at the tapped index with a number indicator.
                ZoomMediaLoader.getInstance().init(new ImageLoader());
                ArrayList<ThumbViewInfo> infos = new ArrayList<>();
                for (int a = 0; a < lunBoList.size(); a++) {
                    Rect bounds = new Rect();
                    ThumbViewInfo info = new ThumbViewInfo(lunBoList.get(a));

                    // Each preview item gets an empty Rect, so no on-screen thumbnail position is
                    // passed.
                    info.setBounds(bounds);
                    infos.add(info);
                }
                GPreviewBuilder.from(getActivity())
                        .setData(infos)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();//启动
            }
        });
    }

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views must be bound before use; the strike-through and the adapter setup below both
        // touch bound views.
        unbinder = ButterKnife.bind(this, view);
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // The adapter has to exist before initTuiJian delivers data, and initTuiJian runs only
        // later, after the detail response.
        initAdapter();
        // Registered here and unregistered in onDestroyView, only if still registered.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Requests recommendations for productCategoryId with the fixed arguments "1" and "6". On code
     * 200 it copies the returned items into tuiJianList and hands them to the adapter; failures
     * are ignored.
     */
    private void initTuiJian() {
        tuiJianList.clear();
        RetrifitHelper.getInstanec(getActivity()).getRetrofit().create(RetrofitService.class).
                shopMsgTuiJian(productCategoryId, "1", "6").enqueue(new MyCallBack() {
            @Override
            public void onFail(String error) {
            }

            @Override
            public void onSuccess(String response) {
                bean = new Gson().fromJson(response, ThreeSortListBean.class);
                if (bean.getCode() == 200) {
                    for (int a = 0; a < bean.getData().getPageList().getObj().size(); a++) {
                        tuiJianList.add(bean.getData().getPageList().getObj().get(a));
                        tuiJianGoodsId = bean.getData().getPageList().getObj().get(a).getId();
                        Log.e("chen", "tuiJianGoodsIdshiduo————" + tuiJianGoodsId);
                        tuiJianSpuNumber = bean.getData().getPageList().getObj().get(a).getSpuNumber();
                        tuiJianShopId = bean.getData().getPageList().getObj().get(a).getShopId();
                    }
                    tuiJianAdapter.getData(tuiJianList);
                }
            }
        });
    }

    /**
     * The isRegistered check is needed because onDestroy unregisters as well, and both may run.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
    }


    @OnClick({R.id.join_store, R.id.shop_guige})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.join_store://逛逛
                Intent intent = new Intent(getActivity(), StoreActivity.class);
                intent.putExtra("shopId", shopId);
                startActivity(intent);
                break;
            // Opens the same sheet the add and buy flows use, marked with popType 1.
            case R.id.shop_guige:
                //规格
                popType = 1;
                seleteSpece();
                break;


        }
    }

    /**
     * Each holder creates one fit-center ImageView and reuses it for every page it shows, loading
     * the page URL with Glide.
     */
    private class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            Glide.with(context).load(data).into(imageView);
        }
    }

    /**
     * 选择规格
     */
    public void seleteSpece() {
        // Called before the detail response has arrived, so nothing is built.
        if (detailsBean.getData() == null) {
            return;
        }
        List<GoodDetailsBean.DataBean.OptionBeanX> optionList = detailsBean.getData().getOption();
        testData = new ProductModel();
        //规格对应的价格、库存
        for (int a = 0; a < specList.size(); a++) {
            // Specs arrive comma-separated and are stored with semicolons as SKU keys, for example
            // "red,XL" becomes "red;XL". Each key gets its price from priceList and a fixed stock
            // of 20.
            String newStr = specList.get(a).replace(',', ';');
            testData.getProductStocks().put(newStr, new BaseSkuModel(priceList.get(a), 20));
        }
        // Each option property becomes one attribute group. Its members are built from the group
        // number i + 1 and the option value, which is passed twice.
        for (int i = 0; i < optionList.size(); i++) {
            ProductModel.AttributesEntity entity = new ProductModel.AttributesEntity();
            entity.setName(detailsBean.getData().getOption().get(i).getPropertyName());
            for (int j = 0; j < optionList.get(i).getOption().size(); j++) {
                String optionValue = optionList.get(i).getOption().get(j).getOptionValue();
                entity.getAttributeMembers().add(j, new ProductModel.AttributesEntity.AttributeMembersEntity(i + 1, optionValue, optionValue));
            }
            testData.getAttributes().add(i, entity);

        }


        // A new testData is built on every call, but the sheet is built only on the first call and
        // shown again afterwards.
        showBottomSheetDialog(testData);
    }

    /**
     * The sheet's views come from the testData field, which seleteSpece sets to the same object it
     * passes in. If mUiData already holds a dialog, it is simply shown again.
     */
    public void showBottomSheetDialog(ProductModel data) {
        if (mUiData.getBottomSheetDialog() == null) {
            mUiData.getSelectedEntities().clear();
            mUiData.getAdapters().clear();
            final View view = getActivity().getLayoutInflater().inflate(R.layout.bottom_sheet, null);
            LinearLayout sheetList = (LinearLayout) view.findViewById(R.id.ll_list);
            priceBefore = (TextView) view.findViewById(R.id.price_before);
            TextView jian = view.findViewById(R.id.jian);
            TextView jia = view.findViewById(R.id.jia);
            TextView ok = view.findViewById(R.id.ok);
            //输入具体商品数量
            final EditText input = view.findViewById(R.id.input);
            ImageView goodsImg = view.findViewById(R.id.goods_img);
            // Starts by showing the first spec's price, so priceList must not be empty when the
            // sheet is first built.
            priceBefore.setText("" + UtilBoxs.showNumber(priceList.get(0), 100));
            Glide.with(getActivity()).load(UtilBoxs.getImgUrl(detailsBean.getData().getProduct().getProductImg())).error(R.mipmap.no_image).into(goodsImg);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // evenGoodsId is set only when a chosen spec matches a goods entry in
                    // getGoodsInfo. Without it the sheet stays open with a toast. An empty or
                    // non-numeric field counts as 1.
                    if (!evenGoodsId.isEmpty()) {
                        String num = input.getText().toString().trim();
                        int goodsNumber = parseNum(num);
                    } else {
                        Toast.makeText(getActivity(), "请选择商品规格", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only hides the dialog; it stays in mUiData so later taps reuse it with the
                    // previous selection.
                    mUiData.getBottomSheetDialog().dismiss();
                }
            });


            jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The minus button never goes below 1 and the plus button never above 999.
                    // Both parse the field first, and empty or non-numeric text counts as 1.
                    numChange = parseNum(input.getText().toString());
                    // Example: "5" becomes 4, "1" stays 1, and an empty field becomes 1.
                    if (numChange > 1) {
                        numChange = numChange - 1;
                    }
                    input.setText(Integer.toString(numChange));

                }
            });
            jia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    numChange = parseNum(input.getText().toString());
                    // Example: "998" becomes 999, "999" stays 999, and "abc" becomes 2 because it
                    // parses as 1.
                    if (numChange < 999) {
                        numChange = numChange + 1;
                    }
                    input.setText(Integer.toString(numChange));

                }
            });

            // Adds one titled three-column grid per attribute group. Each SkuAdapter is added to
            // mUiData in group order, so the later loops walk the groups in the same order.
            for (int i = 0; i < testData.getAttributes().size(); i++) {
                View group = getActivity().getLayoutInflater().inflate(R.layout.bottom_sheet_group, null);
                TextView tv_title = (TextView) group.findViewById(R.id.tv_title);
                tv_title.setText(testData.getAttributes().get(i).getName() + "");

                RecyclerView recyclerView = (RecyclerView) group.findViewById(R.id.recycler_bottom);
                skuAdapter = new SkuAdapter(getActivity(), testData.getAttributes().get(i).getAttributeMembers());
                mUiData.getAdapters().add(skuAdapter);
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                recyclerView.setAdapter(skuAdapter);
                sheetList.addView(group);
            }

            // Builds the sku result map from the stock table; the loop below looks it up by a
            // single member id as a string.
            mUiData.setResult(Sku.skuCollection(testData.getProductStocks()));
            //当前全部sku
            for (String a : mUiData.getResult().keySet()) {
            }

            //给所有规格添加当前所有属性成员的点击事件
            for (SkuAdapter adapter : mUiData.getAdapters()) {
                // Each listener gets the shared UiData along with its own adapter, so a click in
                // one group can read the selection state of every group.
                adapter.setOnClickListener(new ItemClickListener(mUiData, adapter));
            }

            //loop size 刷新界面
            for (int size = 0; size < mUiData.getAdapters().size(); size++) {
                //遍历比对，排除不可选sku
                for (ProductModel.AttributesEntity.AttributeMembersEntity entity : mUiData.getAdapters().get(size).getAttributeMembersEntities()) {
                    // A member is disabled when the result map has no entry for its id or that
                    // entry's stock is zero or less.
                    if (mUiData.getResult().get(entity.getAttributeMemberId() + "") == null || (mUiData.getResult().get(entity.getAttributeMemberId() + "") != null && mUiData.getResult().get(entity.getAttributeMemberId() + "").getStock() <= 0)) {
                        entity.setStatus(ProductModel.AttributesEntity.AttributeMembersEntity.STATUS_DISABLED);//无库存
                    }

                }

            }

            mUiData.setBottomSheetDialog(new BottomSheetDialog(getActivity()));
            mUiData.getBottomSheetDialog().setContentView(view);
            // The parent is the sheet container created by BottomSheetDialog, and it exists only
            // after setContentView.
            View parent = (View) view.getParent();
            BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
            view.measure(-1, -2);
            int height = view.getMeasuredHeight();
            // Setting the peek height to the content's measured height makes the sheet open
            // showing all of its content.
            behavior.setPeekHeight(height);
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            parent.setLayoutParams(params);
            mUiData.getBottomSheetDialog().show();
        } else {
            mUiData.getBottomSheetDialog().show();
        }
    }


    /**
     * 保存足迹
     */
    private void saveZuJi() {
        // Records the viewed goods for customerId in the background; success and failure are both
        // ignored.
        RetrifitHelper.getInstanec(getActivity()).getRetrofit()
                .create(RetrofitService.class).addZuJi(customerId, goodsId).enqueue(new MyCallBack() {
            @Override
            public void onFail(String error) {

            }

            @Override
            public void onSuccess(String response) {

            }
        });
    }

    /**
     * 初始化头部信息
     */
    private void initHeard() {
        // Builds the request from shopId at the moment of the call. On code 200 it fills the shop
        // logo (with an error placeholder), the name, the description, the collector count and the
        // total goods count.
        String url = "http://shop-api.example:8080/mall/shop/getShopHeaderInfo/" + shopId;
        OkHttpUtils
                .get()
                .url(url)
                .params(null)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        HeardBean bean = new Gson().fromJson(response, HeardBean.class);
                        if (bean.getCode() == 200) {
                            int shopCollection = bean.getData().getShopCollectionPeople();//收藏人数
                            int goodNumber = bean.getData().getGoods_number();//全部商品数量
                            String shopName = bean.getData().getShopName();
                            String shopDescript = bean.getData().getShop_describe();

                            Glide.with(getActivity()).load(bean.getData().getShopLogo()).error(R.mipmap.no_image).into(storeLogo);
                            storeName.setText(shopName);
                            storeNameSmall.setText(shopDescript);
                            peopleNum.setText(shopCollection + "");
                            allShopNum.setText(goodNumber + "");
                        }

                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if onDestroyView has not already done so.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Trims before parsing, so " 12 " gives 12; empty or non-numeric text gives 1.
     */
    private int parseNum(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /**
     * Runs on the main thread. The price arrives already formatted and is shown behind a ￥ sign
     * without dividing by 100.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event2(GuiGeBean2 event2) {
        String optionName = event2.getOptionName();

        shopPrice.setText("￥" + event2.getGuigePrice());
        shopTitle.setText(event2.getGoodName());
        shopGuigeNum.setText(event2.getGoodsNumber() + "件");//该产品已售数量
        tvNo2.setText(optionName);
    }

    /**
     * The spec picker posts the chosen spec name; matching it against the goods list happens in
     * getGoodsInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SpecListentBean event) {
        String specName = event.getSpecName();
        getGoodsInfo(specName);
        Log.e("chen", "规格传过来了吗——" + specName);

    }

    /**
     * Turns the semicolon key back into the comma form of goodsSpec, for example "red;XL" becomes
     * "red,XL", and compares it with every goods entry. If nothing matches, evenGoodsId and the
     * other chosen values keep their old contents.
     */
    private void getGoodsInfo(String specName) {
        for (int a = 0; a < detailsBean.getData().getGoods().size(); a++) {
            String goodsSpec = detailsBean.getData().getGoods().get(a).getGoodsSpec();
            replaceStr = specName.replace(';', ',');
            if (replaceStr.equals(goodsSpec)) {
                //跳转到新的商品详情
                evenGoodsId = detailsBean.getData().getGoods().get(a).getGoodsId();
                evenShopId = detailsBean.getData().getGoods().get(a).getShopId();
                goodName = detailsBean.getData().getGoods().get(a).getGoodsName();
                String newPrice = UtilBoxs.showNumber(detailsBean.getData().getGoods().get(a).getGoodsPrice(), 100);
                // Relies on the formatted price containing a "."; the part before it and the part
                // from it onward are stored separately.
                beforePrice = newPrice.substring(0, newPrice.indexOf("."));
                latePrice = newPrice.substring(newPrice.indexOf("."));

                // Writes into the open sheet's price view, which exists because the events that
                // lead here come from the sheet.
                priceBefore.setText(newPrice);
                guigePrice = Double.parseDouble(newPrice);
                ifPackage=detailsBean.getData().getProduct().getIsPackage();
            }
        }
    }
}
