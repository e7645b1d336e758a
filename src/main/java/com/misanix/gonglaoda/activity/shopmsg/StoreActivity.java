/*
 * Shows one shop's page. initView reads the shop id from the launching Intent and then does two
 * things: it fetches the shop's header info (logo, name, collection state and count)
 * asynchronously, and it builds four tab fragments with the home tab shown first. onViewClicked
 * swaps the fragment in R.id.main_frameLayout and restyles the tab bar: the chosen tab gets orange
 * text and a visible underline, and the other three turn gray with their underlines hidden. The
 * collect button sends a request and, on code 200, sets the label to "已收藏". The shopId field feeds
 * the header URL, every fragment and the shop-profile screen, so it must be set before initData
 * and initFragment run.
 */
package com.misanix.gonglaoda.activity.shopmsg;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.me.StoreDataActivity;
import com.misanix.gonglaoda.bean.shopdetails.CollectionStoreBean;
import com.misanix.gonglaoda.bean.store.HeardBean;
import com.misanix.gonglaoda.fragment.shangpingmsg.StoreAllFragment;
import com.misanix.gonglaoda.fragment.shangpingmsg.StoreHomeFragment;
import com.misanix.gonglaoda.fragment.shangpingmsg.StoreReXiaoFragment;
import com.misanix.gonglaoda.fragment.shangpingmsg.StoreShangXinFragment;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.service.RetrofitService;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 店铺详情页
 */

public class StoreActivity extends BaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.store_top_img)
    ImageView storeTopImg;
    @BindView(R.id.store_logo_img)
    ImageView storeLogoImg;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.store_shoucang)
    TextView storeShoucang;
    @BindView(R.id.shoucang)
    TextView shoucang;
    @BindView(R.id.shoucang_listener)
    RelativeLayout shoucangListener;
    @BindView(R.id.store_top)
    RelativeLayout storeTop;
    /**
     * The home tab shows an icon instead of a count, so selecting it swaps between two bitmaps
     * rather than recoloring a number.
     */
    @BindView(R.id.home_img)
    ImageView homeImg;           //首页图标
    @BindView(R.id.store_home)
    TextView storeHome;
    @BindView(R.id.home)
    LinearLayout home;
    @BindView(R.id.all_num)

    TextView allNum; //全部数量
    @BindView(R.id.store_all)
    TextView storeAll;
    @BindView(R.id.all)
    LinearLayout all;
    @BindView(R.id.rexiao_num)
    TextView rexiaoNum;  //热销数量
    @BindView(R.id.store_rexiao)
    TextView storeRexiao;
    @BindView(R.id.rexiao)
    LinearLayout rexiao;
    @BindView(R.id.shangxin_num)
    TextView shangxinNum;   //上新
    @BindView(R.id.store_shangxin)
    TextView storeShangxin;
    @BindView(R.id.shnagxin)
    LinearLayout shnagxin;
    @BindView(R.id.store_details)
    TextView storeDetails;
    @BindView(R.id.store_share)
    TextView storeShare;
    @BindView(R.id.store_kefu)
    TextView storeKefu;
    @BindView(R.id.activity_store)
    RelativeLayout activityStore;
    @BindView(R.id.home_view)
    View homeView;                   //首页的下划线
    @BindView(R.id.all_view)
    View allView;
    @BindView(R.id.rexiao_view)
    View rexiaoView;
    @BindView(R.id.shangxin_view)
    View shangxinView;

    /**
     * All four fragments are created once in initFragment and reused, so switching tabs always
     * replaces the container with the same instances.
     */
    StoreHomeFragment homeFragment;    //首页
    StoreAllFragment allFragment;       //全部
    StoreReXiaoFragment reXiaoFragment; //热销
    StoreShangXinFragment shangXinFragment;  //上新
    /**
     * Set in setDefaultFragment. replaceFragment reads it, so no tab switch may run before
     * initFragment has completed.
     */
    private FragmentManager manager;
    private FragmentTransaction transaction;
    @BindView(R.id.mo_sha)
    RelativeLayout moSha;

    /**
     * Overwritten in initView by the Intent extra. If the extra is absent, string concatenation in
     * initData turns the null into the text "null" in the URL.
     */
    String shopId = "";


    /**
     * Adds nothing to the base class's onCreate. All view setup lives in initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        // Alpha 120 of 255 makes this black overlay about 47% opaque, so the top image shows
        // through dimmed.
        moSha.setBackgroundColor(Color.argb(120, 0, 0, 0));
        // The key "shopId" must match what the launching screen puts in. onViewClicked uses the
        // same key when it opens StoreDataActivity.
        shopId = getIntent().getStringExtra("shopId");
        titleBarTv.setText("详情");

        // The header request is asynchronous, so initFragment runs at once and the tabs appear
        // before the header text arrives.
        initData();

        initFragment();


    }

    private void initData() {
        // The shop id is appended as the last path segment, for example ".../getShopHeaderInfo/15"
        // for id "15".
        String url = "http://shop-api.example:8080/mall/shop/getShopHeaderInfo/" + shopId;
        OkHttpUtils.get().url
                (url).params(null).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // The response can arrive after the user has left the page. Returning here avoids
                // starting a Glide load or touching views of a destroyed activity.
                if (isDestroyed()) {
                    return;
                }

                HeardBean headerBean = new Gson().fromJson(response, HeardBean.class);
                // Any other code leaves the logo, name and collection views as the layout defines
                // them.
                if (headerBean.getCode() == 200) {
                    //店铺头像图标
                    Glide.with(StoreActivity.this).load(headerBean.getData().getShopLogo()).error(R.mipmap.no_image).into(storeLogoImg);

                    storeName.setText(headerBean.getData().getShopName());
                    // The server supplies the button text itself, so the check below depends on
                    // the server sending exactly "已收藏" for an already collected shop.
                    shoucang.setText(headerBean.getData().getCollectionShop());

                    if (shoucang.getText().equals("已收藏")) {
                        // Disabling the container stops onViewClicked from receiving
                        // shoucang_listener clicks, so a shop already collected cannot be
                        // collected again from this load.
                        shoucangListener.setFocusable(false);
                        shoucangListener.setEnabled(false);

                    }

                    // The count is followed by a fixed suffix, so 12 is shown as "12人收藏".
                    storeShoucang.setText(headerBean.getData().getShopCollectionPeople() + "人收藏");
                }


            }
        });
    }


    private void initFragment() {
        // Each fragment receives the same shopId through its inNew factory and loads its own list
        // for that shop.
        homeFragment = StoreHomeFragment.inNew(shopId);
        allFragment = StoreAllFragment.inNew(shopId);
        reXiaoFragment = StoreReXiaoFragment.inNew(shopId);
        shangXinFragment = StoreShangXinFragment.inNew(shopId);

        //设置默认的Fragment
        setDefaultFragment();

    }

    /**
     * 设置默认的Fragment
     */
    private void setDefaultFragment() {
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        // replace rather than add means the container holds exactly one fragment at a time.
        transaction.replace(R.id.main_frameLayout, homeFragment);
        transaction.commit();
    }

    /**
     * 更新Fragment
     */

    private void replaceFragment(Fragment fragment) {
        // A fresh transaction is needed for each switch, because a committed transaction cannot be
        // reused. Nothing is added to the back stack, so the back button closes the activity
        // instead of stepping back through tabs.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.main_frameLayout, fragment);
        transaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store;
    }


    /**
     * A single handler serves every clickable view. The binding class attaches a listener to each
     * of these ids that forwards here.
     */
    @OnClick({R.id.title_back, R.id.home, R.id.all,    //返回
            R.id.rexiao, R.id.shnagxin,     //热销,上新
            R.id.store_logo_img,                       //店铺头像
            R.id.shoucang_listener,
            R.id.store_details, R.id.store_share, R.id.store_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:             //返回
                finish();
                break;
            // Tapping the logo opens the profile screen for the same shop, passing shopId under
            // the key "shopId".
            case R.id.store_logo_img:          //跳转到店铺资料
                Intent intent = new Intent(this, StoreDataActivity.class);
                intent.putExtra("shopId",shopId);
                startActivity(intent);
                break;
            case R.id.shoucang_listener:        //收藏
                storeCollection();
                break;
            case R.id.home:                 //首页
                replaceFragment(homeFragment);
                // Selected state for home: the store_home bitmap replaces the gray store_home_hui
                // one, and the underline and text switch to orange.
                homeImg.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.store_home));
                storeHome.setTextColor(Color.parseColor("#F88E20"));
                homeView.setVisibility(View.VISIBLE);
                allView.setVisibility(View.INVISIBLE);
                rexiaoView.setVisibility(View.INVISIBLE);
                shangxinView.setVisibility(View.INVISIBLE);
                allNum.setTextColor(Color.parseColor("#666666"));
                storeAll.setTextColor(Color.parseColor("#666666"));
                rexiaoNum.setTextColor(Color.parseColor("#666666"));
                storeRexiao.setTextColor(Color.parseColor("#666666"));
                shangxinNum.setTextColor(Color.parseColor("#666666"));
                storeShangxin.setTextColor(Color.parseColor("#666666"));


                break;
            // Each tab case repeats one pattern: swap the fragment, color its own count and label
            // "#F88E20", show its underline, hide the other three, and set every other label to
            // "#666666". A new tab must update all four cases.
            case R.id.all:
                replaceFragment(allFragment);
                allNum.setTextColor(Color.parseColor("#F88E20"));
                storeAll.setTextColor(Color.parseColor("#F88E20"));
                allView.setVisibility(View.VISIBLE);
                homeView.setVisibility(View.INVISIBLE);
                rexiaoView.setVisibility(View.INVISIBLE);
                shangxinView.setVisibility(View.INVISIBLE);


                //首页置灰
                homeImg.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.store_home_hui));
                storeHome.setTextColor(Color.parseColor("#666666"));
                //热销、上新置灰
                rexiaoNum.setTextColor(Color.parseColor("#666666"));
                storeRexiao.setTextColor(Color.parseColor("#666666"));
                shangxinNum.setTextColor(Color.parseColor("#666666"));
                storeShangxin.setTextColor(Color.parseColor("#666666"));
                break;
            case R.id.rexiao:           //热销
                replaceFragment(reXiaoFragment);
                rexiaoNum.setTextColor(Color.parseColor("#F88E20"));
                storeRexiao.setTextColor(Color.parseColor("#F88E20"));
                rexiaoView.setVisibility(View.VISIBLE);
                homeView.setVisibility(View.INVISIBLE);
                allView.setVisibility(View.INVISIBLE);
                shangxinView.setVisibility(View.INVISIBLE);


                homeImg.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.store_home_hui));
                storeHome.setTextColor(Color.parseColor("#666666"));
                allNum.setTextColor(Color.parseColor("#666666"));
                storeAll.setTextColor(Color.parseColor("#666666"));
                shangxinNum.setTextColor(Color.parseColor("#666666"));
                storeShangxin.setTextColor(Color.parseColor("#666666"));
                break;
            case R.id.shnagxin:           //上新
                replaceFragment(shangXinFragment);
                shangxinNum.setTextColor(Color.parseColor("#F88E20"));
                storeShangxin.setTextColor(Color.parseColor("#F88E20"));
                shangxinView.setVisibility(View.VISIBLE);
                homeView.setVisibility(View.INVISIBLE);
                allView.setVisibility(View.INVISIBLE);
                rexiaoView.setVisibility(View.INVISIBLE);

                homeImg.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.store_home_hui));
                storeHome.setTextColor(Color.parseColor("#666666"));
                allNum.setTextColor(Color.parseColor("#666666"));
                storeAll.setTextColor(Color.parseColor("#666666"));
                rexiaoNum.setTextColor(Color.parseColor("#666666"));
                storeRexiao.setTextColor(Color.parseColor("#666666"));
                break;

            // These three buttons are bound and receive clicks, but their cases perform no action.
            case R.id.store_details:   //店铺详情
                break;
            case R.id.store_share:   //分享

                break;
            case R.id.store_kefu:    //客服
                break;
        }
    }

    /**
     * 收藏
     */
    private void storeCollection() {
        // The user id comes from a static field, so it holds whatever was last stored there when
        // the tap happens.
        String userId = SaveUserId.usetId;
        // enqueue runs the request off the main thread and delivers the response to the MyCallBack
        // methods below.
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class).ShouCangStore(userId, shopId).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {

                CollectionStoreBean storeBean = new Gson().fromJson(response, CollectionStoreBean.class);
                if (storeBean.getCode() == 200) {
                    // Prefixing "" turns a null message into the text "null" instead of passing
                    // null to the Toast.
                    Toast.makeText(StoreActivity.this, "" + storeBean.getMsg(), Toast.LENGTH_SHORT).show();

                    // Only the label changes here. On the next header load, the "已收藏" check in
                    // initData then disables the button.
                    shoucang.setText("已收藏");

                } else {
                    Toast.makeText(StoreActivity.this, "" + storeBean.getMsg(), Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onFail(String error) {
                // A failed request is only logged, and the label and button state stay as they
                // were.
                Log.e("chen", "请求失败" + error);
            }
        });

    }
}
