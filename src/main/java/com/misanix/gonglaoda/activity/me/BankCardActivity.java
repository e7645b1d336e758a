/*
 * Lists the user's bank cards as rows and reloads them on every onResume, so a card added in
 * AddBankCardActivity appears on return. Each row shows the last four digits and the holder. Its
 * delete button asks for confirmation before sending a delete request by card number, which
 * reloads the list on success. In selection mode, tapping a row first looks up the bank by card
 * number, and only a successful lookup closes the page.
 */
package com.misanix.gonglaoda.activity.me;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.BankInfoBean;
import com.misanix.gonglaoda.bean.address.SucessBean;
import com.misanix.gonglaoda.bean.user.BankListBean;
import com.misanix.gonglaoda.bean.user.BankMsgBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.service.URL;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的银行卡：列出用户的银行卡，可删除、可去添加（AddBankCardActivity）。
 * extra "type" 为 "2"（提现页来选卡）时点一张卡：查出开户行后用 EventBus 发出 BankInfoBean 并关闭本页。
 */
public class BankCardActivity extends BaseActivity {

    LinearLayout listLayout;
    TextView emptyTv;
    /**
     * Only the exact string "2" enables row selection; null or any other value leaves the rows for
     * viewing and deleting only.
     */
    String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_card;
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        listLayout = findViewById(R.id.bank_list);
        emptyTv = findViewById(R.id.bank_empty);
        findViewById(R.id.bank_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.bank_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BankCardActivity.this, AddBankCardActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        OkHttpUtils.get()
                .url(URL.HTTP.getBankByCustomerId + SaveUserId.usetId)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        BankListBean bean = new Gson().fromJson(response, BankListBean.class);
                        // Old rows are removed before the code check, so a failed reply ends with
                        // an empty list and the empty hint.
                        listLayout.removeAllViews();
                        if (bean.getCode() == 200) {
                            for (BankListBean.DataBean.DataBeanX card : bean.getData().getData()) {
                                addRow(card);
                            }
                        }
                        emptyTv.setVisibility(listLayout.getChildCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void addRow(final BankListBean.DataBean.DataBeanX card) {
        View row = LayoutInflater.from(this).inflate(R.layout.item_bank_card, listLayout, false);
        // The number must have at least four characters; for example, 1234567890123456 shows as 尾号
        // 3456.
        String bankCard = card.getBankCard();
        ((TextView) row.findViewById(R.id.bank_card_no)).setText("尾号 " + bankCard.substring(bankCard.length() - 4));
        ((TextView) row.findViewById(R.id.bank_holder)).setText("持卡人：" + card.getHolderName());
        row.findViewById(R.id.bank_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null negative listener just dismisses the dialog; only the positive button
                // triggers the delete.
                new AlertDialog.Builder(BankCardActivity.this)
                        .setMessage("确定删除这张银行卡吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                delete(card.getBankCard());
                            }
                        })
                        .show();
            }
        });
        if ("2".equals(type)) {
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(card);
                }
            });
        }
        listLayout.addView(row);
    }

    // 提现选卡：按卡号查开户行，带回给提现页
    private void choose(final BankListBean.DataBean.DataBeanX card) {
        // The row's card number is the only input to the lookup; a reply with code 200 and bank
        // data is needed to continue.
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class)
                .getBankMsg(card.getBankCard()).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {
                BankMsgBean bean = new Gson().fromJson(response, BankMsgBean.class);
                if (bean.getCode() == 200) {
                    String bankName = bean.getData().getBank().getBankName();
                    // The event pairs the row's number and holder with the looked-up bank name.
                    // The page closes only after posting, so a subscriber already registered
                    // receives the event.
                    EventBus.getDefault().post(new BankInfoBean(card.getBankCard(), bankName, card.getHolderName()));
                    finish();
                } else {
                    Toast.makeText(BankCardActivity.this, "未查询到该卡的开户行", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(String response) {
                // Request failure keeps the page open, so the user can tap the card again.
                Toast.makeText(BankCardActivity.this, "查询开户行失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // 银行卡列表不带单独的 id，按卡号删除
    private void delete(String bankCard) {
        OkHttpUtils.get()
                .url(URL.HTTP.deleteBankById + bankCard)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        SucessBean bean = new Gson().fromJson(response, SucessBean.class);
                        // The server's msg is shown whether or not the delete succeeded.
                        Toast.makeText(BankCardActivity.this, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (bean.getCode() == 200) {
                            // Reloading from the server, rather than removing the row locally,
                            // keeps the list in step with what was actually deleted.
                            initData();
                        }
                    }
                });
    }
}
