/*
 * Shows one product's detail page and drives collect, cart, buy and chat actions from it. initView
 * reads the product keys from the launching intent, sets up both recommendation grids, then starts
 * the requests: product details (which in turn fill the banner, the recommendation list and the
 * web description), a visit record and the collect state. A spec choice posted on the EventBus
 * lands in Event3, which switches typeValue to 2 so that collect, uncollect and cart calls use the
 * spec's goods id rather than the intent's. All network callbacks write back into shared fields
 * and views of this activity.
 */
package com.misanix.gonglaoda.activity.shopmsg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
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
import com.google.gson.Gson;
import com.sytatia.botkit.ChatActivity;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.misanix.gonglaoda.BaseActivity;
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
import com.misanix.gonglaoda.utils.SharePreUtil;
import com.misanix.gonglaoda.utils.UMengUtils;
import com.misanix.gonglaoda.utils.UtilBoxs;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps all page state in package-private fields that the network callbacks and the EventBus
 * handler read and overwrite, so the order in which responses and events arrive decides which
 * goods id and price later actions use.
 */
public class GoodsInfoActivity extends BaseActivity {


    @BindView(R.id.chekbox)
    CheckBox chekbox;
    @BindView(R.id.shop_title)
    TextView shopTitle;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.original_Price)
    TextView originalPrice;
    @BindView(R.id.shop_guige)
    RelativeLayout shopGuige;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.home_time_one)
    TextView homeTimeOne;
    @BindView(R.id.home_time_two)
    TextView homeTimeTwo;
    @BindView(R.id.home_time_three)
    TextView homeTimeThree;
    @BindView(R.id.shop_banner)
    ConvenientBanner shopBanner;
    @BindView(R.id.shop_chuhuori)
    TextView shopChuhuori;
    @BindView(R.id.shop_haopingdu2)
    TextView shopHaopingdu2;
    @BindView(R.id.shop_guige_num)
    TextView shopGuigeNum;
    @BindView(R.id.shop_price)
    TextView shopPrice;
    @BindView(R.id.shop_type)
    TextView shopType;
    @BindView(R.id.tv_no2)
    TextView tvNo2;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.store_name_small)
    TextView storeNameSmall;
    @BindView(R.id.all_shop_num)
    TextView allShopNum;
    @BindView(R.id.pingjia_num)
    TextView pingjiaNum;
    @BindView(R.id.sales_num)
    TextView salesNum;
    @BindView(R.id.evaluate_Tv)
    TextView evaluateTv;
    @BindView(R.id.people_num)
    TextView peopleNum;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.LL)
    LinearLayout LL;
    @BindView(R.id.LL2)
    LinearLayout LL2;
    @BindView(R.id.RL)
    RelativeLayout RL;
    @BindView(R.id.RL2)
    RelativeLayout RL2;
    @BindView(R.id.pingjia)
    TextView pingjia;
    @BindView(R.id.pingjia_img)
    ImageView pingjiaImg;
    @BindView(R.id.pingjia_img2)
    ImageView pingjiaImg2;
    @BindView(R.id.pingjia_img3)
    ImageView pingjiaImg3;
    @BindView(R.id.pingjia_RL)
    RelativeLayout pingjiaRL;
    @BindView(R.id.pingjia_RecyclerView)
    LinearLayout pingjiaRecyclerView;
    @BindView(R.id.tuijian)
    TextView tuijian;
    @BindView(R.id.tuijian_RecyclerView)
    RecyclerView tuijianRecyclerView;
    @BindView(R.id.activity_goods_info)
    RelativeLayout activityGoodsInfo;
    @BindView(R.id.all_shop)
    TextView allShop;
    @BindView(R.id.store_logo)
    ImageView storeLogo;
    @BindView(R.id.join_store)
    LinearLayout joinStore;
    @BindView(R.id.join_shopcar)
    TextView joinShopcar;
    @BindView(R.id.goods_buy_now)
    TextView goodsBuyNow;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.fen_xiang)
    LinearLayout fenXiang;
    @BindView(R.id.goods)
    TextView goods;
    @BindView(R.id.goods_collection)
    LinearLayout goodsCollection;
    @BindView(R.id.recommend_RecyclerView)
    RecyclerView recommendRecyclerView;
    @BindView(R.id.goods_collection_text)
    TextView goodsCollectionText;
    @BindView(R.id.goods_yiCollection_text)
    TextView goodsYiCollectionText;
    @BindView(R.id._goods_kefu)
    LinearLayout GoodsKefu;

    /**
     * Declared here but never assigned or read anywhere in this class.
     */
    private PopupWindow goodsSpecPop;
    /**
     * Filled from SaveUserId.usetId in initView; used in the detail query and the visit record,
     * while the collect calls read SaveUserId.usetId again themselves.
     */
    String customerId;
    /**
     * Selects which id the collect, uncollect, cart and buy paths use: 1 means the intent's
     * goodsId, 2 means the id from the last spec event; Event3 is the only place that sets it to
     * 2.
     */
    int typeValue=1;
    /**
     * Item count from the spec event, sent as the cart quantity by JoinBuyCar; it stays 1 until an
     * event arrives.
     */
    int evenGoodNum=1;
    double evenGuigePrice;
    String evenGoodsId;
    String evenGoodsNmae;
    String evenGuigeShopId;
    String evenSpecName;
    /**
     * Id sent by cancelCollection; it keeps its empty default if typeValue is neither 1 nor 2.
     */
    String submitGoodsId="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering here pairs with the guarded unregister in onDestroy; without it Event3 would
        // never get spec choices.
        EventBus.getDefault().register(this);
    }
    /**
     * Decides what Event3 does with a spec choice: 1 refreshes the collect state, 2 goes straight
     * to checkout, 3 refreshes the collect state and adds the chosen count to the cart; it starts
     * at 1.
     */
    int buyType=1;
    String goodsId="";
    String productCategoryId="";
    String spuNumber="";
    String panGoodsId="";
    String shopId="";
    String  goodsName="";  //商品名称
    int goodsSold;  //销售量
    String shopSpec="";
    /**
     * Collects one price per goods entry in the detail response, in response order, and is only
     * ever appended to.
     */
    List<Integer> priceList=new ArrayList<>();
    int goodPrice;  //商品价格
    int haoPingDu; //好评度
    boolean isShow = true;
    String qianggouPrice="";
    /**
     * Starts as an empty bean and is replaced by the parsed detail response inside initData's
     * callback.
     */
    GoodDetailsBean detailsBean = new GoodDetailsBean();
    @Override
    public void initView() {
        // Reads the intent extras before any request is built, because initData, saveZuJi and
        // getWhetherCollection all put these values into their queries.
        customerId = SaveUserId.usetId;
        goodsId = getIntent().getStringExtra("goodsId");
        qianggouPrice = getIntent().getStringExtra("qianggouPrice");
        spuNumber = getIntent().getStringExtra("spuNumber");
        shopId = getIntent().getStringExtra("shopId");
        // The adapters must exist before initData runs, since its callback goes on to initTuiJian,
        // whose response is handed to both adapters.
        initAdapter();
        initData();
        saveZuJi();
        getWhetherCollection();// 获取该商品的收藏状态
    }

    TopTuiJianAdapter adapterAll;
    TuiJianAdapter tuiJianAdapter;
    String tuiJianGoodsId;
    String tuiJianSpuNumber;
    String tuiJianShopId;
    /**
     * Sets up two grids fed by the same recommendation list: a 3-column one whose item click opens
     * ShopXiangQingActivity, and a 2-column one that can also add an item to the cart with a
     * quantity of one.
     */
    private void initAdapter() {
        tuiJianAdapter = new TuiJianAdapter(this);
        recommendRecyclerView.setLayoutManager(new GridLayoutManager(this,3));
        recommendRecyclerView.setAdapter(tuiJianAdapter);
        // Turning off nested scrolling and focus lets the grid move with the page's outer scroll
        // instead of scrolling by itself or pulling the page to it.
        recommendRecyclerView.setNestedScrollingEnabled(false);
        recommendRecyclerView.setFocusable(false);
        tuiJianAdapter.setOnTuiJianGoodsInfoListener(new TuiJianAdapter.TuiJianGoodsInfo() {
            @Override
            public void ontuiJianClickListener(int position) {
                Intent intent=new Intent(GoodsInfoActivity.this,ShopXiangQingActivity.class);
                // Looks the clicked item up in tuiJianList by adapter position, so the list must
                // still match what the adapter shows.
                intent.putExtra("goodsId",tuiJianList.get(position).getId());
                intent.putExtra("spuNumber",tuiJianList.get(position).getSpuNumber());
                intent.putExtra("shopId",tuiJianList.get(position).getShopId());
                startActivity(intent);
            }
        });
        adapterAll = new TopTuiJianAdapter(this);
        tuijianRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        tuijianRecyclerView.setAdapter(adapterAll);
        adapterAll.setOnGoGoodsInfoClickListener(new TopTuiJianAdapter.GoGoodsInfoListener() {
            @Override
            public void onGoGoodsInfoListener(int position) {
                Intent intent=new Intent(GoodsInfoActivity.this,ShopXiangQingActivity.class);
                // This grid reads the clicked item from the last parsed recommendation response in
                // bean rather than from tuiJianList; both hold the same items in the same order
                // after initTuiJian succeeds.
                intent.putExtra("goodsId",bean.getData().getPageList().getObj().get(position).getId());
                intent.putExtra("spuNumber",bean.getData().getPageList().getObj().get(position).getSpuNumber());
                intent.putExtra("shopId",bean.getData().getPageList().getObj().get(position).getShopId());
                startActivity(intent);
            }
        });
        adapterAll.setOnJoinClickListener(new TopTuiJianAdapter.OnClickListener() {
            @Override
            public void onJoinCarClickListener(String goodsId,String shopId) {
                //加入购物车方法
                joinShopCar(goodsId,shopId);
            }
        });

    }

    /**
     * Dims or restores the whole window by setting its alpha, where 1.0 is fully opaque and
     * smaller values let more of the window behind show through.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    // 获取商品的基本信息
    String bannerImg;
    /**
     * Loads the product by spuNumber and customerId and, only when the response code is 200, fills
     * the sales and review texts, banner images, spec title and price, then starts the banner, the
     * recommendations and the HTML description in that order.
     */
    private void initData() {
        String GoodsInfoUrl ="http://api.mall.example:8080/mall/goods/getProductInfoByProductId?spuNumber="+spuNumber+"&customerId="+customerId;
        OkHttpUtils
                .get()
                .url(GoodsInfoUrl)
                .params(null)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        detailsBean = new Gson().fromJson(response, GoodDetailsBean.class);
                        if (detailsBean.getCode() == 200) {
                            //销售量
                            int amount = detailsBean.getData().getAmount();
                            // Any amount of zero or below shows as zero; for example an amount of
                            // -3 still displays a total of 0.
                            if (amount>0){
                                salesNum.setText("总销售量"+amount+"件");
                            }else salesNum.setText("总销售量0件");
                            //商品分类id
                            productCategoryId = detailsBean.getData().getProduct().getProductCategoryId();
                            // Stored in shared preferences under "productCategoryId" and also kept
                            // in the field, which initTuiJian sends as the category of the
                            // recommendation query.
                            SharePreUtil.saveString(GoodsInfoActivity.this, "productCategoryId", productCategoryId);
                            //轮播图
                            String productImg = detailsBean.getData().getProduct().getProductImg();
                            // The image field is a comma-separated list; for "a.jpg,b.jpg" the
                            // loop adds two URLs, each passed through UtilBoxs.getImgUrl, to
                            // lunBoList.
                            String[] qwe = productImg.split(",");
                            for (int i = 0; i < qwe.length; i++) {
                                lunBoList.add(UtilBoxs.getImgUrl(qwe[i]));
                            }
                            //规格信息
                            for (int i = 0; i < detailsBean.getData().getGoods().size(); i++) {
                                goodsName = detailsBean.getData().getGoods().get(i).getGoodsName();
                                goodsSold = detailsBean.getData().getGoods().get(i).getSoldOutGoods();
                                panGoodsId = detailsBean.getData().getGoods().get(i).getGoodsId();
                                shopSpec = detailsBean.getData().getGoods().get(i).getGoodsSpec();
                                priceList.add(detailsBean.getData().getGoods().get(i).getGoodsPrice());
                                shopId = detailsBean.getData().getGoods().get(i).getShopId();
                                // Only the entry whose id matches the intent's goodsId sets the
                                // title and spec text; if none matches, those views stay as laid
                                // out.
                                if (panGoodsId.equals(goodsId)) {
                                    // Takes the first price collected so far, not the matching
                                    // entry's own price, because priceList is read at index 0.
                                    goodPrice = priceList.get(0);
                                    shopTitle.setText(goodsName);//商品名字
                                    // The shown price comes from the intent's qianggouPrice rather
                                    // than the response, and Integer.parseInt throws if that extra
                                    // is missing or not a whole number.
                                    shopPrice.setText("￥"+UtilBoxs.showNumber(Integer.parseInt(qianggouPrice), 100));
                                    tvNo2.setText(shopSpec);
                                }
                            }
                            shopHaopingdu2.setText(haoPingDu + "%");//好评度
                            pingjiaNum.setText("共" + amount + "条评价");
                            // 设置轮播图地址
                            bannerImg = "http://img2.imgtn.bdimg.com/it/u=3268718286,1056152880&fm=26&gp=0.jpg";
                            // Called only after lunBoList has been filled above, because the
                            // banner is given the list at this point.
                            initLunBo();
                            // Must run after productCategoryId is set a few lines up, since that
                            // value is the category sent in the recommendation query.
                            initTuiJian();
                            String webData = detailsBean.getData().getProduct().getProductDesc();
                            initWeb(webData);
                        }
                    }
                });
    }

    /**
     * Binds lunBoList to the banner with one LocalImageHolderView per page, shows centred page
     * dots, auto-advances every 2000 ms and allows swiping; a tap opens a zoomable preview of all
     * images starting at the tapped one.
     */
    private void initLunBo() {
        shopBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new LocalImageHolderView();
            }
        }, lunBoList)
                .setPointViewVisible(true).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).startTurning(2000).setManualPageable(true);

        shopBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //位置position,就是当前点击的位置,执行点击
                ZoomMediaLoader.getInstance().init(new ImageLoader());
                ArrayList<ThumbViewInfo> infos = new ArrayList<>();
                for (int i = 0; i < lunBoList.size(); i++) {
                    // Each preview item gets an empty Rect as its bounds, so no on-screen position
                    // of the thumbnail is passed to the preview.
                    Rect bounds = new Rect();
                    ThumbViewInfo item = new ThumbViewInfo(lunBoList.get(i));
                    item.setBounds(bounds);
                    infos.add(item);
                }
                GPreviewBuilder.from(GoodsInfoActivity.this)
                        .setData(infos)
                        .setCurrentIndex(position)
                        .setSingleFling(true)//是否在黑屏区域点击返回
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_info;
    }


    /**
     * loader图片holder
     */
    private class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // Glide loads the page's URL into this holder's own view, so each banner page shows
            // the image at its position.
            Glide.with(context).load(data).into(imageView);
        }
    }

    /**
     * Filled only by appending in initData and read by the banner and the preview, so it holds
     * each image once as long as initData runs once.
     */
    List<String> lunBoList = new ArrayList<>();

    @OnClick({R.id.back, R.id.fen_xiang, R.id.goods_collection_text, R.id.goods_yiCollection_text, R.id._goods_kefu, R.id.join_shopcar, R.id.goods_buy_now})
    public void onViewClicked(View view) {
        // Dispatches the taps bound in the annotation; an id with no case here falls to default
        // and does nothing.
        switch (view.getId()) {
             case R.id.back:
                this.finish();
                break;
            case R.id.fen_xiang:
                //分享
                UMengUtils.initShare(this, "https://www.baidu.com", "工老大", "专业的工具平台,值得信赖！", "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1718028035,3394125069&fm=26&gp=0.jpg", R.mipmap.home);
                break;
            case R.id.goods_collection_text:
                // 收藏
                goodsCollection();
                break;
            case R.id.goods_yiCollection_text:
                // 取消收藏
                cancelCollection();
                break;
            case R.id._goods_kefu:
                // 客服
                Intent intent2 = new Intent();
                intent2.setClass(GoodsInfoActivity.this, ChatActivity.class);
                startActivity(intent2);
                break;
            case R.id.goods_buy_now:
                // 立即购买
                gotoBuy();
                break;
            default:
                break;
        }
    }


    ThreeSortListBean bean;
    List<ThreeSortListBean.DataBean.PageListBean.ObjBean> tuiJianList = new ArrayList<>();
    int page=1;
    /**
     * Clears the shared list, asks for page `page` of 10 recommendations in productCategoryId and,
     * on code 200, appends every returned item and hands the same list to both adapters; failures
     * and other codes leave the list empty.
     */
    private void initTuiJian() {
        // Both adapters are given this one list object, so clearing it here clears what both are
        // working with before new data arrives.
        tuiJianList.clear();
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class).shopMsgTuiJian(productCategoryId,""+page,"10").enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {
                bean = new Gson().fromJson(response, ThreeSortListBean.class);
                if (bean.getCode()==200){
                    for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                        tuiJianList.add(bean.getData().getPageList().getObj().get(i));
                        // These three fields are overwritten on each pass and end up holding the
                        // last recommended item's values.
                        tuiJianGoodsId = bean.getData().getPageList().getObj().get(i).getId();
                        tuiJianSpuNumber = bean.getData().getPageList().getObj().get(i).getSpuNumber();
                        tuiJianShopId = bean.getData().getPageList().getObj().get(i).getShopId();
                    }
                    tuiJianAdapter.getData(tuiJianList);
                    adapterAll.getData(tuiJianList);
                }

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    //保存足迹
    private void saveZuJi() {
        // Records the visit with the customer and the intent's goodsId; the response and any
        // failure are ignored.
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class).addZuJi(customerId,goodsId).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    // 获取收藏状态
    public void getWhetherCollection(){
        String userID =SaveUserId.usetId;
        //判断从哪里进入商品规格
        String collectGoodsId= "";
        // With typeValue 1 the intent's id is checked, with 2 the spec event's id; any other value
        // sends an empty goodsId.
        if(typeValue == 1){
            collectGoodsId = goodsId;
        }
        if(typeValue == 2){
            collectGoodsId = evenGoodsId;
        }
        String getGoodsCollectionUrl ="http://api.mall.example:8080/mall/Collection/goods/varGoodsCollection?customerId="+userID+"&goodsId="+collectGoodsId;
        OkHttpUtils
                .get()
                .url(getGoodsCollectionUrl)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("chen", "请求成功——"+response);
                        IfCollectionBean bean = new Gson().fromJson(response, IfCollectionBean.class);
                        if(bean.getCode() == 200){
                            int goodsCollection  =  bean.getData().getGoodsCollection();
                            if(goodsCollection == 0){
                                goodsCollectionText.setVisibility(View.VISIBLE);
                                goodsYiCollectionText.setVisibility(View.GONE);
                            }
                            if(goodsCollection == 1){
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
        // Unregisters only when still registered, so a second onDestroy or a failed registration
        // does not make EventBus complain.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * Runs on the main thread because the branches below change views and start activities.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event3(GuiGeBean3 bean) {
        // Saves count, price and goods id from the spec choice and switches typeValue to 2 before
        // any branch runs, so every branch uses the spec's id.
        evenGoodNum=bean.getGoodsNumber();
        evenGuigePrice=bean.getGuigePrice();
        evenGoodsId=bean.getGoodsId();
        typeValue = 2;    //从规格页面带过来的值

        if(buyType == 1){
            getWhetherCollection();// 获取该商品的收藏状态
        }
        if(buyType ==2){
            gotoBuy();
        }
        // With buyType 3 and a choice of, say, 2 items, the collect state is rechecked for the new
        // id and 2 units are sent to the cart.
        if(buyType==3){
            getWhetherCollection();// 获取该商品的收藏状态
            JoinBuyCar();
        }

        Log.e("chen", "evenGoodsId22————————"+evenGoodsId);
        Log.e("chen", "evenGuigePrice————————"+evenGuigePrice);
    }

    //立即购买
    private void gotoBuy() {
        // typeValue 1 sends the intent's ids, an empty panValue and the flash price extra, while
        // the other branch sends panValue "2" with the chosen count, price and shop id; both put
        // this activity's goodsId under the "evenGoodsId" key.
        if(typeValue==1){
            Intent intent = new Intent(this , OrderInfoActivity2.class);
            intent.putExtra("evenGoodsId",goodsId);
            intent.putExtra("shopId",shopId);
            intent.putExtra("spuNumber",spuNumber);
            intent.putExtra("panValue","");
            intent.putExtra("type","1");
            intent.putExtra("qianggouPrice",qianggouPrice);
            startActivity(intent);
        }else{
            Intent intent = new Intent(this , OrderInfoActivity2.class);
            intent.putExtra("evenGoodsId",goodsId);
            intent.putExtra("panValue","2");
            intent.putExtra("evenGoodNum",String.valueOf(evenGoodNum));
            // The stored price is cut to an int before formatting, so any fraction is dropped; for
            // example 1999.7 is passed to showNumber as 1999.
            intent.putExtra("evenGuigePrice",String.valueOf(UtilBoxs.showNumber((int) evenGuigePrice,100)));
            intent.putExtra("evenGuigeShopId",shopId);
            intent.putExtra("type","1");
            intent.putExtra("spuNumber",spuNumber);
            startActivity(intent);
        }
    }

    /**
     * Adds evenGoodNum units of the chosen goods to the cart and shows the server's message
     * whatever the code; failures are ignored.
     */
    private void JoinBuyCar() {
        if(typeValue==2){
            // Overwrites goodsId itself, so after this any later call that reads goodsId, such as
            // gotoBuy or a typeValue 1 collect call, uses the spec's id.
            goodsId=evenGoodsId;
        }
        String  shopCount = String.valueOf(evenGoodNum);// 获取商品数量转换数据格式
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class).addToShopCart(goodsId,shopId,shopCount).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {
                JoinBuyCarBean bean = new Gson().fromJson(response, JoinBuyCarBean.class);
                if(bean.getCode()==200){
                    Toast.makeText(GoodsInfoActivity.this, ""+bean.getMsg(), Toast.LENGTH_SHORT).show();
                }else Toast.makeText(GoodsInfoActivity.this, ""+bean.getMsg(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFail(String error) {

            }
        });

    }

    /**
     * Posts the customer and chosen goods id as form fields; on code 200 it shows the message and
     * swaps to the collected text, otherwise it only shows the message.
     */
    private void goodsCollection(){

        Log.e("chen", "evenGoodsId————————"+evenGoodsId);
        String userID =SaveUserId.usetId;
        String getGoodsCollectionUrl ="http://api.mall.example:8080/mall/Collection/goods/save";
        String saveGoodsId= "";
        // The id is picked the same way as in getWhetherCollection, so the saved id matches the
        // one whose state was shown.
        if(typeValue == 1){
            saveGoodsId = goodsId;
        }
        if(typeValue == 2){
            saveGoodsId = evenGoodsId;
        }
        Map<String , String> map = new HashMap<>();
        map.put("customerId",userID);
        map.put("goodsId",saveGoodsId);
        OkHttpUtils
                .post()
                .url(getGoodsCollectionUrl)
                .params(map)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {

                        CollectionBean bean = new Gson().fromJson(response, CollectionBean.class);
                        if(bean.getCode()== 200){
                            Toast.makeText(GoodsInfoActivity.this, ""+bean.getMsg(), Toast.LENGTH_SHORT).show();
                            goodsCollectionText.setVisibility(View.GONE);
                            goodsYiCollectionText.setVisibility(View.VISIBLE);
                        }else Toast.makeText(GoodsInfoActivity.this, ""+bean.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                });
    }

    /**
     * Deletes the collect record for the chosen id; on code 200 it shows the collect text again
     * with a fixed toast, otherwise it shows the server's message, and a failure is only logged.
     */
    private void cancelCollection(){
        if(typeValue == 1){
            submitGoodsId = goodsId;
        }
        if(typeValue == 2){
            submitGoodsId = evenGoodsId;
        }
        String userID =SaveUserId.usetId;
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class).DelCollection(userID,submitGoodsId).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {

                DelBean bean = new Gson().fromJson(response, DelBean.class);
                if(bean.getCode() == 200){
                    goodsCollectionText.setVisibility(View.VISIBLE);
                    goodsYiCollectionText.setVisibility(View.GONE);
                    Toast.makeText(GoodsInfoActivity.this, "已取消收藏", Toast.LENGTH_SHORT).show();
                }else Toast.makeText(GoodsInfoActivity.this, ""+bean.getMsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String error) {
                Log.e("chen", "请求失败"+error);
            }
        });
    }

    /**
     * Wraps the product's HTML description in a full page and loads it; with a null base URL,
     * relative links and images in the description have no server base to resolve against.
     */
    private void initWeb(String webData) {
        String htmlData = getHtmlData(webData);
        web.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
    }

    private String getHtmlData(String bodyHTML) {
        // The viewport meta fits the page to the device width without zoom, and the img rule keeps
        // every image no wider than the screen while keeping its aspect ratio.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String html = "</body></html>";
        return head + bodyHTML + html;
    }

    /**
     * Used by the 2-column grid's cart button: always adds a quantity of "1" for the given goods
     * and shop and shows the server's message for any code; failures are ignored.
     */
    private void joinShopCar(String goodId,String goodShopId) {
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class).addToShopCart(goodId,goodShopId,"1").enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {
                JoinBuyCarBean bean = new Gson().fromJson(response, JoinBuyCarBean.class);
                if(bean.getCode()==200){
                    Toast.makeText(GoodsInfoActivity.this, ""+bean.getMsg(), Toast.LENGTH_SHORT).show();
                }else Toast.makeText(GoodsInfoActivity.this, ""+bean.getMsg(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

}
