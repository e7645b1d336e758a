/*
 * Lets the user see and change the bound Alipay account and real name. initView wires the back and
 * submit buttons and calls initData, which fills both inputs from the server's current binding.
 * bind checks the trimmed inputs, posts them, and closes the screen on code 200. Both requests use
 * the Retrofit service from RetrifitHelper and report back through MyCallBack's onSuccess and
 * onFail.
 */
package com.misanix.gonglaoda.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.address.SucessBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.service.RetrofitService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定支付宝：打开时取已绑定的支付宝账号（store/center/getAlipayAccountId）填入；
 * 提交支付宝账号和真实姓名到 center/bindingAlipayAccount。
 */
public class ZhiFuBaoBindActivity extends BaseActivity {

    EditText etAccount;
    EditText etName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhifubao_bind;
    }

    @Override
    public void initView() {
        etAccount = findViewById(R.id.alipay_account);
        etName = findViewById(R.id.alipay_real_name);
        findViewById(R.id.zhifubao_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.zhifubao_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bind();
            }
        });
        initData();
    }

    private void initData() {
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class)
                .getAlipayAccountId().enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    // A code other than 200 leaves both inputs empty, so the user types an account
                    // from scratch.
                    if (json.optInt("code") != 200) {
                        return;
                    }
                    // getJSONObject throws when "data" is missing or is not an object. The catch
                    // below only logs the error, so the inputs stay as they were.
                    JSONObject data = json.getJSONObject("data");
                    // optString returns an empty string for an absent key, so a record with only
                    // one of the two values still fills the other field.
                    etAccount.setText(data.optString("alipayAccount"));
                    etName.setText(data.optString("realName"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A failed request is ignored; the form stays editable and nothing is shown.
            @Override
            public void onFail(String response) {

            }
        });
    }

    private void bind() {
        // Both values are trimmed, so input made only of spaces counts as empty and is rejected
        // below.
        String account = etAccount.getText().toString().trim();
        String name = etName.getText().toString().trim();
        if (account.isEmpty()) {
            Toast.makeText(this, "请输入支付宝账号", Toast.LENGTH_SHORT).show();
            return;
        }
        // The account is checked first, so when both fields are empty only the account prompt
        // appears.
        if (name.isEmpty()) {
            Toast.makeText(this, "请输入真实姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class)
                .alipayBind(account, name).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {
                SucessBean bean = new Gson().fromJson(response, SucessBean.class);
                // The server message is shown for every code, but only 200 closes the screen, so
                // after any other code the user can correct the input and submit again.
                Toast.makeText(ZhiFuBaoBindActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                if (bean.getCode() == 200) {
                    finish();
                }
            }

            @Override
            public void onFail(String response) {

            }
        });
    }
}
