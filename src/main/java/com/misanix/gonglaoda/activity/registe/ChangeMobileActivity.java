/*
 * Lets the user change the account's phone number: they enter a new number, request a verification
 * code, then submit the code with their password. Tapping the code button starts a countdown on
 * the code label and calls sendCode. A 200 reply from sendCode stores the server's check code in
 * oldCode. submit then sends the user id, the new number, the typed code, oldCode and the password
 * together. A 200 reply runs SharePreUtil.clearAllString and opens the login screen in a fresh
 * task; any other code, or a failed request, only shows a toast.
 */
package com.misanix.gonglaoda.activity.registe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.login.LoginActivity;
import com.misanix.gonglaoda.bean.address.SucessBean;
import com.misanix.gonglaoda.bean.login.CodeBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.CountDownTimerUtils;
import com.misanix.gonglaoda.utils.SharePreUtil;

public class ChangeMobileActivity extends BaseActivity {


    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.code_btn)
    LinearLayout codeBtn;
    @BindView(R.id.reg_RL2)
    RelativeLayout regRL2;
    @BindView(R.id.send_btn)
    TextView sendBtn;
    @BindView(R.id.activity_change_mobile)
    LinearLayout activityChangeMobile;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.code)
    TextView code;
    /**
     * Check code from the latest successful sendCode reply. It is null until one arrives and each
     * new reply overwrites it, so submit sends whatever value it holds at tap time.
     */
    String oldCode;


    @Override
    public int getLayoutId() {
        return R.layout.activity_change_mobile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onViewClicked handler to this activity's views.
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {
        titleBarTv.setText("更换手机号");
    }


    @OnClick({R.id.title_back, R.id.code_btn, R.id.send_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.code_btn:
                // The number is trimmed, so input of only spaces counts as empty and stops here
                // with a toast, before any timer or request starts.
                String phone = etPhone.getText().toString().trim();
                if (phone.isEmpty()) {
                    Toast.makeText(ChangeMobileActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The countdown (60000 ms total, 1000 ms step) starts before the request and does
                // not depend on its outcome, so it runs for the full 60 seconds even if the send
                // fails.
                new CountDownTimerUtils(code, 60000, 1000).start();
                sendCode(phone);


                break;
            case R.id.send_btn:
                submit();


                break;
        }
    }

    /**
     * Reads the three fields trimmed and stops at the first empty one with a matching toast,
     * checking phone, then code, then password, so at most one message shows per tap. Only when
     * all three are filled does it call setMobile.
     */
    private void submit() {
        String phone = etPhone.getText().toString().trim();
        String yzm = etYzm.getText().toString().trim();
        String psw = etPsw.getText().toString().trim();
        if (phone.isEmpty()) {
            Toast.makeText(ChangeMobileActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (yzm.isEmpty()) {
            Toast.makeText(ChangeMobileActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (psw.isEmpty()) {
            Toast.makeText(ChangeMobileActivity.this, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // oldCode is passed as it stands; if no code reply has arrived yet, it is null here.
        RetrifitHelper.getInstanec(ChangeMobileActivity.this).getRetrofit().create(RetrofitService.class).setMobile(SaveUserId.usetId, phone, yzm, oldCode, psw)
                .enqueue(new MyCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        SucessBean sucessBean = new Gson().fromJson(data, SucessBean.class);
                        // The reply is parsed with Gson into SucessBean only to read this code,
                        // and only 200 counts as success.
                        if (sucessBean.getCode() == 200) {
                            // The saved strings are cleared before the new task starts, so that
                            // step is done before the login screen opens.
                            SharePreUtil.clearAllString(ChangeMobileActivity.this);
                            Intent intent = new Intent(ChangeMobileActivity.this,LoginActivity.class);
                            // Combining the two flags empties the current task, so Back from the
                            // login screen cannot return to this screen or any earlier one.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//在新的activity把以前都清除掉
                            ChangeMobileActivity.this.startActivity(intent);
                        } else {
                            // A non-200 code gets the same generic failure toast as a network
                            // failure; the server's message is not shown.
                            Toast.makeText(ChangeMobileActivity.this, "更换手机号失败", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFail(String error) {
                        Toast.makeText(ChangeMobileActivity.this, "更换手机号失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Requests a code for the given number. Only a 200 reply updates oldCode; other codes are
     * ignored without a message, and a failed request shows a toast.
     */
    private void sendCode(String phone) {
        RetrifitHelper.getInstanec(ChangeMobileActivity.this).getRetrofit().create(RetrofitService.class).sendYzm(phone).
                enqueue(new MyCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        CodeBean codeBean = new Gson().fromJson(data, CodeBean.class);
                        if (codeBean.getCode() == 200) {
                            // A 200 reply is expected to carry a data object with a check code;
                            // that value is what submit later sends as oldCode.
                            oldCode = codeBean.getData().getCheckCode();
                        }


                    }

                    @Override
                    public void onFail(String error) {
                        Toast.makeText(ChangeMobileActivity.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
