/*
 * Shows one product's detail page. It loads the product by its SPU number, then fills a banner,
 * price, stock and spec labels, an HTML description and a ratings fragment, and lists items from
 * the same category below. Spec choice runs through a bottom sheet built from the loaded details.
 * The sheet's confirm button posts a GuiGeBean2 that this activity's own Event2 receives, and that
 * handler then buys, adds to cart or refreshes the favourite state. The shared state lives in
 * three fields: typeValue decides whether the intent's goodsId or the chosen variant's evenGoodsId
 * is used, buyType remembers which action opened the sheet, and popType decides whether the buy
 * and cart buttons act at once or open the sheet first. Event subscriptions are live only between
 * onStart and onStop.
 */
package com.misanix.gonglaoda.activity.shopmsg;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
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
import com.misanix.gonglaoda.fragment.shangpingmsg.ShopPingJiaFragment;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.JiaRuGouWuCheDialog2;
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
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopXiangQingActivity extends BaseActivity {
    @BindView(R.id.card)
    CardView card;
    @BindView(R.id.LL)
    LinearLayout LL;
    @BindView(R.id.LL2)
    LinearLayout LL2;
    @BindView(R.id.RL2)
    RelativeLayout RL2;
    @BindView(R.id.chekbox)
    CheckBox chekbox;
    @BindView(R.id.all_shop_num)
    TextView allShopNum;
    @BindView(R.id.all_shop)
    TextView allShop;
    @BindView(R.id.RL)
    RelativeLayout RL;
    @BindView(R.id.shop_guige)
    RelativeLayout shopGuige;
    @BindView(R.id.join_shop)
    RelativeLayout joinShop;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.shop_banner)
    ConvenientBanner shopBanner;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.original_Price)
    TextView originalPrice;
    @BindView(R.id.goods)
    TextView goods;
    @BindView(R.id.goods_collection)
    LinearLayout goodsCollection;
    @BindView(R.id.join_car)
    LinearLayout joinCar;
    @BindView(R.id.goods_buy_now)
    TextView goodsBuyNow;
    @BindView(R.id.activity_goods_info)
    RelativeLayout activityGoodsInfo;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id._goods_kefu)
    LinearLayout GoodsKefu;
    @BindView(R.id.fen_xiang)
    LinearLayout fenXiang;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.recommend_RecyclerView)
    RecyclerView recommendRecyclerView;
    @BindView(R.id.store_logo)
    ImageView storeLogo;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.shop_type)
    TextView shopType;
    @BindView(R.id.store_name_small)
    TextView storeNameSmall;
    @BindView(R.id.join_store)
    LinearLayout joinStore;
    @BindView(R.id.shop_title)
    TextView shopTitle;
    @BindView(R.id.shop_haopingdu2)
    TextView shopHaopingdu2;
    @BindView(R.id.shop_chuhuori)
    TextView shopChuhuori;
    @BindView(R.id.home_time_one)
    TextView homeTimeOne;
    @BindView(R.id.home_time_two)
    TextView homeTimeTwo;
    @BindView(R.id.home_time_three)
    TextView homeTimeThree;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_no2)
    TextView tvNo2;
    @BindView(R.id.shop_guige_num)
    TextView shopGuigeNum;
    @BindView(R.id.shop_price)
    TextView shopPrice;
    @BindView(R.id.people_num)
    TextView peopleNum;
    @BindView(R.id.pingjia_img)
    ImageView pingjiaImg;
    @BindView(R.id.pingjia_img2)
    ImageView pingjiaImg2;
    @BindView(R.id.pingjia_img3)
    ImageView pingjiaImg3;
    @BindView(R.id.evaluate_Tv)
    TextView evaluateTv;
    @BindView(R.id.pingjia_RL)
    RelativeLayout pingjiaRL;
    @BindView(R.id.pingjia_RecyclerView)
    LinearLayout pingjiaRecyclerView;
    @BindView(R.id.pingjia)
    TextView pingjia;
    @BindView(R.id.pingjia_num)
    TextView pingjiaNum;
    @BindView(R.id.tuijian_RecyclerView)
    RecyclerView tuijianRecyclerView;
    @BindView(R.id.tuijian)
    TextView tuijian;
    @BindView(R.id.join_shopcar)
    TextView joinShopcar;
    @BindView(R.id.sales_num)
    TextView salesNum;
    private PopupWindow goodsSpecPop;
    /**
     * Rebuilt on every seleteSpece call from detailsBean; holds the stock entry for each spec key
     * and the attribute groups shown in the sheet.
     */
    private ProductModel testData;
    /**
     * priceBefore and chuhuoTime point into the bottom sheet and stay null until
     * showBottomSheetDialog first builds it; getGoodsInfo writes to both.
     */
    TextView priceBefore;
    TextView chuhuoTime;
    SkuAdapter skuAdapter;
    JiaRuGouWuCheDialog2 dialog;
    /**
     * Holds the cached bottom-sheet dialog, the SkuAdapter for each attribute group, the selected
     * members and the SKU result map; once its dialog is set, the sheet is never rebuilt.
     */
    UiData mUiData;
    /**
     * Last recommendation response; both recommendation adapters index into its page list by the
     * clicked position.
     */
    ThreeSortListBean bean;

    String bannerImg;
    String goodName;
    /**
     * Raw price of the default variant, shown through UtilBoxs.showNumber(goodPrice, 100).
     */
    int goodPrice;
    /**
     * Working quantity for the sheet's minus and plus buttons.
     */
    int numChange;
    String beforePrice;
    String latePrice;
    /**
     * Id sent by cancelCollection; keeps its previous value when typeValue is neither 1 nor 2.
     */
    String submitGoodsId ="";
    /**
     * 1 means a confirmed spec only refreshes the favourite state, 2 means buy right after
     * confirming, 3 means add to cart right after confirming; Event2 resets 2 and 3 back to 1
     * before acting.
     */
    int buyType=1;
    String evenSpecName;
    /**
     * Price of the variant matched in getGoodsInfo, parsed from the formatted string and sent back
     * inside GuiGeBean2.
     */
    double guigePrice;

    /**
     * evenGoodsId is set by Event(EventBean), by Event2 and by getGoodsInfo; the other
     * even-prefixed fields below come from the confirmed GuiGeBean2, except evenShopId, which only
     * getGoodsInfo sets.
     */
    String evenGoodsId;
    double evenGuigePrice;
    String evenGoodsNmae;
    String evenGuigeShopId;
    /**
     * Last selected spec with each ';' turned back into ','; passed into GuiGeBean2 on confirm.
     */
    String replaceStr ;
    int ifPackage;
    String customerId;
    int goodsSold;
    int haoPingDu;
    String evenShopId;
    /**
     * Stock count string of the variant matched in getGoodsInfo; null means out of stock, and the
     * quantity buttons compare against its parsed value.
     */
    String sku;
    /**
     * Quantity used by JoinBuyCar and gotoBuy; stays 1 until a GuiGeBean2 arrives.
     */
    int evenGoodNum =1;
    String goodsId="";
    String productCategoryId ="";
    String spuNumber="";
    String panGoodsId="";
    /**
     * Starts as the intent extra, then initData overwrites it with each variant's shopId in turn,
     * so it ends as the last variant's shop.
     */
    String shopId="" ;
    String goodsName="";
    String shopSpec="";
    /**
     * Index-aligned with specList and with detailsBean's goods list; seleteSpece reads all three
     * by the same index.
     */
    List<Integer> priceList =new ArrayList<>();
    boolean isShow =true;
    String qianggouPrice="" ;
    /**
     * Full banner image URLs; the first one also serves as the share thumbnail.
     */
    List<String> lunBoList=new ArrayList<>();
    List<String> specList=new ArrayList<>();
    GoodDetailsBean detailsBean=new GoodDetailsBean();
    /**
     * Stays 2 until a spec is confirmed after opening the sheet from the spec row; the buy and
     * add-to-cart buttons act directly only when it is 1.
     */
    int popType=2;

    /**
     * Registers each time the page becomes visible; onStop unregisters, so events posted while
     * stopped are not delivered here.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_info2;
    }

    /**
     * Reads goodsId, spuNumber and shopId from the launching intent, then starts the detail load,
     * the footprint save and the favourite check; all three are asynchronous, so nothing that
     * follows can rely on detailsBean yet. The ratings fragment receives only spuNumber and is
     * attached synchronously with commitNow.
     */
    @Override
    public void initView() {
        // A null user id means logged out; initData and the button handlers branch on it.
        customerId = SaveUserId.usetId;
        mUiData = new UiData();
        Intent i =getIntent();
        goodsId = i.getStringExtra("goodsId");
        spuNumber = i.getStringExtra("spuNumber");
        shopId = i.getStringExtra("shopId");
        initAdapter();
        initData();
        saveZuJi();
        getWhetherCollection();
        ShopPingJiaFragment pingJiaFragment = new ShopPingJiaFragment();
        Bundle bundle = new Bundle();
        bundle.putString("spuNumber", spuNumber);
        pingJiaFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.pingjia_RecyclerView, pingJiaFragment).commitNow();
        pingJiaFragment.setUserVisibleHint(true);
    }
    /**
     * 请求商品包括商品详细信息
     * */
    private void initData(){
        // The loading dialog cannot be closed by touch or back; only the success or error callback
        // dismisses it.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        //未登录状态不传customerId
        String Url;
        // Logged-out users fetch details without customerId in the query.
        if(customerId!=null){ //用户已经登陆
            Url ="http://api.shop.example:8080/mall/goods/getProductInfoByProductId?spuNumber="+spuNumber+"&customerId="+customerId;
        } else{ //未登录
            Url ="http://api.shop.example:8080/mall/goods/getProductInfoByProductId?spuNumber="+spuNumber;
        }
        Log.e("goodsInfo","商品详情请求成功————"+Url);
        OkHttpUtils.get()
                .url(Url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dialog.dismiss();
                        // After a failed load, waits 2000 ms and opens MainActivity; this page
                        // itself is not finished.
                        Handler handler =new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent i =new Intent(ShopXiangQingActivity.this, MainActivity.class);
                                startActivity(i);
                            }
                        },2000);
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        dialog.dismiss();
                        // detailsBean replaces the empty placeholder only here, and seleteSpece
                        // and getGoodsInfo read it, so both depend on this response having
                        // arrived.
                        detailsBean =new Gson().fromJson(response,GoodDetailsBean.class);
                        if (detailsBean.getCode()==200){
                            specList.clear();
                            // Any amount of zero or below shows as 0 sold.
                            int num =detailsBean.getData().getAmount();
                            if (num >0){
                                salesNum.setText("总销售量"+num+"件");
                            } else {
                                salesNum.setText("总销售量0件");
                            }
                            // Kept in the field for initTuiJian and also saved to shared
                            // preferences.
                            productCategoryId=detailsBean.getData().getProduct().getProductCategoryId();
                            SharePreUtil.saveString(ShopXiangQingActivity.this,"productCategoryId",productCategoryId);
                            //轮播图
                            String [] zhengImgs =detailsBean.getData().getProduct().getProductImg().split(",");
                            // productImg holds comma-separated image paths, each turned into a
                            // full URL; for example "a.jpg,b.jpg" gives two banner pages.
                            for (int i=0;i<zhengImgs.length;i++){
                                lunBoList.add(UtilBoxs.getImgUrl(zhengImgs[i]));
                            }
                            // Walks every variant, so specList and priceList gain one entry per
                            // variant in getGoods order, while goodsName, goodsSold and shopId end
                            // holding the last variant's values.
                            for (int i=0;i<detailsBean.getData().getGoods().size();i++){
                                goodsName=detailsBean.getData().getGoods().get(i).getGoodsName();
                                goodsSold=detailsBean.getData().getGoods().get(i).getSoldOutGoods();
                                panGoodsId=detailsBean.getData().getGoods().get(i).getGoodsId();
                                shopSpec =detailsBean.getData().getGoods().get(i).getGoodsSpec();
                                specList.add(shopSpec);
                                priceList.add(detailsBean.getData().getGoods().get(i).getGoodsPrice());
                                shopId=detailsBean.getData().getGoods().get(i).getShopId();
                                //默认显示规格
                                if (panGoodsId.equals(goodsId)){
                                    // Only the variant whose id equals the intent's goodsId fills
                                    // the stock, title, price and spec labels; a null goodsNumber
                                    // counts as out of stock.
                                    String goodNum=detailsBean.getData().getGoods().get(i).getGoodsNumber();
                                    Log.e("goodsInfo","库存——————"+goodNum);
                                    if (goodNum!=null){
                                        shopType.setText("有货");
                                        shopChuhuori.setText("");
                                    } else {
                                        shopType.setText("缺货");
                                        shopChuhuori.setText("具体出货日请联系客服");
                                    }
                                    goodPrice=priceList.get(i);
                                    shopTitle.setText(goodsName);
                                    String priceS = UtilBoxs.showNumber(goodPrice,100);
                                    shopPrice.setText("￥"+priceS);
                                    tvNo2.setText(shopSpec);
                                }
                            }
                            shopHaopingdu2.setText(haoPingDu+"%");
                            pingjiaNum.setText("共"+num+"条评价");
                            // The banner, recommendations and description are filled only after a
                            // 200 response; initTuiJian needs the productCategoryId set above.
                            initLunBo();
                            initTuiJian();
                            initWeb(detailsBean.getData().getProduct().getProductDesc());
                        }
                    }
                });
    }

    /**
     * Sets up two grids over the same recommendation list, one with three columns and one with
     * two, with nested scrolling off so they move with the page. Item clicks reopen this activity
     * for the tapped item by indexing into bean, so they rely on initTuiJian having stored a
     * response. The cart button in the two-column grid adds one unit directly through joinShopCar.
     */
    private void initAdapter() {
        tuiJianAdapter =new TuiJianAdapter(this);
        recommendRecyclerView.setLayoutManager(new GridLayoutManager(this,3));
        recommendRecyclerView.setAdapter(tuiJianAdapter);
        recommendRecyclerView.setNestedScrollingEnabled(false);
        recommendRecyclerView.setFocusable(false);
        tuiJianAdapter.setOnTuiJianGoodsInfoListener(new TuiJianAdapter.TuiJianGoodsInfo() {
            @Override
            public void ontuiJianClickListener(int position) {
                Intent intent =new Intent(ShopXiangQingActivity.this,ShopXiangQingActivity.class);
                intent.putExtra("goodsId",bean.getData().getPageList().getObj().get(position).getId());
                intent.putExtra("spuNumber",bean.getData().getPageList().getObj().get(position).getSpuNumber());
                intent.putExtra("shopId",bean.getData().getPageList().getObj().get(position).getShopId());
                startActivity(intent);
            }
        });
        adapterAll =new TopTuiJianAdapter(this);
        tuijianRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        tuijianRecyclerView.setNestedScrollingEnabled(false);
        tuijianRecyclerView.setFocusable(false);
        tuijianRecyclerView.setAdapter(adapterAll);
        adapterAll.setOnGoGoodsInfoClickListener(new TopTuiJianAdapter.GoGoodsInfoListener() {
            @Override
            public void onGoGoodsInfoListener(int position) {
                Intent intent =new Intent(ShopXiangQingActivity.this,ShopXiangQingActivity.class);
                intent.putExtra("goodsId",bean.getData().getPageList().getObj().get(position).getId());
                intent.putExtra("spuNumber",bean.getData().getPageList().getObj().get(position).getSpuNumber());
                intent.putExtra("shopId",bean.getData().getPageList().getObj().get(position).getShopId());
                startActivity(intent);
            }
        });
        adapterAll.setOnJoinClickListener(new TopTuiJianAdapter.OnClickListener() {
            @Override
            public void onJoinCarClickListener(String goodsId,String shopId) {
                joinShopCar(goodsId,shopId);
            }
        });
    }

    /**
     * Pages through lunBoList, turning every 2000 ms and also allowing manual swipes. Tapping a
     * page opens ImageLookActivity at that index with every banner image; each ThumbViewInfo gets
     * an empty Rect, so no thumbnail bounds are passed.
     */
    private void initLunBo() {
        shopBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new LocalImageHolderView();
            }
        },lunBoList)
                .setPointViewVisible(true)//设置指示器是否可见
                .setPageIndicatorAlign( ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .startTurning(2000)
                .setManualPageable(true);//设置可手动切换
        shopBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ZoomMediaLoader.getInstance().init(new ImageLoader());
                ArrayList<ThumbViewInfo> infos=new ArrayList<>();
                for (int i = 0; i < lunBoList.size(); i++) {
                    Rect bounds = new Rect();
                    ThumbViewInfo info=new ThumbViewInfo(lunBoList.get(i));
                    info.setBounds(bounds);
                    infos.add(info);
                }
                GPreviewBuilder.from(ShopXiangQingActivity.this)
                        .to(ImageLookActivity.class)
                        .setData(infos)
                        .setCurrentIndex(position)
                        .setSingleFling(true)//是否在黑屏区域点击返回
                        .setType(GPreviewBuilder.IndicatorType.Number)//指示器类型
                        .start();//启动
            }
        });
    }

    /**
     * One banner page: createView makes the single ImageView for this holder, and UpdateUI loads
     * the page's URL into it with Glide, so createView must run before UpdateUI.
     */
    private class LocalImageHolderView implements com.bigkoo.convenientbanner.holder.Holder<String> {
        private ImageView imageView;
        @Override
        public View createView(Context context) {
            //用代码创建图片控件
            imageView =new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return imageView;
        }
        @Override
        public void UpdateUI(Context context, int position, String data) {
            Glide.with(context).load(data).into(imageView);
        }
    }

    /**
     * The buy, cart-page, favourite and add-to-cart actions need a logged-in user and stop with a
     * toast otherwise; cancel-favourite, share, customer service, store and back do not check.
     */
    @OnClick({R.id.back, R.id.fen_xiang, R.id.shop_guige, R.id._goods_kefu, R.id.goods_collection_text,
            R.id.goods_yiCollection_text, R.id.goods_buy_now, R.id.join_car, R.id.join_shopcar, R.id.join_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_buy_now: //立即购买
                if (customerId==null){
                    Toast.makeText(ShopXiangQingActivity.this,"尚未登录",Toast.LENGTH_SHORT).show();
                    return;
                }
                // With popType 1 the purchase goes ahead at once; with 2, buyType 2 makes Event2
                // call gotoBuy after the sheet is confirmed.
                if (popType==1){
                    gotoBuy();//购买
                } else  if (popType==2){
                    buyType=2;
                    seleteSpece();
                }
                break;
            case R.id.join_car: //购物车
                if (customerId==null){
                    Toast.makeText(ShopXiangQingActivity.this,"尚未登录",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Opens MainActivity with openType "2" instead of adding anything to the cart.
                Intent intent =new Intent(this, MainActivity.class);
                intent.putExtra("openType","2");
                startActivity(intent);
                break;
            case R.id._goods_kefu: //客服
                Intent i = new Intent();
                i.setClass(ShopXiangQingActivity.this, ChatActivity.class);
                startActivity(i);
                break;
            case R.id.back: //返回
                finish();
                break;
            case R.id.fen_xiang: //分享
                // The share link carries the SPU number and the URL-encoded product name; the
                // thumbnail is the first banner image, or an empty string before images load.
                UMengUtils.initShare(ShopXiangQingActivity.this,"http://share.shop.example/h5/#/productDetails?goodsid="+spuNumber+"&goodsName="+Uri.encode(goodsName)+"&sign=0", "示例优选",
                        "专业的工具平台,值得信赖！", lunBoList.isEmpty() ? "" : lunBoList.get(0), R.mipmap.home);
                break;
            case R.id.shop_guige://规格
                // This 1 travels through the sheet's GuiGeBean2 back into popType, which is what
                // later lets buy and add-to-cart skip the sheet.
                popType=1;
                seleteSpece();
                break;
            case R.id.join_shop://跳转店铺
                Intent intent2 =new Intent(ShopXiangQingActivity.this, StoreActivity.class);
                intent2.putExtra("shopId",shopId);
                startActivity(intent2);
                break;
            case R.id.join_shopcar://加入购物车
                if (customerId==null){
                    Toast.makeText(ShopXiangQingActivity.this,"尚未登录",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Same pattern as buying: popType 1 adds straight away, otherwise buyType 3 makes
                // Event2 add once the sheet is confirmed.
                if (popType==1){
                    JoinBuyCar();//加入购物车
                } else  if (popType==2){
                    buyType=3;
                    seleteSpece();
                }
                break;
            case R.id.goods_collection_text: //收藏
                if (customerId==null){
                    Toast.makeText(ShopXiangQingActivity.this,"尚未登录",Toast.LENGTH_SHORT).show();
                    return;
                }
                goodsCollection();
                break;
            case R.id.goods_yiCollection_text: //取消
                cancelCollection();
                break;
        }
    }
    @BindView(R.id.img)
    ImageView img;

    /**
     * 商品推荐*/
    TuiJianAdapter tuiJianAdapter;
    TopTuiJianAdapter adapterAll;
    /**
     * Stays 1 here; initTuiJian sends it as a string.
     */
    int page=1;
    String tuiJianGoodsId;
    String tuiJianSpuNumber;
    String tuiJianShopId;
    /**
     * Shared list object handed to both recommendation adapters.
     */
    List<ThreeSortListBean.DataBean.PageListBean.ObjBean> tuiJianList =new ArrayList<>();

    /**
     * Requests page 1 with 10 items for productCategoryId and appends them to tuiJianList, which
     * is cleared first so repeat calls don't duplicate. Both adapters get the same list in bean's
     * order, so click positions match indices into bean. The tuiJian id fields end holding the
     * last item's values. Failures are ignored, leaving the grids empty.
     */
    private void initTuiJian() {
        tuiJianList.clear();
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class)
                .shopMsgTuiJian(productCategoryId,""+page,"10").enqueue(new MyCallBack() {
            @Override
            public void onFail(String reason) {

            }
            @Override
            public void onSuccess(String response) {
                bean =new Gson().fromJson(response,ThreeSortListBean.class);
                if (bean.getCode()==200){
                    for (int i = 0; i <bean.getData().getPageList().getObj().size() ; i++) {
                        tuiJianList.add(bean.getData().getPageList().getObj().get(i));
                        tuiJianGoodsId=bean.getData().getPageList().getObj().get(i).getId();
                        tuiJianSpuNumber=bean.getData().getPageList().getObj().get(i).getSpuNumber();
                        tuiJianShopId=bean.getData().getPageList().getObj().get(i).getShopId();
                    }
                    tuiJianAdapter.getData(tuiJianList);
                    adapterAll.getData(tuiJianList);
                }
            }
        });
    }
    /**
     * 商品足迹*/
    private void saveZuJi(){
        // Records this goodsId against customerId through addZuJi; both the response and any
        // failure are ignored.
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class)
                .addZuJi(customerId,goodsId).enqueue(new MyCallBack() {
            @Override
            public void onFail(String reason) {

            }
            @Override
            public void onSuccess(String response) {
            }
        });
    }
    /**
     * 获取该商品收藏信息*/
    public void getWhetherCollection(){
        // Reads the user id afresh from SaveUserId rather than from the field. It picks goodsId
        // while typeValue is 1 and evenGoodsId once it is 2; any other value sends an empty
        // goodsId.
        String customerId= SaveUserId.usetId;
        String panGoodId ="";
        if (typeValue==1){
            panGoodId =goodsId;//默认展示信息
        }
        if (typeValue==2){
            panGoodId =evenGoodsId;//选规格展示信息
        }
        String Url ="http://api.shop.example:8080/mall/Collection/goods/varGoodsCollection?customerId="+customerId+"&goodsId="+panGoodId;
        OkHttpUtils.get()
                .url(Url)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("goodsInfo","请求成功——"+response);
                        IfCollectionBean ifCollectionBean =new Gson().fromJson(response,IfCollectionBean.class);
                        if (ifCollectionBean.getCode()==200){
                            // 0 shows the add-favourite label and 1 the remove-favourite label;
                            // any other value, or a non-200 code, leaves both labels as they were.
                            int code=ifCollectionBean.getData().getGoodsCollection();
                            if(code==0){//没有收藏
                                goodsCollectionText.setVisibility(View.VISIBLE);
                                goodsYiCollectionText.setVisibility(View.GONE);
                            }
                            if(code==1){//已经收藏
                                goodsCollectionText.setVisibility(View.GONE);
                                goodsYiCollectionText.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    @BindView(R.id.goods_collection_text)
    TextView goodsCollectionText;
    @BindView(R.id.goods_yiCollection_text)
    TextView goodsYiCollectionText;
    @Override
    public void onStop() {
        super.onStop();
        // Unregisters only when registered, matching the registration in onStart.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 1 uses the intent's goodsId and 2 uses evenGoodsId; Event2 sets it to 2 and Event(EventBean)
     * sets it to the event's type.
     */
    int typeValue=1; //默认去商品详情值接口获取信息
    /**
     * Runs on the main thread; stores the variant id and the id source that later calls use,
     * without touching the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBean eventBean) {
        evenGoodsId=eventBean.getGoodsId();
        typeValue=eventBean.getType(); //选择得判断之后用哪个值
    }

    /**
     * Handles a confirmed spec: it updates the stock, price, title, quantity and spec labels,
     * switches typeValue to 2, takes popType from the event, then runs the action recorded in
     * buyType. Resetting buyType to 1 before acting means the next confirmation only refreshes the
     * favourite state unless a button sets buyType again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event2(GuiGeBean2 guiGeBean) {
        //获取到选中的规格
        String optionName = guiGeBean.getOptionName();
        ifPackage =guiGeBean.getIfPackage();
        // Keeps all but the last character; for "ab;" that gives "ab".
        evenSpecName =optionName.substring(0,optionName.length()-1);
        evenGoodsNmae  = guiGeBean.getGoodName();
        evenGoodNum =guiGeBean.getGoodsNumber();
        evenGuigePrice =guiGeBean.getGuigePrice();
        evenGoodsId =guiGeBean.getGoodsId();
        evenGuigeShopId =guiGeBean.getShopId();
        String sku = guiGeBean.getSku();
        Log.e("goodsInfo","库存——————"+sku);
        // A null sku is out of stock; otherwise a quantity above the parsed stock still shows in
        // stock, with a partial-shortage note. For example, quantity 6 against sku "5" shows the
        // note.
        if (sku!=null){//可发货
            if (evenGoodNum>Integer.parseInt(sku)){ //购买数量大于库存
                shopType.setText("有货");
                shopChuhuori.setText("部分库存不足,具体出货日请联系客服");
            } else {//购买数量不大于库存
                shopType.setText("有货");
                shopChuhuori.setText("");
            }
        } else { //发不了货
            shopType.setText("缺货");
            shopChuhuori.setText("具体出货日请联系客服");
        }
        // Shows the event's double price directly, unlike initData, which formats the integer
        // price.
        shopPrice.setText("￥"+guiGeBean.getGuigePrice());
        shopTitle.setText(guiGeBean.getGoodName());
        shopGuigeNum.setText(guiGeBean.getGoodsNumber()+"件");
        tvNo2.setText(optionName);
        Log.e("goodsInfo","多规格ifPackage"+ifPackage);
        typeValue=2;
        popType= guiGeBean.getPopType();
        if (buyType==1){ //默认选择规格
            getWhetherCollection();
        }
        if (buyType==2){ //立即购买
            buyType=1;
            gotoBuy();
        }
        if (buyType==3){ //加入购物车
            buyType=1;
            getWhetherCollection();
            JoinBuyCar();
        }
        Log.e("goodsInfo","evenGoodsId22————————"+evenGoodsId);
        Log.e("goodsInfo","evenGuigePrice————————"+evenGuigePrice);
    }

    /**
     * Takes the spec string chosen in the sheet and looks up the matching variant; this overload
     * differs from the EventBean one only by its parameter type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SpecListentBean specBean) {
        String specValue = specBean.getSpecName();
        getGoodsInfo(specValue);
        Log.e("goodsInfo","规格传过来了吗——"+specValue);
    }

    /**
     * 立即购买
     * */
    private void gotoBuy(){
        // typeValue 1 buys the intent's goods with an empty panValue and the page's shopId. Any
        // other value sends the confirmed variant's id, quantity, package flag, price and shop
        // with panValue "2". Both branches set type "1".
        if (typeValue==1){
            Intent intent =new Intent(this,OrderInfoActivity.class);
            intent.putExtra("evenGoodsId",goodsId);
            intent.putExtra("shopId",shopId); //默认
            intent.putExtra("spuNumber",spuNumber); //默认
            intent.putExtra("panValue",""); //默认
            intent.putExtra("type","1"); //默认
            startActivity(intent);
        } else {
            Intent intent =new Intent(this,OrderInfoActivity.class);
            intent.putExtra("evenGoodsId",evenGoodsId);
            intent.putExtra("panValue","2");
            intent.putExtra("evenGoodNum",String.valueOf(evenGoodNum));
            intent.putExtra("ifPackage",String.valueOf(ifPackage));
            intent.putExtra("evenGuigePrice",String.valueOf(evenGuigePrice));
            intent.putExtra("evenGuigeShopId",evenGuigeShopId);
            intent.putExtra("type","1");
            intent.putExtra("spuNumber",spuNumber);
            startActivity(intent);
        }
    }
    /**
     * 加入购物车*/
    private void JoinBuyCar(){
        // With a chosen variant the goodsId field itself is overwritten, so later code reading
        // goodsId, including the typeValue 1 paths, sees the variant id. The request uses the
        // page's shopId, not evenGuigeShopId, with quantity evenGoodNum, and both outcomes only
        // toast the server message.
        if (typeValue==2){
            goodsId =evenGoodsId;
        }
        String number =String.valueOf(evenGoodNum);
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class)
                .addToShopCart(goodsId,shopId,number).enqueue(new MyCallBack() {
            @Override
            public void onFail(String reason) {

            }
            @Override
            public void onSuccess(String response) {
                JoinBuyCarBean joinBuyCarBean =new Gson().fromJson(response,JoinBuyCarBean.class);
                if (joinBuyCarBean.getCode()==200){
                    Toast.makeText(ShopXiangQingActivity.this,""+joinBuyCarBean.getMsg(),Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ShopXiangQingActivity.this,""+joinBuyCarBean.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * 设置窗口透明度
     */
    public void setBackgroundAlpha(float alpha) {
        // Sets the whole window's alpha: 1.0 is opaque and lower values make it more transparent.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }
    /**
     * 收藏该商品*/
    private void goodsCollection(){
        // Posts customerId and the goods id chosen by typeValue; on 200 it swaps to the
        // remove-favourite label, and otherwise it only toasts the message.
        Log.e("goodsInfo","evenGoodsId————————"+evenGoodsId);
        String usetId=SaveUserId.usetId;
        String goodId ="";
        if (typeValue==1){
            goodId =goodsId;//默认展示信息
        }
        if (typeValue==2){
            goodId =evenGoodsId;//选规格展示信息
        }
        Map<String,String>params=new HashMap<>();
        params.put("customerId",usetId);
        params.put("goodsId",goodId);
        OkHttpUtils.post()
                .url("http://api.shop.example:8080/mall/Collection/goods/save")
                .params(params)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        CollectionBean collectionBean =new Gson().fromJson(response,CollectionBean.class);
                        if (collectionBean.getCode()==200){
                            Toast.makeText(ShopXiangQingActivity.this,""+collectionBean.getMsg(),Toast.LENGTH_SHORT).show();
                            goodsCollectionText.setVisibility(View.GONE);
                            goodsYiCollectionText.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(ShopXiangQingActivity.this,""+collectionBean.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * 取消收藏*/
    private void cancelCollection(){
        // On 200 it swaps back to the add-favourite label; failures are only logged.
        if (typeValue==1){
            submitGoodsId=goodsId;
        }
        if (typeValue==2){
            submitGoodsId=evenGoodsId;
        }
        String usetId=SaveUserId.usetId;
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class)
                .DelCollection(usetId,submitGoodsId).enqueue(new MyCallBack() {
            @Override
            public void onFail(String reason) {
                Log.e("goodsInfo","请求失败"+reason);
            }
            @Override
            public void onSuccess(String response) {
                DelBean delBean =new Gson().fromJson(response, DelBean.class);
                if (delBean.getCode()==200){
                    goodsCollectionText.setVisibility(View.VISIBLE);
                    goodsYiCollectionText.setVisibility(View.GONE);
                    Toast.makeText(ShopXiangQingActivity.this,"已取消收藏",Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ShopXiangQingActivity.this,""+delBean.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    //加载商品详情
    private void initWeb(String content) {
        // Uses a null base URL, so relative paths in the description resolve against about:blank
        // rather than any host.
        String webData=getHtmlData(content);
        web.loadDataWithBaseURL(null, webData, "text/html", "UTF-8", null);
    }

    private String getHtmlData(String bodyHTML) {
        // The viewport meta fits the page to the device width and blocks zooming, and the style
        // caps every img at 100% width so wide images shrink to fit the screen.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        String html = head + bodyHTML + end;
        return html;
    }

    /**
     * Empty or whitespace-only input counts as quantity 1; otherwise the trimmed text is parsed as
     * an int.
     */
    private static int readNum(EditText input) {
        String s = input.getText().toString().trim();
        return s.isEmpty() ? 1 : Integer.parseInt(s);
    }
    /**
     * 加入购物车*/
    private void joinShopCar(String goodsId,String shopId){
        // Adds exactly one unit of a recommended item using that item's own ids, regardless of the
        // page's selection state.
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class)
                .addToShopCart(goodsId,shopId,"1").enqueue(new MyCallBack() {
            @Override
            public void onFail(String reason) {

            }
            @Override
            public void onSuccess(String response) {
                JoinBuyCarBean joinBuyCarBean =new Gson().fromJson(response,JoinBuyCarBean.class);
                if (joinBuyCarBean.getCode()==200){
                    Toast.makeText(ShopXiangQingActivity.this,""+joinBuyCarBean.getMsg(),Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ShopXiangQingActivity.this,""+joinBuyCarBean.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * 选择商品规格*/
    public void seleteSpece(){
        // Builds the sheet's model from detailsBean, so it must run after initData succeeds. Each
        // stock key is a variant's spec with ',' changed to ';', for example "Red,L" becomes
        // "Red;L", mapped to its price and stock, where a null stock becomes 0; getGoodsInfo
        // reverses the change to find the variant. Members of option group i are built with i+1 as
        // their first argument and the option value in both remaining arguments.
        List<GoodDetailsBean.DataBean.OptionBeanX> optionBeanS= detailsBean.getData().getOption();
        int ValueNum=0;

        testData=new ProductModel();
        for (int i = 0; i < specList.size(); i++) {
            String specS = specList.get(i);
            specS =specS.replace(',',';');
            String stock = detailsBean.getData().getGoods().get(i).getGoodsNumber();
            testData.getProductStocks().put(specS,new BaseSkuModel(priceList.get(i),stock==null ? 0 : Long.parseLong(stock)));
        }

        for (int i = 0; i <optionBeanS.size(); i++) {
            ValueNum =i+1;
            ProductModel.AttributesEntity attributesEntity = new ProductModel.AttributesEntity();
            attributesEntity.setName(detailsBean.getData().getOption().get(i).getPropertyName());
            for (int j = 0; j < optionBeanS.get(i).getOption().size(); j++) {
                String valueS =detailsBean.getData().getOption().get(i).getOption().get(j).getOptionValue();
                attributesEntity.getAttributeMembers().add(j,new ProductModel.AttributesEntity.AttributeMembersEntity(ValueNum,valueS,valueS));
            }
            testData.getAttributes().add(i,attributesEntity);
        }
        showBottomSheetDialog(testData);
    }

    /**
     * Builds the sheet only on the first call and caches it in mUiData; later calls just show it
     * again, so a productModel passed on those calls is not used.
     */
    private void showBottomSheetDialog(ProductModel productModel) {
        if (mUiData.getBottomSheetDialog() == null) {
            mUiData.getSelectedEntities().clear();
            mUiData.getAdapters().clear();

            View bottomSheetRoot = getLayoutInflater().inflate(R.layout.bottom_sheet, null);
            LinearLayout ll_list = (LinearLayout) bottomSheetRoot.findViewById(R.id.ll_list);
            priceBefore =(TextView) bottomSheetRoot.findViewById(R.id.price_before);
            TextView jian =(TextView) bottomSheetRoot.findViewById(R.id.jian);
            TextView jia =(TextView) bottomSheetRoot.findViewById(R.id.jia);
            TextView playPop =(TextView) bottomSheetRoot.findViewById(R.id.ok);
            chuhuoTime =(TextView) bottomSheetRoot.findViewById(R.id.chuhuo_time);
            final EditText inputNum =(EditText) bottomSheetRoot.findViewById(R.id.input);
            ImageView imageView =(ImageView)bottomSheetRoot.findViewById(R.id.goods_img);
            // Starts with the first variant's formatted price until getGoodsInfo shows the matched
            // variant's price.
            priceBefore.setText(""+UtilBoxs.showNumber(priceList.get(0),100));
            Glide.with(this).load(UtilBoxs.getImgUrl(detailsBean.getData().getProduct().getProductImg())).error(R.mipmap.no_image).into(imageView);

            playPop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // evenGoodsId stays null until getGoodsInfo finds a match or an EventBean
                    // arrives, so confirming with nothing selected only shows a toast.
                    if (evenGoodsId==null){
                        Toast.makeText(ShopXiangQingActivity.this,"请选择商品规格",Toast.LENGTH_SHORT).show();
                    } else {
                        int num =readNum(inputNum);
                        // The confirmation comes back to this activity's Event2, which acts on it
                        // according to buyType.
                        EventBus.getDefault().post(new GuiGeBean2(guigePrice,replaceStr,num,goodName,evenGoodsId,evenShopId,ifPackage,popType,sku));
                        mUiData.getBottomSheetDialog().dismiss();
                    }
                }
            });

            jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Minus never goes below 1; the stock label is refreshed only when the new
                    // quantity fits within the stock.
                    numChange = readNum(inputNum);
                    if (numChange >1){
                        numChange--;
                    }
                    if (sku!=null){
                        if (numChange<=Integer.parseInt(sku)){
                            chuhuoTime.setText("剩余库存 "+sku+" 件");
                        }
                    } else {
                        chuhuoTime.setText("缺货");
                    }
                    inputNum.setText(Integer.toString(numChange));
                }
            });
            jia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    numChange = readNum(inputNum);
                    // Plus stops at 999, so 999 stays 999; going above the stock shows the
                    // shortage note, and a null sku shows out of stock.
                    if (numChange <999){
                        numChange++;
                    }
                    if (sku!=null){
                        if (numChange > Integer.parseInt(sku)){
                            chuhuoTime.setText("部分库存不足,具体出货日请联系客服");
                        }
                    } else {
                        chuhuoTime.setText("缺货");
                    }
                    inputNum.setText(Integer.toString(numChange));
                }
            });

            // One group view per attribute, each with its own SkuAdapter in a four-column grid;
            // mUiData.getAdapters() keeps them in attribute order.
            for (int i = 0; i < productModel.getAttributes().size(); i++) {
                final View groupView = getLayoutInflater().inflate(R.layout.bottom_sheet_group, null);
                TextView tv_title = (TextView) groupView.findViewById(R.id.tv_title);
                tv_title.setText(""+productModel.getAttributes().get(i).getName());
                RecyclerView recyclerView = (RecyclerView) groupView.findViewById(R.id.recycler_bottom);
                skuAdapter = new SkuAdapter(this, productModel.getAttributes().get(i).getAttributeMembers());
                mUiData.getAdapters().add(skuAdapter);
                recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
                recyclerView.setAdapter(skuAdapter);
                ll_list.addView(groupView);
            }
            // Sku.skuCollection derives the result map from the stock of each spec; every
            // ItemClickListener is given mUiData and its own adapter.
            Map<String, BaseSkuModel> skuResult = Sku.skuCollection(productModel.getProductStocks());
            mUiData.setResult(skuResult);
            for (String s : mUiData.getResult().keySet()) {
                Log.d("SKU Result", "key = " + s + " value = " + mUiData.getResult().get(s));
            }
            for (SkuAdapter adapter : mUiData.getAdapters()) {
                adapter.setOnClickListener(new ItemClickListener(mUiData, adapter));
            }
            // 设置不能被选中的属性模块
            for (int i = 0; i < mUiData.getAdapters().size(); i++) {
                for (ProductModel.AttributesEntity.AttributeMembersEntity amEntity :
                        mUiData.getAdapters().get(i).getAttributeMembersEntities()) {
                    // A member is disabled when the result map has no entry for its member id, or
                    // when that entry's stock is 0 or less.
                    if (mUiData.getResult().get(amEntity.getAttributeMemberId() + "") == null
                            || (mUiData.getResult().get(amEntity.getAttributeMemberId() + "") != null
                            && mUiData.getResult().get(amEntity.getAttributeMemberId() + "").getStock() <= 0)) {
                        // 商品选中模块属性的状态；1 可选中状态 2 不可选中状态
                        amEntity.setStatus(ProductModel.AttributesEntity.AttributeMembersEntity.STATUS_DISABLED);
                    }
                }
            }

            // BottomSheetBehavior controls the sheet's parent view; a peek height equal to the
            // measured content height shows all the content when collapsed, and the parent is
            // pinned to the top centre.
            mUiData.setBottomSheetDialog(new BottomSheetDialog(this));
            mUiData.getBottomSheetDialog().setContentView(bottomSheetRoot);
            BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) bottomSheetRoot.getParent());
            bottomSheetRoot.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mDialogBehavior.setPeekHeight(bottomSheetRoot.getMeasuredHeight());
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) bottomSheetRoot.getParent()).getLayoutParams();
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            ((View) bottomSheetRoot.getParent()).setLayoutParams(params);
            mUiData.getBottomSheetDialog().show();
        } else {
            mUiData.getBottomSheetDialog().show();
        }
    }
    /**
     * 根据选择规格显示对应商品信息
     * */
    private void getGoodsInfo(String specValue){
        // Turns the selected ';'-joined spec back into its ','-joined form and scans every variant
        // for an exact match. A match sets evenGoodsId, evenShopId, goodName and sku for the
        // confirm button. It writes to priceBefore and chuhuoTime, so the sheet must already be
        // built.
        for (int i = 0; i < detailsBean.getData().getGoods().size(); i++) {
            String goodsSpec =detailsBean.getData().getGoods().get(i).getGoodsSpec();
            replaceStr = specValue.replace(';',',');
            if (replaceStr.equals(goodsSpec)){
                evenGoodsId=detailsBean.getData().getGoods().get(i).getGoodsId(); //获得对应商品id，去加入购物车
                evenShopId=detailsBean.getData().getGoods().get(i).getShopId();
                goodName =detailsBean.getData().getGoods().get(i).getGoodsName();
                sku =detailsBean.getData().getGoods().get(i).getGoodsNumber();
                String  priceS=UtilBoxs.showNumber(detailsBean.getData().getGoods().get(i).getGoodsPrice(),100);
                // The formatted price is split at its first '.', for example "12.50" gives "12"
                // and ".50", and the whole string is also parsed into guigePrice.
                beforePrice=priceS.substring(0,priceS.indexOf("."));
                latePrice=priceS.substring(priceS.indexOf("."));
                priceBefore.setText(priceS);
                guigePrice=Double.parseDouble(priceS);
                if (sku!=null){
                    chuhuoTime.setText("剩余库存 "+sku+" 件");
                } else {
                    chuhuoTime.setText("缺货");
                }
                // ifPackage comes from the product rather than the variant, so every match sets
                // the same value.
                ifPackage =detailsBean.getData().getProduct().getIsPackage();
            }
        }
    }
}
