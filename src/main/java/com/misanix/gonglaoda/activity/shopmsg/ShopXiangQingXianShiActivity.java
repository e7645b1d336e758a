/*
 * Shows the detail screen for a limited-quantity special-offer product. initView reads the product
 * ids, offer price and stock counts from the intent, then sets up two recommendation grids,
 * fetches details, records a visit, checks collection state and computes the remaining stock. The
 * details response fills the header, banner and HTML description, then starts the recommendation
 * request keyed by the category id it returns. Buttons open chat, share, the store, the buy dialog
 * and the collection toggles. GuiGeBean3 events received on the main thread switch later
 * collection and cart calls to the event's goods id and, when buyType is 2, open the order screen;
 * the subscription only lives between onStart and onStop.
 */
package com.misanix.gonglaoda.activity.shopmsg;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CheckBox;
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
import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.Gson;
import com.sytatia.botkit.ChatActivity;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.MainActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.shopcar.OrderInfoActivity2;
import com.misanix.gonglaoda.adapter.banner.ImageLoader;
import com.misanix.gonglaoda.adapter.shopdetails.TopTuiJianAdapter;
import com.misanix.gonglaoda.adapter.shopdetails.TuiJianAdapter;
import com.misanix.gonglaoda.bean.eventbus.GuiGeBean3;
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
import com.misanix.gonglaoda.utils.JiaRuGouWuCheDialog2;
import com.misanix.gonglaoda.utils.SharePreUtil;
import com.misanix.gonglaoda.utils.UMengUtils;
import com.misanix.gonglaoda.utils.UtilBoxs;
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

/**
 * 先试商品详情
 */

public class ShopXiangQingXianShiActivity extends BaseActivity {


    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.goods_collection)
    LinearLayout goodsCollection;
    @BindView(R.id.goods)
    TextView goods;
    @BindView(R.id.goods_collection_text)
    TextView goodsCollectionText;
    @BindView(R.id.goods_yiCollection_text)
    TextView goodsYiCollectionText;


    @BindView(R.id.recommend_RecyclerView)
    RecyclerView recommendRecyclerView;
    @BindView(R.id.goods_buy_now)
    TextView goodsBuyNow;
    @BindView(R.id.join_shopcar)
    TextView joinShopcar;
    @BindView(R.id._goods_kefu)
    LinearLayout GoodsKefu;
    @BindView(R.id.sales_num)
    TextView salesNum;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.evaluate_Tv)
    TextView evaluateTv;
    @BindView(R.id.activity_goods_info)
    RelativeLayout activityGoodsInfo;
    @BindView(R.id.fen_xiang)
    LinearLayout fenXiang;
    @BindView(R.id.all_shop)
    TextView allShop;
    @BindView(R.id.join_store)
    LinearLayout joinStore;
    @BindView(R.id.LL)
    LinearLayout LL;
    @BindView(R.id.RL)
    RelativeLayout RL;
    @BindView(R.id.LL2)
    LinearLayout LL2;
    @BindView(R.id.RL2)
    RelativeLayout RL2;
    @BindView(R.id.original_Price)
    TextView originalPrice;
    @BindView(R.id.people_num)
    TextView peopleNum;
    @BindView(R.id.all_shop_num)
    TextView allShopNum;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.shop_banner)
    ConvenientBanner shopBanner;
    @BindView(R.id.store_join)
    RelativeLayout storeJoin;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.pingjia_RecyclerView)
    LinearLayout pingjiaRecyclerView;
    @BindView(R.id.pingjia_RL)
    RelativeLayout pingjiaRL;
    @BindView(R.id.pingjia)
    TextView pingjia;
    @BindView(R.id.pingjia_num)
    TextView pingjiaNum;
    @BindView(R.id.pingjia_img)
    ImageView pingjiaImg;
    @BindView(R.id.pingjia_img2)
    ImageView pingjiaImg2;
    @BindView(R.id.pingjia_img3)
    ImageView pingjiaImg3;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.shop_price)
    TextView shopPrice;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.shop_title)
    TextView shopTitle;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.shop_guige_num)
    TextView shopGuigeNum;
    @BindView(R.id.shop_guige)
    RelativeLayout shopGuige;
    @BindView(R.id.shop_type)
    TextView shopType;
    @BindView(R.id.shop_chuhuori)
    TextView shopChuhuori;
    @BindView(R.id.shop_haopingdu2)
    TextView shopHaopingdu2;
    @BindView(R.id.store_logo)
    ImageView storeLogo;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.store_name_small)
    TextView storeNameSmall;
    @BindView(R.id.tuijian)
    TextView tuijian;
    @BindView(R.id.tuijian_RecyclerView)
    RecyclerView tuijianRecyclerView;
    @BindView(R.id.home_time_one)
    TextView homeTimeOne;
    @BindView(R.id.home_time_two)
    TextView homeTimeTwo;
    @BindView(R.id.home_time_three)
    TextView homeTimeThree;
    @BindView(R.id.chekbox)
    CheckBox chekbox;
    @BindView(R.id.tv_no2)
    TextView tvNo2;
    /**
     * After initTuiJian's loop, these three hold the id, spu number and shop id of the last
     * recommendation item received.
     */
    String tuiJianShopId;
    String tuiJianSpuNumber;
    String tuiJianGoodsId;
    int haoPingDu;//好评度
    int goodsSold;//销量
    /**
     * Starts as the intent's shopId, then each goods entry in the details response overwrites it.
     * It ends as the last entry's shop id, which the store button, gotoBuy and JoinBuyCar use.
     */
    String shopId = "";
    String panGoodsId = "";
    /**
     * Receives one price per goods entry of the details response, in response order; goodPrice
     * reads only index 0.
     */
    List<Integer> priceList = new ArrayList<>();
    String shopSpec = "";
    String spuNumber = "";
    JiaRuGouWuCheDialog2 dialog;
    String customerId;
    /**
     * Set from priceList.get(0), which is the first goods entry's price even when a later entry is
     * the one matching goodsId.
     */
    int goodPrice;//商品价格
    String goodsName = "";
    boolean isShow = true;
    /**
     * Sent as the page number of the recommendation request, which asks for 10 items per page.
     */
    int page = 1;

    String evenSpecName;
    String evenGoodsId;
    String evenGoodsNmae;

    /**
     * Event3 sets this to 2 and nothing here sets it back, so once a GuiGeBean3 event arrives,
     * collection checks, collect, uncollect and cart calls all use evenGoodsId.
     */
    int typeValue = 1;//1普通商品  2盘货商品
    private PopupWindow goodsSpecPop;
    /**
     * Quantity sent by JoinBuyCar and gotoBuy; it stays 1 until a GuiGeBean3 event supplies
     * another value.
     */
    int evenGoodNum = 1;//默认是1
    double evenGuigePrice;
    String evenGuigeShopId;
    String submitGoodsId = "";
    /**
     * Decides what Event3 does with a spec selection. Within this class only the buy button
     * assigns it (to 2), so before that click an event only re-runs the collection check.
     */
    int buyType = 1;//1收藏  2立即购买   3加入购物车
    /**
     * Comes from the intent, but JoinBuyCar replaces it with evenGoodsId when typeValue is 2. From
     * then on, every later use of goodsId sees the variant id.
     */
    String goodsId = "";//商品id
    String productCategoryId = "";
    TuiJianAdapter tuiJianAdapter;
    //分类跳转传入数据
    String qianggouPrice = "";//秒杀价格
    //活动的id
    String specialOfferId = "";
    //活动总数量
    String xianShiTotalNum = "";
    //售罄数量
    String soldOutGoods = "";
    //剩余数量
    int shengYuNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_info;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop so each start/stop cycle registers exactly once;
        // registering an already registered subscriber would make EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        // Read from a static holder; a null value is treated further down as "not logged in" by
        // the buy and collect buttons.
        customerId = SaveUserId.usetId;
        goodsId = getIntent().getStringExtra("goodsId");
        qianggouPrice = getIntent().getStringExtra("qianggouPrice");
        spuNumber = getIntent().getStringExtra("spuNumber");
        shopId = getIntent().getStringExtra("shopId");
        xianShiTotalNum = getIntent().getStringExtra("xianShiTotalNum");
        specialOfferId = getIntent().getStringExtra("specialOfferId");
        soldOutGoods = getIntent().getStringExtra("soldOutGoods");

        // The adapters must exist before initData, because its response calls initTuiJian, which
        // hands data to both of them. jiSuanNum depends only on the intent extras read above.
        initAdapter();
        initData();
        saveZuJi();
        getWhetherCollection();
        jiSuanNum();
    }

    private void jiSuanNum() {
        // Both extras must be decimal integer strings, otherwise parseInt throws here. Example:
        // total "30" and sold "12" give 18, which shows in stock; "50" and "50" give 0, which
        // takes the sold-out branch.
        shengYuNum = Integer.parseInt(xianShiTotalNum) - Integer.parseInt(soldOutGoods);
        if (shengYuNum > 0) {
            shopType.setText("有货");
            shopChuhuori.setText("");
        } else {
            shopType.setText("缺货");
            shopChuhuori.setText("具体出货日请联系客服");
            // A disabled view receives no clicks, so onViewClicked never reaches the goods_buy_now
            // case for a sold-out offer.
            goodsBuyNow.setEnabled(false);
            goodsBuyNow.setBackgroundResource(R.drawable.enable_bg_hui);
            goodsBuyNow.setText("已抢完");
        }
    }

    TopTuiJianAdapter adapterAll;

    String bannerImg;

    private void initData() {
        // The loading dialog cannot be cancelled by touch or back, which blocks the screen until
        // onError or onResponse dismisses it.
        final Dialog loadingDialog2 = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        loadingDialog2.setCanceledOnTouchOutside(false);
        loadingDialog2.setCancelable(false);
        //详情数据

        //1、判断有没有id，加拼接
        String url = "";
        // The customer id is appended only for a logged-in user; guests request the details by spu
        // number alone.
        if (customerId != null) {
            url = "http://api.shop.example:8080/mall/goods/getProductInfoByProductId?spuNumber=" + spuNumber + "&customerId=" + customerId;
        } else {
            url = "http://api.shop.example:8080/mall/goods/getProductInfoByProductId?spuNumber=" + spuNumber;
        }

        OkHttpUtils.get()
                .url(url)
                .params(null)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDialog2.dismiss();
                        // On a network error, MainActivity opens 2000 ms later; this activity is
                        // not finished and stays on the back stack.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                startActivity(new Intent(ShopXiangQingXianShiActivity.this, MainActivity.class));
                            }
                        }, 2000);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDialog2.dismiss();
                        // Replaces the empty initial instance. If the buy button is tapped before
                        // this response arrives, the dialog receives the empty instance.
                        detailsBean = new Gson().fromJson(response, GoodDetailsBean.class);
                        // Only code 200 fills the views; any other code leaves the header, banner,
                        // description and recommendations unset.
                        if (detailsBean.getCode() == 200) {

                            detailsBean.getData().getGoods().get(0).getGoodsNumber();
                            //总数量
                            int goodsCurrt = detailsBean.getData().getAmount();
                            // The same amount also feeds the review count text below, so both
                            // labels show one number; for example, 7 gives "总销售量7件" and "共7条评价".
                            if (goodsCurrt > 0) {
                                salesNum.setText("总销售量" + goodsCurrt + "件");
                            } else {
                                salesNum.setText("总销售量0件");
                            }
                            //二级分类id
                            productCategoryId = detailsBean.getData().getProduct().getProductCategoryId();
                            // Kept in a field for initTuiJian and also persisted in shared
                            // preferences under the key "productCategoryId".
                            SharePreUtil.saveString(ShopXiangQingXianShiActivity.this, "productCategoryId", productCategoryId);


                            //轮播图
                            String productImg = detailsBean.getData().getProduct().getProductImg();
                            // productImg is a comma-separated list. For example, "a.jpg,b.jpg"
                            // yields two banner pages, each converted by UtilBoxs.getImgUrl.
                            // lunBoList is appended to and never cleared here.
                            String[] split = productImg.split(",");

                            for (int i = 0; i < split.length; i++) {
                                lunBoList.add(UtilBoxs.getImgUrl(split[i]));
                            }


                            // Each goods entry overwrites goodsName, goodsSold, panGoodsId,
                            // shopSpec and shopId, so they end with the last entry's values. The
                            // header is filled only for the entry whose id equals the intent's
                            // goodsId.
                            for (int i = 0; i < detailsBean.getData().getGoods().size(); i++) {
                                goodsName = detailsBean.getData().getGoods().get(i).getGoodsName();
                                goodsSold = detailsBean.getData().getGoods().get(i).getSoldOutGoods();


                                //判断是否匹配
                                panGoodsId = detailsBean.getData().getGoods().get(i).getGoodsId();
                                shopSpec = detailsBean.getData().getGoods().get(i).getGoodsSpec();

                                priceList.add(detailsBean.getData().getGoods().get(i).getGoodsPrice());
                                shopId = detailsBean.getData().getGoods().get(i).getShopId();

                                if (panGoodsId.equals(goodsId)) {
                                    goodPrice = priceList.get(0);
                                    shopTitle.setText(goodsName);
                                    // The displayed price is the intent's qianggouPrice, not the
                                    // entry's own price. It must parse as an int and is formatted
                                    // by UtilBoxs.showNumber with 100.
                                    shopPrice.setText("￥" + UtilBoxs.showNumber((Integer.parseInt(qianggouPrice)), 100));
                                    tvNo2.setText(shopSpec);
                                }

                            }

                            shopHaopingdu2.setText(haoPingDu + "%");
                            pingjiaNum.setText("共" + goodsCurrt + "条评价");

                            //轮播图

                            bannerImg = "http://img2.imgtn.bdimg.com/it/u=3268718286,1056152880&fm=26&gp=0.jpg";


                            // initTuiJian has to run after productCategoryId is assigned above,
                            // because the recommendation request is keyed by it.
                            initLunBo();
                            initTuiJian();
                            String descHtml = detailsBean.getData().getProduct().getProductDesc();
                            initWeb(descHtml);
                        }

                    }
                });

    }

    private void initAdapter() {

        tuiJianAdapter = new TuiJianAdapter(this);
        // Three columns. Nested scrolling is off so the grid scrolls with its parent, and it is
        // not focusable so it cannot take focus and make the parent jump to it.
        recommendRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recommendRecyclerView.setAdapter(tuiJianAdapter);
        recommendRecyclerView.setNestedScrollingEnabled(false);
        recommendRecyclerView.setFocusable(false);
        tuiJianAdapter.setOnTuiJianGoodsInfoListener(new TuiJianAdapter.TuiJianGoodsInfo() {
            @Override
            public void ontuiJianClickListener(int position) {
                // The click position indexes bean's item list. The adapter got its items from that
                // list in the same order, so position p maps to item p. The click opens
                // ShopXiangQingActivity, not this class.
                Intent intent = new Intent(ShopXiangQingXianShiActivity.this, ShopXiangQingActivity.class);
                intent.putExtra("goodsId", bean.getData().getPageList().getObj().get(position).getId());
                intent.putExtra("spuNumber", bean.getData().getPageList().getObj().get(position).getSpuNumber());
                intent.putExtra("shopId", bean.getData().getPageList().getObj().get(position).getShopId());
                startActivity(intent);
            }
        });


        adapterAll = new TopTuiJianAdapter(this);
        // Two columns, fed the same tuiJianList as the three-column grid above.
        tuijianRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        tuijianRecyclerView.setAdapter(adapterAll);
        adapterAll.setOnGoGoodsInfoClickListener(new TopTuiJianAdapter.GoGoodsInfoListener() {
            @Override
            public void onGoGoodsInfoListener(int flag) {
                Intent intent = new Intent(ShopXiangQingXianShiActivity.this, ShopXiangQingActivity.class);
                intent.putExtra("goodsId", bean.getData().getPageList().getObj().get(flag).getId());
                intent.putExtra("spuNumber", bean.getData().getPageList().getObj().get(flag).getSpuNumber());
                intent.putExtra("shopId", bean.getData().getPageList().getObj().get(flag).getShopId());
                startActivity(intent);
            }
        });
        adapterAll.setOnJoinClickListener(new TopTuiJianAdapter.OnClickListener() {
            @Override
            public void onJoinCarClickListener(String goodsId, String shopId) {
                // Adds the tapped recommendation using its own ids, independent of this screen's
                // goodsId and shopId.
                joinShopCar(goodsId, shopId);
            }
        });
    }


    private void initLunBo() {
        //轮播图
        shopBanner.setPages(new CBViewHolderCreator() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, lunBoList)
                //显示指示器
                .setPointViewVisible(true)
                //设置指示器位置（左、中、右）
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .startTurning(2000)
                //允许手动切换
                .setManualPageable(true);
        shopBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The preview loader is initialised again on every tap before the preview opens.
                ZoomMediaLoader.getInstance().init(new ImageLoader());
                ArrayList<ThumbViewInfo> photoList = new ArrayList<>();

                for (int i = 0; i < lunBoList.size(); i++) {
                    // Each preview entry gets a new empty Rect as its bounds.
                    Rect bounds = new Rect();
                    ThumbViewInfo photoInfo = new ThumbViewInfo(lunBoList.get(i));
                    photoInfo.setBounds(bounds);
                    photoList.add(photoInfo);
                }
                // Opens ImageLookActivity on the tapped page, with a numeric page indicator.
                GPreviewBuilder.from(ShopXiangQingXianShiActivity.this)
                        .to(ImageLookActivity.class)
                        .setData(photoList)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });


    }

    List<String> lunBoList = new ArrayList<>();
    GoodDetailsBean detailsBean = new GoodDetailsBean();


    /**
     * An id in this list without a matching case below passes through the switch with no effect.
     */
    @OnClick({R.id.back, R.id._goods_kefu, R.id.goods_collection_text, R.id.goods_buy_now, R.id.fen_xiang, R.id.goods_yiCollection_text, R.id.store_join, 2131297476})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id._goods_kefu:
                Intent intent = new Intent();
                intent.setClass(this, ChatActivity.class);
                startActivity(intent);
                break;
            //分享
            case R.id.fen_xiang:
                // The share link carries spuNumber and the URI-encoded goodsName. Before the
                // details load, goodsName is "" and the share image falls back to "" because
                // lunBoList is empty.
                String url = "http://h5.shop.example/gzh/#/productDetails?goodsid=" + spuNumber + "&goodsName=" + Uri.encode(goodsName) + "&sign=" + 0;
                UMengUtils.initShare(this, url, "好工具", "专业的工具平台,值得信赖！",
                        lunBoList.isEmpty() ? "" : lunBoList.get(0), R.mipmap.home);
                break;

            case R.id.goods_buy_now:
                // Guests are stopped here. buyType is set to 2 before the dialog opens, so a
                // GuiGeBean3 event that follows leads to gotoBuy.
                if (customerId == null) {
                    Toast.makeText(this, "尚未登录", Toast.LENGTH_SHORT).show();
                    return;
                }
                buyType = 2;//立即购买
                Log.e("chen", "qianggouPrice" + qianggouPrice);
                // A new dialog is made on each tap. It receives the loaded details, the offer
                // price, the intent's goodsId and the remaining count computed by jiSuanNum.
                dialog = new JiaRuGouWuCheDialog2(detailsBean, qianggouPrice, goodsId, shengYuNum, false);
                dialog.show(ShopXiangQingXianShiActivity.this.getSupportFragmentManager(), "");
                break;

            case R.id.goods_collection_text:
                if (customerId == null) {
                    Toast.makeText(this, "尚未登录", Toast.LENGTH_SHORT).show();
                    return;
                }
                //收藏
                goodsCollection();
                break;
            // Unlike collecting, uncollecting has no login check; it sends whatever
            // SaveUserId.usetId holds.
            case R.id.goods_yiCollection_text:
                //取消收藏
                cancelCollection();
                break;
            //去店铺
            case R.id.store_join:
                // Passes the shopId left by the last goods entry of the details response, or the
                // intent value if the details never loaded.
                Intent intent1 = new Intent(this, StoreActivity.class);
                intent1.putExtra("shopId", shopId);
                startActivity(intent1);
                break;
        }
    }

    private void initTuiJian() {
        // The list is cleared when the request is sent, so a repeated call does not duplicate
        // items.
        tuiJianList.clear();
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class)
                .shopMsgTuiJian(productCategoryId, page + "", "10")
                .enqueue(new MyCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        // Kept in a field because both grids' click listeners look up ids in it by
                        // position.
                        bean = new Gson().fromJson(json, ThreeSortListBean.class);
                        if (bean.getCode() == 200) {
                            for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                                tuiJianList.add(bean.getData().getPageList().getObj().get(i));
                                tuiJianGoodsId = bean.getData().getPageList().getObj().get(i).getId();
                                tuiJianSpuNumber = bean.getData().getPageList().getObj().get(i).getSpuNumber();
                                tuiJianShopId = bean.getData().getPageList().getObj().get(i).getShopId();

                            }

                            // Both adapters are given the same list instance.
                            tuiJianAdapter.getData(tuiJianList);
                            adapterAll.getData(tuiJianList);

                        }
                    }

                    // A failed request is ignored and both grids stay empty.
                    @Override
                    public void onFail(String error) {

                    }
                });

    }

    /**
     * Null until the first successful recommendation response. The grid click listeners
     * dereference it, but the grids only show items after that response.
     */
    ThreeSortListBean bean;
    List<ThreeSortListBean.DataBean.PageListBean.ObjBean> tuiJianList = new ArrayList<>();

    private void saveZuJi() {
        // Records the visit for customerId and goodsId; the reply is ignored, and the call is made
        // even when customerId is null.
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class).addZuJi(customerId, goodsId).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String json) {


            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * 判断是否收藏过
     */
    public void getWhetherCollection() {
        // Reads the static user id again rather than the customerId field.
        String xiaFaUserId = SaveUserId.usetId;
        //如果是盘货，判断盘货商品id，普通商品判断商品id
        String xiaFaGoodId = "";
        // Chooses which id to check: the intent's goodsId while typeValue is 1, and evenGoodsId
        // once an event has set it to 2. For example, after an event with goods id g2, the check
        // is sent for g2.
        if (typeValue == 1) {
            xiaFaGoodId = goodsId;
        }

        xiaFaGoodId = typeValue == 2 ? evenGoodsId : xiaFaGoodId;
        String url = "http://api.shop.example:8080/mall/Collection/goods/varGoodsCollection?customerId=" + xiaFaUserId + "&goodsId=" + xiaFaGoodId;
        OkHttpUtils.get().url(url).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                Log.e("chen", "请求成功——" + response);
                IfCollectionBean ifCollectionBean = new Gson().fromJson(response, IfCollectionBean.class);
                if (ifCollectionBean.getCode() == 200) {
                    // A value of 0 shows the collect button and 1 shows the collected button; any
                    // other value leaves both visibilities as they are.
                    int goodsCollection = ifCollectionBean.getData().getGoodsCollection();
                    if (goodsCollection == 0) {
                        goodsCollectionText.setVisibility(View.VISIBLE);
                        goodsYiCollectionText.setVisibility(View.GONE);
                    }
                    if (goodsCollection == 1) {
                        goodsCollectionText.setVisibility(View.GONE);
                        goodsYiCollectionText.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

    }


    @Override
    public void onStop() {
        super.onStop();
        // The guard keeps unregister balanced with the registration in onStart.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so the UI updates and the startActivity in gotoBuy run safely.
     * The event's quantity, price and goods id are stored and typeValue is set to 2 before the
     * buyType branches read them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event3(GuiGeBean3 event) {
        evenGoodNum = event.getGoodsNumber();
        evenGuigePrice = event.getGuigePrice();
        evenGoodsId = event.getGoodsId();
        typeValue = 2;
        if (buyType == 1) {
            //收藏
            getWhetherCollection();
        }
        if (buyType == 2) {
            gotoBuy();
        }
        if (buyType == 3) {
            getWhetherCollection();
            JoinBuyCar();
        }
        Log.e("chen", "evenGoodsId22————————" + evenGoodsId);
        Log.e("chen", "evenGuigePrice————————" + evenGuigePrice);
    }


    /**
     * Builds the order screen's extras. Both branches pass the intent's goodsId under
     * "evenGoodsId" together with the offer id.
     */
    private void gotoBuy() {
        if (typeValue == 1) {
            Intent intent = new Intent(this, OrderInfoActivity2.class);
            intent.putExtra("evenGoodsId", goodsId);
            intent.putExtra("shopId", shopId);
            intent.putExtra("spuNumber", spuNumber);
            //普通商品
            intent.putExtra("panValue", "");
            intent.putExtra("type", "1");
            intent.putExtra("specialOfferId", specialOfferId);
            intent.putExtra("qianggouPrice", qianggouPrice);
            startActivity(intent);
        } else {
            // Because Event3 sets typeValue to 2 before calling, this branch marks the order with
            // panValue "2" and sends quantity, price and shop id.
            Intent intent = new Intent(this, OrderInfoActivity2.class);
            //具体商品id
            intent.putExtra("evenGoodsId", goodsId);
            //标记数据类型是盘货数据
            intent.putExtra("panValue", "2");
            intent.putExtra("specialOfferId", specialOfferId);
            //盘到数据要传数量和价格
            intent.putExtra("evenGoodNum", String.valueOf(evenGoodNum));
            //有小数的要变成正常价格

            intent.putExtra("evenGuigePrice", String.valueOf(UtilBoxs.showNumber(((int) evenGuigePrice), 100)));
            intent.putExtra("evenGuigeShopId", shopId);
            intent.putExtra("type", "1");
            intent.putExtra("spuNumber", spuNumber);
            startActivity(intent);
        }

    }

    /**
     * When typeValue is 2, the goodsId field itself is overwritten. After this, every later use of
     * goodsId sees the variant id.
     */
    private void JoinBuyCar() {
        //如果是盘货 商品id是evenGoodsId
        if (typeValue == 2) {
            goodsId = evenGoodsId;
        }
        // Sends the quantity from the last GuiGeBean3 event, or 1 if none has arrived.
        String xiaFaNum = String.valueOf(evenGoodNum);
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class)
                .addToShopCart(goodsId, shopId, xiaFaNum).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String json) {
                JoinBuyCarBean joinBuyCarBean = new Gson().fromJson(json, JoinBuyCarBean.class);
                if (joinBuyCarBean.getCode() == 200) {
                    // Both branches show the server's message; only the branch taken depends on
                    // the code.
                    Toast.makeText(ShopXiangQingXianShiActivity.this, "" + joinBuyCarBean.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ShopXiangQingXianShiActivity.this, "" + joinBuyCarBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    //设置屏幕的背景透明度
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);

    }


    //收藏
    private void goodsCollection() {
        //如果是盘货，判断盘货商品id，普通商品判断商品id
        Log.e("chen", "evenGoodsId————————" + evenGoodsId);
        // Uses the same id choice as getWhetherCollection: goodsId while typeValue is 1, and
        // evenGoodsId after an event.
        String xiaFaUserId = SaveUserId.usetId;
        String xiaGoodId = "";
        if (typeValue == 1) {
            xiaGoodId = goodsId;
        }
        xiaGoodId = typeValue == 2 ? evenGoodsId : xiaGoodId;


        Map<String, String> params = new HashMap<String, String>();
        params.put("customerId", xiaFaUserId);
        params.put("goodsId", xiaGoodId);
        // Sent as a form POST. A 200 reply swaps the buttons to the collected state; any other
        // code only shows the message.
        OkHttpUtils.post()
                .url("http://api.shop.example:8080/mall/Collection/goods/save")
                .params(params)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        CollectionBean collectionBean = new Gson().fromJson(response, CollectionBean.class);
                        if (collectionBean.getCode() == 200) {
                            Toast.makeText(ShopXiangQingXianShiActivity.this, "" + collectionBean.getMsg(), Toast.LENGTH_SHORT).show();
                            goodsCollectionText.setVisibility(View.GONE);
                            goodsYiCollectionText.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(ShopXiangQingXianShiActivity.this, "" + collectionBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 取消收藏
     */
    private void cancelCollection() {
        // If typeValue were neither 1 nor 2, submitGoodsId would keep its previous value, which
        // starts as "".
        if (typeValue == 1) {
            submitGoodsId = goodsId;
        }
        if (typeValue == 2) {
            submitGoodsId = evenGoodsId;
        }
        String xiaFaUserId = SaveUserId.usetId;
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class).DelCollection(xiaFaUserId, submitGoodsId).enqueue(
                new MyCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        DelBean delBean = new Gson().fromJson(json, DelBean.class);
                        // On 200 the visible buttons return to the uncollected state; otherwise
                        // the server message is shown. onFail only logs.
                        if (delBean.getCode() == 200) {
                            goodsCollectionText.setVisibility(View.VISIBLE);
                            goodsYiCollectionText.setVisibility(View.GONE);
                            Toast.makeText(ShopXiangQingXianShiActivity.this, "已取消收藏", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ShopXiangQingXianShiActivity.this, "" + delBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        Log.e("chen", "请求失败" + error);
                    }
                }
        );


    }

    private void initWeb(String data) {

        String html = getHtmlData(data);
        // Loaded with a null base URL, so relative links in the description have no base to
        // resolve against.
        web.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    private String getHtmlData(String bodyHTML) {

        // The viewport meta fits the page to the device width and disables zoom. The img rule caps
        // images at 100% width so wide pictures scale down instead of overflowing.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";

        String end = "</body></html>";

        return head + bodyHTML + end;

    }

    /**
     * 进购物车
     *
     * @param goodsId
     * @param shopId
     */
    private void joinShopCar(String goodsId, String shopId) {
        // Always adds quantity "1". Unlike JoinBuyCar, a failure here shows the error text in a
        // toast.
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class).
                addToShopCart(goodsId, shopId, "1").enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String json) {
                JoinBuyCarBean joinBuyCarBean = new Gson().fromJson(json, JoinBuyCarBean.class);
                if (joinBuyCarBean.getCode() == 200) {
                    Toast.makeText(ShopXiangQingXianShiActivity.this, "" + joinBuyCarBean.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ShopXiangQingXianShiActivity.this, "" + joinBuyCarBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(String error) {
                Toast.makeText(ShopXiangQingXianShiActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * One holder per banner page. createView builds the ImageView that the next UpdateUI call
     * fills, so createView must run first.
     */
    private class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // FIT_CENTER scales each picture to fit the page without cropping.
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // Glide loads the page's URL string into this holder's own ImageView.
            Glide.with(context).load(data).into(imageView);
        }
    }

}
