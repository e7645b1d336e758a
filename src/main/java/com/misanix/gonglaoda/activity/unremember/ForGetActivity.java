/*
 * Resets a forgotten password over HTTP in two steps. Tapping the code row posts the entered phone
 * number to an SMS endpoint and, on a 200 reply, keeps the returned check code in oldCode. Tapping
 * the send button then posts the phone number, the typed code, that stored code and both password
 * fields to a reset endpoint. A successful reset clears the saved preference strings and opens the
 * login screen as the only activity of a new task. The title bar text comes from the caller's
 * "title" extra, and another row toggles whether the password field is masked.
 */
package com.misanix.gonglaoda.activity.unremember;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.login.LoginActivity;
import com.misanix.gonglaoda.bean.footprint.DeleZuJiBean;
import com.misanix.gonglaoda.bean.login.CodeBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.utils.CountDownTimerUtils;
import com.misanix.gonglaoda.utils.SharePreUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ForGetActivity extends BaseActivity {

    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.reg_phone)
    EditText regPhone;
    @BindView(R.id.reg_YanZhengMa)
    EditText regYanZhengMa;
    @BindView(R.id.code_ll)
    LinearLayout codeLl;
    @BindView(R.id.reg_Psw)
    EditText regPsw;
    @BindView(R.id.reg_YaoQingMa)
    EditText regYaoQingMa;
    @BindView(R.id.send_btn)
    LinearLayout sendBtn;
    @BindView(R.id.reg_layout2)
    LinearLayout regLayout2;
    @BindView(R.id.reg_show_psw)
    ImageView regShowPsw;
    @BindView(R.id.code)
    TextView code;

    /**
     * True means the next tap on the toggle row will reveal the password; each tap flips it and
     * swaps the eye icon to match.
     */
    boolean showPsw = true;
    String title = "";
    /**
     * Check code from the last SMS reply with code 200; it stays null until such a reply arrives
     * and is sent back unchanged as "oldCode" in the reset request.
     */
    String oldCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_for_get;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // getStringExtra returns null when the caller passed no "title" extra, and setText(null)
        // then shows empty text.
        title = intent.getStringExtra("title");
        titleBarTv.setText(title);
    }


    @OnClick({R.id.title_back, R.id.code_ll, R.id.reg_layout2, R.id.send_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.code_ll:
                String pnone = regPhone.getText().toString().trim();
                if (pnone.isEmpty()) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else {
                    // 60000 ms counted in 1000 ms ticks gives sixty ticks on the code label; it
                    // starts before the SMS request is made, so it runs whatever the reply turns
                    // out to be.
                    CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(code,
                            60000, 1000);
                    countDownTimerUtils.start();
                    //发送验证码
                    sendCode(pnone);
                }
                break;
            case R.id.reg_layout2:
                if (showPsw) {
                    // Switching the transformation method moves the cursor, so setSelection puts
                    // it back at the end; the length is trimmed, so for "abc " the cursor lands at
                    // 3, before the trailing space.
                    regPsw.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    regPsw.setSelection(regPsw.getText().toString().trim().length());
                    showPsw = false;
                    regShowPsw.setImageResource(R.mipmap.psw_show);
                } else {
                    // Masks the text again, with the same cursor repositioning as the reveal
                    // branch.
                    regPsw.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    regPsw.setSelection(regPsw.getText().toString().trim().length());
                    showPsw = true;
                    regShowPsw.setImageResource(R.mipmap.psw_not_show);
                }
                break;
            case R.id.send_btn:
                send();
                break;
        }
    }

    //重置密码
    private void send() {
        // All four fields are trimmed; the second password comes from regYaoQingMa and goes out as
        // "password2", with no comparison of the two passwords here.
        String phone = regPhone.getText().toString().trim();
        String newCode = regYanZhengMa.getText().toString().trim();
        String psw = regPsw.getText().toString().trim();
        String psw2 = regYaoQingMa.getText().toString().trim();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("newCode", newCode);
        // Pairs the code the user typed (newCode) with the one the SMS endpoint returned
        // (oldCode).
        map.put("oldCode", oldCode);
        map.put("password", psw);
        map.put("password2", psw2);
        OkHttpUtils.post().url("http://api.shop.example:8080/app/customer/resetPasswords").params(map).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                DeleZuJiBean deleZuJiBean = gson.fromJson(response, DeleZuJiBean.class);
                // Code 200 is treated as success; the server's message is shown in both branches.
                if (deleZuJiBean.getCode() == 200) {
                    Toast.makeText(ForGetActivity.this, "" + deleZuJiBean.getMsg(), Toast.LENGTH_SHORT).show();
                    SharePreUtil.clearAllString(ForGetActivity.this);
                    Intent intent = new Intent(ForGetActivity.this, LoginActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes every activity in the task,
                    // including this one, so Back from the login screen cannot return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);

                } else {
                    Toast.makeText(ForGetActivity.this, "" + deleZuJiBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //发送验证码
    private void sendCode(String pnone) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", pnone);
        // Only this request overrides onError, showing a network-failure toast when the send
        // fails.
        OkHttpUtils.post().url("http://api.shop.example:8080/app/sms/sendCode").params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("chen", "请求失败————" + e);
                Toast.makeText(ForGetActivity.this, "验证码发送失败，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("chen", "请求成功————");
                Gson gson = new Gson();
                CodeBean codeBean = gson.fromJson(response, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    // Saved here so that a later send() can include it.
                    oldCode = codeBean.getData().getCheckCode();
                } else {
                    // On any other code the server message is shown and oldCode keeps its earlier
                    // value.
                    Toast.makeText(ForGetActivity.this, codeBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
