/*
 * Edits or adds a special invoice title. initView fills six text fields and the default checkbox
 * from intent extras. Submit needs all six fields filled and posts them through Retrofit's
 * updateInvoice with type "1". Delete opens the same confirmation popup as the plain screen and
 * calls the delete endpoint with invoiceId. Both replies close the screen only on code 200;
 * otherwise they show the server message and keep the form.
 */
package com.misanix.gonglaoda.activity.me;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.service.RetrofitService;
import com.zhy.http.okhttp.OkHttpUtils;

/*
 编辑/添加/专票
 */
public class EditorZhuanYongInvoiceActivity extends BaseActivity {

    @BindView(R.id.back)
    LinearLayout back;    @BindView(R.id.phone)
    EditText phone;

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
    @BindView(R.id.activity_set_invoice)
    LinearLayout activitySetInvoice;
    @BindView(R.id.regiet_address)
    EditText regietAddress;
    /**
     * Copied from the intent extras in initView; invoiceId goes with both requests, while the
     * others only fill the form fields.
     */
    String invoiceId = "";
    String name = "";
    String card = "";
    String bankName = "";
    String address = "";
    String bankCardnumber = "";
    String phoneNumber = "";
    /**
     * Holds "1" or "0"; read to set the checkbox and rewritten from it at submit time.
     */
    String isDeFault = "0";
    @BindView(R.id.kai_hu_hang)
    EditText kaiHuHang;
    @BindView(R.id.yin_hang_ka_id)
    EditText yinHangKaId;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.bianji)
    RelativeLayout bianji;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds all annotated views and the click handler through the generated
        // EditorZhuanYongInvoiceActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set__zhuan_yong_invoice;
    }

    @Override
    public void initView() {
        invoiceId = getIntent().getStringExtra("invoiceId");
        name = getIntent().getStringExtra("name");
        card = getIntent().getStringExtra("card");
        bankName = getIntent().getStringExtra("bankName");
        bankCardnumber = getIntent().getStringExtra("bankCardnumber");
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        address = getIntent().getStringExtra("address");
        isDeFault = getIntent().getStringExtra("isDefault");
        // Only the exact string "1" checks the box; any other value leaves it unchecked.
        if (isDeFault.equals("1")) {
            invoiceCheck.setChecked(true);
        } else {
            invoiceCheck.setChecked(false);
        }
        // Each extra goes to its own field as given: name to the unit field, card to the number,
        // address to the registered-address field, bankName and bankCardnumber to the bank fields.
        adressUnit.setText(name);
        addressNumber.setText(card);
        regietAddress.setText(address);
        kaiHuHang.setText(bankName);
        yinHangKaId.setText(bankCardnumber);
        phone.setText(phoneNumber);
    }

    /*
    编辑，添加，提交
  */
    private void invoiceSubmit() {
        // The checkbox state at submit time decides the flag sent, not the value from the intent.
        if (invoiceCheck.isChecked()) {
            isDeFault = "1";
        } else {
            isDeFault = "0";
        }
        String company = adressUnit.getText().toString().trim();
        String iden = addressNumber.getText().toString().trim();
        String bank = kaiHuHang.getText().toString().trim();
        String bankNumber = yinHangKaId.getText().toString().trim();
        // This local phone hides the bound field of the same name, so the field is reached through
        // EditorZhuanYongInvoiceActivity.this.
        String phone = EditorZhuanYongInvoiceActivity.this.phone.getText().toString().trim();
        String address = regietAddress.getText().toString().trim();
        // Checked in a fixed order: company, number, bank, account, phone, address. The first
        // empty one shows its prompt and stops. For example, with only the bank empty, the bank
        // prompt shows and nothing is sent. trim makes blank input count as empty.
        if (company.isEmpty()) {
            Toast.makeText(this, "请输入单位名称", Toast.LENGTH_SHORT).show();
            return;
        } else if (iden.isEmpty()) {
            Toast.makeText(this, "请输入识别号", Toast.LENGTH_SHORT).show();
            return;
        } else if (bank.isEmpty()) {
            Toast.makeText(this, "请输入开户行", Toast.LENGTH_SHORT).show();
            return;
        } else if (bankNumber.isEmpty()) {
            Toast.makeText(this, "请输入银行账号", Toast.LENGTH_SHORT).show();
            return;
        } else if (phone.isEmpty()) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        } else if (address.isEmpty()) {
            Toast.makeText(this, "请输入注册地址", Toast.LENGTH_SHORT).show();
            return;
        }

        // Special invoice: every form value is sent, with type argument "1" and the registered
        // address last, along with invoiceId, the default flag and the stored user id.
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class)
                .updateInvoice(company, iden, invoiceId, isDeFault, SaveUserId.usetId, bank, bankNumber, phone, "1", address)
                .enqueue(new MyCallBack() {
                    @Override
                    public void onSuccess(String resulte) {
                        SucessBean bean = new Gson().fromJson(resulte, SucessBean.class);
                        // Code 200 shows the server message and closes the screen; any other code
                        // shows the message and keeps the form.
                        if (bean.getCode() == 200) {
                            Toast.makeText(EditorZhuanYongInvoiceActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(EditorZhuanYongInvoiceActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onFail(String resulte) {
                        // On a failed request a fixed save-failed message appears and the form
                        // stays open.
                        Toast.makeText(EditorZhuanYongInvoiceActivity.this, "保存失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });

    }

        /*
    删除发票接口
     */

    private void invoiceDelete() {
        // Appends invoiceId to the delete path, and the reply is parsed like the update reply;
        // only code 200 closes the screen.
        OkHttpUtils.get().url("http://api.shop.example:8080/app//center/deleteInvoiceById/" + invoiceId).params(null).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                SucessBean bean = new Gson().fromJson(response, SucessBean.class);
                if (bean.getCode() == 200) {
                    Toast.makeText(EditorZhuanYongInvoiceActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(EditorZhuanYongInvoiceActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    /**
     * Kept as a field so the listeners built in SpecPopup can dismiss the popup they belong to.
     */
    private PopupWindow goodsSpecPop;

    /**
     * Sizes the popup like the plain screen. Height minus height/1.2 leaves about a sixth: 2400
     * gives 2400 - 2000.0 = 400 px. Width minus the integer width/3 leaves about two thirds: 1000
     * gives 1000 - 333 = 667 px.
     */
    private void SpecPopup() {
        int heigth = getWindowManager().getDefaultDisplay().getHeight();
        int width = getWindowManager().getDefaultDisplay().getWidth();
        double Aheight = heigth / 1.2;
        double Awidth = width - width / 3;
        View goodSpec = LayoutInflater.from(this).inflate(R.layout.delete_invoice, null);
        goodsSpecPop = new PopupWindow(goodSpec);

        goodsSpecPop.setWidth((int) Awidth);
        goodsSpecPop.setHeight((int) (heigth - Aheight));
        goodsSpecPop.setOutsideTouchable(false);
        goodsSpecPop.setFocusable(true);
        TextView quxiao = goodSpec.findViewById(R.id.quxiao);
        TextView delete = goodSpec.findViewById(R.id.delete);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsSpecPop.dismiss();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed first, restoring the window alpha before the delete
                // request is sent.
                goodsSpecPop.dismiss();
                invoiceDelete();
            }
        });


        // Dims the window while the popup shows; the dismiss listener resets alpha to 1.
        setBackgroundAlpha(0.5f);


        goodsSpecPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                goodsSpecPop.dismiss();
            }
        });
        View root = LayoutInflater.from(this).inflate(R.layout.activity_set_invoice, null);
        goodsSpecPop.setBackgroundDrawable(new BitmapDrawable());//注意这里如果不设置，下面的setOutsideTouchable(true);允许点击外部消失会失效
        // Replaces the false set above, so a tap outside closes the popup and runs the dismiss
        // listener.
        goodsSpecPop.setOutsideTouchable(true);  //设置外部点击消失
        goodsSpecPop.showAtLocation(root, Gravity.CENTER, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window; 0.5f dims it behind the popup and 1f
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @OnClick({R.id.back, R.id.delete, R.id.address_submit})
    public void onViewClicked(View view) {
        // Back finishes the screen, delete opens the confirmation popup and submit validates and
        // sends; any other id does nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.delete:
                SpecPopup();
                break;
            case R.id.address_submit:
                invoiceSubmit();
                break;
        }
    }
}
