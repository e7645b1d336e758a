/*
 * Registration screen where the user enters a phone number, requests a verification code, and
 * types a password and an invitation code, which is sent even when empty. Tapping reg_layout
 * starts a countdown on the code label and calls sendCode, whose 200 reply stores the server's
 * check code in oldCode. reg_registe runs userRegister, which validates the fields and sends them
 * with oldCode to ZhuCe. On a 200 reply the server message is shown and the login screen opens in
 * a cleared task. reg_text opens login the same way, and agreement opens XieYiActivity on top of
 * this screen.
 */
package com.misanix.gonglaoda.activity.registe;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.login.LoginActivity;
import com.misanix.gonglaoda.bean.login.CodeBean;
import com.misanix.gonglaoda.bean.zhuce.ZhuCeBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.CountDownTimerUtils;
import com.misanix.gonglaoda.utils.UtilBoxs;

public class RegisteActivity extends BaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.reg_phone)
    EditText regPhone;
    @BindView(R.id.reg_RL)
    RelativeLayout regRL;
    @BindView(R.id.reg_YanZhengMa)
    EditText regYanZhengMa;
    @BindView(R.id.reg_layout)
    LinearLayout regLayout;
    @BindView(R.id.reg_RL2)
    RelativeLayout regRL2;
    @BindView(R.id.reg_Psw)
    EditText regPsw;
    @BindView(R.id.reg_layout2)
    LinearLayout regLayout2;
    @BindView(R.id.reg_RL3)
    RelativeLayout regRL3;
    @BindView(R.id.reg_YaoQingMa)
    EditText regYaoQingMa;
    @BindView(R.id.reg_RL4)
    RelativeLayout regRL4;
    @BindView(R.id.reg_registe)
    LinearLayout regRegiste;
    @BindView(R.id.reg_text)
    TextView regText;
    @BindView(R.id.reg_LL)
    LinearLayout regLL;
    @BindView(R.id.activity_registe)
    RelativeLayout activityRegiste;
    /**
     * Check code from the latest successful sendCode reply. It is null until one arrives, and
     * userRegister sends whatever value it holds at tap time.
     */
    String oldCode;
    @BindView(R.id.togglePsw)
    ToggleButton togglePsw;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.agreement)
    TextView agreement;


    @Override
    public int getLayoutId() {
        return R.layout.activity_registe;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // Attaches the toggle listener. Until the toggle changes, the password field keeps
        // whatever transformation the layout gives it.
        showOrGonePsw();


    }

    /**
     * Validates in a fixed order and stops at the first failure with one toast: phone format, then
     * phone empty, then code empty, then password empty. The invitation code is never checked, so
     * an empty one goes out as an empty string.
     */
    private void userRegister() {
        String userPhone = regPhone.getText().toString().trim();
        String yanzhengma = regYanZhengMa.getText().toString().trim();
        String userPassword = regPsw.getText().toString().trim();
        String reYaoQingMa = regYaoQingMa.getText().toString().trim();
        boolean mobileNO = UtilBoxs.isMobileNO(userPhone);
        if (!mobileNO) {
            Toast.makeText(RegisteActivity.this, "手机号输入有误", Toast.LENGTH_SHORT).show();
            return;
        }


        if (userPhone.isEmpty()) {
            Toast.makeText(RegisteActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        if (yanzhengma.isEmpty()) {
            Toast.makeText(RegisteActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (userPassword.isEmpty()) {
            Toast.makeText(RegisteActivity.this, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The typed code and oldCode are sent side by side; oldCode is null if no code reply has
        // arrived.
        RetrifitHelper.getInstanec(RegisteActivity.this).getRetrofit().create(RetrofitService.class)
                .ZhuCe(userPhone, yanzhengma, oldCode, userPassword, reYaoQingMa).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String data) {
                ZhuCeBean zhuCeBean = new Gson().fromJson(data, ZhuCeBean.class);
                // Both outcomes show the server's msg. Appending an empty string turns a null msg
                // into the text "null".
                if (zhuCeBean.getCode() == 200) {
                    Toast.makeText(RegisteActivity.this, zhuCeBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(RegisteActivity.this, LoginActivity.class);
                    // Clearing the task means Back from the login screen cannot return to
                    // registration.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//在新的activity把以前都清除掉
                    startActivity(intent);

                } else {
                    Toast.makeText(RegisteActivity.this, zhuCeBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(String error) {
                // The error text is shown as given; appending an empty string makes a null error
                // display as "null".
                Toast.makeText(RegisteActivity.this, error + "", Toast.LENGTH_SHORT).show();

            }
        });

    }

    @OnClick({R.id.title_back, R.id.reg_layout, R.id.reg_registe, R.id.reg_text, R.id.agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.reg_layout:
                // Only emptiness is checked here; the phone format check happens later, in
                // userRegister.
                String phone = regPhone.getText().toString().trim();
                if (phone.isEmpty()) {
                    Toast.makeText(RegisteActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The countdown (60000 ms total, 1000 ms step) starts before the request and
                // regardless of its result.
                new CountDownTimerUtils(code, 60000, 1000).start();
                sendCode(phone);
                break;
            case R.id.reg_registe:
                userRegister();
                break;

            case R.id.reg_text:
                Intent intent = new Intent(RegisteActivity.this, LoginActivity.class);
                // Same cleared-task launch as after a successful registration, so this is a
                // one-way switch to login.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//在新的activity把以前都清除掉
                startActivity(intent);
                break;

            case R.id.agreement:
                // XieYiActivity is opened normally on top of this screen, so finishing it returns
                // here.
                startActivity(new Intent(this, XieYiActivity.class));
                break;


        }
    }

    /**
     * Same request as on the change-number screen. A 200 reply sets oldCode; other codes and
     * failures leave oldCode unchanged and show nothing.
     */
    private void sendCode(String phone) {
        RetrifitHelper.getInstanec(RegisteActivity.this).getRetrofit().create(RetrofitService.class).sendYzm(phone)
                .enqueue(new MyCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        CodeBean codeBean = new Gson().fromJson(data, CodeBean.class);
                        if (codeBean.getCode() == 200) {
                            oldCode = codeBean.getData().getCheckCode();
                        }


                    }

                    @Override
                    public void onFail(String error) {

                    }
                });

    }

    /**
     * When checked, the password shows as plain text; when unchecked, it is masked with dots. The
     * listener reacts only to changes, so the initial look comes from the layout.
     */
    public void showOrGonePsw() {
        togglePsw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //选中，显示密码
                    regPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //不选中，隐藏密码
                    regPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

    }
}
