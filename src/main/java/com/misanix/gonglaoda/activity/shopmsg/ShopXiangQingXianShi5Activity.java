/*
 * Shows one product's detail screen: a ViewPager with four fragment tabs, plus bottom actions for
 * chat, adding to the cart, buying now and marking the product as a favourite. Intent extras read
 * in initView are handed to the fragments as arguments and reused by every request. Until a
 * GuiGeBean3 arrives over EventBus, typeValue stays 1 and requests use goodsId. The event sets
 * typeValue to 2 and stores the chosen spec's id, quantity and price, which the cart, purchase and
 * favourite calls then use. Favourite state is shown by switching which of two text views is
 * visible, after a server check or a save or delete reply.
 */
package com.misanix.gonglaoda.activity.shopmsg;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sytatia.botkit.ChatActivity;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.shopcar.OrderInfoActivity2;
import com.misanix.gonglaoda.bean.eventbus.GuiGeBean3;
import com.misanix.gonglaoda.bean.goodscollect.DelBean;
import com.misanix.gonglaoda.bean.shopcar.JoinBuyCarBean;
import com.misanix.gonglaoda.bean.shopdetails.CollectionBean;
import com.misanix.gonglaoda.bean.shopdetails.GoodDetailsBean;
import com.misanix.gonglaoda.bean.shopdetails.IfCollectionBean;
import com.misanix.gonglaoda.fragment.shangpingmsg.ShopFragment2;
import com.misanix.gonglaoda.fragment.shangpingmsg.ShopPingJiaFragment;
import com.misanix.gonglaoda.fragment.shangpingmsg.ShopTuiJianFragment;
import com.misanix.gonglaoda.fragment.shangpingmsg.ShopXiangQingFragment;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.JiaRuGouWuCheDialog2;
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

public class ShopXiangQingXianShi5Activity extends BaseActivity {

    @BindView(R.id.shop_back)
    ImageView shopBack;
    @BindView(R.id.shop_share)
    ImageView shopShare;
    @BindView(R.id.shop_vp)
    ViewPager shopVp;
    @BindView(R.id.tool_bar_LL)
    LinearLayout toolBarLL;
    @BindView(R.id.kefu)
    LinearLayout kefu;
    @BindView(R.id.join_shopcar)
    TextView joinShopcar;
    @BindView(R.id.buy_now)
    TextView buyNow;
    @BindView(R.id.LL2)
    LinearLayout LL2;
    @BindView(R.id.RL)
    RelativeLayout RL;
    @BindView(R.id.shop_tab)
    TabLayout shopTab;
    /**
     * The four tab pages are created in initfragList and added to fragList in the same order as
     * the title entries.
     */
    ShopTuiJianFragment tuiJianFragment;
    ShopXiangQingFragment xiangQingFragment;
    ShopPingJiaFragment pingJiaFragment;
    ShopFragment2 shopFragment;

    //将fragment放入到一个集合之中
    ArrayList<Fragment> fragList = new ArrayList<>();
    //用一个集合装tab的标题
    List<String> title = new ArrayList<>();
    /**
     * Product id from the intent; JoinBuyCar overwrites it with evenGoodsId once a spec is chosen,
     * which changes what gotoBuy sends afterwards.
     */
    String goodsId = "";
    @BindView(R.id.shop_collection)
    LinearLayout shopCollection;
    @BindView(R.id.collection_text)
    TextView collectionText;
    @BindView(R.id.yiCollection_text)
    TextView yiCollectionText;

    String spuNumber = "";
    String shopId = "";
    String evenSpecName;
    String evenGoodsId;
    String evenGoodsNmae;
    /**
     * Holds 1 until Event3 runs, then 2 for the rest of the activity; each request picks goodsId
     * when it is 1 and evenGoodsId when it is 2.
     */
    int typeValue = 1;
    String evenGuigeShopId;
    /**
     * Quantity sent to the cart and to the order screen; it stays 1 until an event supplies
     * another.
     */
    int evenGoodNum = 1;
    /**
     * Id that cancelCollection sends; it keeps its last value if typeValue is neither 1 nor 2.
     */
    String submitGoodsId = "";
    /**
     * Spec price from the event; gotoBuy truncates it to int before formatting.
     */
    double evenGuigePrice;
    private PopupWindow goodsSpecPop;
    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_xiang_qing2;
    }
    ClipData cd;
    ClipboardManager cm;
    JiaRuGouWuCheDialog2 dialog;
    String msg;
    String qianggouPrice = "";
    GoodDetailsBean detailsBean = new GoodDetailsBean() ;
    /**
     * Chooses what Event3 does after storing the spec: 1 re-checks favourite state, 2 opens the
     * order screen, and 3 re-checks and then adds to the cart.
     */
    int buyType = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Pairs with the guarded unregister in onDestroy; Event3 receives specs only while the
        // activity is registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        // All four extras must be read before initfragList, which copies them into the fragment
        // arguments; a missing extra arrives as null and replaces the "" default.
        goodsId = getIntent().getStringExtra("goodsId");
        qianggouPrice = getIntent().getStringExtra("qianggouPrice");
        spuNumber = getIntent().getStringExtra("spuNumber");
        shopId = getIntent().getStringExtra("shopId");
        Log.e("chen", "______" + qianggouPrice);
        // Starts the asynchronous details download; the parsed result lands in detailsBean later,
        // without holding up the tab setup that follows.
        initData();
        // 初始化fragment
        initfragList();
        // toolbar TabLayout
        initTab();
        // 判断是否收藏过此商品
        getWhetherCollection();
        // 分享
        shar();
    }

    private void shar() {

        shopShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share content is fixed; it includes no goodsId or other product data.
                UMengUtils.initShare(ShopXiangQingXianShi5Activity.this,
                        "https://www.baidu.com",
                        "优品汇",
                        "专业的工具平台,值得信赖！",
                        "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1718028035,3394125069&fm=26&gp=0.jpg",
                        R.mipmap.home);
            }
        });
    }

    private void initfragList() {
        // Titles are indexed by page position, so this order must match the order the fragments
        // are added to fragList below.
        title.add("商品");
        title.add("详情");
        title.add("评价");
        title.add("推荐");
        //  将fragment放进集合
        shopFragment = new ShopFragment2();

        // Only the first page gets goodsId, shopId and qianggouPrice; the details and review pages
        // get just spuNumber, and the last page gets no arguments.
        Bundle bundle1 = new Bundle();
        bundle1.putString("goodsId", goodsId);
        bundle1.putString("spuNumber", spuNumber);
        bundle1.putString("shopId", shopId);
        bundle1.putString("qianggouPrice", qianggouPrice);

        shopFragment.setArguments(bundle1);

        xiangQingFragment = new ShopXiangQingFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("spuNumber", spuNumber);
        xiangQingFragment.setArguments(bundle2);

        pingJiaFragment = new ShopPingJiaFragment();

        Bundle bundle3 = new Bundle();
        bundle3.putString("spuNumber", spuNumber);
        pingJiaFragment.setArguments(bundle3);
        tuiJianFragment = new ShopTuiJianFragment();
        //  将fragment放进集合
        fragList.add(shopFragment);
        fragList.add(xiangQingFragment);
        fragList.add(pingJiaFragment);
        fragList.add(tuiJianFragment);

    }

    private void initTab() {

        // fragList must be filled before this adapter is set, because getCount reads its size.
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        //  需要一个adapter 并将集合传进去

        adapter.setFragments(fragList);
        shopVp.setAdapter(adapter);

        // With four pages the limit is 3, so every page stays created whichever tab is shown, and
        // none is rebuilt when switching tabs.
        shopVp.setOffscreenPageLimit(fragList.size() - 1);
        // setupWithViewPager builds the tabs from getPageTitle, so the title list supplies the
        // labels.
        shopTab.setupWithViewPager(shopVp);
        shopTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager in step when a tab is tapped; the other two callbacks need no
                // action.
                shopVp.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * One handler serves the six views wired by the binding class; the share button is absent
     * because shar attaches its own listener.
     */
    @OnClick({R.id.shop_back, R.id.kefu, R.id.join_shopcar, R.id.buy_now, R.id.shop_collection, R.id.yiCollection_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 返回
            case R.id.shop_back:
                finish();
                break;
            // 客服
            case R.id.kefu:

                // Opens chat without passing any product data.
                Intent intent = new Intent();
                intent.setClass(ShopXiangQingXianShi5Activity.this, ChatActivity.class);
                startActivity(intent);
                break;
            // 加入购物车
            case R.id.join_shopcar:
                JoinBuyCar();
                break;
            // 立即购买
            case R.id.buy_now:
                gotoBuy();
                break;
            // 加入收藏
            case R.id.shop_collection:
                goodsCollection();
                break;
            // 取消收藏
            case R.id.yiCollection_text:
                cancelCollection();

                break;
        }
    }

    private void gotoBuy() {
        // With typeValue 1 the order screen gets shopId, spuNumber, qianggouPrice and an empty
        // panValue; otherwise it gets panValue "2", the quantity and the spec price instead of
        // qianggouPrice. Both branches send goodsId, which JoinBuyCar may already have replaced
        // with evenGoodsId.
        if (typeValue == 1) {
            Intent intent3 = new Intent(ShopXiangQingXianShi5Activity.this, OrderInfoActivity2.class);
            intent3.putExtra("evenGoodsId", goodsId);
            intent3.putExtra("shopId", shopId);
            intent3.putExtra("spuNumber", spuNumber);
            intent3.putExtra("panValue", "");
            intent3.putExtra("type", "1");
            intent3.putExtra("qianggouPrice", qianggouPrice);
            startActivity(intent3);
        } else {
            Intent intent3 = new Intent(ShopXiangQingXianShi5Activity.this, OrderInfoActivity2.class);
            intent3.putExtra("evenGoodsId", goodsId);
            intent3.putExtra("panValue", "2");
            intent3.putExtra("evenGoodNum", String.valueOf(evenGoodNum));
            // The double price is cast to int, dropping any fraction (1999.7 becomes 1999), then
            // passed with 100 to UtilBoxs.showNumber and sent as a string.
            intent3.putExtra("evenGuigePrice", String.valueOf(UtilBoxs.showNumber((int) evenGuigePrice, 100)));//类型不一致，通过转换工具
            intent3.putExtra("evenGuigeShopId", shopId);
            intent3.putExtra("type", "1");
            intent3.putExtra("spuNumber", spuNumber);
            startActivity(intent3);
        }
    }

    // 取消收藏
    private void cancelCollection() {


        // Picks the id the same way as goodsCollection and getWhetherCollection, but keeps it in a
        // field rather than a local.
        if (typeValue == 1) {
            submitGoodsId = goodsId;

        }
        if (typeValue == 2) {
            submitGoodsId = evenGoodsId;
        }


        String usetId = SaveUserId.usetId;

        // Deletes through the Retrofit service; only code 200 switches back to the not-favourited
        // label, otherwise the server message is shown and the labels stay as they were.
        RetrifitHelper.getInstanec(ShopXiangQingXianShi5Activity.this).getRetrofit().create(RetrofitService.class).DelCollection(usetId, submitGoodsId).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                DelBean bean = gson.fromJson(response, DelBean.class);
                if (bean.getCode() == 200) {
                    collectionText.setVisibility(View.VISIBLE);
                    yiCollectionText.setVisibility(View.GONE);
                    Toast.makeText(ShopXiangQingXianShi5Activity.this, "已取消收藏", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ShopXiangQingXianShi5Activity.this, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(String response) {
                // A failed request is only logged, so the favourite label is left unchanged.
                Log.e("chen", "请求失败" + response);
            }
        });





    }

    // 加入购物车
    private void JoinBuyCar() {
        // This overwrites the field, not a local, so after one cart add with a spec chosen,
        // goodsId holds the spec id for every later call.
        if (typeValue == 2) {
            goodsId = evenGoodsId;
        }

        String goodsNum;
        // The quantity is sent as a string; it is 1 unless an event has set it.
        goodsNum = String.valueOf(evenGoodNum);

        RetrifitHelper.getInstanec(ShopXiangQingXianShi5Activity.this).getRetrofit().create(RetrofitService.class).addToShopCart(goodsId, shopId, goodsNum).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                JoinBuyCarBean bean = gson.fromJson(response, JoinBuyCarBean.class);
                // Both branches show the server message; only onFail shows the fixed failure text.
                if (bean.getCode() == 200) {
                    Toast.makeText(ShopXiangQingXianShi5Activity.this, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ShopXiangQingXianShi5Activity.this, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(String response) {
                Toast.makeText(ShopXiangQingXianShi5Activity.this, "加入购物车失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /*
     *
     * customerId 是	String	用户id
     * goodsId 是	String	商品id（goodsNumber）
     *
     * */
    // 加入收藏
    private void goodsCollection() {

        Log.e("chen", "evenGoodsId————————————————" + evenGoodsId);
        String usetId = SaveUserId.usetId;
        String beGoodsId = "";
        // Same id choice as getWhetherCollection, so the saved item matches the one whose state is
        // displayed.
        if (typeValue == 1) {
            beGoodsId = goodsId;
        }
        if (typeValue == 2) {

            beGoodsId = evenGoodsId;
        }
        Map<String, String> map = new HashMap<>();
        map.put("customerId", usetId);
        map.put("goodsId", beGoodsId);
        // Form POST of customerId and goodsId; the reply decides whether the labels swap.
        OkHttpUtils.post().url("http://mall.example:8080/store/Collection/goods/save")
                .params(map)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        CollectionBean goodDetailsBean = gson.fromJson(response, CollectionBean.class);
                        // On 200 the label flips to favourited; on any other code only the message
                        // is shown.
                        if (goodDetailsBean.getCode() == 200) {
                            Toast.makeText(ShopXiangQingXianShi5Activity.this, "" + goodDetailsBean.getMsg(), Toast.LENGTH_SHORT).show();
                            collectionText.setVisibility(View.GONE);
                            yiCollectionText.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(ShopXiangQingXianShi5Activity.this, "" + goodDetailsBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Serves pages from the shared fragList and titles from the outer title list, so both must
     * hold the same number of entries.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragmentList;

        /**
         * Stores the list itself rather than a copy, so later changes to fragList reach the
         * adapter.
         */
        public void setFragments(ArrayList<Fragment> mFragmentList) {
            this.mFragmentList = mFragmentList;
        }

        public MyPagerAdapter(FragmentManager fm) {

            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Reads the outer activity's title list, which is why this is an inner, non-static
            // class.
            return title.get(position);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids calling unregister on an object that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // 接收EventBus传递的规格数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event3(GuiGeBean3 bean) {

        // The spec is stored before acting, so the calls below see the new id, number and price.
        evenGoodNum = bean.getGoodsNumber();
        evenGuigePrice = bean.getGuigePrice();
        evenGoodsId = bean.getGoodsId();
        // From here on every request uses evenGoodsId instead of goodsId.
        typeValue = 2;
        // These are separate ifs, but only one can match because buyType holds a single value.
        if (buyType == 1) {
            getWhetherCollection();
        }
        if (buyType == 2) {
            gotoBuy();
        }
        if (buyType == 3) {
            getWhetherCollection();
            JoinBuyCar();
        }
        Log.e("chen", "evenGoodsId22————————————————" + evenGoodsId);
        Log.e("chen", "evenGuigePrice————————————————" + evenGuigePrice);
    }

    public void getWhetherCollection() {
        String usetId = SaveUserId.usetId;
        String beGoodsId = "";
        if (typeValue == 1) {
            beGoodsId = goodsId;
        }
        if (typeValue == 2) {
            beGoodsId = evenGoodsId;
        }

        // customerId and goodsId are appended to the query string as they are, with no encoding.
        String url = "http://mall.example:8080/store/Collection/goods/varGoodsCollection?customerId=" + usetId + "&goodsId=" + beGoodsId;

        OkHttpUtils.get().url(url).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                Log.e("chen", "请求成功——" + response);
                Gson gson = new Gson();
                IfCollectionBean bean = gson.fromJson(response, IfCollectionBean.class);
                // Replies with any code other than 200 leave both labels as they are.
                if (bean.getCode() == 200) {
                    int goodsCollection = bean.getData().getGoodsCollection();
                    //收藏状态（0=没有收藏，1=有收藏）
                    if (goodsCollection == 0) {
                        collectionText.setVisibility(View.VISIBLE);
                        yiCollectionText.setVisibility(View.GONE);
                    }
                    // Any value other than 0 or 1 leaves the labels unchanged.
                    if (goodsCollection == 1) {
                        collectionText.setVisibility(View.GONE);
                        yiCollectionText.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

    }

    /**
     * Sets the alpha of the whole window; for example 0.5f dims it and 1f restores it.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    private void initData() {
        String usetId = SaveUserId.usetId;
        String url = "http://mall.example:8080/store/goods/getProductInfoByProductId?spuNumber=" + spuNumber + "&customerId=" + usetId;

        // The product is looked up by spuNumber, not by goodsId.
        OkHttpUtils.get().url(url).params(null)
                .build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                 Gson gson = new Gson();
                 // Replaces the instance created at field initialisation; until this reply
                 // arrives, detailsBean holds none of the product's data.
                 detailsBean = gson.fromJson(response, GoodDetailsBean.class);

            }
        });
    }
}
