/*
 * Lists the current user's coupons, fetched from a remote endpoint, and lets the user pick one for
 * the order total received in the heJiPrice extra. initView parses that total, builds the adapter
 * around couponList and then starts the request. The request's callback refills that list and
 * refreshes the adapter. Picking a coupon posts a SeleteCouponsBean on the default EventBus and
 * closes the screen, so any subscriber registered elsewhere receives the choice.
 */
package com.misanix.gonglaoda.activity.shopcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.coupons.MyCouponsAdapter;
import com.misanix.gonglaoda.bean.coupon.UnUsedBean;
import com.misanix.gonglaoda.bean.eventbus.SeleteCouponsBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.utils.ISeleteCouponsListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的优惠券
 */
public class MyCouponsActivity extends BaseActivity {


    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.couponRecyView)
    RecyclerView couponRecyView;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.activity_my_coupons)
    LinearLayout activityMyCoupons;


    /**
     * Passed to the adapter at construction and again through getData after each refill. initData
     * clears and refills this same list object.
     */
    List<UnUsedBean.DataBean.PageListBean.ObjBean> couponList = new ArrayList<>();
    MyCouponsAdapter adapter;

    /**
     * Overwritten on every loop pass in initData. After a response they hold the last coupon's
     * values, or keep their earlier values when the list is empty.
     */
    int couPrice;
    int couType;
    int couId;
    String jiaGe;
    String price;
    /**
     * Order total parsed from the heJiPrice extra; the coupon click check compares against it.
     */
    double panPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupons;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        price = intent.getStringExtra("heJiPrice");

        // Double.parseDouble throws on a null or non-numeric extra, so the launching screen must
        // pass heJiPrice as a number string such as "88.50".
        panPrice = Double.parseDouble(price);

        titleBarTv.setText("我的优惠券");
        // initAdapter runs before initData so the adapter exists when the response callback uses
        // it.
        initAdapter();
        initData();
    }

    private void initData() {
        String couponsUrl = "http://api.shop.example:8080/app/personal/getCustomerGift/0/1/10/" + SaveUserId.usetId;
        OkHttpUtils.get().url(couponsUrl).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {

                Log.e("devlog", "请求成功——————优惠券" + response);

                UnUsedBean unUsedBean = new Gson().fromJson(response, UnUsedBean.class);

                    // The list is cleared for every reply, whatever its code. Only a 200 reply
                    // refills it and notifies the adapter.
                    couponList.clear();

                   if(unUsedBean.getCode() == 200){

                    // An empty page shows the empty layout and hides the list, and the loop below
                    // then adds nothing.
                    if(unUsedBean.getData().getPageList().getObj().isEmpty()){

                        emptyLayout.setVisibility(View.VISIBLE);
                        couponRecyView.setVisibility(View.GONE);
                    }
                    for (int i = 0; i < unUsedBean.getData().getPageList().getObj().size(); i++) {

                        //优惠券金额
                        couPrice = unUsedBean.getData().getPageList().getObj().get(i).getGiftCertificateValue();

                        //优惠券条件金额
                        couType = unUsedBean.getData().getPageList().getObj().get(i).getGiftCertificateCondition();
                        //优惠券id
                        couId = unUsedBean.getData().getPageList().getObj().get(i).getCustomerGiftId();

                        couponList.add(unUsedBean.getData().getPageList().getObj().get(i));

                    }

                    adapter.getData(couponList);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new MyCouponsAdapter(MyCouponsActivity.this, couponList);
        couponRecyView.setAdapter(adapter);
        couponRecyView.setLayoutManager(new LinearLayoutManager(this));

        // Example: for a click whose second argument is 30 while panPrice is 100.0, the test 100.0
        // > 30 holds, so the choice is posted and the screen finishes. With panPrice at 30.0, the
        // same coupon only shows a toast.
        adapter.setOnCouponsClickListener(new ISeleteCouponsListener() {
            // The adapter hands on (position, condition, value, id): the second parameter is the
            // coupon's condition, so a coupon is usable only when the total is strictly above it.
            @Override
            public void onClickListener(int position, int giftCertificateValue, int giftCertificateCondition, int customerGiftId) {

                //先判断能不能使用

                if (panPrice > Double.parseDouble(String.valueOf(giftCertificateValue))) {

                    EventBus.getDefault().post(new SeleteCouponsBean(giftCertificateValue, giftCertificateCondition, customerGiftId));

                    finish();

                } else {

                    Toast.makeText(MyCouponsActivity.this, "此优惠券不能使用", Toast.LENGTH_SHORT).show();


                }
            }
        });
    }


    @OnClick(R.id.title_back)
    public void onViewClicked() {

        finish();

    }
}
