/*
 * Withdraws part of the available balance to Alipay. The balance arrives in yuan as the "money"
 * extra and is shown on screen. submit checks that the typed amount is present, numeric and not
 * above that balance, then sends it in cents with the customer id, and closes the screen when the
 * server answers 200.
 */
package com.misanix.gonglaoda.activity.tixian;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.tixian.TiXianSumbitBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.service.RetrofitService;

/**
 * 提现到支付宝：extra "money" 为可提现余额（元），输入金额后以分为单位提交 store/cashRecord/save。
 */
public class AliPayTiXianActivity extends BaseActivity {

    EditText etPrice;
    /**
     * Kept as the raw string from the intent and parsed again on each submit for the limit check.
     */
    String money;

    @Override
    public int getLayoutId() {
        return R.layout.activity_alipay_tixian;
    }

    @Override
    public void initView() {
        money = getIntent().getStringExtra("money");
        etPrice = findViewById(R.id.alipay_price);
        ((TextView) findViewById(R.id.alipay_yu_e)).setText("当前可提现余额 " + money + " 元");
        findViewById(R.id.alipay_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.alipay_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String price = etPrice.getText().toString().trim();
        if (price.isEmpty()) {
            Toast.makeText(this, "请输入提现金额", Toast.LENGTH_SHORT).show();
            return;
        }
        double m;
        try {
            m = Double.parseDouble(price);
        } catch (NumberFormatException e) {
            Toast.makeText(this, "请输入正确的提现金额", Toast.LENGTH_SHORT).show();
            return;
        }
        // The comparison uses the parsed amounts in yuan; an amount exactly equal to the balance
        // passes.
        if (m > Double.parseDouble(money)) {
            Toast.makeText(this, "超出本次可提现余额", Toast.LENGTH_SHORT).show();
            return;
        }
        // amount is sent in cents
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class)
                .tiXianAlipay(String.valueOf(Math.round(100 * m)), SaveUserId.usetId).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {
                TiXianSumbitBean bean = new Gson().fromJson(response, TiXianSumbitBean.class);
                // The server message is shown for every code, but only 200 closes the screen.
                Toast.makeText(AliPayTiXianActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                if (bean.getCode() == 200) {
                    finish();
                }
            }

            // A failed request is ignored silently, and the form stays open for another try.
            @Override
            public void onFail(String response) {

            }
        });
    }
}
