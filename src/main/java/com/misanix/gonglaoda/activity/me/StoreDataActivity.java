/*
 * Collects a shop's supplier registration details and submits them to the server. The phone, email
 * and ID-card sub-screens are each started with the same shopId and report back through EventBus
 * into the phone, email and cardNumber TextViews, which works only while the registration made in
 * onCreate is still active, up to onDestroy. The bank-branch region comes from a CityPicker dialog
 * written into kaihuhangAddress. send() reads the fields, stops at the first empty one with a
 * toast, posts them together with shopId, and on code 200 opens MainActivity with openType "4".
 */
package com.misanix.gonglaoda.activity.me;

import android.content.Intent;
import android.graphics.Color;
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
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.MainActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.address.SucessBean;
import com.misanix.gonglaoda.bean.eventbus.UploadldCardBean;
import com.misanix.gonglaoda.bean.eventbus.VerifyEmailBean;
import com.misanix.gonglaoda.bean.eventbus.VerifyPhoneBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.service.RetrofitService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 入驻资料
 */
public class StoreDataActivity extends BaseActivity {


    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.store_logo)
    ImageView storeLogo;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.shop_type)
    TextView shopType;
    @BindView(R.id.zhizhao_type)
    TextView zhizhaoType;
    @BindView(R.id.zhizhao_show_btn)
    TextView zhizhaoShowBtn;
    @BindView(R.id.ed_shop_info_msg)
    EditText edShopInfoMsg;
    @BindView(R.id.shop_address)
    TextView shopAddress;
    @BindView(R.id.shop_address_btn)
    RelativeLayout shopAddressBtn;
    @BindView(R.id.ed_address)
    EditText edAddress;
    @BindView(R.id.ed_faren_name)
    EditText edFarenName;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.change_phone_btn)
    RelativeLayout changePhoneBtn;
    @BindView(R.id.ed_guhua)
    EditText edGuhua;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.email_btn)
    RelativeLayout emailBtn;
    @BindView(R.id.ed_card_number)
    EditText edCardNumber;
    @BindView(R.id.card_number)
    TextView cardNumber;
    @BindView(R.id.card_btn)
    RelativeLayout cardBtn;
    @BindView(R.id.ed_bankCard)
    EditText edBankCard;
    @BindView(R.id.ed_kaihuhang_name)
    EditText edKaihuhangName;
    @BindView(R.id.kaihuhang_address)
    TextView kaihuhangAddress;
    @BindView(R.id.kaihuhang_address_btn)
    RelativeLayout kaihuhangAddressBtn;
    @BindView(R.id.ed_address_details)
    EditText edAddressDetails;
    @BindView(R.id.ed_chika_name)
    EditText edChikaName;
    @BindView(R.id.send_btn)
    TextView sendBtn;
    @BindView(R.id.activity_store_data)
    LinearLayout activityStoreData;
    /**
     * Starts as "" but initView replaces it with the "shopId" intent extra, which Android returns
     * as null when the extra is absent; the same value is forwarded to every sub-screen and to the
     * final request.
     */
    String shopId="";
    /**
     * province, city and qu are filled only by the picker callback and used only to build the
     * kaihuhangAddress text; send() reads that TextView, not these fields.
     */
    String province="";
    String city="";
    String qu="";
    /**
     * A new picker is built on every press of the bank-address button, so no selection carries
     * over between openings.
     */
    CityPicker cityPicker;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any sub-screen posts its result, otherwise the phone, email and idCard
        // subscribers below never receive it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        titleBarTv.setText("我要成为供应商");
        shopId=getIntent().getStringExtra("shopId");
    }

    /**
     * Each of the four sub-screen buttons passes shopId on so the child screen can tie its update
     * to the same shop.
     */
    @OnClick({R.id.card_btn, R.id.change_phone_btn, R.id.email_btn, R.id.title_back,R.id.kaihuhang_address_btn,R.id.send_btn,R.id.zhizhao_show_btn,R.id.shop_address_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.card_btn:
                // The identity screen's result comes back through idCard() below, which writes it
                // into the cardNumber TextView.
                Intent intent=new Intent(StoreDataActivity.this,ShenFenRenZhengActivity.class);
                intent.putExtra("shopId",shopId);
                startActivity(intent);
                break;
            case R.id.change_phone_btn:
                Intent bindMobleActivity=new Intent(StoreDataActivity.this,BindMobleActivity.class);
                bindMobleActivity.putExtra("shopId",shopId);
                startActivity(bindMobleActivity);
                break;
            case R.id.email_btn:
                Intent emailActivity=new Intent(StoreDataActivity.this,StoreEmailVerifyActivity.class);
                emailActivity.putExtra("shopId",shopId);
                startActivity(emailActivity);
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.kaihuhang_address_btn:
                selectAddress();
                break;
            case R.id.send_btn:
                send();
                break;
        }
    }

    private void selectAddress() {
     // The picker opens on 河北省 / 石家庄市, lets the province wheel wrap around but not the city or
     // district wheels, and shows three levels because onlyShowProvinceAndCity is false.
     cityPicker= new CityPicker.Builder(StoreDataActivity.this).textSize(14)
                .title("地址选择")
                .titleBackgroundColor("#FFFFFF")
                .confirTextColor("#696969")
                .cancelTextColor("#696969")
                .province("河北省")
                .city("石家庄市")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();

        // The listener is attached right after show(); a selection is only possible once the user
        // confirms, so it is in place by then.
        cityPicker.show();

        //监听方法，获取选择结果
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                //省份
                province = citySelected[0];
                //城市
                city = citySelected[1];
                //区县（如果设定了两级联动，那么该项返回空）
                qu = citySelected[2];
                //邮编
                String code = citySelected[3];

                // Joins the three parts with "-", for example province A, city B, district C gives
                // "A-B-C"; send() later appends the typed detail straight onto this text.
                kaihuhangAddress.setText(province.trim()+"-"+city.trim()+"-"+qu.trim());

            }

        });

    }

    /**
     * Checks run in a fixed order: legal name, phone, landline, email, ID number, bank card, bank
     * name, bank region, address detail, cardholder name. Only the first empty one is reported,
     * and no request is sent until all ten are filled.
     */
    private void send() {
        String farenName=edFarenName.getText().toString().trim();
        String phoneNum=phone.getText().toString().trim();
        String guhua=edGuhua.getText().toString().trim();
        String emailText=email.getText().toString().trim();
        String cardNum=edCardNumber.getText().toString().trim();
        String bankCard=edBankCard.getText().toString().trim();
        String kaihuhangName=edKaihuhangName.getText().toString().trim();
        String kaihuhangAddr=kaihuhangAddress.getText().toString().trim();
        String addressDetail=edAddressDetails.getText().toString().trim();
        // Joined with no separator, so region "A-B-C" plus detail "Road 1" becomes "A-B-CRoad 1".
        String address=kaihuhangAddr+addressDetail;
        String chikaName=edChikaName.getText().toString().trim();
        if (farenName.isEmpty()){
            Toast.makeText(this,"请填写法人姓名",Toast.LENGTH_SHORT).show();
            return;
        }
        if (phoneNum.isEmpty()){
            Toast.makeText(this,"请验证手机号",Toast.LENGTH_SHORT).show();
            return;
        }
        if (guhua.isEmpty()){
            Toast.makeText(this,"请填写固定电话",Toast.LENGTH_SHORT).show();
            return;
        }
        if (emailText.isEmpty()){
            Toast.makeText(this,"请验证邮箱",Toast.LENGTH_SHORT).show();
            return;
        }
        if (cardNum.isEmpty()){
            Toast.makeText(this,"请输入身份证号",Toast.LENGTH_SHORT).show();
            return;
        }
        if (bankCard.isEmpty()){
            Toast.makeText(this,"请输入银行卡号",Toast.LENGTH_SHORT).show();
            return;
        }
        if (kaihuhangName.isEmpty()){
            Toast.makeText(this,"请输入开户行名称",Toast.LENGTH_SHORT).show();
            return;
        }
        if (kaihuhangAddr.isEmpty()){
            Toast.makeText(this,"请输入开户行地址",Toast.LENGTH_SHORT).show();
            return;
        }
        // Shares its message with the region check, so the user sees the same prompt whether the
        // picked region or the typed detail is missing.
        if (addressDetail.isEmpty()){
            Toast.makeText(this,"请输入开户行地址",Toast.LENGTH_SHORT).show();
            return;
        }
        if (chikaName.isEmpty()){
            Toast.makeText(this,"请输入持卡人姓名",Toast.LENGTH_SHORT).show();
            return;
        }

        // Arguments go in the order the service method declares; shopId is last and may be null
        // when the launching intent had no extra.
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class).sendXiangXiShopMsg(farenName,phoneNum,guhua,emailText,cardNum,bankCard,kaihuhangName,address,chikaName,shopId).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String result) {
                // The body is parsed into SucessBean; only code 200 counts as success, and any
                // other code shows the server's message and leaves the form open for another try.
                SucessBean bean=new Gson().fromJson(result,SucessBean.class);
                if (bean.getCode()==200){
                    Toast.makeText(StoreDataActivity.this,""+bean.getMsg(),Toast.LENGTH_SHORT).show();
                    Intent intent=new Intent(StoreDataActivity.this, MainActivity.class);
                    // openType "4" is passed to MainActivity, which decides what to show from it.
                    intent.putExtra("openType","4");
                    startActivity(intent);
                }else {
                    Toast.makeText(StoreDataActivity.this,""+bean.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(String result) {
                // onFail shows a fixed network message rather than the server's text.
                Toast.makeText(StoreDataActivity.this,"提交失败，请检查网络后重试",Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered guard means onDestroy can run even if registration never took place
        // without calling unregister for an unknown subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * ThreadMode.MAIN delivers these events on the UI thread, so the TextViews can be set directly
     * even when the post comes from elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void phone(VerifyPhoneBean phoneBean) {
        String phoneNumber =phoneBean.getPhone();
        phone.setText(phoneNumber);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void email(VerifyEmailBean emailBean) {
        String verifyEmail =emailBean.getVerifyEmail();
        email.setText(verifyEmail);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void idCard(UploadldCardBean idCardBean) {
        // Writes into the cardNumber TextView.
        String idcardNumber =idCardBean.getText();
        cardNumber.setText(idcardNumber);
    }
}
