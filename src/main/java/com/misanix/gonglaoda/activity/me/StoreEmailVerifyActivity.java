/*
 * Lets the user enter an email address for a shop, checks that it is not empty and passes
 * UtilBoxs.isEmail, and sends it to the server together with the shopId received from the
 * launching intent. On code 200 it posts a VerifyEmailBean carrying the address and closes, so a
 * registered subscriber (StoreDataActivity's email handler) fills in its email field. Any other
 * code, or a failed request, shows a toast and keeps the screen open.
 */
package com.misanix.gonglaoda.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.address.SucessBean;
import com.misanix.gonglaoda.bean.eventbus.VerifyEmailBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.UtilBoxs;

import org.greenrobot.eventbus.EventBus;

/*
* 我的--》入驻资料----》邮箱验证界面
* */
public class StoreEmailVerifyActivity extends BaseActivity {


    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.email_address)
    EditText emailAddress;
    @BindView(R.id.send_Email)
    TextView sendEmail;
    @BindView(R.id.activity_store_email)
    LinearLayout activityStoreEmail;
    /**
     * Replaced in initView by the "shopId" intent extra and sent unchanged with the update
     * request.
     */
    String shopId="";
    @Override
    public int getLayoutId() {
        return R.layout.activity_store_email;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No EventBus registration is needed here because this screen only posts events and never
        // receives them.
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        titleBarTv.setText("邮箱验证");
        shopId=getIntent().getStringExtra("shopId");
    }
    @OnClick({R.id.title_back, R.id.send_Email})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.send_Email:
                send();
                break;
        }
    }

    /**
     * The address is trimmed first, so input made only of spaces fails the empty check before the
     * format check runs.
     */
    private void send() {
        String email=emailAddress.getText().toString().trim();
        if (email.isEmpty()){
            Toast.makeText(this,"请输入邮箱",Toast.LENGTH_SHORT).show();
            return;
        }
        if (UtilBoxs.isEmail(email)){
            RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class).updateEmail(shopId,email).enqueue(new MyCallBack() {
                @Override
                public void onSuccess(String result) {
                    SucessBean bean=new Gson().fromJson(result,SucessBean.class);
                    if (bean.getCode()==200){
                        Toast.makeText(StoreEmailVerifyActivity.this,bean.getMsg(),Toast.LENGTH_SHORT).show();
                        // Posted before finish() and not sticky, so only subscribers registered at
                        // this moment get the address.
                        EventBus.getDefault().post(new VerifyEmailBean(email));
                        finish();
                    }else {
                        Toast.makeText(StoreEmailVerifyActivity.this,bean.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFail(String result) {
                    Toast.makeText(StoreEmailVerifyActivity.this,"邮箱提交失败，请稍后重试",Toast.LENGTH_SHORT).show();
                }
            });
        }else {
            Toast.makeText(this,"输入邮箱格式错误",Toast.LENGTH_SHORT).show();
        }


    }
}
