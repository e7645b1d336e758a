/*
 * Form for a special invoice title. It collects the company name, identification number, bank
 * name, bank account, phone and registered address plus a "default" checkbox, and every text field
 * is required. The values go through the same saveInvoice call as SetInvoiceActivity, but with
 * type "1" and every slot filled. Code 200 shows the server message and closes the screen, and
 * other codes show the message only. A request failure shows the error text from the callback.
 */
package com.misanix.gonglaoda.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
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
import com.misanix.gonglaoda.bean.address.SucessBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.service.RetrofitService;

/**
 * 专用发票信息
 */
public class SetZhuanYongInvoiceActivity extends BaseActivity {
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
    @BindView(R.id.adress_unit)
    EditText adressUnit;
    @BindView(R.id.address_number)
    EditText addressNumber;
    @BindView(R.id.kai_hu_hang)
    EditText kaiHuHang;
    @BindView(R.id.yin_hang_ka_id)
    EditText yinHangKaId;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.invoice_Check)
    CheckBox invoiceCheck;
    @BindView(R.id.address_submit)
    TextView addressSubmit;
    @BindView(R.id.activity_set_invoice)
    LinearLayout activitySetInvoice;
    /**
     * Holds the registered address, which is sent as the last saveInvoice argument.
     */
    @BindView(R.id.regiet_address)
    EditText regietAddress;
    /**
     * Recomputed from the checkbox before each send, so this initial value is never submitted.
     */
    String isDeFault = "0";//是否默认 0否，1是

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_invoice2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // Hides the delete view; its click case does nothing.
        delete.setVisibility(View.GONE);
    }

    @OnClick({R.id.back, R.id.address_submit, R.id.delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.address_submit:
                invoiceSubmit();
                break;
            case R.id.delete:
                break;
        }
    }

    /**
     * Fields are read in one order but checked in another: company, identification number, bank
     * name, bank account, phone, then address. Only the first empty one is reported, e.g. a filled
     * company with everything else blank shows only the identification-number prompt.
     */
    private void invoiceSubmit() {
        if (invoiceCheck.isChecked()) {
            isDeFault = "1";
        } else {
            isDeFault = "0";
        }
        // Each value is trimmed, so whitespace-only entries fail the empty checks.
        String identifyNumber = addressNumber.getText().toString().trim();
        String address = regietAddress.getText().toString().trim();
        String phones = phone.getText().toString().trim();
        String bankAccount = yinHangKaId.getText().toString().trim();
        String bankName = kaiHuHang.getText().toString().trim();
        String company = adressUnit.getText().toString().trim();
        if (company.isEmpty()) {
            Toast.makeText(SetZhuanYongInvoiceActivity.this, "请输入单位名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (identifyNumber.isEmpty()) {
            Toast.makeText(SetZhuanYongInvoiceActivity.this, "请输入识别号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (bankName.isEmpty()) {
            Toast.makeText(SetZhuanYongInvoiceActivity.this, "请输入开户行", Toast.LENGTH_SHORT).show();
            return;
        }
        if (bankAccount.isEmpty()) {
            Toast.makeText(SetZhuanYongInvoiceActivity.this, "请输入银行账号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (phones.isEmpty()) {
            Toast.makeText(SetZhuanYongInvoiceActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (address.isEmpty()) {
            Toast.makeText(SetZhuanYongInvoiceActivity.this, "请输入注册地址", Toast.LENGTH_SHORT).show();
            return;
        }
        RetrofitService retrofitService = RetrifitHelper.getInstanec(SetZhuanYongInvoiceActivity.this).getRetrofit().create(RetrofitService.class);
        // Slots five to seven carry bank name, bank account and phone, the eighth is type "1" and
        // the address is last. This matches the positions SetInvoiceActivity leaves blank.
        retrofitService.saveInvoice(company, identifyNumber, isDeFault, SaveUserId.usetId, bankName, bankAccount, phones, "1", address).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {
                SucessBean bean = new Gson().fromJson(response, SucessBean.class);
                // Only code 200 closes the screen; the form stays filled for any other code.
                if (bean.getCode() == 200) {
                    Toast.makeText(SetZhuanYongInvoiceActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(SetZhuanYongInvoiceActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(String error) {
                // Shows whatever error text MyCallBack passes on failure.
                Toast.makeText(SetZhuanYongInvoiceActivity.this, error, Toast.LENGTH_SHORT).show();

            }
        });


    }
}
