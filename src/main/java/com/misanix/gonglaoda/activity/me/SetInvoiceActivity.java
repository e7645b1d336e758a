/*
 * Form for an ordinary invoice title. It reads a company name, an identification number and a
 * "default" checkbox, and requires both text fields to be non-empty. It then sends them through
 * RetrofitService.saveInvoice, leaving the bank, phone and address slots blank and using type "0".
 * A response with code 200 shows the server message and closes the screen. Any other code shows
 * the message and keeps the form open.
 */
package com.misanix.gonglaoda.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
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
 * 个人 ， 公司 发票信息
 */
public class SetInvoiceActivity extends BaseActivity {
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.adress_unit)
    EditText adressUnit;
    @BindView(R.id.address_number)
    EditText addressNumber;
    @BindView(R.id.address_submit)
    TextView addressSubmit;
    @BindView(R.id.invoice_Check)
    CheckBox invoiceCheck;
    /**
     * Recomputed from the checkbox at the start of every submit, so this initial value is never
     * what gets sent.
     */
    String isDeFault = "0";//是否默认 0否，1是

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_invoice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // The delete view is hidden on this screen, and its click case below does nothing.
        delete.setVisibility(View.GONE);
    }


    /**
     * One handler serves all three bound click targets, chosen by view id.
     */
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
     * Validation stops at the first empty field with a toast, checking the company name first and
     * then the number.
     */
    private void invoiceSubmit() {
        if (invoiceCheck.isChecked()) {
            isDeFault = "1";
        } else {
            isDeFault = "0";
        }
        // Trimming makes whitespace-only input count as empty, e.g. "   " becomes "" and triggers
        // the prompt.
        String company = adressUnit.getText().toString().trim();
        String number = addressNumber.getText().toString().trim();
        if (company.isEmpty()) {
            Toast.makeText(SetInvoiceActivity.this, "请输入单位名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (number.isEmpty()) {
            Toast.makeText(SetInvoiceActivity.this, "请输入识别号", Toast.LENGTH_SHORT).show();
            return;
        }
        RetrofitService retrofitService = RetrifitHelper.getInstanec(SetInvoiceActivity.this).getRetrofit().create(RetrofitService.class);
        // Arguments are positional: the user id comes from the static SaveUserId field, the three
        // empty strings fill the bank and phone slots, "0" is the type and the last "" is the
        // address. SetZhuanYongInvoiceActivity fills these slots with real values and type "1".
        retrofitService.saveInvoice(company, number, isDeFault, SaveUserId.usetId, "", "", "", "0", "").enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {
                SucessBean bean = new Gson().fromJson(response, SucessBean.class);
                // Only code 200 closes the screen; any other code only shows the server message.
                if (bean.getCode() == 200) {
                    Toast.makeText(SetInvoiceActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(SetInvoiceActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(String error) {

            }
        });
    }
}
