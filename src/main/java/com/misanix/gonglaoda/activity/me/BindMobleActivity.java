/*
 * Changes a shop's verified mobile number. The code button starts a countdown on itself and
 * requests an SMS code, and a successful reply's checkCode is kept in oldCode. Submit checks that
 * both inputs are non-empty, then sends shopId, the phone, the typed code and oldCode to
 * updateMobile. On code 200 it posts the new phone and closes, and the server's msg is toasted for
 * each submit reply that reaches onSuccess.
 */
package com.misanix.gonglaoda.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.address.SucessBean;
import com.misanix.gonglaoda.bean.eventbus.VerifyPhoneBean;
import com.misanix.gonglaoda.bean.login.CodeBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.CountDownTimerUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的--》入驻资料----》手机号验证：发验证码（sms/sendCode），提交 store/shop/updateMobile（extra "shopId"），
 * 成功后用 EventBus 发出 VerifyPhoneBean 给 StoreDataActivity 并关闭本页。
 */
public class BindMobleActivity extends BaseActivity {

    EditText etPhone;
    EditText etCode;
    TextView codeBtn;
    /**
     * Read once from the shopId extra and passed unchanged to updateMobile.
     */
    String shopId;
    /**
     * Stays null until a send succeeds with code 200; each later success overwrites it with the
     * newest checkCode.
     */
    String oldCode;
    CountDownTimerUtils countDownTimerUtils;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_moble;
    }

    @Override
    public void initView() {
        shopId = getIntent().getStringExtra("shopId");
        etPhone = findViewById(R.id.bind_phone);
        etCode = findViewById(R.id.bind_code);
        codeBtn = findViewById(R.id.bind_code_btn);
        findViewById(R.id.bind_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        codeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = etPhone.getText().toString().trim();
                if (phone.isEmpty()) {
                    Toast.makeText(BindMobleActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A fresh 60000 ms timer with 1000 ms steps is created on each tap and started
                // before the request, so the button shows the wait at once. Only the newest timer
                // is kept here for onDestroy to cancel.
                countDownTimerUtils = new CountDownTimerUtils(codeBtn, 60000, 1000);
                countDownTimerUtils.start();
                sendCode(phone);
            }
        });
        findViewById(R.id.bind_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from updating the button after the screen is gone. The field is
        // null when the code button was never tapped with a number entered.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    private void sendCode(String phone) {
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class)
                .sendYzm(phone).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {
                CodeBean codeBean = new Gson().fromJson(response, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    oldCode = codeBean.getData().getCheckCode();
                }
            }

            @Override
            public void onFail(String response) {

            }
        });
    }

    private void submit() {
        // Declared final so the success callback posts the number that was submitted, even if the
        // field is edited meanwhile.
        final String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (phone.isEmpty()) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (code.isEmpty()) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class)
                .updateMobile(shopId, phone, code, oldCode).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {
                SucessBean bean = new Gson().fromJson(response, SucessBean.class);
                Toast.makeText(BindMobleActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                // Only code 200 posts the event and closes; any other code leaves the inputs in
                // place for another try.
                if (bean.getCode() == 200) {
                    EventBus.getDefault().post(new VerifyPhoneBean(phone));
                    finish();
                }
            }

            @Override
            public void onFail(String response) {

            }
        });
    }
}
