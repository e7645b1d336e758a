/*
 * Shows a paged list of coupons the current user can claim, and lets the user claim one. Each page
 * is fetched over HTTP, parsed with Gson and appended to dataList and, in the same order, to
 * giftId; the whole list is then handed to WelfareAdapter. Pull-to-refresh and a successful claim
 * both clear the lists, reset page to 1 and fetch again. Load-more fetches the next page only
 * while page stays within the page count derived from totalCount. Every response checks the shared
 * page counter before its data is applied.
 */
package com.misanix.gonglaoda.activity.me;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.me.WelfareAdapter;
import com.misanix.gonglaoda.bean.coupon.GetCouponBean;
import com.misanix.gonglaoda.bean.coupon.NowGetBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.inteface.IGetClickListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

//优惠券可领取详情页面
public class CouponsGetActivity extends BaseActivity {
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.activity_coupons_get)
    LinearLayout activityCouponsGet;
    @BindView(R.id.welfare_RecyclerView)
    RecyclerView welfareRecyclerView;
    @BindView(R.id.fresh)
    SmartRefreshLayout fresh;
    @BindView(R.id.coupon_layout)
    LinearLayout couponLayout;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    WelfareAdapter welfareAdapter;
    /**
     * Items shown by the adapter. Index i here matches index i in giftId, so a clicked row
     * position can be mapped to its coupon id.
     */
    List<GetCouponBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();
    List<String> giftId = new ArrayList<>();//获取福利id用来请求领取福利接口

    /**
     * Next 1-based page to request. It advances only when a matching successful response is
     * applied, so a failed or discarded request leaves it unchanged and the same page is asked for
     * again.
     */
    int page = 1;
    int size = 10;
    int totalCount;// 数据总条数
    /**
     * Page size used to count total pages for load-more. It is separate from size, which is what
     * the request sends, so the two must stay equal for the count to line up with the server's
     * pages.
     */
    int draw = 10;//默认
    /**
     * Total page count, recomputed on each load-more as totalCount divided by draw, rounded up.
     */
    int zongPage = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        titleBarTv.setText("领取优惠券");
        initFresh();//初始化刷新控件
        initAdapter();//初始化适配器
        dataList.clear();
        initData();

    }

    //获取福利数据
    private void initData() {
       final String usetId= SaveUserId.usetId;
        // Snapshot of the page this request asks for, kept so the response is applied only if page
        // still has this value.
        final int requestPage = page;
        String url="http://api.mall.example:8080/mall/giftCertificate/list/"+page+"/"+size+"/"+usetId;
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new OkhttpCallBack() {

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("devlog","请求成功"+response);
                        Gson gson = new Gson();
                        GetCouponBean bean = gson.fromJson(response, GetCouponBean.class);

                        // For example, a load-more for page 3 is in flight when a refresh sets
                        // page to 1. When page 3's reply arrives, requestPage 3 differs from page
                        // 1, so it is dropped instead of being appended to the fresh list.
                        if (bean.getCode()==200 && requestPage == page) {
                            page++;
                            totalCount = bean.getData().getPageList().getTotalCount();
                            // A page that comes back with no items hides the list container and
                            // shows the empty view.
                            if (bean.getData().getPageList().getObj().isEmpty()) {
                                couponLayout.setVisibility(View.GONE);
                                emptyLayout.setVisibility(View.VISIBLE);
                            }
                            ////获取福利id用来请求领取福利接口
                            for (int i = 0; i <bean.getData().getPageList().getObj().size() ; i++) {
                                giftId.add(bean.getData().getPageList().getObj().get(i).getGiftCertificateId());
                                dataList.add(bean.getData().getPageList().getObj().get(i));
                            }
                            // The whole accumulated list, not just the new page, is passed to the
                            // adapter.
                            welfareAdapter.getData(dataList);
                        }
                    }
                });
    }

    //初始化获取福利列表的适配器
    private void initAdapter() {
        welfareAdapter = new WelfareAdapter(CouponsGetActivity.this);
        welfareRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        welfareRecyclerView.setAdapter(welfareAdapter);
        welfareRecyclerView.setNestedScrollingEnabled(false);
        welfareRecyclerView.setFocusable(false);
        // position is the adapter row index and is looked up directly in giftId, which relies on
        // giftId and dataList being filled together.
        welfareAdapter.setOnGetCouponClickListener(new IGetClickListener() {
            @Override
            public void onClickListener(int position) {
                //点击领取福利时按位置取出福利id
                String url="http://api.mall.example:8080/mall/personal/receiveGift/"+giftId.get(position)+"/"+SaveUserId.usetId;
                OkHttpUtils
                        .get()
                        .url(url)
                        .build()
                        .execute(new OkhttpCallBack() {

                            @Override
                            public void onResponse(String response, int id) {
                                Gson gson = new Gson();
                                NowGetBean bean = gson.fromJson(response, NowGetBean.class);
                                // On success the list is rebuilt from page 1. Any other status
                                // only shows the server message.
                                if (bean.getStatus()==200) {
                                    Toast.makeText(CouponsGetActivity.this, ""+bean.getMsg(), Toast.LENGTH_SHORT).show();
                                    // 刷新列表，领过的券显示“已领取”
                                    dataList.clear();
                                    giftId.clear();
                                    page = 1;
                                    initData();
                                }else {
                                    Toast.makeText(CouponsGetActivity.this, ""+bean.getMsg(), Toast.LENGTH_SHORT).show();
                                }

                            }
                        });
            }
        });
    }

    //刷新控件
    private void initFresh() {
        fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // The reload runs after a 1000 ms delay. finishRefresh(1000) then ends the
                // indicator a second later, whether or not the request has returned.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Both lists and the page counter are reset together so giftId stays
                        // aligned with dataList.
                        dataList.clear();
                        giftId.clear();
                        page=1;
                        initData();

                        refreshlayout.finishRefresh(1000);
                    }
                }, 1000);
            }
        });
        fresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Total pages is totalCount / draw rounded up. With 25 items, 25/10 is 2
                        // remainder 5, giving 3 pages, so pages 1 to 3 load and page 4 shows the
                        // end toast. With 20 items there is no remainder and the count is 2.
                        zongPage = totalCount / draw;
                        if ((totalCount % draw) == 0) {
                             zongPage = totalCount / draw;
                            if (page <= zongPage) {
                                initData();
                            } else Toast.makeText(CouponsGetActivity.this, "已经到底了", Toast.LENGTH_SHORT).show();
                        } else {
                            zongPage = (totalCount / draw) + 1;
                            if (page <= zongPage) {
                                initData();
                            } else Toast.makeText(CouponsGetActivity.this, "已经到底了", Toast.LENGTH_SHORT).show();
                        }
                        // The load-more indicator is closed after one second whether or not a
                        // request was sent.
                        refreshlayout.finishLoadmore(1000);
                    }
                }, 1000);
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Layout for this screen; it must contain every id bound above.
        return R.layout.activity_coupons_get;
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
       // Closes the screen when the title bar back area is clicked.
       finish();
    }
}
