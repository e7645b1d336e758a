/*
 * Runs a product detail screen: a four-page tabbed pager, collect and uncollect toggles, buy now,
 * add to cart, customer chat, a cart shortcut and sharing. Most actions choose their goods id
 * through typeValue: 1 uses the base goodsId from the intent, 2 uses evenGoodsId from the spec
 * events. The two EventBus handlers write that shared state. When popType is 2, a buy or cart
 * click stores the wanted action in buyType and calls ShopFragment.instance.seleteSpece(); Event2
 * then runs the stored action. The activity subscribes in onCreate and unsubscribes in onDestroy.
 */
package com.misanix.gonglaoda.activity.shopmsg;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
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
import com.sytatia.botkit.ChatActivity;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.MainActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.shopcar.OrderInfoActivity;
import com.misanix.gonglaoda.bean.EventBean;
import com.misanix.gonglaoda.bean.eventbus.GuiGeBean2;
import com.misanix.gonglaoda.bean.goodscollect.DelBean;
import com.misanix.gonglaoda.bean.shopcar.JoinBuyCarBean;
import com.misanix.gonglaoda.bean.shopdetails.CollectionBean;
import com.misanix.gonglaoda.bean.shopdetails.IfCollectionBean;
import com.misanix.gonglaoda.fragment.shangpingmsg.ShopFragment;
import com.misanix.gonglaoda.fragment.shangpingmsg.ShopPingJiaFragment;
import com.misanix.gonglaoda.fragment.shangpingmsg.ShopTuiJianFragment;
import com.misanix.gonglaoda.fragment.shangpingmsg.ShopXiangQingFragment;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.UMengUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopXiangQing5Activity extends BaseActivity {


    @BindView(R.id.shop_back)
    ImageView shopBack;
    @BindView(R.id.shop_tab)
    TabLayout shopTab;
    @BindView(R.id.shop_collection)
    LinearLayout shopCollection;
    @BindView(R.id.shop_share)
    ImageView shopShare;
    @BindView(R.id.tool_bar_LL)
    LinearLayout toolBarLL;
    @BindView(R.id.shop_vp)
    ViewPager shopVp;
    @BindView(R.id.join_shopcar)
    TextView joinShopcar;
    @BindView(R.id.buy_now)
    TextView buyNow;
    @BindView(R.id.RL)
    RelativeLayout RL;
    @BindView(R.id.kefu)
    LinearLayout kefu;
    @BindView(R.id.open_car)
    LinearLayout openCar;
    @BindView(R.id.LL2)
    LinearLayout LL2;
    /**
     * title and fragList are parallel: title.get(i) is the tab label for page fragList.get(i).
     * initfragList fills both in the same order.
     */
    ArrayList<Fragment> fragList = new ArrayList<>();
    List<String> title = new ArrayList<String>();

    ShopFragment shopFragment;
    ShopXiangQingFragment xiangQingFragment;
    ShopPingJiaFragment pingJiaFragment;
    ShopTuiJianFragment tuiJianFragment;


    /**
     * getStringExtra returns null for an absent extra, so the "" defaults here and on spuNumber
     * and shopId are replaced by null when the intent lacks those keys.
     */
    String goodsId = "";
    @BindView(R.id.collection_text)
    TextView collectionText;
    @BindView(R.id.yiCollection_text)
    TextView yiCollectionText;

    /**
     * Written by both Event and Event2; read only on paths where typeValue is 2 (or not 1, in
     * goToBuy).
     */
    String evenGoodsId;
    String spuNumber = "";
    String shopId = "";
    int typeValue = 1;  // 1为商品，2为规格
    int evenGoodNum = 1;  // 商品数量
    String submitGoodsId = "";
    String evenGuigeShopId;  // 规格对应的店铺id

    double evenGuigePrice;
    String evenSpecName;
    String evenGoodsNmae;
    int ifPackage;

    /**
     * Set just before opening the spec picker. Event2 reads it to decide the follow-up, and
     * resets it to 1 after buying or adding to the cart.
     */
    int buyType = 1;  // 选择规格后的操作：1刷新收藏状态 2立即购买 3加入购物车
    /**
     * Starts at 2, so the first buy or cart click goes through spec selection. Event2 copies it
     * from the event, and a successful cart add sets it back to 2.
     */
    int popType = 2;  // 1此按钮为详情   2此按钮为弹窗

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Views are bound before registering for events, because Event2 leads to callbacks that
        // change the collection labels.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);//在Activity中：订阅者（注册）
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_xiang_qing;
    }

    @Override
    public void initView() {
        goodsId = getIntent().getStringExtra("goodsId");
        spuNumber = getIntent().getStringExtra("spuNumber");
        shopId = getIntent().getStringExtra("shopId");
        // initfragList must run before initTab, because the adapter and the offscreen limit read
        // fragList. typeValue is still 1 here, so the first collection check uses the intent's
        // goodsId.
        initfragList();
        initTab();
        getWhetherCollection();
        shar();
    }

    // 分享
    private void shar() {
        shopShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link, title, text and image are fixed; none of them depend on the product
                // shown.
                UMengUtils.initShare(ShopXiangQing5Activity.this, "https://www.baidu.com", "工老大",
                        "专业的工具平台,值得信赖！", "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1718028035,3394125069&fm=26&gp=0.jpg", R.mipmap.home);

            }
        });
    }

    // 标签页：0商品 1详情 2评价 3推荐
    private void initfragList() {
        title.add("商品");
        title.add("详情");
        title.add("评价");
        title.add("推荐");

        shopFragment = new ShopFragment();
        // Only the first page gets goodsId and shopId. The details and review pages get only
        // spuNumber, and the recommend page gets no arguments.
        Bundle bundle = new Bundle();
        bundle.putString("goodsId",goodsId);
        bundle.putString("spuNumber",spuNumber);
        bundle.putString("shopId",shopId);
        shopFragment.setArguments(bundle);

        xiangQingFragment = new ShopXiangQingFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("spuNumber",spuNumber);
        xiangQingFragment.setArguments(bundle2);

        pingJiaFragment = new ShopPingJiaFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("spuNumber",spuNumber);
        pingJiaFragment.setArguments(bundle1);

        tuiJianFragment = new ShopTuiJianFragment();

        fragList.add(shopFragment);
        fragList.add(xiangQingFragment);
        fragList.add(pingJiaFragment);
        fragList.add(tuiJianFragment);

    }


    private void initTab() {

        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragList);
        shopVp.setAdapter(pagerAdapter);

        // With 4 pages the limit is 3, so every page stays attached and none is destroyed while
        // swiping.
        shopVp.setOffscreenPageLimit(fragList.size() - 1);
        shopTab.setupWithViewPager(shopVp);

        shopTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
     * Inner, not static, so getPageTitle can read the outer title list. setFragments must be
     * called before the adapter is attached, because getCount dereferences mFragmentList.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragmentList;

        public void setFragments(ArrayList<Fragment> fragments) {
            this.mFragmentList = fragments;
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
            return title.get(position);
        }
    }

    @OnClick({R.id.shop_collection, R.id.shop_back,R.id.yiCollection_text,
            R.id.buy_now, R.id.join_shopcar, R.id.kefu, R.id.open_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.open_car:
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("openType","2");
                startActivity(intent);
                break;
            case R.id.shop_collection:
                goodsCollection();
                break;
            case R.id.shop_back:
                finish();
                break;
            case R.id.yiCollection_text:
                //取消收藏
                cancelCollection();

                break;
            case R.id.buy_now:
                // popType 1 acts at once on the current selection. popType 2 records the action in
                // buyType and defers it to Event2. Any other value makes the click do nothing.
                if (popType==1){
                    goToBuy();
                }
                if (popType==2) {
                    buyType = 2;
                    // Requires ShopFragment.instance to be set by the time the button is pressed.
                    ShopFragment.instance.seleteSpece();
                }

                break;
            case R.id.join_shopcar:
                //加入购物车
                if (popType==1){
                    JoinBuyCar();
                }
                if (popType==2) {
                    buyType = 3;
                    ShopFragment.instance.seleteSpece();
                }

                break;
            case R.id.kefu:
                Intent intent5 = new Intent();
                intent5.setClass(ShopXiangQing5Activity.this, ChatActivity.class);
                startActivity(intent5);
                break;
        }
    }

    /**
     * typeValue 1 sends the base id, the intent's shopId and an empty panValue. Any other value
     * sends the spec fields as strings with panValue "2". For example, evenGoodNum 3 and
     * evenGuigePrice 12.5 become the extras "3" and "12.5".
     */
    private void goToBuy() {
        if (typeValue==1) {
            Intent intent1 = new Intent(this, OrderInfoActivity.class);
            intent1.putExtra("evenGoodsId", goodsId); // 商品ID
            intent1.putExtra("shopId", shopId); // 店铺id
            intent1.putExtra("spuNumber", spuNumber);
            intent1.putExtra("panValue", "");
            intent1.putExtra("type", "1");
            startActivity(intent1);
        }else{
            Intent intent1 = new Intent(this, OrderInfoActivity.class);
            intent1.putExtra("evenGoodsId", evenGoodsId); // 规格商品ID
            intent1.putExtra("panValue", "2");
            intent1.putExtra("evenGoodNum",String.valueOf(evenGoodNum));
            intent1.putExtra("ifPackage",String.valueOf(ifPackage));
            intent1.putExtra("evenGuigePrice",String.valueOf(evenGuigePrice));
            intent1.putExtra("evenGuigeShopId",evenGuigeShopId);
            intent1.putExtra("type", "1");
            intent1.putExtra("spuNumber",spuNumber);
            startActivity(intent1);
        }
    }

    //取消收藏
    private void cancelCollection() {
        // If typeValue is neither 1 nor 2, submitGoodsId keeps whatever id the previous call left
        // in this field.
        if (typeValue==1) {
            submitGoodsId = goodsId;
        }
        if (typeValue==2){
            submitGoodsId = evenGoodsId;
        }
        String userId = SaveUserId.usetId;
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class).DelCollection(userId, submitGoodsId).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String result) {
                DelBean delBean = new Gson().fromJson(result, DelBean.class);
                // Only code 200 switches the labels back to not collected; any other code shows
                // the server message. onFail only logs, so the labels stay as they were.
                if (delBean.getCode() == 200) {
                    collectionText.setVisibility(View.VISIBLE);
                    yiCollectionText.setVisibility(View.GONE);
                    Toast.makeText(ShopXiangQing5Activity.this, "已取消收藏", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ShopXiangQing5Activity.this, "" + delBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(String result) {
                Log.e("chen", "请求失败" + result);
            }
        });

    }


    //加入购物车
    private void JoinBuyCar() {
        // A spec uses its own id and shop id. goodsId and shopId keep the base product's values.
        String cartGoodsId = goodsId;
        String cartShopId = shopId;
        if (typeValue==2){
            cartGoodsId = evenGoodsId;
            cartShopId = evenGuigeShopId;
        }
        // evenGoodNum starts at 1 and keeps the last Event2 quantity. For example, after Event2
        // with quantity 4 and a later Event of type 1, a base-product add still sends "4".
        String cartNum = String.valueOf(evenGoodNum);
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class).addToShopCart(cartGoodsId, cartShopId, cartNum).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String result) {
                JoinBuyCarBean buyCarBean = new Gson().fromJson(result, JoinBuyCarBean.class);
                if (buyCarBean.getCode() == 200) {
                    Toast.makeText(ShopXiangQing5Activity.this, "" + buyCarBean.getMsg(), Toast.LENGTH_SHORT).show();
                    // After a successful add, the next buy or cart click goes through spec
                    // selection again.
                    popType=2;
                } else {
                    Toast.makeText(ShopXiangQing5Activity.this, "" + buyCarBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(String result) {
                Toast.makeText(ShopXiangQing5Activity.this, "加入购物车失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    // 商品收藏
    private void goodsCollection() {
        Log.e("chen","evenGoodsId————————"+evenGoodsId);
        // Stays "" when typeValue is neither 1 nor 2, and "" is then posted as the goodsId.
        String CollectionGoodsId = "";
        String userId = SaveUserId.usetId;
        if (typeValue == 1) {
            CollectionGoodsId = goodsId;
        }
        if (typeValue == 2) {
            CollectionGoodsId = evenGoodsId;
        }
        Map<String,String> map = new HashMap<>();
        map.put("customerId",userId);
        map.put("goodsId",CollectionGoodsId);

        // The ids go as form parameters in a POST. A 200 reply switches the visible label to
        // collected; other codes only show the message.
        OkHttpUtils.post().url("http://api.toolmall.example:8080/mall/Collection/goods/save").params(map).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                CollectionBean collectionBean = new Gson().fromJson(response, CollectionBean.class);
                if (collectionBean.getCode() == 200) {
                    Toast.makeText(ShopXiangQing5Activity.this, "" + collectionBean.getMsg(), Toast.LENGTH_SHORT).show();
                    collectionText.setVisibility(View.GONE);
                    yiCollectionText.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(ShopXiangQing5Activity.this, "" + collectionBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked so unregister runs only for a subscriber that is still registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    ///  商品或者适配规格的信息
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void Event(EventBean event) {
        evenGoodsId = event.getGoodsId();
        typeValue = event.getType();
    }

    ///  选择规格后的信息
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void Event2(GuiGeBean2 event) {
        ifPackage = event.getIfPackage();
        String optionName = event.getOptionName();
        // Drops the last character of optionName, so "ab;" becomes "ab". optionName must be
        // non-null and non-empty, or this line throws.
        evenSpecName= optionName.substring(0,optionName.length()-1);
        evenGoodsNmae = event.getGoodName();
        evenGoodNum = event.getGoodsNumber();
        evenGuigePrice = event.getGuigePrice();
        evenGoodsId = event.getGoodsId();
        evenGuigeShopId = event.getShopId();
        Log.e("chen","多规格ifPackage"+ifPackage);
        // A spec selection always switches every later action to the spec id, whatever type Event
        // set before.
        typeValue = 2;
        popType = event.getPopType();
        // The order of checks matters. With buyType 2, the reset to 1 happens after the ==1 check,
        // so buying does not also refresh collection state. buyType 3 resets, refreshes the
        // collection state for the chosen spec, then adds to the cart.
        if (buyType==1) {
            getWhetherCollection();
        }
        if (buyType==2){
            buyType = 1;
            goToBuy();
        }
        if (buyType==3){
            buyType = 1;
            getWhetherCollection();
            JoinBuyCar();
        }
        Log.e("chen","evenGoodsId22————————"+evenGoodsId);
        Log.e("chen","evenGuigePrice————————"+evenGuigePrice);
    }


    //商品或者规格是否被收藏
    public void getWhetherCollection() {
        String evenGuigeId = "";
        String userId = SaveUserId.usetId;
        if (typeValue == 1) {
            evenGuigeId = goodsId;
        }
        if (typeValue == 2) {
            evenGuigeId = evenGoodsId;
        }
        // Both ids go straight into the query string of the GET request.
        String CollectionUrl = "http://api.toolmall.example:8080/mall/Collection/goods/varGoodsCollection?customerId=" + userId + "&goodsId=" + evenGuigeId;
        OkHttpUtils.get().url(CollectionUrl).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                Log.e("chen","请求成功——"+response);
                IfCollectionBean collectionBean = new Gson().fromJson(response, IfCollectionBean.class);
                if (collectionBean.getCode()==200){

                    int goodsCollection = collectionBean.getData().getGoodsCollection();
                    //如果等于0则是没有收藏
                    if (goodsCollection==0){
                        collectionText.setVisibility(View.VISIBLE);
                        yiCollectionText.setVisibility(View.GONE);
                    }
                    //如果等于1则是已收藏
                    if (goodsCollection==1) {
                        collectionText.setVisibility(View.GONE);
                        yiCollectionText.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }

}
