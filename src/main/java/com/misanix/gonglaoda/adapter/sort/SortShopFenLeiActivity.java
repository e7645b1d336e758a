/*
 * Shows a paged product list in one of two modes, picked by the "type" intent extra: a keyword
 * search ("keyword") or a category ("categoryId"). The plain list comes from Retrofit calls
 * (initData2, initData). The sort menu, the price toggle and the filter panel each build a GET URL
 * to the same search endpoint and send it through OkHttpUtils. All these requests write into the
 * shared dataList and page counter, and the shaiXuan and gengDuo fields tell a pull-up load-more
 * which request to repeat with the next page. Two popups dim the window while shown, and list
 * items can be added to the cart or opened in ShopXiangQingActivity.
 */
package com.misanix.gonglaoda.adapter.sort;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.shopmsg.ShopXiangQingActivity;
import com.misanix.gonglaoda.bean.fenlei.ThreeSortListBean;
import com.misanix.gonglaoda.bean.shopcar.JoinBuyCarBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.inteface.ShopIdOnClickListnner;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.SharePreUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener so that one onClick method serves both popups. The sort menu
 * rows and the filter panel controls are all registered with this activity, and their view ids
 * keep the cases apart.
 */
public class SortShopFenLeiActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_no3)
    TextView tvNo3;
    @BindView(R.id.tv_no2)
    TextView tvNo2;
    @BindView(R.id.tv_no_1)
    TextView tvNo1;
    @BindView(R.id.tv_no2_2)
    TextView tvNo22;
    @BindView(R.id.tv_no3_3)
    TextView tvNo33;
    @BindView(R.id.view_no)
    View viewNo;
    @BindView(R.id.fenlei_rv)
    RecyclerView fenleiRv;
    @BindView(R.id.iv_zhonghe)
    ImageView ivZhonghe;
    @BindView(R.id.iv_shaixuan)
    ImageView ivShaixuan;
    @BindView(R.id.iv_jiage_up)
    ImageView ivJiageUp;
    @BindView(R.id.iv_jiage_down)
    ImageView ivJiageDown;
    @BindView(R.id.rl_zonghe)
    LinearLayout rlZonghe;
    @BindView(R.id.rl_jiage)
    LinearLayout rlJiage;
    @BindView(R.id.rl_shaixuan)
    LinearLayout rlShaixuan;
    @BindView(R.id.rl_jiage_check)
    CheckBox rlJiageCheck;
    @BindView(R.id.shaixuan_RL)
    RelativeLayout shaixuanRL;
    @BindView(R.id.fresh)
    SmartRefreshLayout fresh;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    /**
     * mPopWindow is the sort menu and mPopWindow2 the filter panel. Each is built anew every time
     * it is opened, so these fields point at the most recently shown popup.
     */
    private PopupWindow mPopWindow;
    private PopupWindow mPopWindow2;
    /**
     * These views are looked up inside a popup's inflated layout when that popup opens. They are
     * null until that popup has been shown once and are replaced on every reopening.
     */
    ImageView iv1, iv2, iv3, iv4;
    TextView address, kucun, chongzhi, queding, pinpaiShai, fenleiShai;
    CheckBox xinpin;
    EditText minPrice, maxPrice;
    RecyclerView pingpai_rv, fenlei_rv;
    FenLeisAdapter fenleiAdapter;
    FenLeisAdapter2 fenleiAdapter2;
    ShaiXuanAdapter shaiXuanAdapter;
    ShaiXuanAdapter2 shaiXuanAdapter2;
    ImageView pinpaiIv, fenleiIv, pinpaiIv11, fenleiIv22;
    /**
     * Set to 1 or 0 by the brand and category header taps, depending on which arrow icon they
     * switch to, and handed to the matching grid adapter along with its list.
     */
    int type;
    /**
     * Filled from the intent in initView: searchText in keyword mode, categoryId and title in
     * category mode. The other mode's fields stay "".
     */
    String categoryId = "", searchText = "", title = "";
    String searchType = "";
    /**
     * One-based page number shared by every request. Load-more raises it by one. Refresh resets it
     * to 1, and so does any sort, price or filter call made outside a load-more.
     */
    int page = 1;
    /**
     * Page size, kept as a String because it is only concatenated into URLs or passed as a String
     * parameter.
     */
    String size = "10";
    /**
     * Filter values, sent only by submit(). xPrice is the lower and dPrice the upper price bound,
     * in hundredths of the typed amount. isNews is "0" or "1" from the checkbox and "" after a
     * reset. brandName is the grid entry last tapped.
     */
    String keyword = "", isNews = "0", brandName = "", xPrice = "", dPrice = "";
    /**
     * way is the price direction set by the price checkbox and sent by getPriceSelect() and
     * submit(). sort is the key chosen in the sort menu and is sent only by getZongHeShuaiXuan().
     */
    String way = "DESC", sort = "";


    /**
     * The one list behind both product adapters. Item click handlers read it by adapter position,
     * which lines up only while the adapter shows this same list.
     */
    List<ThreeSortListBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();
    /**
     * 1 for a first load or refresh and 2 for a load-more of the plain list. Only at 1 can an
     * empty response switch to the empty layout.
     */
    int shuaXintype = 1;
    /**
     * Brand names from the most recent plain-list page, deduplicated, which fill the brand grid in
     * the filter panel.
     */
    List<String> pinpaiList = new ArrayList<>();
    List<String> fenleiList = new ArrayList<>();
    /**
     * Label of the sort option last picked, starting at "综合". The price and filter tabs show it in
     * tvNo1.
     */
    String leixing = "综合";
    /**
     * The request that a load-more continues: 0 the plain list, 1 the sort menu, 2 the price toggle
     * and 3 the filter panel. gengDuo is set only while a load-more calls one of the last three, so
     * that it keeps the raised page and appends.
     */
    int shaiXuan = 0;
    boolean gengDuo = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the activity's views and wires onViewClicked to the four
        // listed ids.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sort_shop_fen_lei;
    }

    @Override
    public void initView() {
        // The refresh and load-more listeners are attached before the first request, so pull-down
        // and pull-up work as soon as the list shows.
        initFresh();
        // Only the exact values "keyword" and "categoryId" start a load. Each branch creates its
        // own adapter before its first request, because that request's response handler writes to
        // that adapter.
        searchType = getIntent().getStringExtra("type");
        // type分类：keyword搜索，categoryId二级点击
        if (searchType.equals("keyword")) {
            initAdapter();
            searchText = getIntent().getStringExtra("searchText");
            // In keyword mode the search text also serves as the title.
            titleBarTv.setText(searchText);
            Log.i("sorttype", "type---------" + searchType);
            initData2();

        }
        if (searchType.equals("categoryId")) {
            initAdapter2();
            categoryId = getIntent().getStringExtra("categoryId");
            title = getIntent().getStringExtra("title");
            titleBarTv.setText(title);
            initData();
            Log.i("sorttype", "type2---------" + searchType);
        }
        // Checked means ascending price ("ASC") and unchecked means descending ("DESC"). Every
        // toggle re-requests the first page sorted by price. way keeps its value and is also
        // sent by submit().
        rlJiageCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvNo1.setText(leixing);
                    way = "ASC";
                    ivShaixuan.setImageResource(R.mipmap.no_xuanzhong);
                    ivZhonghe.setImageResource(R.mipmap.no_xuanzhong);
                    rlJiageCheck.setTextColor(Color.parseColor("#F88E20"));
                    ivJiageUp.setImageResource(R.mipmap.up_huang);
                    ivJiageDown.setImageResource(R.mipmap.no_xuanzhong);
                    // Requests page 1 sorted by currentPrice in the new direction, because gengDuo
                    // is false outside a load-more.
                    getPriceSelect();
                } else {
                    tvNo1.setText(leixing);
                    way = "DESC";
                    ivShaixuan.setImageResource(R.mipmap.no_xuanzhong);
                    ivZhonghe.setImageResource(R.mipmap.no_xuanzhong);
                    ivJiageUp.setImageResource(R.mipmap.no_up);
                    ivJiageDown.setImageResource(R.mipmap.down_huang);
                    getPriceSelect();
                }
                // The price tab shows the sort label in tvNo1 instead of tvNo and swaps tvNo3 for
                // tvNo33. These are the same label pairs the other tabs switch.
                tvNo1.setVisibility(View.VISIBLE);
                tvNo.setVisibility(View.GONE);
                tvNo33.setVisibility(View.VISIBLE);
                tvNo3.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Loads one page of the plain keyword search through the Retrofit searchKeyword call with
     * searchText, page and size. For a code 200 response, each item is appended to dataList and
     * its brand added to pinpaiList. On a refresh dataList was cleared first, so appending
     * rebuilds the list from scratch.
     */
    private void initData2() {
        RetrifitHelper.getInstanec(SortShopFenLeiActivity.this).getRetrofit().
                create(RetrofitService.class).searchKeyword(searchText,
                String.valueOf(page), size)
                .enqueue(new MyCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        Log.e("sortlog", "搜索请求成功——————" + data);
                        ThreeSortListBean bean = new Gson().fromJson(data, ThreeSortListBean.class);
                        if (bean.getCode() == 200) {
                            // Only a first load or refresh (shuaXintype 1) can reveal the empty
                            // layout. An empty load-more page leaves the list as it is.
                            if (shuaXintype == 1) {
                                if (bean.getData().getPageList().getObj().isEmpty()) {
                                    shaixuanRL.setVisibility(View.GONE);
                                    emptyLayout.setVisibility(View.VISIBLE);
                                }
                            }
                            // The brand list is rebuilt from this page alone, so after a load-more
                            // it holds only the newest page's brands, not all loaded ones.
                            pinpaiList.clear();
                            for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                                dataList.add(bean.getData().getPageList().getObj().get(i));
                                pinpaiList.add(bean.getData().getPageList().getObj().get(i).getBrandName());
                            }
                            // The adapter receives the same dataList reference each time.
                            fenleiAdapter.setDataList(dataList);
                            // Removes later duplicates and keeps the first of each name; j runs
                            // downward, so a removal only shifts entries already checked. For [A,
                            // B, A, C, B]: i=0 removes the A at index 2, giving [A, B, C, B]. Then
                            // i=1 removes the B at index 3, giving [A, B, C]. An empty list skips
                            // the loop, since size-1 is -1.
                            for (int i = 0; i < pinpaiList.size() - 1; i++) {
                                for (int j = pinpaiList.size() - 1; j > i; j--) {
                                    if (pinpaiList.get(j).equals(pinpaiList.get(i))) {
                                        pinpaiList.remove(j);
                                    }
                                }
                            }
                        }

                    }

                    @Override
                    public void onFail(String data) {
                        // A failure is only logged. The list and the empty layout stay as they
                        // were.
                        Log.e("sortlog", "搜索请求失败——————" + data);
                    }
                });
    }

    private void initFresh() {
        // Pull-up continues whichever request produced the list. shaiXuan 1, 2 or 3 repeats the
        // sort, price or filter request with the raised page, and 0 repeats the plain request for
        // the current mode.
        fresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The half-second delay is posted to the layout view, so page and the other fields
                // change on the main thread.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        // The three filtered requests read gengDuo synchronously when they compute
                        // page, so setting it just before the call and clearing it right after is
                        // enough. Example: with page 1 and shaiXuan 2, page becomes 2,
                        // getPriceSelect keeps 2, and its handler appends.
                        gengDuo = true;
                        if (shaiXuan == 1) {
                            getZongHeShuaiXuan();
                        } else if (shaiXuan == 2) {
                            getPriceSelect();
                        } else if (shaiXuan == 3) {
                            submit();
                        }
                        gengDuo = false;
                        // shaiXuan 0 means no sort, price or filter request has run since the last
                        // refresh or filter-panel opening. shuaXintype 2 stops an empty next page
                        // from showing the empty layout.
                        if (shaiXuan == 0 && searchType.equals("keyword")) {
                            shuaXintype = 2;
                            initData2();
                        }
                        if (shaiXuan == 0 && searchType.equals("categoryId")) {
                            shuaXintype = 2;
                            initData();
                        }
                        // finishLoadmore runs right after the request is sent, not when its
                        // response arrives.
                        refreshlayout.finishLoadmore();
                    }
                }, 500);
            }
        });
        fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh returns to the plain list: page 1, first-load mode, and shaiXuan
                        // 0 so later load-mores repeat the plain request. The sort, price and
                        // filter fields keep their values, but the plain request does not send
                        // them.
                        page = 1;
                        shuaXintype = 1;
                        shaiXuan = 0;
                        // Clearing before the request lets the appending response handler rebuild
                        // the list from its first page.
                        dataList.clear();
                        if (searchType.equals("keyword")) {
                            initData2();
                        }
                        if (searchType.equals("categoryId")) {
                            initData();
                        }
                        refreshlayout.finishRefresh();
                    }
                }, 500);
            }
        });
    }

    private void initAdapter() {
        // Keyword mode uses a vertical list with FenLeisAdapter. Both callbacks receive the
        // adapter position and read the item from dataList.
        fenleiRv.setLayoutManager(new LinearLayoutManager(SortShopFenLeiActivity.this));
        fenleiAdapter = new FenLeisAdapter(SortShopFenLeiActivity.this);
        fenleiRv.setAdapter(fenleiAdapter);
        fenleiAdapter.setOnJoinClickListener(new FenLeisAdapter.OnClickListener() {
            @Override
            public void onJoinClickListener(int position) {
                String goodsId = dataList.get(position).getId();
                String shopId = dataList.get(position).getShopId();
                //加入购物车方法
                joinShopCar(goodsId, shopId);
            }
        });
        fenleiAdapter.setShopIdOnClickListnner(new ShopIdOnClickListnner() {
            @Override
            public void getShopIdOnClickListnner(int position) {
                // Opens the product detail with the item's id, spuNumber and shopId as extras.
                Intent intent = new Intent(SortShopFenLeiActivity.this, ShopXiangQingActivity.class);
                intent.putExtra("goodsId", dataList.get(position).getId());
                intent.putExtra("spuNumber", dataList.get(position).getSpuNumber());
                intent.putExtra("shopId", dataList.get(position).getShopId() + "");
                startActivity(intent);
            }
        });
    }

    private void initAdapter2() {
        // Category-mode counterpart of initAdapter, using FenLeisAdapter2 with the same item
        // callbacks. The join listener type is declared in FenLeisAdapter.
        fenleiRv.setLayoutManager(new LinearLayoutManager(SortShopFenLeiActivity.this));
        fenleiAdapter2 = new FenLeisAdapter2(SortShopFenLeiActivity.this);
        fenleiRv.setAdapter(fenleiAdapter2);
        fenleiAdapter2.setOnJoinClickListener(new FenLeisAdapter.OnClickListener() {
            @Override
            public void onJoinClickListener(int position) {
                // Shows the tapped position in a toast before adding the item to the cart.
                Toast.makeText(SortShopFenLeiActivity.this, "" + position, Toast.LENGTH_SHORT).show();
                //加入购物车
                String goodsId = dataList.get(position).getId();
                String shopId = dataList.get(position).getShopId();
                //加入购物车方法
                joinShopCar(goodsId, shopId);
            }
        });
        fenleiAdapter2.setShopIdOnClickListnner(new ShopIdOnClickListnner() {
            @Override
            public void getShopIdOnClickListnner(int position) {
                Intent intent = new Intent(SortShopFenLeiActivity.this, ShopXiangQingActivity.class);
                intent.putExtra("goodsId", dataList.get(position).getId());
                intent.putExtra("spuNumber", dataList.get(position).getSpuNumber());
                intent.putExtra("shopId", dataList.get(position).getShopId() + "");
                startActivity(intent);
            }
        });

    }

    /**
     * Loads one page of a category through the Retrofit searchThreeSort call with categoryId, page
     * and size. Its success handling matches initData2 but feeds fenleiAdapter2.
     */
    private void initData() {
        RetrifitHelper.getInstanec(SortShopFenLeiActivity.this).getRetrofit().
                create(RetrofitService.class).searchThreeSort(categoryId,
                String.valueOf(page), size)
                .enqueue(new MyCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        ThreeSortListBean bean = new Gson().fromJson(data, ThreeSortListBean.class);
                        if (bean.getCode() == 200) {
                            if (shuaXintype == 1) {
                                if (bean.getData().getPageList().getObj().isEmpty()) {
                                    shaixuanRL.setVisibility(View.GONE);
                                    emptyLayout.setVisibility(View.VISIBLE);
                                }
                            }
                            pinpaiList.clear();
                            for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                                dataList.add(bean.getData().getPageList().getObj().get(i));
                                pinpaiList.add(bean.getData().getPageList().getObj().get(i).getBrandName());
                            }
                            fenleiAdapter2.setDataList(dataList);
                            for (int i = 0; i < pinpaiList.size() - 1; i++) {
                                for (int j = pinpaiList.size() - 1; j > i; j--) {
                                    if (pinpaiList.get(j).equals(pinpaiList.get(i))) {
                                        pinpaiList.remove(j);
                                    }
                                }
                            }

                        }

                    }

                    @Override
                    public void onFail(String data) {

                    }
                });
    }

    @OnClick({R.id.title_back, R.id.rl_zonghe, R.id.rl_shaixuan, R.id.rl_jiage})
    public void onViewClicked(View view) {
        // Handles the title bar and the three tab areas bound through ButterKnife. Each tab case
        // also sets the tab icons and which label of each pair is visible.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_zonghe:
                // Opens the sort menu. A request runs only when a row in it is tapped.
                initSpinner();
                ivZhonghe.setImageResource(R.mipmap.xuanzhong);
                ivShaixuan.setImageResource(R.mipmap.no_xuanzhong);
                rlJiageCheck.setTextColor(Color.parseColor("#333333"));
                tvNo1.setVisibility(View.GONE);
                tvNo.setVisibility(View.VISIBLE);
                tvNo33.setVisibility(View.VISIBLE);
                tvNo3.setVisibility(View.GONE);
                break;
            case R.id.rl_shaixuan:
                //筛选
                showShaixuan();
                ivShaixuan.setImageResource(R.mipmap.xuanzhong);
                ivZhonghe.setImageResource(R.mipmap.no_xuanzhong);
                tvNo33.setVisibility(View.GONE);
                tvNo3.setVisibility(View.VISIBLE);
                rlJiageCheck.setTextColor(Color.parseColor("#333333"));
                tvNo1.setVisibility(View.VISIBLE);
                tvNo1.setText(leixing);
                tvNo.setVisibility(View.GONE);
                break;
            // The price direction is handled by rlJiageCheck's change listener, so a tap on this
            // area does nothing here.
            case R.id.rl_jiage:
                break;
        }
    }

    /**
     * Reloads the list and then opens the filter panel as a full-screen, focusable popup under
     * viewNo. A dismiss listener restores the window alpha however the popup closes, and the
     * close paths (rl_no, shaixuan_queding) also restore it themselves.
     */
    private void showShaixuan() {
        //筛选商品
        dataList.clear();
        // The list is cleared and requested again with the plain call for the current mode at the
        // current page. shaiXuan 0 makes a later load-more continue that plain request unless the
        // panel is confirmed.
        shaiXuan = 0;
        if (searchType.equals("keyword")) {
            initData2();
        }
        if (searchType.equals("categoryId")) {
            initData();
        }
        // The panel layout is inflated fresh on each opening, so typed prices and checkbox states
        // are not kept in the views. Field values such as xPrice, isNews and brandName do persist.
        View view = LayoutInflater.from(this).inflate(R.layout.fenlei_shaixuan, null);
        mPopWindow2 = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, true);
        mPopWindow2.setContentView(view);
        mPopWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        // The popup is anchored under viewNo and created focusable (the true argument), which lets
        // the price EditTexts take keyboard input.
        mPopWindow2.showAsDropDown(viewNo);
        setBackgroundAlpha(0.5f);
        RelativeLayout rl_no = view.findViewById(R.id.rl_no);
        address = view.findViewById(R.id.shaixuan_address);
        kucun = view.findViewById(R.id.shaixuan_kuncun);
        chongzhi = view.findViewById(R.id.shaixuan_chongzhi);
        queding = view.findViewById(R.id.shaixuan_queding);
        xinpin = view.findViewById(R.id.shaixuan_xinpin);
        pinpaiShai = view.findViewById(R.id.pinpai_shaixuan);
        fenleiShai = view.findViewById(R.id.fenlei_shaixuan);
        minPrice = view.findViewById(R.id.shaixuan_zuidijia);
        maxPrice = view.findViewById(R.id.shaixuan_zuigaojia);
        pinpaiIv = view.findViewById(R.id.shaixuan_img);
        fenleiIv = view.findViewById(R.id.shaixuan_img2);
        pinpaiIv11 = view.findViewById(R.id.shaixuan_img11);
        fenleiIv22 = view.findViewById(R.id.shaixuan_img22);

        pingpai_rv = view.findViewById(R.id.shaixuan_pinpai_rv);
        fenlei_rv = view.findViewById(R.id.shaixuan_fenlei_rv);
        pingpai_rv.setLayoutManager(new GridLayoutManager(this, 4));
        fenlei_rv.setLayoutManager(new GridLayoutManager(this, 4));

        // Shows the location saved under "dingwei", or the given default string when nothing is
        // saved.
        address.setText(SharePreUtil.getString(this, "dingwei", "北京"));
        // The brand and category grids are filled before the click listeners are attached, so
        // shaiXuanAdapter and shaiXuanAdapter2 exist by the time the reset, brand or category rows
        // are tapped.
        showMoRenData();
        showMoRenData2();
        // Every panel control reports to this activity's onClick, which dispatches on the view id.
        rl_no.setOnClickListener(this);
        address.setOnClickListener(this);
        kucun.setOnClickListener(this);
        xinpin.setOnClickListener(this);
        pinpaiShai.setOnClickListener(this);
        fenleiShai.setOnClickListener(this);
        chongzhi.setOnClickListener(this);
        queding.setOnClickListener(this);
    }

    /**
     * Dedupes pinpaiList again and puts it into a new brand grid adapter with type 0. A tapped
     * brand is stored in brandName, which submit() later sends.
     */
    private void showMoRenData() {
        //用来剔除重复的品牌
        for (int i = 0; i < pinpaiList.size() - 1; i++) {
            for (int j = pinpaiList.size() - 1; j > i; j--) {
                if (pinpaiList.get(j).equals(pinpaiList.get(i))) {
                    pinpaiList.remove(j);
                }
            }
        }
        shaiXuanAdapter = new ShaiXuanAdapter(SortShopFenLeiActivity.this);
        pingpai_rv.setAdapter(shaiXuanAdapter);
        shaiXuanAdapter.setData(pinpaiList, 0);
        pingpai_rv.setItemAnimator(null);
        shaiXuanAdapter.notifyDataSetChanged();
        shaiXuanAdapter.setShaiXuanAdapterListener(new ShaiXuanAdapter.ShaiXuanAdapterListener() {
            @Override
            public void getPingPaiNameListener(int position, String name) {
                brandName = name;
            }
        });
    }

    /**
     * Builds the category grid from fenleiList with type 0. Its tap listener writes the tapped
     * name into brandName, as the brand grid does.
     */
    private void showMoRenData2() {
        shaiXuanAdapter2 = new ShaiXuanAdapter2(SortShopFenLeiActivity.this);
        fenlei_rv.setAdapter(shaiXuanAdapter2);
        shaiXuanAdapter2.setData(fenleiList, 0);
        shaiXuanAdapter2.notifyDataSetChanged();
        shaiXuanAdapter2.setShaiXuanAdapterListener(new ShaiXuanAdapter2.ShaiXuanAdapterListener() {
            @Override
            public void getPingPaiNameListener(int position, String name) {
                brandName = name;
            }
        });
    }

    /**
     * Shows the sort menu under viewNo, marks the row that matches the current tvNo label, and
     * dims the window. Choosing a row is handled in onClick (rl1 to rl4).
     */
    private void initSpinner() {
        View view = LayoutInflater.from(this).inflate(R.layout.zonghe_spinner, null);
        mPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(view);
        RelativeLayout rl1 = (RelativeLayout) view.findViewById(R.id.rl1);
        RelativeLayout rl2 = (RelativeLayout) view.findViewById(R.id.rl2);
        RelativeLayout rl3 = (RelativeLayout) view.findViewById(R.id.rl3);
        RelativeLayout rl4 = (RelativeLayout) view.findViewById(R.id.rl4);
        RelativeLayout spinner_rl_no = (RelativeLayout) view.findViewById(R.id.spinner_no);
        iv1 = view.findViewById(R.id.iv1);
        iv2 = view.findViewById(R.id.iv2);
        iv3 = view.findViewById(R.id.iv3);
        iv4 = view.findViewById(R.id.iv4);
        // The check mark follows tvNo's text, and the plain label "综合" maps to the first row like
        // "综合排序". With any other text, no mark is made visible here.
        if (tvNo.getText().equals("综合排序")) {
            iv1.setVisibility(View.VISIBLE);
        } else if (tvNo.getText().equals("销量优先")) {
            iv2.setVisibility(View.VISIBLE);
        } else if (tvNo.getText().equals("新品优先")) {
            iv3.setVisibility(View.VISIBLE);
        } else if (tvNo.getText().equals("有库存优先")) {
            iv4.setVisibility(View.VISIBLE);
        } else if (tvNo.getText().equals("综合")) {
            iv1.setVisibility(View.VISIBLE);
        }

        rl1.setOnClickListener(this);
        rl2.setOnClickListener(this);
        rl3.setOnClickListener(this);
        rl4.setOnClickListener(this);
        spinner_rl_no.setOnClickListener(this);
        // A background drawable together with outside touchability lets a tap outside the menu
        // close it, which then runs the dismiss listener.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.showAsDropDown(viewNo);
        // The listener restores alpha for closes that do not go through onClick, such as a touch
        // outside the menu or the back key.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPopWindow.dismiss();
                setBackgroundAlpha(1.0f);
            }
        });
        setBackgroundAlpha(0.5f);
    }

    /**
     * Shared handler for the sort menu rows and the filter panel controls.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each sort row moves the check mark, stores its label in tvNo and leixing, and sets
            // sort. It then requests page 1 through getZongHeShuaiXuan before closing the menu.
            case R.id.rl1:
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                tvNo.setText("综合排序");
                leixing = "综合排序";
                sort = "soldOutGoods";
                getZongHeShuaiXuan();
                mPopWindow.dismiss();
                setBackgroundAlpha(1.0f);
                break;
            case R.id.rl2:
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                tvNo.setText("销量优先");
                leixing = "销量优先";
                sort = "soldOutGoods";
                getZongHeShuaiXuan();
                mPopWindow.dismiss();
                setBackgroundAlpha(1.0f);
                break;
            case R.id.rl3:
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.GONE);
                tvNo.setText("新品优先");
                leixing = "新品优先";
                sort = "isNews";
                getZongHeShuaiXuan();
                mPopWindow.dismiss();
                setBackgroundAlpha(1.0f);
                break;
            case R.id.rl4:
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.VISIBLE);
                tvNo.setText("有库存优先");
                leixing = "有库存优先";
                sort = "stock";
                getZongHeShuaiXuan();
                mPopWindow.dismiss();
                setBackgroundAlpha(1.0f);
                break;
            // Tapping the menu's empty area closes it without a request.
            case R.id.spinner_no:
                mPopWindow.dismiss();
                setBackgroundAlpha(1.0f);
                break;
            case R.id.shaixuan_kuncun:
                //有库存
                kucun.setTextColor(Color.parseColor("#FFFFFF"));
                kucun.setBackground(getResources().getDrawable(R.drawable.shaixuan_1));
                xinpin.setTextColor(Color.parseColor("#333333"));
                xinpin.setBackgroundColor(Color.parseColor("#FFFFFF"));
                break;
            case R.id.shaixuan_xinpin:
                //新品
                if (xinpin.isChecked()) {
                    isNews = "1";
                } else {
                    isNews = "0";
                }

                break;
            // Reset clears the inputs, the price range and the brand grid selection, sets isNews to ""
            // rather than "0", and returns page to 1.
            case R.id.shaixuan_chongzhi:
                //重置
                xinpin.setChecked(false);
                minPrice.getText().clear();
                maxPrice.getText().clear();
                // Resets the brand grid's selection state through its adapter.
                shaiXuanAdapter.setClear("clear");
                keyword = "";
                xPrice = "";
                dPrice = "";
                brandName = "";
                isNews = "";
                // Only fields and page change here. No request is sent until the panel is
                // confirmed.
                page = 1;
                break;
            // A price range is required only when neither "new" nor a brand is chosen. Whole-yuan
            // input is sent as hundredths, so 15 and 80 become "1500" and "8000". If a brand or
            // "new" is chosen, any typed bound is still sent and an empty field sends "".
            case R.id.shaixuan_queding:
                //确定
                int a, b;
                String minString = minPrice.getText().toString().trim();
                String maxString = maxPrice.getText().toString().trim();
                // 未选新品和品牌时，必须填写价格区间
                if (!xinpin.isChecked() && brandName.isEmpty()) {
                    if (minString.isEmpty()) {
                        Toast.makeText(this, "请选择最低价", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (maxString.isEmpty()) {
                        Toast.makeText(this, "请选择最高价", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // An empty bound becomes 0 in a or b but is sent as "" below, so only typed bounds
                // reach the URL as numbers.
                a = minString.isEmpty() ? 0 : Integer.parseInt(minString);
                b = maxString.isEmpty() ? 0 : Integer.parseInt(maxString);
                xPrice = minString.isEmpty() ? "" : String.valueOf(a * 100);
                dPrice = maxString.isEmpty() ? "" : String.valueOf(b * 100);
                // submit() runs with gengDuo false, so it requests page 1 and replaces the list.
                submit();
                // Dismissing also fires the panel's dismiss listener, which sets the same alpha
                // again.
                mPopWindow2.dismiss();
                setBackgroundAlpha(1.0f);
                break;
            case R.id.pinpai_shaixuan:
                //品牌
                if (pinpaiIv.getVisibility() == View.VISIBLE) {
                    pinpaiIv.setVisibility(View.GONE);
                    pinpaiIv11.setVisibility(View.VISIBLE);
                    type = 1;
                } else {
                    pinpaiIv.setVisibility(View.VISIBLE);
                    pinpaiIv11.setVisibility(View.GONE);
                    type = 0;
                }
                // The same first-occurrence dedupe as in the load handlers, run again in case
                // pinpaiList changed since the panel opened.
                for (int i = 0; i < pinpaiList.size() - 1; i++) {
                    for (int j = pinpaiList.size() - 1; j > i; j--) {
                        if (pinpaiList.get(j).equals(pinpaiList.get(i))) {
                            pinpaiList.remove(j);
                        }
                    }
                }
                shaiXuanAdapter.setData(pinpaiList, type);
                shaiXuanAdapter.setClear("clear");
                shaiXuanAdapter.notifyDataSetChanged();
                shaiXuanAdapter.setShaiXuanAdapterListener(new ShaiXuanAdapter.ShaiXuanAdapterListener() {
                    @Override
                    public void getPingPaiNameListener(int position, String name) {
                        brandName = name;
                    }
                });
                break;
            case R.id.fenlei_shaixuan:
                //分类
                if (fenleiIv.getVisibility() == View.VISIBLE) {
                    fenleiIv.setVisibility(View.GONE);
                    fenleiIv22.setVisibility(View.VISIBLE);
                    type = 1;
                } else {
                    fenleiIv.setVisibility(View.VISIBLE);
                    fenleiIv22.setVisibility(View.GONE);
                    type = 0;
                }
                shaiXuanAdapter2.setData(fenleiList, type);
                shaiXuanAdapter2.setClear("clear");
                shaiXuanAdapter2.notifyDataSetChanged();

                shaiXuanAdapter2.setShaiXuanAdapterListener(new ShaiXuanAdapter2.ShaiXuanAdapterListener() {
                    @Override
                    public void getPingPaiNameListener(int position, String name) {
                        brandName = name;
                    }
                });
                break;

            // The dimmed area outside the panel closes it without submitting.
            case R.id.rl_no:
                mPopWindow2.dismiss();
                setBackgroundAlpha(1.0f);
                break;

        }
    }

    /**
     * Sends the filter panel's values: isNews, the price bounds, brandName and the price direction
     * way, plus the mode's query or categoryId. shaiXuan 3 makes a later load-more call this again
     * with the raised page.
     */
    private void submit() {
        page = gengDuo ? page : 1;
        shaiXuan = 3;
        String urlString = "";
        // searchText and brandName are escaped with Uri.encode, so spaces and non-ASCII characters
        // survive in the query. categoryId and the other values go in as they are, and an empty
        // field still appears as an empty parameter, such as "minPrice=&".
        if (searchType.equals("keyword")) {
            urlString = "http://api.example:8080/mall/goods/searchGoodsByKeyWord?query=" + Uri.encode(searchText) + "&" +
                    "isNews=" + isNews + "&minPrice=" + xPrice + "&" +
                    "maxPrice=" + dPrice + "&" +
                    "brandName=" + Uri.encode(brandName) + "&" + "way=" + way + "&" + "page=" + page + "&" + "size=" + size;
        }
        if (searchType.equals("categoryId")) {
            urlString = "http://api.example:8080/mall/goods/searchGoodsByKeyWord?categoryId=" + categoryId + "&" +
                    "isNews=" + isNews + "&minPrice=" + xPrice + "&" +
                    "maxPrice=" + dPrice + "&" +
                    "brandName=" + Uri.encode(brandName) + "&" + "way=" + way + "&" + "page=" + page + "&" + "size=" + size;
        }
        Log.e("sortlog", "zongHeUrl" + urlString);
        // Sent with OkHttpUtils rather than Retrofit. The response body arrives as a String and is
        // parsed with Gson, as in the Retrofit paths.
        OkHttpUtils.get().url(urlString).build().
                execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sortlog", "综合请求成功——" + response);
                        ThreeSortListBean bean = new Gson().fromJson(response, ThreeSortListBean.class);
                        if (bean.getCode() == 200) {
                            // A filter's first page replaces the list and a load-more's page is
                            // appended to it. Only an empty first page shows the empty layout.
                            if (page == 1 && bean.getData().getPageList().getObj().isEmpty()) {
                                shaixuanRL.setVisibility(View.GONE);
                                emptyLayout.setVisibility(View.VISIBLE);
                            } else {
                                // A non-empty result, or any page after the first, brings the list
                                // back and hides the empty layout, undoing an earlier empty state.
                                shaixuanRL.setVisibility(View.VISIBLE);
                                emptyLayout.setVisibility(View.GONE);
                            }
                            if (page == 1) {
                                dataList.clear();
                            }
                            for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                                dataList.add(bean.getData().getPageList().getObj().get(i));
                            }
                            // Only the adapter for the current mode exists, so the mode decides
                            // which one is updated.
                            if (searchType.equals("keyword")) {
                                fenleiAdapter.setDataList(dataList);
                                fenleiAdapter.notifyDataSetChanged();
                            }
                            if (searchType.equals("categoryId")) {
                                fenleiAdapter2.setDataList(dataList);
                                fenleiAdapter2.notifyDataSetChanged();
                            }
                        }

                    }
                });
    }


    /**
     * Sets the activity window's alpha: 0.5 dims the whole screen behind a popup and 1.0 restores
     * it. Because it changes the window attributes, it affects everything in this activity.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Requests the first page with the sort key chosen in the menu, or the next page for a
     * load-more, most first (DESC) whatever the price toggle left in way. The filter values (price,
     * brand, isNews) are not sent here. A first page replaces dataList and a next page is appended.
     */
    public void getZongHeShuaiXuan() {
        // Outside a load-more this always starts from page 1.
        page = gengDuo ? page : 1;
        shaiXuan = 1;
        String zongHeUrl = "";
        if (searchType.equals("keyword")) {
            // Example: after picking "新品优先" in keyword mode, the URL carries the encoded query
            // plus sort=isNews, way=DESC, page=1 and size=10.
            zongHeUrl = "http://api.example:8080/mall/goods/searchGoodsByKeyWord?query=" + Uri.encode(searchText) + "&" + "sort=" + sort + "&" + "way=DESC"
                    + "&" + "page=" + page + "&" + "size=" + size;
        }
        if (searchType.equals("categoryId")) {
            zongHeUrl = "http://api.example:8080/mall/goods/searchGoodsByKeyWord?categoryId=" + categoryId + "&" + "sort=" + sort + "&" + "way=DESC"
                    + "&" + "page=" + page + "&" + "size=" + size;
        }
        Log.e("sortlog", "zongHeUrl" + zongHeUrl);
        OkHttpUtils.get().url(zongHeUrl).build().
                execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sortlog", "综合请求成功——" + response);
                        ThreeSortListBean bean = new Gson().fromJson(response, ThreeSortListBean.class);
                        if (bean.getCode() == 200) {
                            // dataList is cleared only for page 1, so a load-more result is
                            // appended to what is already shown.
                            if (page == 1) {
                                dataList.clear();
                            }
                            for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                                dataList.add(bean.getData().getPageList().getObj().get(i));
                            }
                            if (searchType.equals("keyword")) {
                                fenleiAdapter.setDataList(dataList);
                                fenleiAdapter.notifyDataSetChanged();
                            }
                            if (searchType.equals("categoryId")) {
                                fenleiAdapter2.setDataList(dataList);
                                fenleiAdapter2.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Requests the list sorted by currentPrice in the direction held in way, ASC or DESC as set by
     * the price checkbox. shaiXuan 2 makes load-more repeat this request with the next page and
     * the same direction. Like the sort request, it sends no filter values.
     */
    public void getPriceSelect() {
        page = gengDuo ? page : 1;
        shaiXuan = 2;
        Log.e("sortlog", "way===" + way);
        String zongHeUrl = "";
        if (searchType.equals("keyword")) {
            zongHeUrl = "http://api.example:8080/mall/goods/searchGoodsByKeyWord?query=" + Uri.encode(searchText) + "&" + "sort=" + "currentPrice" + "&" + "way=" + way
                    + "&" + "page=" + page + "&" + "size=" + size;
        }
        if (searchType.equals("categoryId")) {
            zongHeUrl = "http://api.example:8080/mall/goods/searchGoodsByKeyWord?categoryId=" + categoryId + "&" + "sort=" + "currentPrice" + "&" + "way=" + way
                    + "&" + "page=" + page + "&" + "size=" + size;
        }
        Log.e("sortlog", "zongHeUrl" + zongHeUrl);
        OkHttpUtils.get().url(zongHeUrl).build().
                execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sortlog", "综合请求成功——" + response);
                        ThreeSortListBean bean = new Gson().fromJson(response, ThreeSortListBean.class);
                        if (bean.getCode() == 200) {
                            // Page 1 replaces the list and later pages are appended, as in the
                            // other OkHttp handlers.
                            if (page == 1) {
                                dataList.clear();
                            }
                            for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                                dataList.add(bean.getData().getPageList().getObj().get(i));
                            }
                            if (searchType.equals("keyword")) {
                                fenleiAdapter.setDataList(dataList);
                                fenleiAdapter.notifyDataSetChanged();
                            }
                            if (searchType.equals("categoryId")) {
                                fenleiAdapter2.setDataList(dataList);
                                fenleiAdapter2.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Adds one unit ("1") of the given goods from the given shop to the cart through the Retrofit
     * addToShopCart call. The server's msg is shown in a toast whether the code is 200 or not, and
     * a failed call shows nothing.
     */
    private void joinShopCar(String goodsId, String shopId) {
        RetrifitHelper.getInstanec(SortShopFenLeiActivity.this).getRetrofit().create(RetrofitService.class)
                .addToShopCart(goodsId, shopId, "1")
                .enqueue(new MyCallBack() {
                    @Override
                    public void onSuccess(String data) {

                        JoinBuyCarBean joinBuyCarBean = new Gson().fromJson(data, JoinBuyCarBean.class);
                        if (joinBuyCarBean.getCode() == 200) {
                            Toast.makeText(SortShopFenLeiActivity.this, "" + joinBuyCarBean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(SortShopFenLeiActivity.this, "" + joinBuyCarBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFail(String data) {

                    }
                });
    }
}
