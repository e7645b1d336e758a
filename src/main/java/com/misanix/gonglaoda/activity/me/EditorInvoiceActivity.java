/*
 * Edits or adds a plain invoice title. initView fills the unit-name field, the number field and
 * the default checkbox from intent extras, and invoiceId is sent with every request. Submit checks
 * both fields and posts them through Retrofit's updateInvoice. Delete opens a centred confirmation
 * popup whose confirm button calls the delete endpoint through OkHttpUtils. Both requests close
 * the screen only when the parsed SucessBean reports code 200; otherwise they show the server
 * message and keep the form open.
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
 编辑/添加/普票
 */
public class EditorInvoiceActivity extends BaseActivity {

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
     * Filled from the intent extras in initView; invoiceId is then sent unchanged with both the
     * update and the delete request.
     */
    String invoiceId = "";
    String name = "";
    String card = "";
    /**
     * Holds "1" or "0"; initView reads it to set the checkbox, and invoiceSubmit rewrites it from
     * the checkbox before sending.
     */
    String isDeFault = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through the generated
        // EditorInvoiceActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_invoice;
    }

    @Override
    public void initView() {
        invoiceId = getIntent().getStringExtra("invoiceId");
        name = getIntent().getStringExtra("name");
        card = getIntent().getStringExtra("card");
        isDeFault = getIntent().getStringExtra("isDefault");
        // Only the exact string "1" checks the box; any other value leaves it unchecked.
        if (isDeFault.equals("1")) {
            invoiceCheck.setChecked(true);
        } else {
            invoiceCheck.setChecked(false);
        }
        adressUnit.setText(name);
        addressNumber.setText(card);
    }

    @OnClick({R.id.back, R.id.delete, R.id.address_submit})
    public void onViewClicked(View view) {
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

    /*
   编辑，添加，提交
 */
    private void invoiceSubmit() {
        // The checkbox state at submit time wins over the value read from the intent.
        if (invoiceCheck.isChecked()) {
            isDeFault = "1";
        } else {
            isDeFault = "0";
        }
        String company = adressUnit.getText().toString().trim();
        String iden = addressNumber.getText().toString().trim();
        // Fields are checked in order, and the first empty one stops the submit with its own
        // toast, so a request is sent only when both hold text. trim makes whitespace-only input
        // count as empty.
        if (company.isEmpty()) {
            Toast.makeText(this, "请输入单位名称", Toast.LENGTH_SHORT).show();
            return;
        } else if (iden.isEmpty()) {
            Toast.makeText(this, "请输入识别号", Toast.LENGTH_SHORT).show();
            return;
        }

        // Plain invoice: bank, account, phone and address go out empty and the type argument is
        // "0". Company, number, invoice id, default flag and the stored user id carry the form
        // data.
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class)
                .updateInvoice(company, iden, invoiceId, isDeFault, SaveUserId.usetId, "", "", "", "0", "")
                .enqueue(new MyCallBack() {
                    @Override
                    public void onSuccess(String resulte) {
                        SucessBean bean = new Gson().fromJson(resulte, SucessBean.class);
                        // Code 200 shows the server message and closes the screen; any other code
                        // shows the message but keeps the form for another try.
                        if (bean.getCode() == 200) {
                            Toast.makeText(EditorInvoiceActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(EditorInvoiceActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onFail(String resulte) {
                        // On a failed request a fixed retry message appears and the form stays
                        // open.
                        Toast.makeText(EditorInvoiceActivity.this, "提交失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /*
    删除发票接口
     */
    private void invoiceDelete() {
        // The invoice id is appended to the path, so the record removed is the one this screen was
        // opened with; the reply is parsed like the update reply.
        OkHttpUtils.get().url("http://api.shop.example:8080/app//center/deleteInvoiceById/" + invoiceId).params(null).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                SucessBean bean = new Gson().fromJson(response, SucessBean.class);
                if (bean.getCode() == 200) {
                    Toast.makeText(EditorInvoiceActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(EditorInvoiceActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    /**
     * Kept as a field so the click and dismiss listeners created in SpecPopup can reach the popup
     * they belong to.
     */
    private PopupWindow goodsSpecPop;

    /**
     * Sizes the popup from the screen. Height minus height/1.2 leaves about a sixth: 1920 gives
     * 1920 - 1600.0 = 320 px. Width minus width/3, with integer division, leaves about two thirds:
     * 1080 gives 1080 - 360 = 720 px.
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
        // The popup is dismissed before the request starts, so the dismiss listener restores the
        // window before any reply arrives.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsSpecPop.dismiss();
                invoiceDelete();
            }
        });


        // Dims the activity window while the popup is shown; the dismiss listener sets alpha back
        // to 1 so the screen does not stay dimmed.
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
        // Overrides the false set above, so a tap outside closes the popup and runs the dismiss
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
        // Changes the alpha of the whole activity window, dimming everything behind the popup; 1f
        // restores full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
