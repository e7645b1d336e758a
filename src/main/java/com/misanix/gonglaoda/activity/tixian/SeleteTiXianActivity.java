/*
 * Lets the user withdraw their earnings balance to a bank card. On setup it shows the balance
 * passed in the intent, then fetches the current balance and the customer's first stored bank
 * card; that card number drives a second lookup for the bank name. Both results land in fields
 * that the submit path reads. The user may instead pick another card, delivered as a BankInfoBean
 * over EventBus, which overwrites the same fields. Submitting checks that a card and bank name are
 * set and that the entered amount does not exceed the balance, then posts the amount in cents and
 * closes on success.
 */
package com.misanix.gonglaoda.activity.tixian;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.misanix.gonglaoda.activity.me.BankCardActivity;
import com.misanix.gonglaoda.bean.BankInfoBean;
import com.misanix.gonglaoda.bean.tixian.GetBlanceBean;
import com.misanix.gonglaoda.bean.tixian.TiXianSumbitBean;
import com.misanix.gonglaoda.bean.user.BankListBean;
import com.misanix.gonglaoda.bean.user.BankMsgBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.UtilBoxs;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeleteTiXianActivity extends BaseActivity {


    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.bianji)
    RelativeLayout bianji;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.tixian_Alipay)
    RelativeLayout tixianAlipay;
    @BindView(R.id.tixian_BankCard)
    RelativeLayout tixianBankCard;
    @BindView(R.id.tixian_WXwallet)
    RelativeLayout tixianWXwallet;
    @BindView(R.id.activity_selete_ti_xian)
    RelativeLayout activitySeleteTiXian;
    @BindView(R.id.tv_yu_e)
    TextView tvYuE;
    @BindView(R.id.tv_bank_select)
    TextView tvBankSelect;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.ti_xian_submit)
    TextView tiXianSubmit;
    @BindView(R.id.bao_jing)
    TextView baoJing;
    /**
     * Withdrawable balance in yuan as a decimal string. It is shown to the user, passed to the
     * Alipay screen and parsed with Double.parseDouble as the upper limit on submit, so it must
     * stay a plain number.
     */
    String money = "0.00";
    /**
     * Card details read by sumbit. The bank-list response fills them first, and any card that
     * arrives through Event replaces them.
     */
    String bankCard;
    String holderName;//持卡人
    String bankName;//银行名称
    /**
     * Sent unchanged as targetType with the withdrawal; initView replaces this default with the
     * intent extra of the same name.
     */
    String targetType = "";
    String holderMobile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_selete_ti_xian;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered before the screen is shown, so a BankInfoBean posted while this activity
        // exists reaches Event; onDestroy undoes this.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        // The intent's balance is only provisional when a user id is saved: initTiXianMoney
        // overwrites money once the server answers.
        money = getIntent().getStringExtra("money");
        targetType = getIntent().getStringExtra("targetType");
        titleBarTv.setText("收益提现");
        delete.setText("提现记录");

        // The two requests run independently and neither waits for the other; submit is refused
        // until the bank lookup started from initData has produced bankName.
        initTiXianMoney();
        initData();
    }

    /**
     * Asks the server for the customer's balance and stores it in money. It does nothing when no
     * user id has been saved, leaving the intent value in place.
     */
    private void initTiXianMoney() {
        String id = SaveUserId.usetId;
        if (id != null) {
            Map<String, String> params = new HashMap<>();
            params.put("customerId", id);
            OkHttpUtils//
                    .get()//
                    .url("http://api.withdraw.example:8080/app/customer/getBalance")//
                    .params(params)//
                    .build()//
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.e("chen", "请求失败————" + e);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("chen", "请求成功——————" + response);

                            GetBlanceBean bean = new Gson().fromJson(response, GetBlanceBean.class);
                            // On any non-200 code the balance is forced to zero, so every positive
                            // amount then fails the limit check on submit.
                            if (bean.getCode() == 200) {
                                // hcashMoney is parsed as an integer and passed to
                                // UtilBoxs.showNumber with 100; the result both labels tvYuE and
                                // becomes the limit used on submit.
                                money = UtilBoxs.showNumber(Integer.parseInt(bean.getData().getHcashMoney()), 100);
                                tvYuE.setText("当前可提现余额 " + money + " 元");
                            } else {
                                money = "0.00";
                                tvYuE.setText("当前可提现余额 0.0 元");
                            }

                        }
                    });
        }

    }

    /**
     * Fetches the customer's bank cards and takes the card number and holder from the first entry.
     * Only a non-empty card number goes on to initBankInfo; otherwise the user is prompted to add
     * a card.
     */
    private void initData() {
        OkHttpUtils//
                .get()//
                .url("http://api.withdraw.example:8080/app//center/getBankByCustomerId/" + SaveUserId.usetId)//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("chen", "请求失败——ID——" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("chen", "请求成功——ID——" + response);
                        BankListBean bean = new Gson().fromJson(response, BankListBean.class);
                        if (bean.getCode() == 200) {
                            // Only element 0 of the returned list is used, so a customer with
                            // several cards starts with the first one until another arrives
                            // through Event.
                            bankCard = bean.getData().getData().get(0).getBankCard();
                            holderName = bean.getData().getData().get(0).getHolderName();
                            holderMobile = bean.getData().getData().get(0).getHolderMobile();
                            if (bankCard == null || bankCard.equals("")) {
                                Toast.makeText(SeleteTiXianActivity.this, "请添加银行卡", Toast.LENGTH_SHORT).show();
                                tvBankSelect.setText("您还未添加银行卡，请添加银行卡");
                            } else {

                                initBankInfo(bankCard);
                            }
                        } else {
                            Toast.makeText(SeleteTiXianActivity.this, "请添加银行卡", Toast.LENGTH_SHORT).show();
                            tvBankSelect.setText("您还未添加银行卡，请添加银行卡");
                        }

                    }
                });
    }

    /**
     * Looks up bank details for the card number through the Retrofit service. On code 200 it sets
     * bankName, which submit requires, and labels tvBankSelect; a failure or another code leaves
     * bankName unset, so submit keeps asking for a card.
     */
    private void initBankInfo(String bankCard) {
        RetrifitHelper.getInstanec(this)//
                .getRetrofit()//
                .create(RetrofitService.class)//
                .getBankMsg(bankCard)//
                .enqueue(new MyCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        BankMsgBean bankMsgBean = new Gson().fromJson(response, BankMsgBean.class);
                        if (bankMsgBean.getCode() == 200) {
                            // The last four characters of the card number; a card ending in 1234
                            // is shown as its bank name followed by （1234）.
                            String bandId = bankCard.substring(bankCard.length() - 4);
                            bankName = bankMsgBean.getData().getBank().getBankName();
                            tvBankSelect.setText("提现到" + bankName + "（" + bandId + "）");
                        }
                    }

                    @Override
                    public void onFail(String response) {

                    }
                });
    }

    /**
     * Every bound click arrives here and is dispatched by view id; ids without a case fall to
     * default.
     */
    @OnClick({R.id.back, R.id.bianji, R.id.tixian_Alipay, R.id.tixian_BankCard, R.id.tixian_WXwallet, R.id.ti_xian_submit, R.id.tv_bank_select, R.id.et_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bianji:
                startActivity(new Intent(SeleteTiXianActivity.this, RecordActivity.class));
                break;
            case R.id.tixian_Alipay:
                // The Alipay screen receives whatever value money holds at that moment, from the
                // intent or from the balance request.
                Intent intent = new Intent(this, AliPayTiXianActivity.class);
                intent.putExtra("money", money);
                startActivity(intent);

                break;

            // Tapping the amount field hides the over-balance warning that the submit branch
            // shows.
            case R.id.et_price:
                baoJing.setVisibility(View.GONE);
                break;
            case R.id.tv_bank_select:
                Intent i = new Intent(SeleteTiXianActivity.this, BankCardActivity.class);
                i.putExtra("type", "2");
                startActivity(i);
                break;
            case R.id.ti_xian_submit:
                String price = etPrice.getText().toString().trim();
                // bankName is checked as well because only a bank lookup or an Event sets it; a
                // card number alone is not enough to submit.
                if (bankCard == null || bankCard.equals("") || bankName == null) {
                    Toast.makeText(SeleteTiXianActivity.this, "请选择提现银行卡", Toast.LENGTH_SHORT).show();
                } else {

                    if (price.equals("")) {
                        Toast.makeText(SeleteTiXianActivity.this, "请输入提现金额", Toast.LENGTH_SHORT).show();
                    } else {
                        double m;
                        // A non-numeric entry such as 1.2.3 throws here, and the break leaves the
                        // switch without submitting.
                        try {
                            m = Double.parseDouble(price);
                        } catch (NumberFormatException e) {
                            Toast.makeText(SeleteTiXianActivity.this, "请输入提现金额", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        // amount is sent in cents
                        String a = String.valueOf(Math.round(100 * m));
                        // The limit check uses the yuan value m, while sumbit gets the rounded
                        // cent string. For example, input 12.5 against a balance of 20.00 passes
                        // because 12.5 <= 20.0, and "1250" is sent.
                        if (m <= Double.parseDouble(money)) {
                            sumbit(a);
                        } else {
                            // The warning stays visible until the amount field is tapped.
                            baoJing.setVisibility(View.VISIBLE);
                            Toast.makeText(SeleteTiXianActivity.this, "超出本次可提现余额", Toast.LENGTH_SHORT).show();
                        }
                    }


                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts the withdrawal with the amount in cents, the card number, holder and bank name from
     * the current fields, plus targetType and the customer id. On code 200 it shows the server
     * message and finishes; any other code shows the message and keeps the screen open.
     */
    private void sumbit(String price) {
        Map<String, String> params = new HashMap<>();
        params.put("targetType", targetType);
        params.put("money", price);
        params.put("accNo", bankCard);
        params.put("accUser", holderName);
        params.put("accTargetName", bankName);

        params.put("customerId", SaveUserId.usetId);
        OkHttpUtils//
                .post()//
                .url("http://api.withdraw.example:8080/app/customer/balanceRecord")//
                .params(params)//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("chen", "提现————提交——失败——" + e);
                        // After a transport failure the screen stays open, and the toast points
                        // the user to the withdrawal records.
                        Toast.makeText(SeleteTiXianActivity.this, "网络异常，请稍后在提现记录中查看", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("chen", "提现————提交——成功——" + response);
                        TiXianSumbitBean bean = new Gson().fromJson(response, TiXianSumbitBean.class);
                        if (bean.getCode() == 200) {
                            Toast.makeText(SeleteTiXianActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(SeleteTiXianActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //eventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(BankInfoBean bankInfoBean) {
        // Runs on the main thread for each BankInfoBean posted to the default bus. It replaces
        // bank name, card and holder, which lets submit proceed without initBankInfo, and builds
        // the same last-four label; holderMobile is left as it was.
        bankName = bankInfoBean.getBankName();
        bankCard = bankInfoBean.getBankId();
        holderName = bankInfoBean.getHolderName();
        String bandId = bankCard.substring(bankCard.length() - 4);
        tvBankSelect.setText("提现到" + bankName + "（" + bandId + "）");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check means unregister runs only for a subscriber the bus still holds.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
