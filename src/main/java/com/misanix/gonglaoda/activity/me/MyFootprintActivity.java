/*
 * Shows the current user's browsing footprint as a list of viewed goods grouped by day. Pages are
 * fetched from the server ten at a time, and load-more requests the next page. Each successful
 * response appends to dataList and rebuilds timeList and mItems from all loaded items, so a day
 * header is followed by every child item of that day. The delete button opens a centered
 * confirmation popup that dims the window, and confirming asks the server to clear the user's
 * footprint before the local lists are emptied.
 */
package com.misanix.gonglaoda.activity.me;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.me.MyFootprintAdapter2;
import com.misanix.gonglaoda.bean.footprint.DeleZuJiBean;
import com.misanix.gonglaoda.bean.footprint.ZuJiListBean;
import com.misanix.gonglaoda.bean.zujitest.ChildItemBean;
import com.misanix.gonglaoda.bean.zujitest.GroupItemBean;
import com.misanix.gonglaoda.bean.zujitest.Item;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.UtilBoxs;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * 浏览足迹的页面
 *
 */

public class MyFootprintActivity extends BaseActivity {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fresh)
    SmartRefreshLayout fresh;
    /**
     * Next page number to request. It starts at 1 and is incremented only after a successful
     * response for that same page.
     */
    int page = 1;
    @BindView(R.id.footprint_layout)
    LinearLayout footprintLayout;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.editor)
    TextView editor;
    MyFootprintAdapter2 adapter;
    /**
     * Holds every item from all loaded pages. timeList runs parallel to it, so index i in timeList
     * is the formatted day of dataList item i.
     */
    List<ZuJiListBean.DataBean.ListBean> dataList = new ArrayList<>();
    List<String> timeList = new ArrayList<>();
    private PopupWindow goodsSpecPop;
    /**
     * Flat list given to the adapter, mixing GroupItemBean day headers and ChildItemBean goods
     * entries. It is rebuilt from scratch on every successful response.
     */
    List<Item> mItems = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_footprint;
    }

    @Override
    public void initView() {
        // initDatas only starts an asynchronous request; its callback uses adapter, which
        // initAdapter assigns in this same call before the response is delivered to the main
        // thread.
        initFresh();
        initDatas();
        initAdapter();
    }

    /**
     * 刷新
     */
    private void initFresh() {
        // Only pull-up load-more is used. After a 300 ms delay it requests the next page and ends
        // the loading animation at once, without waiting for the response.
        fresh.setEnableRefresh(false);//是否启用下拉刷新功能
        fresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initDatas();
                        refreshlayout.finishLoadmore();
                    }
                }, 300);
            }
        });
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rv.setLayoutManager(linearLayoutManager);
        // This manager replaces the one set just above and refuses vertical scrolling, so the
        // RecyclerView does not scroll on its own.
        rv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new MyFootprintAdapter2(this );

        rv.setAdapter(adapter);
    }

    private void initDatas() {
        // Captures the page being requested. If two requests for page 2 are in flight, the first
        // success moves page to 3, and the second sees 2 != 3 and is dropped, so a page is not
        // appended twice.
        final int requestPage = page;
        OkHttpUtils.get().url("http://shop.example:8080/shop/customerfootprint/list/" + page + "/10/"
                + SaveUserId.usetId).params(null)
                .build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                Log.e("chen", "请求成功" + response);
                ZuJiListBean zuJiListBean = new Gson().fromJson(response, ZuJiListBean.class);
                // On a code other than 200, page stays unchanged and the next load-more retries
                // the same page.
                if (zuJiListBean.getCode() == 200 && requestPage == page) {
                    page++;
                    timeList.clear();
                    mItems.clear();

                    for (int i = 0; i < zuJiListBean.getData().getList().size(); i++) {
                        dataList.add(zuJiListBean.getData().getList().get(i));
                    }
                    // Every loaded item is reformatted, not only the new page, because mItems is
                    // rebuilt in full. parse reads the leading year-month-day part of create_time
                    // and ignores any trailing time.
                    for (int i = 0; i < dataList.size(); i++) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Date d = null;
                        try {
                            d = simpleDateFormat.parse(dataList.get(i).getCreate_time());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM月dd日");//格式化时间
                        String time = simpleDateFormat1.format(d);
                        timeList.add(time);
                    }

                    // The LinkedHashSet removes duplicate days and keeps first-appearance order.
                    // For days [A, A, B], groups A (id "0") and B (id "1") follow the server's
                    // item order.
                    Set<String> set = new LinkedHashSet<>();
                    set.addAll(timeList);

                    List<String> timeNew = new ArrayList<>(set);

                    for (int i = 0; i < timeNew.size(); i++) {
                        GroupItemBean cartOrderBean = new GroupItemBean();
                        cartOrderBean.setTime(timeNew.get(i));
                        cartOrderBean.setId(i + "");
                        mItems.add(cartOrderBean);

                        // Scans all of timeList for each day, so items with the same day land
                        // under one header even when they are not adjacent. j also indexes
                        // dataList because the two lists are parallel.
                        for (int j = 0; j < timeList.size(); j++) {
                            if (timeNew.get(i).equals(timeList.get(j))) {
                                ChildItemBean orderBean = new ChildItemBean();
                                orderBean.setImg(dataList.get(j).getProduct_img());
                                // The price is passed through UtilBoxs.showNumber with 100 before
                                // display.
                                orderBean.setPrice(UtilBoxs.showNumber(dataList.get(j).getCurrent_price(),100) );
                                orderBean.setTitle(dataList.get(j).getGoods_name() );
                                orderBean.setIdTest(dataList.get(j).getGoods_id() );
                                 orderBean.setSpuNumber(dataList.get(j).getSpu_number());
                                mItems.add(orderBean);
                            }
                        }
                    }

                    adapter.setData(mItems);

                }
            }
        });

    }

    @OnClick({R.id.back, R.id.editor, R.id.delete })
    public void onViewClicked(View view) {
        // back closes the page and delete asks for confirmation; any other id does nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.delete:
                specPopup();
                break;
            default:
        }
    }

    /**
     * 删除的弹框
     */
    private void specPopup() {

        //取得设备的分辩率
        int mScreenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // The popup width is two thirds of the screen, and its height is one sixth of it. For
        // 1080×1920, the width is 1080 - 360 = 720 and the height is 1920 - 1600 = 320.
        int mScreenWidth = getWindowManager().getDefaultDisplay().getWidth();

        double hight = (double) mScreenHeight;

        double Width1 = mScreenWidth;
        double Width2 = mScreenWidth / 3;
        double Width3 = Width1 - Width2;

        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.delete_invoice, null);
        goodsSpecPop = new PopupWindow(contentView);
        goodsSpecPop.setWidth((int) Width3);
        goodsSpecPop.setHeight((int) (hight - hight/1.2));
        // Outside-touchable is set to true further down, together with an empty BitmapDrawable
        // background, so a touch outside the popup dismisses it.
        goodsSpecPop.setOutsideTouchable(false);
        goodsSpecPop.setFocusable(true);

        TextView quxiao = (TextView) contentView.findViewById(R.id.quxiao);

        TextView deleteText = (TextView) contentView.findViewById(R.id.delete);
        TextView mTitle = (TextView) contentView.findViewById(R.id.title);
        mTitle.setText("确定要清空浏览足迹？");
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goodsSpecPop.dismiss();
            }
        });

        // Dismisses before deleting; the dismiss listener restores the window alpha.
        deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goodsSpecPop.dismiss();
                dele();

            }
        });
        // Dims the whole activity window while the popup is shown. onDismiss sets it back to 1.0
        // on every dismissal path: cancel, confirm or outside touch.
        setBackgroundAlpha(0.5f);

        goodsSpecPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
                goodsSpecPop.dismiss();
            }
        });

        //居中显示
        View layout = LayoutInflater.from(this).inflate(R.layout.activity_my_footprint, null);
        goodsSpecPop.setBackgroundDrawable(new BitmapDrawable());
        goodsSpecPop.setOutsideTouchable(true);
        goodsSpecPop.showAtLocation(layout, Gravity.CENTER, 0, 0);

    }

    /**
     * Deletes all footprint entries of SaveUserId.usetId on the server. The server's message is
     * toasted whether the code is 200 or not, and onFail takes no action.
     */
    private void dele() {
        Retrofit retrofit = RetrifitHelper.getInstanec(MyFootprintActivity.this).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call call = retrofitService.deleteByCustomer(SaveUserId.usetId);
        call.enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String json) {
                DeleZuJiBean deleZuJiBean = new Gson().fromJson(json, DeleZuJiBean.class);
                if (deleZuJiBean.getCode() == 200) {
                    Toast.makeText(MyFootprintActivity.this, deleZuJiBean.getMsg(), Toast.LENGTH_SHORT).show();
                    // Clears all three lists so a later rebuild starts empty, then tells the
                    // adapter to redraw.
                    dataList.clear();
                    timeList.clear();
                    mItems.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(MyFootprintActivity.this, deleZuJiBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(String json) {

            }
        });
    }

    /**
     * Sets alpha on the activity window's attributes. 0.5 dims it and 1.0 restores full opacity.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


}
