/*
 * Shows one product's detail page and lets the user choose a spec, buy it, add it to the cart, or
 * collect it. initView reads the goods id, SPU number and shop id from the Intent, loads the
 * product details, records a footprint and checks the collection state. The details response fills
 * the title, price, banner and HTML description, then starts a recommendation request for the same
 * category. Spec choice goes through a bottom sheet built from those details and through EventBus
 * events that set evenGoodsId, and these set typeValue to 2 in the handlers that carry a type or
 * always. typeValue decides whether buy, cart and collect requests use the Intent's main goods or
 * the chosen spec's goods. popType and buyType decide whether a button acts at once or first opens
 * the sheet, leaving GuiGeBean2 to finish the action.
 */
package com.misanix.gonglaoda.activity.shopmsg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sytatia.botkit.ChatActivity;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.MainActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.shopcar.OrderInfoActivity;
import com.misanix.gonglaoda.adapter.banner.ImageLoader;
import com.misanix.gonglaoda.adapter.shopdetails.TopTuiJianAdapter;
import com.misanix.gonglaoda.adapter.shopdetails.TuiJianAdapter;
import com.misanix.gonglaoda.bean.EventBean;
import com.misanix.gonglaoda.bean.eventbus.GuiGeBean2;
import com.misanix.gonglaoda.bean.eventbus.SpecListentBean;
import com.misanix.gonglaoda.bean.fenlei.ThreeSortListBean;
import com.misanix.gonglaoda.bean.goodscollect.DelBean;
import com.misanix.gonglaoda.bean.shopcar.JoinBuyCarBean;
import com.misanix.gonglaoda.bean.shopdetails.CollectionBean;
import com.misanix.gonglaoda.bean.shopdetails.GoodDetailsBean;
import com.misanix.gonglaoda.bean.shopdetails.IfCollectionBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.SharePreUtil;
import com.misanix.gonglaoda.utils.UMengUtils;
import com.misanix.gonglaoda.utils.UtilBoxs;
import com.misanix.gonglaoda.utils.specutils.BaseSkuModel;
import com.misanix.gonglaoda.utils.specutils.ItemClickListener;
import com.misanix.gonglaoda.utils.specutils.ProductModel;
import com.misanix.gonglaoda.utils.specutils.Sku;
import com.misanix.gonglaoda.utils.specutils.SkuAdapter;
import com.misanix.gonglaoda.utils.specutils.UiData;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * All selection and request state lives in plain fields shared by the click handlers, network
 * callbacks and EventBus handlers, so each of them reads whatever the last event or response
 * wrote.
 */
public class GoodsInfo2Activity extends BaseActivity {


    /**
     * The views from here down are injected by ButterKnife from the ids in their annotations and
     * can be used only once the layout has been bound.
     */
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.shop_banner)
    ConvenientBanner shopBanner;
    @BindView(R.id.fen_xiang)
    LinearLayout fenXiang;
    @BindView(R.id.shop_guige_num)
    TextView shopGuigeNum;
    @BindView(R.id.sales_num)
    TextView salesNum;
    @BindView(R.id.shop_price)
    TextView shopPrice;
    @BindView(R.id.shop_title)
    TextView shopTitle;
    @BindView(R.id.shop_chuhuori)
    TextView shopChuhuori;
    @BindView(R.id.shop_type)
    TextView shopType;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.shop_guige)
    RelativeLayout shopGuige;
    @BindView(R.id.pingjia_img)
    ImageView pingjiaImg;
    @BindView(R.id.pingjia_img2)
    ImageView pingjiaImg2;
    @BindView(R.id.pingjia_img3)
    ImageView pingjiaImg3;
    @BindView(R.id.pingjia_num)
    TextView pingjiaNum;
    @BindView(R.id.shop_haopingdu2)
    TextView shopHaopingdu2;
    @BindView(R.id.pingjia_RL)
    RelativeLayout pingjiaRL;
    @BindView(R.id.RL2)
    RelativeLayout RL2;
    @BindView(R.id.card)
    CardView card;
    @BindView(R.id.pingjia_RecyclerView)
    LinearLayout pingjiaRecyclerView;
    @BindView(R.id.store_logo)
    ImageView storeLogo;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.store_name_small)
    TextView storeNameSmall;
    @BindView(R.id._goods_kefu)
    LinearLayout GoodsKefu;
    @BindView(R.id.join_store)
    LinearLayout joinStore;
    @BindView(R.id.goods)
    TextView goods;
    @BindView(R.id.evaluate_Tv)
    TextView evaluateTv;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_no2)
    TextView tvNo2;
    @BindView(R.id.all_shop_num)
    TextView allShopNum;
    @BindView(R.id.RL)
    RelativeLayout RL;
    @BindView(R.id.LL)
    LinearLayout LL;
    @BindView(R.id.home_time_one)
    TextView homeTimeOne;
    @BindView(R.id.home_time_two)
    TextView homeTimeTwo;
    @BindView(R.id.home_time_three)
    TextView homeTimeThree;
    @BindView(R.id.all_shop)
    TextView allShop;
    @BindView(R.id.LL2)
    LinearLayout LL2;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.chekbox)
    CheckBox chekbox;
    @BindView(R.id.goods_buy_now)
    TextView goodsBuyNow;
    @BindView(R.id.goods_collection)
    LinearLayout goodsCollection;
    @BindView(R.id.join_car)
    LinearLayout joinCar;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.original_Price)
    TextView originalPrice;
    @BindView(R.id.tuijian)
    TextView tuijian;
    @BindView(R.id.tuijian_RecyclerView)
    RecyclerView tuijianRecyclerView;
    @BindView(R.id.recommend_RecyclerView)
    RecyclerView recommendRecyclerView;
    @BindView(R.id.people_num)
    TextView peopleNum;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.join_shopcar)
    TextView joinShopcar;
    @BindView(R.id.goods_collection_text)
    TextView goodsCollectionText;
    @BindView(R.id.goods_yiCollection_text)
    TextView goodsYiCollectionText;
    @BindView(R.id.pingjia)
    TextView pingjia;
    @BindView(R.id.activity_goods_info)
    RelativeLayout activityGoodsInfo;
    /**
     * Product model rebuilt on each seleteSpece call. It maps each spec key to a price and stock,
     * and lists the attribute groups the sheet shows.
     */
    private ProductModel testData;
    SkuAdapter  skuAdapter;
    /**
     * Holds the cached bottom sheet dialog, its per-group SkuAdapters, the selected entities and
     * the SKU result map that ItemClickListener works on.
     */
    UiData mUiData;
    private PopupWindow goodsSpecPop;
    /**
     * Price label inside the bottom sheet. It is null until showBottomSheetDialog first builds the
     * sheet, and getGoodsInfo writes to it.
     */
    TextView priceBefore;
    /**
     * Scratch quantity used by the sheet's minus and plus buttons. The chosen quantity is copied
     * to evenGoodNum only when OK is pressed.
     */
    int numChange;
    // 设置类型,1表示主商品，2表示规格下商品
    int typeValue = 1;
    /**
     * Quantity sent to the cart and the order page. It starts at 1, and GuiGeBean2 or the sheet's
     * OK button replaces it.
     */
    int evenGoodNum = 1;
    String submitGoodsId = "";
    /**
     * Chooses what Event2 does after a spec is picked: 1 refreshes the collection state, 2 opens
     * the order page, and 3 adds to the cart.
     */
    int buyType = 1;
    String beforePrice;
    String latePrice;
    String replaceStr;
    String customerId;
    String goodsId = "";
    String productCategoryId = "";
    String spuNumber = "";
    String panGoodsId = "";
    String shopId = "";
    String goodsName = "";
    String shopSpec = "";
    String goodName;
    String tuiJianGoodsId;
    String tuiJianSpuNumber;
    String tuiJianShopId;
    // 商品价格
    int goodPrice;
    // 商品总销量
    int goodsSold;
    /**
     * Filled in goods order by initData, so index i of priceList matches index i of specList.
     * seleteSpece and the sheet's first price rely on this pairing.
     */
    List<Integer> priceList = new ArrayList<>();
    boolean isShow = true;
    String qianggouPrice = "";
    /**
     * Banner image URLs, one per comma-separated entry of the product image string.
     */
    List<String> lunBoList = new ArrayList<>();
    List<String> specList = new ArrayList<>();
    /**
     * Starts as an empty bean and is replaced by the details response. Code that calls getData()
     * on it needs that response to have arrived.
     */
    GoodDetailsBean detailsBean = new GoodDetailsBean();
    /**
     * 2 until a spec is chosen: shop_guige sets it to 1 and GuiGeBean2 copies it from its event.
     * With 1, buy and cart act at once; with 2, they open the spec sheet first.
     */
    int popType = 2;
    List<ThreeSortListBean.DataBean.PageListBean.ObjBean> tuiJianList = new ArrayList<>();
    /**
     * Last recommendation response. The two-column list's click handler reads items from it by
     * position.
     */
    ThreeSortListBean bean;
    double guigePrice;
    TuiJianAdapter tuiJianAdapter;
    TopTuiJianAdapter adapterAll;
    /**
     * Page number sent to the recommendation request. Only page 1 is ever requested here.
     */
    int page = 1;
    // 要传的主goodsId
    String evenGoodsId;
    // 要传的主shopId
    String evenShopId;
    String evenSpecName;
    /**
     * Package flag copied from the product or from GuiGeBean2, and passed to the order page as a
     * string.
     */
    int ifPackage;
    String bannerImg;
    double evenGuigePrice;
    String evenGuigeShopId;
    String evenGoodsNmae;
    int haoPingDu;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets the three @Subscribe handlers receive spec events from the sheet.
        // onDestroy removes the registration.
        EventBus.getDefault().register(this);

    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_goods_info2;
    }

    @Override
    public void initView() {
        // customerId is read once here and used by the details and footprint requests. The
        // collection calls read SaveUserId.usetId again each time.
        customerId = SaveUserId.usetId;
        mUiData = new UiData();
        Intent intent = getIntent();
        goodsId = intent.getStringExtra("goodsId");
        spuNumber = intent.getStringExtra("spuNumber");
        shopId = intent.getStringExtra("shopId");
        // 初始化适配器
        initAdapter();
        initData();
        saveZuJi();
        getWhetherCollection();
    }

    private void initData() {
        // The SPU number and customer id are appended unescaped. A null extra becomes the text
        // "null" in the query.
        String url="http://shop-api.example:8080/app/goods/getProductInfoByProductId?spuNumber="+spuNumber+"&customerId="+customerId;
        Log.e("chen","商品详情请求成功————"+url);
        OkHttpUtils.get().url(url)
                .params(null)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        // bean是详情信息
                        detailsBean = new Gson().fromJson(response, GoodDetailsBean.class);
                        // Any code other than 200 leaves the page as laid out, with nothing filled
                        // in.
                        if(detailsBean.getCode()==200){
                            specList.clear();
                            int favourNum =detailsBean.getData().getAmount();
                            // A zero or negative amount is shown as 0 sold.
                            if(favourNum>0){
                                salesNum.setText("总销售量"+favourNum+"件");
                            }else{
                                salesNum.setText("总销售量0件");
                            }
                            // 产品分类Id
                            productCategoryId = detailsBean.getData().getProduct().getProductCategoryId();
                            // The category id is also stored in shared preferences, and
                            // initTuiJian reads the field to query recommendations of the same
                            // category.
                            SharePreUtil.saveString(GoodsInfo2Activity.this, "productCategoryId", productCategoryId);
                            String lunBoTu = detailsBean.getData().getProduct().getProductImg();
                            // For example, an image string "a.jpg,b.jpg" gives two banner entries,
                            // each turned into a full URL by UtilBoxs.getImgUrl.
                            String[] split = lunBoTu.split(",");
                            for(int i=0;i<split.length;i++){
                                lunBoList.add(UtilBoxs.getImgUrl(split[i]));
                            }
                            // Every goods overwrites goodsName, goodsSold, panGoodsId, shopSpec
                            // and shopId, so after the loop those fields hold the last goods'
                            // values, and shopId is the last goods' shop.
                            for(int i=0 ;i<detailsBean.getData().getGoods().size();i++){
                                goodsName = detailsBean.getData().getGoods().get(i).getGoodsName();
                                goodsSold = detailsBean.getData().getGoods().get(i).getSoldOutGoods();
                                panGoodsId = detailsBean.getData().getGoods().get(i).getGoodsId();
                                // 商品的规格
                                shopSpec = detailsBean.getData().getGoods().get(i).getGoodsSpec();
                                specList.add(shopSpec);
                                // 商品的价格
                                priceList.add(detailsBean.getData().getGoods().get(i).getGoodsPrice());
                                shopId = detailsBean.getData().getGoods().get(i).getShopId();
                                // Only the goods whose id equals the Intent's goodsId sets the
                                // title, price and spec text. If none matches, those views keep
                                // their layout text.
                                if(panGoodsId.equals(goodsId)){
                                    // Reading priceList by i assumes the list started empty for
                                    // this response, so that it lines up with the goods index.
                                    goodPrice = priceList.get(i);
                                    shopTitle.setText(goodsName);
                                    int price = goodPrice;
                                    String beforePrice = UtilBoxs.showNumber(price, 100);
                                    shopPrice.setText("￥" + beforePrice);
                                    tvNo2.setText(shopSpec);
                                }
                            }
                            // Shows haoPingDu with a percent sign, e.g. 95 becomes "95%". The
                            // review count beneath it reuses the sales amount.
                            shopHaopingdu2.setText(haoPingDu+"%");
                            pingjiaNum.setText("共"+favourNum+"条评价");
                            // Banner, recommendations and description are started only after the
                            // details arrive, because they need lunBoList, productCategoryId and
                            // productDesc from this response.
                            initLunBo();
                            initTuiJian();
                            initWeb(detailsBean.getData().getProduct().getProductDesc());

                        }
                    }
                });


    }

    private void initAdapter() {
        tuiJianAdapter = new TuiJianAdapter(this);
        // Three-column grid with nested scrolling off and focus disabled, so it scrolls with the
        // enclosing page and does not pull focus on load.
        recommendRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recommendRecyclerView.setAdapter(tuiJianAdapter);
        recommendRecyclerView.setNestedScrollingEnabled(false);
        recommendRecyclerView.setFocusable(false);
        tuiJianAdapter.setOnTuiJianGoodsInfoListener(new TuiJianAdapter.TuiJianGoodsInfo() {
            @Override
            public void ontuiJianClickListener(int position) {
                // Opens another detail screen with the same three extras this screen reads in
                // initView.
                Intent intent = new Intent(GoodsInfo2Activity.this, ShopXiangQingActivity.class);
                intent.putExtra("goodsId",tuiJianList.get(position).getId());
                intent.putExtra("spuNumber",tuiJianList.get(position).getSpuNumber());
                intent.putExtra("shopId",tuiJianList.get(position).getShopId());
                startActivity(intent);
            }
        });


        // 商家3分类
        adapterAll = new TopTuiJianAdapter(this);
        // This second list gets the same tuiJianList, shown as a two-column grid.
        tuijianRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        tuijianRecyclerView.setNestedScrollingEnabled(false);
        tuijianRecyclerView.setFocusable(false);
        tuijianRecyclerView.setAdapter(adapterAll);
        // 点击item跳转到详情页
        adapterAll.setOnGoGoodsInfoClickListener(new TopTuiJianAdapter.GoGoodsInfoListener() {
            @Override
            public void onGoGoodsInfoListener(int position) {
                Intent intent = new Intent(GoodsInfo2Activity.this, ShopXiangQingActivity.class);
                // Items are read from the last response bean rather than tuiJianList. Both hold
                // the same items after a successful load.
                intent.putExtra("goodsId",bean.getData().getPageList().getObj().get(position).getId());
                intent.putExtra("spuNumber",bean.getData().getPageList().getObj().get(position).getSpuNumber());
                intent.putExtra("shopId",bean.getData().getPageList().getObj().get(position).getShopId());
                startActivity(intent);
            }
        });
        // 加入购物车
        adapterAll.setOnJoinClickListener(new TopTuiJianAdapter.OnClickListener() {
            @Override
            public void onJoinCarClickListener(String id, String shopId2) {
                // Adds one unit of the recommended goods to the cart without opening a spec
                // choice.
                joinShopCar( id,
                        shopId2);
            }
        });
    }

    private void initLunBo() {
        // Each page gets a LocalImageHolderView. The banner auto-advances every 2000 ms, can also
        // be swiped, and centers its page dots.
        shopBanner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public Object createHolder() {
                        return new LocalImageHolderView();
                    }
                }, lunBoList)
                .setPointViewVisible(true)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .startTurning(2000)
                .setManualPageable(true);
        shopBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // The preview library's image loader is set before each preview is started.
                ZoomMediaLoader.getInstance().init(new ImageLoader());

                ArrayList<ThumbViewInfo> infos = new ArrayList<>();

                for(int i=0;i<lunBoList.size();i++){
                    // Every thumbnail gets an empty Rect, so the preview has no on-screen origin
                    // to animate from.
                    Rect bound = new Rect();
                    ThumbViewInfo info = new ThumbViewInfo(lunBoList.get(i));
                    info.setBounds(bound);
                    infos.add(info);
                }
                // Opens the full-screen preview on the tapped image, with a numeric page
                // indicator.
                GPreviewBuilder.from(GoodsInfo2Activity.this)
                        .setData(infos)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)

                        .start();//启动
            }
        });
    }

    /**
     * Banner page holder. createView makes the ImageView that UpdateUI later fills, so UpdateUI
     * needs createView to have run first on the same holder.
     */
    private class LocalImageHolderView implements Holder<String> {

        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);

            // FIT_CENTER shows the whole image, letterboxed, rather than cropping it.
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            Glide.with(context).load(data).into(imageView);
        }
    }
    private void initTuiJian() {
        // The list is cleared before the request, so a failed request leaves both recommendation
        // lists with whatever they last received.
        tuiJianList.clear();
        RetrifitHelper.getInstanec(this)
                .getRetrofit()
                .create(RetrofitService.class)
                .shopMsgTuiJian(productCategoryId,""+page,"10")
                .enqueue(new MyCallBack() {
                    @Override
                    public void onSuccess(String netData) {
                        bean = new Gson().fromJson(netData, ThreeSortListBean.class);
                        if(bean.getCode() == 200){
                            // tuiJianGoodsId, tuiJianSpuNumber and tuiJianShopId end up holding
                            // the last item's values.
                            for(int i=0;i<bean.getData().getPageList().getObj().size();i++){
                                tuiJianList.add(bean.getData().getPageList().getObj().get(i));
                                tuiJianGoodsId = bean.getData().getPageList().getObj().get(i).getId();
                                tuiJianSpuNumber = bean.getData().getPageList().getObj().get(i).getSpuNumber();
                                tuiJianShopId = bean.getData().getPageList().getObj().get(i).getShopId();
                            }
                            // Both adapters get the same list object.
                            tuiJianAdapter.getData(tuiJianList);
                            adapterAll.getData(tuiJianList);
                        }
                    }
                    @Override
                    public void onFail(String errorMsg) {
                    }
                });
    }
    @OnClick({R.id.back, R.id.fen_xiang, R.id.goods_buy_now, R.id.join_car,R.id._goods_kefu,R.id.shop_guige,R.id.goods_collection_text,R.id.goods_yiCollection_text,R.id.join_shopcar})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;
            case R.id.shop_guige:
                // Choosing a spec from this row sets popType to 1, so later buy and cart taps act
                // at once. buyType keeps its value, so Event2 does what the last buy or cart tap
                // asked for.
                popType = 1;
                seleteSpece();
                break;
            case R.id.fen_xiang:
                // Shares a fixed link, title, description and image, with R.mipmap.home as the
                // local icon.
                UMengUtils.initShare(this, "https://www.baidu.com","优选商城","专业的工具平台,值得信赖！","https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1718028035,3394125069&fm=26&gp=0.jpg",R.mipmap.home);
                break;
            case R.id.goods_buy_now:

                // 立即购买
                if(popType ==1){
                    gotoBuy();
                }
                if(popType ==2){
                    // Buying waits for the spec: the sheet opens, and Event2 calls gotoBuy when
                    // the GuiGeBean2 event arrives.
                    buyType = 2;
                    seleteSpece();
                }

                break;

            case R.id.join_shopcar:
                if(popType ==1){
                    JoinBuyCar();
                }
                if(popType ==2){
                    // Same flow as buying, but Event2 then adds to the cart.
                    buyType = 3;
                    seleteSpece();
                }
                break;
            case R.id.goods_collection_text:
                // 收藏
                goodsCollection();
                break;
            case R.id.goods_yiCollection_text:
                // 取消收藏
                cancelCollection();
                break;

            case R.id.join_car:
                // 进入购物车
                Intent intent = new Intent(GoodsInfo2Activity.this, MainActivity.class);
                // openType "2" asks MainActivity to open its cart page.
                intent.putExtra("openType", "2");
                startActivity(intent);
                break;
            case R.id._goods_kefu:
                Intent intent2 = new Intent();
                intent2.setClass(this, ChatActivity.class);
                startActivity(intent2);
                break;
        }
    }

    // 保存足迹
    private void saveZuJi() {
        // Records the viewed goods for this customer. Success and failure are both ignored.
        RetrifitHelper.getInstanec(this)
                .getRetrofit()
                .create(RetrofitService.class)
                .addZuJi(customerId,goodsId)
                .enqueue(new MyCallBack() {
                    @Override
                    public void onSuccess(String netData) {

                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }
                });
    }


    /**
     *判断商品是否已经收藏
     * */
    public void getWhetherCollection(){
        String pGoodsId = "";
        String mGoodsId2 = "";
        String usetId = SaveUserId.usetId;
        // typeValue 1 checks the Intent's goods and 2 checks the chosen spec's goods. Any other
        // value sends an empty goodsId.
        if(typeValue ==1){
            pGoodsId = goodsId;
        }
        if(typeValue==2){
            mGoodsId2 = evenGoodsId;
        }
        // This local goodsId hides the field of the same name for the rest of the method.
        String goodsId = "";
        if(typeValue ==1){
            goodsId = pGoodsId;
        }
        if(typeValue==2){
            goodsId = mGoodsId2;
        }
        String collectUrl = null;

        collectUrl = "http://shop-api.example:8080/app/Collection/goods/varGoodsCollection?customerId="+usetId+"&goodsId="+goodsId;

        OkHttpUtils
                .get()
                .url(collectUrl)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("chen","请求成功——"+response);
                        // 收藏请求成功返回的bean
                        IfCollectionBean collectionBean = new Gson().fromJson(response, IfCollectionBean.class);
                        // goodsCollection 0 shows the collect label and 1 shows the collected
                        // label. Any other value, or a non-200 code, leaves both labels as they
                        // were.
                        if(collectionBean.getCode() == 200){
                            int favourNum =collectionBean.getData().getGoodsCollection();
                            if(favourNum == 0){
                                // 未收藏，显示未收藏
                                goodsCollectionText.setVisibility(View.VISIBLE);
                                goodsYiCollectionText.setVisibility(View.GONE);
                            }
                            if(favourNum == 1){
                                // 已收藏，显示收藏
                                goodsCollectionText.setVisibility(View.GONE);
                                goodsYiCollectionText.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps unregister from running when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Arrives on the main thread. It only stores the goods id and type, and the next buy, cart or
     * collect call uses them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBean bean) {
        // 这个给evenGoodsId赋值
        evenGoodsId = bean.getGoodsId();
        // type的值
        typeValue = bean.getType();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event2(GuiGeBean2 bean) {
        String optionName = bean.getOptionName();
        // guigePrice is a double printed as is, e.g. 19.9 shows as "￥19.9".
        shopPrice.setText("￥"+bean.getGuigePrice());
        shopTitle.setText(bean.getGoodName());
        shopGuigeNum.setText(bean.getGoodsNumber()+"件");
        tvNo2.setText(optionName);
        // 是不是单品
        ifPackage = bean.getIfPackage();
        // 当前规格名称
        evenSpecName = optionName.substring(0,optionName.length()-1);
        evenGoodsNmae = bean.getGoodName();
        // 选择的规格件数
        evenGoodNum = bean.getGoodsNumber();
        evenGuigePrice = bean.getGuigePrice();
        // 要传的主商品Id
        evenGoodsId = bean.getGoodsId();
        // 规格的shopid
        evenGuigeShopId = bean.getShopId();
        Log.e("chen","多规格ifPackage"+ifPackage);
        // From here on, buy, cart and collect calls use the spec's goods id and shop id.
        typeValue = 2;
        popType = bean.getPopType();
        // 只选规格时，刷新收藏状态
        if(buyType ==1){
            getWhetherCollection();
        }
        // 立即购买
        if(buyType == 2){
            // 跳转到购买页面
            gotoBuy();
        }
        // 加入购物车
        if(buyType ==3){
            getWhetherCollection();
            // The collection check and the cart request run in parallel, and neither waits for the
            // other.
            JoinBuyCar();
        }
        Log.e("chen","evenGoodsId22————————"+evenGoodsId);
        Log.e("chen","evenGuigePrice————————"+evenGuigePrice);

    }

    /**
     * Sent when a spec name is chosen in the sheet. getGoodsInfo maps it to the matching goods and
     * updates the sheet's price.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SpecListentBean bean) {
        String specName = bean.getSpecName();
        getGoodsInfo(specName);
        Log.e("chen","规格传过来了吗——"+specName);

    }

    /**
     * 立即购买
     * */
    private void gotoBuy(){
        // 没有选择规格，传主商品的goodsId
        if(typeValue ==1){
            Intent intent2 = new Intent(this, OrderInfoActivity.class);
            intent2.putExtra("evenGoodsId",goodsId);
            intent2.putExtra("shopId",shopId);
            intent2.putExtra("spuNumber",spuNumber);
            // An empty panValue tells the order page that no spec was chosen. The spec branch
            // below sends "2".
            intent2.putExtra("panValue","");
            intent2.putExtra("type","1");
            startActivity(intent2);
        }else{
            // 选择了规格,传规格下的goodsId
            Intent intent = new Intent(this, OrderInfoActivity.class);
            intent.putExtra("evenGoodsId", evenGoodsId);
            intent.putExtra("panValue", "2");
            // The spec branch also sends quantity, package flag, price and the spec's shop id,
            // none of which the main-goods branch sends.
            intent.putExtra("evenGoodNum", String.valueOf(evenGoodNum));
            intent.putExtra("ifPackage", String.valueOf(ifPackage));
            intent.putExtra("evenGuigePrice", String.valueOf(evenGuigePrice));
            intent.putExtra("evenGuigeShopId", evenGuigeShopId);
            intent.putExtra("type", "1");
            intent.putExtra("spuNumber",spuNumber);
            startActivity(intent);
        }
    }

    /**
     * 加入购物车
     * */

    private void JoinBuyCar() {
        String goodsNumber = "";
        String joinGoodsId = goodsId;
        String joinShopId = shopId;
        // With a spec chosen, both the goods id and the shop id switch to the spec's values.
        // Otherwise the Intent's goods and the last shopId from initData are used.
        if(typeValue ==2){
            joinGoodsId = evenGoodsId;
            joinShopId = evenGuigeShopId;
        }
        // evenGoodNum starts at 1, so the cart gets one unit until the sheet or GuiGeBean2 sets
        // another quantity.
        goodsNumber = String.valueOf(evenGoodNum);
        RetrifitHelper.getInstanec(this)
                .getRetrofit()
                .create(RetrofitService.class)
                .addToShopCart(joinGoodsId,joinShopId,goodsNumber)
                .enqueue(new MyCallBack() {
                    @Override
                    public void onSuccess(String netData) {
                        JoinBuyCarBean bean = new Gson().fromJson(netData, JoinBuyCarBean.class);
                        if(bean.getCode() == 200){
                            // The server message is shown whatever the code, so success and
                            // failure both surface as a toast.
                            Toast.makeText(GoodsInfo2Activity.this,""+bean.getMsg(),Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(GoodsInfo2Activity.this,""+bean.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        Toast.makeText(GoodsInfo2Activity.this,""+errorMsg,Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Sets the whole window's alpha: 1.0 is fully opaque and smaller values make the window more
     * see-through.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
    // 收藏
    private void goodsCollection() {
        String mGoodsId2 = "";

        Log.e("chen","evenGoodsId————————"+evenGoodsId);
        String usetId = SaveUserId.usetId;
        String pGoodsId = "";

        // Picks the same id as getWhetherCollection: the Intent's goods for typeValue 1 and
        // evenGoodsId for 2. Any other value sends an empty goodsId.
        if(typeValue ==1){
            mGoodsId2 = goodsId;
        }else{
            mGoodsId2 = "";
        }
        if(typeValue==2){
            pGoodsId = evenGoodsId;
        }
        String goodsId = "";
        if(typeValue ==1){
            goodsId = mGoodsId2;
        }
        if(typeValue==2){
            goodsId = pGoodsId;
        }
        Map<String, String> mapCollect = new HashMap<>();
        mapCollect.put("customerId",usetId); //用户id
        mapCollect.put("goodsId",goodsId);

        // Form POST with customerId and goodsId. On code 200 the labels switch to the collected
        // state without checking again.
        OkHttpUtils
                .post()
                .url("http://shop-api.example:8080/app/Collection/goods/save")
                .params(mapCollect)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        CollectionBean collectionBean = new Gson().fromJson(response, CollectionBean.class);
                        if(collectionBean.getCode() == 200){
                            Toast.makeText(GoodsInfo2Activity.this,""+collectionBean.getMsg(),Toast.LENGTH_SHORT).show();
                            goodsCollectionText.setVisibility(View.GONE);
                            goodsYiCollectionText.setVisibility(View.VISIBLE);
                        }else{
                            Toast.makeText(GoodsInfo2Activity.this,""+collectionBean.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }
    // 取消收藏
    private void cancelCollection() {
        // submitGoodsId is a field, so if typeValue is neither 1 nor 2 the id from the previous
        // call is sent again.
        if(typeValue ==1){
            submitGoodsId = goodsId;
        }
        if(typeValue ==2){
            submitGoodsId = evenGoodsId;
        }
        String usetId = SaveUserId.usetId;
        RetrifitHelper.getInstanec(this)
                .getRetrofit()
                .create(RetrofitService.class)
                .DelCollection(usetId,submitGoodsId)
                .enqueue(new MyCallBack() {

                    @Override
                    public void onSuccess(String netData) {
                        DelBean bean = new Gson().fromJson(netData, DelBean.class);
                        if(bean.getCode() == 200){
                            // On success the labels are switched back to collect directly, without
                            // another collection check.
                            goodsCollectionText.setVisibility(View.VISIBLE);
                            goodsYiCollectionText.setVisibility(View.GONE);
                            Toast.makeText(GoodsInfo2Activity.this,"已取消收藏",Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(GoodsInfo2Activity.this,""+bean.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        Log.e("chen","请求失败"+errorMsg);
                    }
                });
    }

    private void initWeb(String webUrl) {
        String htmlData = getHtmlData(webUrl);
        // A null base URL gives relative links and images in the description nothing to resolve
        // against, so only absolute URLs load.
        web.loadDataWithBaseURL(null,htmlData,"text/html", "UTF-8",null);
    }
    private String getHtmlData(String bodyHTML) {
        // The viewport meta and the img rule scale description images down to the screen width
        // while keeping their aspect ratio.
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + bodyHTML + "</body></html>";
        return html;
    }

    private void joinShopCar(String mGoodsId, String shopId2) {
        RetrifitHelper.getInstanec(this)
                .getRetrofit()
                .create(RetrofitService.class)
                .addToShopCart(mGoodsId,shopId2,"1")
                .enqueue(new MyCallBack() {
                    @Override
                    public void onSuccess(String netData) {
                        JoinBuyCarBean bean = new Gson().fromJson(netData, JoinBuyCarBean.class);
                        if(bean.getCode() == 200){
                            Toast.makeText(GoodsInfo2Activity.this,""+bean.getMsg(),Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(GoodsInfo2Activity.this,""+bean.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }
                });
    }

    /**
     * 选择规格
     * */
    public void seleteSpece(){
        // 规格名称,动态添加的
        List<GoodDetailsBean.DataBean.OptionBeanX> allSpec = detailsBean.getData().getOption();
        testData = new ProductModel();
        for (int i=0;i<specList.size();i++){
            // Spec keys switch commas to semicolons, e.g. "A,B" becomes "A;B". getGoodsInfo
            // reverses this to find the matching goods.
            String specChange = specList.get(i).replace(',', ';');
            // Each spec gets its own price and a fixed stock of 20, so the stock check in the
            // sheet passes for every spec listed here.
            testData.getProductStocks().put(specChange, new BaseSkuModel(priceList.get(i), 20L));
        }
        for(int i=0;i<allSpec.size();i++){
            // Attributes规格
            ProductModel.AttributesEntity attributesEntity = new ProductModel.AttributesEntity();
            // AttributeId  规格内容
            attributesEntity.setName(detailsBean.getData().getOption().get(i).getPropertyName());
            for (int j=0;j<allSpec.get(i).getOption().size();j++){
                // AttributeMemberId
                String s = allSpec.get(i).getOption().get(j).getOptionValue();
                List<ProductModel.AttributesEntity.AttributeMembersEntity> attributeMembers = attributesEntity.getAttributeMembers();
                // The first argument is the group index plus one, so every member of one group
                // gets the same number, e.g. all members of the second group get 2. The option
                // value is passed as both of the other two arguments.
                ProductModel.AttributesEntity.AttributeMembersEntity attributeMembersEntity = new ProductModel.AttributesEntity.AttributeMembersEntity(i + 1, s,s);
                attributeMembers.add(j, attributeMembersEntity);
            }
            testData.getAttributes().add(i,attributesEntity);

        }
        // 展示弹窗
        showBottomSheetDialog(testData);

    }
    /**
     * 展示规格弹窗
     * @param testData
     */
    private void showBottomSheetDialog(ProductModel testData) {
        // The dialog and its views are built once and cached in mUiData. Later calls only show it
        // again, keeping the previous selections and quantity.
        if (mUiData.getBottomSheetDialog() == null) {
            /* remember to clear the data*/
            mUiData.getSelectedEntities().clear();
            mUiData.getAdapters().clear();
            View view = getLayoutInflater().inflate(R.layout.bottom_sheet, null);
            LinearLayout ll_list = view.findViewById(R.id.ll_list);
            priceBefore = (TextView) view.findViewById(R.id.price_before);
            TextView jian = (TextView)view.findViewById(R.id.jian);
            TextView jia = (TextView)view.findViewById (R.id.jia);
            final EditText input = (EditText)view. findViewById(R.id.input);
            TextView ok=(TextView)view.findViewById(R.id.ok);
            ImageView goodsImg = (ImageView) view.findViewById(R.id.goods_img);
            // Shows the first goods' price as the starting price. An empty priceList makes get(0)
            // throw.
            priceBefore.setText(""+ UtilBoxs.showNumber(priceList.get(0), 100));
            Glide.with(this)
                    .load(UtilBoxs.getImgUrl(detailsBean.getData().getProduct().getProductImg())).error(R.mipmap.no_image)
                    .into(goodsImg);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 确定按钮
                    if(evenGoodsId == null || evenGoodsId.isEmpty()){
                        Toast.makeText(GoodsInfo2Activity.this,"请选择商品规格",Toast.LENGTH_SHORT).show();
                    }else{
                        // The typed quantity becomes evenGoodNum, and an empty field keeps the
                        // current value. Non-digit text makes parseInt throw.
                        evenGoodNum = parseInputNum(input, evenGoodNum);
                        mUiData.getBottomSheetDialog().dismiss();
                    }
                }
            });
            jian.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // An empty field counts as 1. The value never goes below 1, e.g. 1 stays 1 and
                    // 3 becomes 2.
                    numChange=parseInputNum(input, 1);
                    if(numChange>1){
                        numChange--;
                    }
                    input.setText(Integer.toString(numChange));
                }
            });
            jia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty field counts as 0, so the first tap shows 1. The value stops at
                    // 999.
                    numChange=parseInputNum(input, 0);
                    if(numChange<999){
                        numChange++;
                    }
                    input.setText(Integer.toString(numChange));
                }
            });

            // One group row per attribute, each with a three-column SkuAdapter. The adapters are
            // added in attribute order, so adapter i belongs to attribute i.
            for (int i = 0; i < testData.getAttributes().size(); i++) {
                View group = getLayoutInflater().inflate(R.layout.bottom_sheet_group, null);
                TextView title = group.findViewById(R.id.tv_title);


                title.setText(""+testData.getAttributes().get(i).getName());
                RecyclerView recyclerView = group.findViewById(R.id.recycler_bottom);
                skuAdapter = new SkuAdapter(this, testData.getAttributes().get(i).getAttributeMembers());
                mUiData.getAdapters().add(skuAdapter);
                recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                recyclerView.setAdapter(skuAdapter);

                ll_list.addView(group);
            }
            // Sku.skuCollection turns the spec-to-stock map into the result map that the disable
            // check below and the click listeners look up by string key.
            mUiData.setResult(Sku.skuCollection(testData.getProductStocks()));
            // debug
            for (String key : mUiData.getResult().keySet()) {
                Log.d("SKU Result", "key = " + key + " value = " + mUiData.getResult().get(key));
            }
            // Each adapter gets a listener that shares mUiData, so a tap in one group can update
            // the other groups.
            for (SkuAdapter adapter : mUiData.getAdapters()) {
                adapter.setOnClickListener(new ItemClickListener(mUiData, adapter));
            }
            for (int i = 0; i < mUiData.getAdapters().size(); i++) {
                for (ProductModel.AttributesEntity.AttributeMembersEntity attr : mUiData.getAdapters().get(i).getAttributeMembersEntities()) {
                    // A member is disabled when its id has no entry in the result map or that
                    // entry's stock is zero or less.
                    if (mUiData.getResult().get(attr.getAttributeMemberId() + "") == null || mUiData.getResult().get(attr.getAttributeMemberId() + "").getStock() <= 0) {
                        attr.setStatus(ProductModel.AttributesEntity.AttributeMembersEntity.STATUS_DISABLED);
                    }
                }
            }
            mUiData.setBottomSheetDialog(new BottomSheetDialog(this));
            mUiData.getBottomSheetDialog().setContentView(view);
            /* adjust the height*/
            View parent = (View) view.getParent();
            BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
            // The sheet is measured so that its full height can be used as the peek height.
            view.measure(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
            // A peek height equal to the content height makes the whole sheet visible as soon as
            // it opens.
            behavior.setPeekHeight(view.getMeasuredHeight());

            /* adjust the gravity*/
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            // Top gravity pins the sheet's content to the top of its parent.
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            parent.setLayoutParams(params);

            mUiData.getBottomSheetDialog().show();
        } else {
            mUiData.getBottomSheetDialog().show();
        }
    }
    private int parseInputNum(EditText input, int defaultNum) {
        String numText = input.getText().toString().trim();
        // Trimmed text is parsed as an int. Empty text gives the default, and non-digits or values
        // outside the int range make Integer.parseInt throw.
        return numText.isEmpty() ? defaultNum : Integer.parseInt(numText);
    }

    // 根据规格名称获取规格下商品的goodsId、shopId。
    private void getGoodsInfo(String specName) {
        for(int i=0;i<detailsBean.getData().getGoods().size();i++){
            // 后台返回的规格名称，看是不是规格名称跟其相同，相同就取id等信息
            String goodsSpec = detailsBean.getData().getGoods().get(i).getGoodsSpec();
            // Turns the sheet's semicolon form back into the server's comma form, e.g. "A;B"
            // becomes "A,B", so it can be compared with goodsSpec.
            replaceStr = specName.replace(';', ',');
            // Only an exact match updates the fields. With no match, evenGoodsId and the price
            // keep their previous values.
            if(replaceStr.equals(goodsSpec)){
                evenGoodsId = detailsBean.getData().getGoods().get(i).getGoodsId();
                evenShopId = detailsBean.getData().getGoods().get(i).getShopId();
                goodName = detailsBean.getData().getGoods().get(i).getGoodsName();
                String beforePrice2 = UtilBoxs.showNumber(detailsBean.getData().getGoods().get(i).getGoodsPrice(), 100);
                // Splits the formatted price at the dot. If it were "19.99", beforePrice would be
                // "19" and latePrice ".99". A price text without a dot makes substring throw.
                beforePrice= beforePrice2.substring(0,beforePrice2.indexOf("."));
                latePrice = beforePrice2.substring(beforePrice2.indexOf("."));
                // priceBefore exists only after showBottomSheetDialog has built the sheet, so this
                // path needs the sheet to have been opened.
                priceBefore.setText(beforePrice2);
                guigePrice = Double.parseDouble(beforePrice2);
                // 是否是单品
                ifPackage =  detailsBean.getData().getProduct().getIsPackage();
            }
        }
    }

}
