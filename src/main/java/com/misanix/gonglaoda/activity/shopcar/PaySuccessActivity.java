/*
 * Shows the payment-success screen: initView reads the paid amount and order number from the
 * launching Intent, shows the amount and sets up a two-column recommendation grid. The
 * order-detail button passes those two values to ShowOrderActivity. The back arrow, the home
 * button and the hardware back key each restart MainActivity in a fresh task.
 */
package com.misanix.gonglaoda.activity.shopcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.MainActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.shopcar.GoodsTuiJianAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付成功页面
 */
public class PaySuccessActivity extends BaseActivity {


    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.pay_price)
    TextView payPrice;
    @BindView(R.id.show_Oder)
    TextView showOder;
    @BindView(R.id.back_home)
    TextView backHome;
    @BindView(R.id.goods_RecyclerView)
    RecyclerView goodsRecyclerView;
    GoodsTuiJianAdapter tuiJianAdapter;
    /**
     * Both strings come from Intent extras and stay null if the launcher left them out;
     * onViewClicked forwards them unchanged to the order-detail screen.
     */
    String payMoney;
    String oderNumber;
    List<Integer> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        // This uses bound views, so it must run after view binding has filled titleBarTv and
        // payPrice.
        titleBarTv.setText("支付成功");
        payMoney = getIntent().getStringExtra("payMoney");
        oderNumber = getIntent().getStringExtra("oderNumber");

        payPrice.setText(payMoney);
        initAdapter();
    }

    private void initAdapter() {

        tuiJianAdapter = new GoodsTuiJianAdapter(PaySuccessActivity.this,dataList);
        goodsRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        goodsRecyclerView.setAdapter(tuiJianAdapter);
        // With nested scrolling off, the grid scrolls together with its parent rather than on its
        // own, and it does not take focus.
        goodsRecyclerView.setNestedScrollingEnabled(false);
        goodsRecyclerView.setFocusable(false);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }


    @OnClick({R.id.title_back, R.id.show_Oder, R.id.back_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.title_back:
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TASK needs NEW_TASK alongside it and empties the current task before
                // MainActivity starts, so Back cannot return to this screen or to the payment
                // steps before it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            case R.id.show_Oder:
                //查看订单详情页面 状态值为已支付状态
                Intent intent1 = new Intent(PaySuccessActivity.this, ShowOrderActivity.class);
                intent1.putExtra("orderNumber", oderNumber);
                // ShowOrderActivity shows status "2" as awaiting shipment and keeps its after-sale
                // row visible. Freight and discount extras are not sent, so that screen shows the
                // discount as unused and leaves the freight text as laid out.
                intent1.putExtra("status", "2");
                intent1.putExtra("orderType", "");
                intent1.putExtra("payPrice", payMoney);
                startActivity(intent1);

                break;
            case R.id.back_home:
                Intent intent2 = new Intent(PaySuccessActivity.this, MainActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent2);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back is handled. Returning true consumes it, so the default finish
        // does not run and the user lands on a cleared MainActivity instead.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            Intent intent1 = new Intent(this, MainActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent1);

            return true;

        } else {
            return super.onKeyDown(keyCode, event);

        }

    }
}
