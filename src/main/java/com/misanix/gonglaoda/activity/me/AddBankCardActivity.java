/*
 * Collects a card holder's name, card number, phone and SMS code, asks the server which bank the
 * card number belongs to, then submits everything as a new bank card. The confirm tap checks the
 * inputs and starts the lookup. A 200 reply writes the bank name into the form and chains into
 * submitBankInfo, which reads the values the tap stored in fields. The code button starts a
 * countdown and asks the server to send a code, keeping the returned code in oldCode, which the
 * submit request also sends. onDestroy cancels the countdown.
 */
package com.misanix.gonglaoda.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.misanix.gonglaoda.bean.login.CodeBean;
import com.misanix.gonglaoda.bean.user.BankMsgBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.CountDownTimerUtils;

public class AddBankCardActivity extends BaseActivity {
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.email_img)
    ImageView emailImg;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.activity_add_bank_card)
    LinearLayout activityAddBankCard;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card_number)
    EditText etCardNumber;
    @BindView(R.id.et_moble)
    EditText etMoble;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.open_bank)
    EditText openBank;
    /**
     * Code returned by sendCode. It stays null until that request succeeds and is sent as-is by
     * submitBankInfo.
     */
    String oldCode;
    /**
     * Code typed by the user. This field and the next three snapshot the form on confirm, so the
     * asynchronous callbacks and submitBankInfo use the values as they were when tapped.
     */
    String newCode;
    String cardNum;
    String name;
    String phone;
    CountDownTimerUtils countDownTimerUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        titleBarTv.setText("添加银行卡");
    }

    @OnClick({R.id.title_back, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.confirm:
                //填写信息
                name = etName.getText().toString().trim();
                cardNum = etCardNumber.getText().toString().trim();
                phone = etMoble.getText().toString().trim();
                newCode = etCode.getText().toString().trim();
                // Checks run in form order and stop at the first empty field, so each tap shows at
                // most one toast.
                if (name.isEmpty()) {
                    Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (cardNum.isEmpty()) {
                    Toast.makeText(this, "请输入银行卡号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (phone.isEmpty()) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }

                //查询
                RetrifitHelper.getInstanec(AddBankCardActivity.this).getRetrofit().create(RetrofitService.class).getBankMsg(cardNum)
                        .enqueue(new MyCallBack() {
                            // The save request is sent only from this callback, so nothing is
                            // saved when the lookup fails or returns a non-200 code.
                            @Override
                            public void onSuccess(String json) {
                                BankMsgBean bean = new Gson().fromJson(json, BankMsgBean.class);
                                // Only codes 200 and 401 are handled. Any other code leaves the
                                // form unchanged and shows no message.
                                if (bean.getCode() == 200) {
                                    //得到银行名称
                                    String name = bean.getData().getBank().getBankName();
                                    // The local name here is the bank name and shadows the
                                    // holder's name field. submitBankInfo still reads the holder's
                                    // name from that field.
                                    openBank.setText(name);
                                    //将信息传给服务器
                                    submitBankInfo(name);

                                }
                                if (bean.getCode() == 401) {
                                    Toast.makeText(AddBankCardActivity.this, "未查询到您卡号为" + cardNum + "的银行卡信息", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFail(String response) {
                                Toast.makeText(AddBankCardActivity.this, "查询银行卡信息失败，请检查网络", Toast.LENGTH_SHORT).show();
                            }
                        });

                break;
        }
    }

    /**
     * name1 is the bank name from the lookup, while name, cardNum, phone, newCode and oldCode come
     * from the fields set on confirm. A 200 reply shows the server message and closes the screen;
     * any other code only shows the message.
     */
    private void submitBankInfo(String name1) {
        RetrifitHelper.getInstanec(AddBankCardActivity.this).getRetrofit().create(RetrofitService.class).saveBank(cardNum, name, phone, newCode, oldCode, name1)
                .enqueue(new MyCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        SucessBean bean = new Gson().fromJson(json, SucessBean.class);
                        if (bean.getCode() == 200) {
                            Toast.makeText(AddBankCardActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(AddBankCardActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFail(String response) {
                        Toast.makeText(AddBankCardActivity.this, "添加银行卡失败，请检查网络", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Needs a phone number first. It then starts a 60000 ms timer ticking every 1000 ms, which
     * gives 60 ticks on the code view, before sending the request, so the countdown runs whatever
     * the reply.
     */
    @OnClick(R.id.code)
    public void onViewClicked() {
        //验证码的获取
        String phoneNum = etMoble.getText().toString().trim();
        if (phoneNum.isEmpty()) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        //传入控件和时间
        countDownTimerUtils = new CountDownTimerUtils(code, 60000, 1000);
        //开始倒计时
        countDownTimerUtils.start();
        //联网获取验证码
        sendCode(phoneNum);
    }

    private void sendCode(String phoneNum) {
        RetrifitHelper.getInstanec(AddBankCardActivity.this).getRetrofit().create(RetrofitService.class).sendYzm(phoneNum).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String json) {
                CodeBean bean = new Gson().fromJson(json, CodeBean.class);
                if (bean.getCode() == 200) {
                    //获取到了验证码
                    oldCode = bean.getData().getCheckCode();
                }
            }

            @Override
            public void onFail(String response) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The timer is null if the code button was never tapped. Cancelling it stops ticks against
        // the view of a destroyed activity.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }
}
