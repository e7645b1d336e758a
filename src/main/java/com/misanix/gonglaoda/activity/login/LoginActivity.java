/*
 * Signs a user in. initView first clears the user id, account name and customer category held in
 * SaveUserId, then wires the login, register and forgot-password buttons. Tapping login sends the
 * trimmed phone and password through the Retrofit login call. A reply with code 200 fills
 * SaveUserId and stores the token, avatar and mobile in preferences before MainActivity starts on
 * a fresh task. Any other code shows the server's msg and leaves the screen as it is.
 */
package com.misanix.gonglaoda.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.MainActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.registe.RegisteActivity;
import com.misanix.gonglaoda.activity.unremember.ForGetActivity;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.SharePreUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录：保存用户 id、账号、客户类型、token、头像和手机号，然后回到主页面；可去注册或找回密码
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Account input; its trimmed text becomes both the login name and SaveUserId.userName.
     */
    EditText loginPhone;
    EditText loginPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // 来到登录页（退出登录，或清空任务栈转来）即结束会话：登录保存的用户 id、账号和客户类型一并清掉
        SaveUserId.usetId = null;
        SaveUserId.userName = null;
        SaveUserId.customerCategoryId = null;
        loginPhone = (EditText) findViewById(R.id.login_phone);
        loginPassword = (EditText) findViewById(R.id.login_password);
        findViewById(R.id.login_btn).setOnClickListener(this);
        findViewById(R.id.login_registe).setOnClickListener(this);
        findViewById(R.id.login_forget).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_btn:
                login();
                break;
            case R.id.login_registe:
                startActivity(new Intent(this, RegisteActivity.class));
                break;
            case R.id.login_forget:
                startActivity(new Intent(this, ForGetActivity.class).putExtra("title", "忘记密码"));
                break;
        }
    }

    private void login() {
        // Declared final so the callback can store this same text as userName after the request
        // returns.
        final String username = loginPhone.getText().toString().trim();
        String password = loginPassword.getText().toString().trim();
        // Whitespace-only input trims to empty and is rejected here, before any request is sent.
        if (username.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "请输入账号和密码", Toast.LENGTH_SHORT).show();
            return;
        }
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class)
                .login(username, password).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String content) {
                try {
                    JSONObject json = new JSONObject(content);
                    // optInt yields 0 when code is missing, so a reply without a code is treated
                    // as a failure.
                    if (json.optInt("code") != 200) {
                        Toast.makeText(LoginActivity.this, json.optString("msg"), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // getJSONObject throws when data is missing; the catch below only logs it, and
                    // the user stays on this screen.
                    JSONObject data = json.getJSONObject("data");
                    // optString returns an empty string for a missing key, so these values become
                    // empty rather than null.
                    SaveUserId.usetId = data.optString("customerId");
                    SaveUserId.userName = username;
                    SaveUserId.customerCategoryId = data.optString("customerCategoryId");
                    SharePreUtil.saveString(LoginActivity.this, "token", data.optString("token"));
                    SharePreUtil.saveString(LoginActivity.this, "userIcon", data.optString("customerHeadImg"));
                    SharePreUtil.saveString(LoginActivity.this, "userMobile", data.optString("customerMobile"));
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    // Clearing the task makes MainActivity the only screen, so back from it cannot
                    // return to login or to anything opened earlier.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String error) {

            }
        });
    }
}
