/*
 * Shows a confirmation screen for an item priced in points and submits the order. initView reads
 * the item, quantity, unit points price and ids from the launching Intent, fills the views, and
 * starts three independent requests: freight settings, the nearest warehouse id from stored
 * longitude and latitude, and the customer's default address. EventBus subscribers, registered in
 * onCreate and removed in onDestroy, update shared fields when a coupon, an invoice or an address
 * is picked on another screen. submit combines those fields with the displayed payable amount into
 * a SaveOrderBean, posts it as JSON, and opens the success screen when the reply code is 200.
 */
package com.misanix.gonglaoda.activity.shopcar;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.me.AddressManageActivity;
import com.misanix.gonglaoda.activity.me.InvoiceActivity;
import com.misanix.gonglaoda.bean.address.AddressBean;
import com.misanix.gonglaoda.bean.eventbus.InvoiceBean;
import com.misanix.gonglaoda.bean.eventbus.SeleteCouponsBean;
import com.misanix.gonglaoda.bean.myorder.AddressIdBean;
import com.misanix.gonglaoda.bean.myorder.GetFreightBean;
import com.misanix.gonglaoda.bean.myorder.OrderAddressEvenBean;
import com.misanix.gonglaoda.bean.myorder.OrderSuccessBean;
import com.misanix.gonglaoda.bean.user.FaPiaoListBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.jsonBean.SaveOrderBean;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.SharePreUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JiFenOrderInfoActivity extends BaseActivity {


    @BindView(R.id.address_img)
    ImageView addressImg;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_moble)
    TextView userMoble;
    @BindView(R.id.user_Address)
    TextView userAddress;
    @BindView(R.id.totalCount)
    TextView totalCount;
    @BindView(R.id.orderImg)
    ImageView orderImg;
    @BindView(R.id.goods_title)
    TextView goodsTitle;
    @BindView(R.id.goods_spec)
    TextView goodsSpec;
    @BindView(R.id.spec_price)
    TextView specPrice;
    @BindView(R.id.goods_num)
    TextView goodsNum;
    @BindView(R.id.goods_price)
    TextView goodsPrice;
    @BindView(R.id.et_liuyan)
    EditText etLiuyan;
    @BindView(R.id.fapiaoInfo)
    TextView fapiaoInfo;
    @BindView(R.id.total_price)
    TextView totalPrice;
    @BindView(R.id.kuaidi_price)
    TextView kuaidiPrice;
    @BindView(R.id.shop_pay_price)
    TextView shopPayPrice;
    @BindView(R.id.order_confirm)
    TextView orderConfirm;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.order_address)
    RelativeLayout orderAddress;
    @BindView(R.id.address_no)
    RelativeLayout addressNo;
    @BindView(R.id.RL)
    RelativeLayout RL;
    @BindView(R.id.RL3)
    RelativeLayout RL3;
    @BindView(R.id.LL)
    LinearLayout LL;
    @BindView(R.id.LL2)
    LinearLayout LL2;
    /**
     * Invoice popup, rebuilt on every SpecPopup call; the dismiss and confirm handlers close
     * whichever instance this field currently holds.
     */
    PopupWindow goodsSpecPop;
    /**
     * These widgets live in fields rather than locals so Event(InvoiceBean) can switch them to the
     * unit layout right after SpecPopup has rebuilt them.
     */
    LinearLayout unitsInfo;
    TextView units, units2, personal, personal2;
    @BindView(R.id.coupon_text)
    TextView couponText;
    @BindView(R.id.selete_coupon)
    RelativeLayout seleteCoupon;
    @BindView(R.id.LL3)
    LinearLayout LL3;
    @BindView(R.id.order_Invoice)
    RelativeLayout orderInvoice;
    @BindView(R.id.join)
    ImageView join;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.view2)
    View view2;

    String address;  //地址
    String consignee; //收货人
    String phone;    //电话
    String dingweiId;
    /**
     * Both are filled only by a code-200 freight reply and stay 0 otherwise.
     */
    int freight = 0;     //运费
    int fullPackage = 0;  //满多少包邮
    /**
     * An empty string means no address is chosen yet; submit refuses to continue while it is
     * empty. Either the default-address lookup or the orderAddress event fills it, whichever
     * arrives later.
     */
    String addressId = "";
    String goodsId;
    String panValue;
    /**
     * Raw Intent extras; evenGoodNum and evenGuigePrice must hold integer text because initView
     * multiplies them.
     */
    String evenGoodNum;
    String evenGuigePrice;
    String evenGuigeShopId;
    /**
     * Both start empty so the isEmpty checks in SpecPopup treat unit invoice data as unknown until
     * an InvoiceBean event fills them.
     */
    String unitName = "";
    String taxNumber = "";
    int isSpecifical = 0;
    String invoiceId;  //发票id
    String invoiceName; //发票收票人
    String invoicePhone;//收票人电话
    String fapiaoId;
    String type;
    int couType;
    String spuNumber;
    /**
     * Points taken off by the chosen coupon; submit sends it multiplied by 100 as the discount.
     */
    int couPrice = 0;
    int couId;
    double total;
    /**
     * Pending invoice choice inside the popup (0 none, 1 personal, 2 unit); it is copied to
     * fapiaoValue only by the confirm or no-invoice buttons.
     */
    int typeValue;
    int fapiaoValue; //确定后的发票类型 0是无需 1是个人 2是单位
    /**
     * Only the coupon event sets this to 1, and it never goes back to 0 while the screen lives.
     */
    int conponValue = 0; //是否使用优惠卷  0是不使用，1使用
    String shopTitle, jiFenImg, guiGe, integralGoodsId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ji_fen_order_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so the three @Subscribe handlers below receive
        // events posted while this screen exists, including events posted from screens it opens.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        // Every extra is read as a String; a missing extra gives null.
        goodsId = getIntent().getStringExtra("evenGoodsId");
        panValue = getIntent().getStringExtra("panValue");
        evenGoodNum = getIntent().getStringExtra("evenGoodNum");
        evenGuigePrice = getIntent().getStringExtra("evenGuigePrice");
        evenGuigeShopId = getIntent().getStringExtra("evenGuigeShopId");
        type = getIntent().getStringExtra("type");
        spuNumber = getIntent().getStringExtra("spuNumber");
        shopTitle = getIntent().getStringExtra("shopTitle");
        jiFenImg = getIntent().getStringExtra("jiFenImg");
        guiGe = getIntent().getStringExtra("guiGe");
        integralGoodsId = getIntent().getStringExtra("integralGoodsId");
        titleBarTv.setText("确认订单");
        // The quantity string is shown as it arrived; it is only parsed for the totals below.
        totalCount.setText("共" + evenGoodNum + "件商品");
        goodsTitle.setText(shopTitle);//商品标题名字
        Glide.with(JiFenOrderInfoActivity.this).load(jiFenImg).into(orderImg);
        goodsSpec.setText(guiGe);//规格名字
        specPrice.setText(evenGuigePrice+"  积分");  //规格单价
        goodsNum.setText("x" + evenGoodNum);//商品数量
        goodsPrice.setText(evenGuigePrice+"  积分");//规格小记
        // Total equals unit price times quantity; for example, price "50" and quantity "2" show
        // "100  积分". A missing or non-numeric extra makes Integer.parseInt throw
        // NumberFormatException.
        totalPrice.setText((Integer.parseInt(evenGuigePrice) * Integer.parseInt(evenGoodNum))+"  积分");//商品合计
        // The payable amount starts equal to the total; the coupon event may lower it later, and
        // submit parses this text back into a number, so its format must stay number, two spaces,
        // then two characters.
        shopPayPrice.setText((Integer.parseInt(evenGuigePrice) * Integer.parseInt(evenGoodNum))+"  积分");//应付款
        // The three requests run concurrently and nothing waits for them; each callback writes
        // only its own fields.
        initGetFreight();
        initLocationId();
        initShopAddress();
    }

    /**
     * 初始化地址， 如果有默认地址。直接赋值
     */
    private void initShopAddress() {

        // GET on the address list for the current user id, parsed with Gson in the callback.
        OkHttpUtils
                .get()
                .url("http://shop.example:8080/app/center/getAddressByCustomerId/" + SaveUserId.usetId)
                .params(null)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        AddressBean addressBean = new Gson().fromJson(response, AddressBean.class);
                        // On code 200 the address panel is shown before the list is scanned. If no
                        // entry has isDefault 1, the panel keeps the layout's text and addressId
                        // stays empty, which submit rejects.
                        if (addressBean.getCode() == 200) {
                            addressNo.setVisibility(View.GONE);
                            orderAddress.setVisibility(View.VISIBLE);

                            // Every entry is scanned; if more than one is flagged default, the
                            // last one wins because each match overwrites the views and addressId.
                            for (int i = 0; i < addressBean.getData().getData().size(); i++) {
                                if (addressBean.getData().getData().get(i).getIsDefault() == 1) {
                                    addressId = addressBean.getData().getData().get(i).getAddressId();
                                    String index = addressBean.getData().getData().get(i).getProvince();//省
                                    String shi = addressBean.getData().getData().get(i).getCity();//市
                                    String xian = addressBean.getData().getData().get(i).getCounty();//县
                                    String detailsAddress = addressBean.getData().getData().get(i).getAddress();//详细地址
                                    userName.setText(addressBean.getData().getData().get(i).getCustomerName());//收件人名字
                                    userMoble.setText(addressBean.getData().getData().get(i).getCustomerMobile()); //收件人电话
                                    // Province, city, county and detail are joined with no
                                    // separator.
                                    userAddress.setText("收货地址：" + index + shi + xian + detailsAddress);//收货地址
                                }
                            }


                        } else {
                            // Any other code shows the "no address" panel, whose click opens the
                            // address manager.
                            addressNo.setVisibility(View.VISIBLE);
                            orderAddress.setVisibility(View.GONE);

                        }
                    }
                });

    }

    /**
     * 根据经纬度获取就近仓库id
     */
    private void initLocationId() {
        // Longitude and latitude come from shared preferences and fall back to empty strings when
        // not stored.
        String jingdu = SharePreUtil.getString(JiFenOrderInfoActivity.this, "jingdu", "");
        String weidu = SharePreUtil.getString(JiFenOrderInfoActivity.this, "weidu", "");
        RetrifitHelper.getInstanec(this)
                .getRetrofit()
                .create(RetrofitService.class)
                .getLocationId(jingdu, weidu)
                .enqueue(new MyCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        AddressIdBean addressIdBean = new Gson().fromJson(data, AddressIdBean.class);
                        if (addressIdBean.getCode() == 200) {
                            // storage_id becomes the order's StorageId; on failure or another code
                            // dingweiId stays null.
                            dingweiId = addressIdBean.getData().getStorage_id();
                        }
                    }

                    @Override
                    public void onFail(String data) {
                    }
                });
    }

    /**
     * 运费的接口数据请求
     */
    private void initGetFreight() {
        OkHttpUtils
                .get()
                .url("http://shop.example:8080/app/system/getFreight/")
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        // The raw reply is logged before parsing.
                        Log.e("chen", "运费请求成功——" + response);
                        GetFreightBean getFreightBean = new Gson().fromJson(response, GetFreightBean.class);
                        if (getFreightBean.getCode() == 200) {
                            freight = getFreightBean.getData().getFreight();
                            fullPackage = getFreightBean.getData().getFullPackage();
                            Log.e("chen", "zhegeshi +++duoshao " + fullPackage);

                        }
                    }
                });
    }

    /**
     * 选择发票弹框
     */
    private void SpecPopup(String unitName, String taxNumber, int fapiaoType) {
        // Each opening resets the pending choice to unit (2), so confirming without tapping a type
        // validates the unit fields.
        typeValue = 2;
        // Integer division by 3: on a 1920-pixel-tall screen height is 640 and the popup gets
        // 1280, two thirds of the screen.
        int height = getWindowManager().getDefaultDisplay().getHeight() / 3;
        final int popupHeight = getWindowManager().getDefaultDisplay().getHeight() - height;

        //设置显示布局
        View view = LayoutInflater.from(this).inflate(R.layout.invoice_popup, null);
        //设置popwindow窗口
        goodsSpecPop = new PopupWindow(view);
        //设置宽度
        goodsSpecPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        goodsSpecPop.setHeight(popupHeight);
        goodsSpecPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置完成后会获得焦点，内部可点击
        goodsSpecPop.setFocusable(true);
        //查找布局内部控件
        RelativeLayout tv_back = (RelativeLayout) view.findViewById(R.id.RL);  //返回按钮
        personal = (TextView) view.findViewById(R.id.invoice_personal);//个人
        personal2 = (TextView) view.findViewById(R.id.invoice_personal2);  //个人选中
        units = (TextView) view.findViewById(R.id.invoice_units); //单位
        units2 = (TextView) view.findViewById(R.id.invoice_units2);//单位选中
        TextView noinvoice = (TextView) view.findViewById(R.id.invoice_WuXu);//无需发票
        TextView confirm = (TextView) view.findViewById(R.id.invoice_confirm);//确定

        TextView taker_ID = (TextView) view.findViewById(R.id.taker_ID);//选择发票id
        TextView selectInvoice = (TextView) view.findViewById(R.id.select_Invoice);//选择发票字样
        TextView faPiaotype = (TextView) view.findViewById(R.id.fa_piao_type);
        EditText taker_name = (EditText) view.findViewById(R.id.taker_name);//收票人名字
        EditText taker_Phone = (EditText) view.findViewById(R.id.taker_Phone);//收票人电话
        EditText units_Name = (EditText) view.findViewById(R.id.units_Name);//单位名称
        EditText units_Number = (EditText) view.findViewById(R.id.units_Number);//纳税人识别号
        unitsInfo = (LinearLayout) view.findViewById(R.id.unitsInfo);

        // Parameters shadow the fields of the same name. Prefill happens only when both unit name
        // and tax number are known, as after an InvoiceBean event; taker_ID then gets the current
        // fapiaoId.
        if (!unitName.isEmpty() && !taxNumber.isEmpty()) {
            units_Name.setText(unitName);
            units_Number.setText(taxNumber);
            taker_ID.setText(fapiaoId);
        }

        // 0 labels the invoice as ordinary and 1 as special; any other value leaves the layout's
        // own text.
        if (fapiaoType == 0) {

            faPiaotype.setText("普通发票");

        }

        if (fapiaoType == 1) {
            faPiaotype.setText("专用发票");

        }
        noinvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No invoice resets both the pending and the confirmed choice to 0 before closing.
                typeValue = 0;
                fapiaoValue = 0;
                fapiaoInfo.setText("无需发票");
                goodsSpecPop.dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each empty-field check shows a toast and returns early, so the popup stays open
                // and fapiaoValue keeps its previous value; a pending 0 matches no case and goes
                // straight to the copy below.
                switch (typeValue) {
                    case 1:
                        fapiaoInfo.setText("已选-个人");
                        if (taker_name.getText().toString().trim().isEmpty()) {
                            Toast.makeText(JiFenOrderInfoActivity.this, "请填写收票人姓名", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        invoiceName = taker_name.getText().toString().trim();
                        if (taker_Phone.getText().toString().trim().isEmpty()) {
                            Toast.makeText(JiFenOrderInfoActivity.this, "请填写收票人电话", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        invoicePhone = taker_Phone.getText().toString().trim();

                        break;
                    case 2:
                        fapiaoInfo.setText("已选-单位");
                        // The unit case also needs an invoice id in taker_ID, filled by the
                        // prefill above or by the default-invoice lookup in the unit tap handler.
                        if (taker_ID.getText().toString().trim().isEmpty()) {
                            Toast.makeText(JiFenOrderInfoActivity.this, "请选择发票", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        invoiceId = taker_ID.getText().toString().trim();
                        if (taker_name.getText().toString().trim().isEmpty()) {
                            Toast.makeText(JiFenOrderInfoActivity.this, "请填写收票人姓名", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        invoiceName = taker_name.getText().toString().trim();
                        if (taker_Phone.getText().toString().trim().isEmpty()) {
                            Toast.makeText(JiFenOrderInfoActivity.this, "请填写收票人电话", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        invoicePhone = taker_Phone.getText().toString().trim();

                        break;

                }
                // Reached only after every check for the chosen case passes.
                fapiaoValue = typeValue;
                goodsSpecPop.dismiss();
            }
        });

        selectInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before InvoiceActivity opens; when an InvoiceBean event
                // arrives, Event(InvoiceBean) rebuilds the popup with the chosen values.
                goodsSpecPop.dismiss();
                Intent chooseInvoice = new Intent(JiFenOrderInfoActivity.this, InvoiceActivity.class);
                chooseInvoice.putExtra("codeType", "1");
                startActivity(chooseInvoice);
            }
        });

        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window alpha is restored explicitly here as well as in the dismiss listener.
                setBackgroundAlpha(1f);
                goodsSpecPop.dismiss();
            }
        });

        // Tapping the highlighted personal view selects personal: the unit fields are hidden and
        // each pair of views swaps so units is shown and personal2 is hidden.
        personal2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeValue = 1;
                unitsInfo.setVisibility(View.GONE);
                units2.setVisibility(View.GONE);
                units.setVisibility(View.VISIBLE);
                personal2.setVisibility(View.GONE);
                personal.setVisibility(View.VISIBLE);
            }
        });
        // Selecting unit shows the unit fields and swaps the view pairs the other way.
        units.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeValue = 2;
                unitsInfo.setVisibility(View.VISIBLE);
                units.setVisibility(View.GONE);
                units2.setVisibility(View.VISIBLE);
                personal.setVisibility(View.GONE);
                personal2.setVisibility(View.VISIBLE);
                // Known unit data is reused; otherwise the user's invoice list is fetched and the
                // entry flagged isDefault 1 fills the id, name and tax number. If several are
                // flagged, the last wins; on failure or another code nothing is filled.
                if (!unitName.isEmpty() && !taxNumber.isEmpty()) {
                    units_Name.setText(unitName);
                    units_Number.setText(taxNumber);
                } else {
                    RetrifitHelper.getInstanec(JiFenOrderInfoActivity.this)
                            .getRetrofit()
                            .create(RetrofitService.class)
                            .invoiceList(SaveUserId.usetId)
                            .enqueue(new MyCallBack() {
                                @Override
                                public void onSuccess(final String data) {
                                    FaPiaoListBean faPiaoListBean = new Gson().fromJson(data, FaPiaoListBean.class);
                                    if (faPiaoListBean.getCode() == 200) {
                                        for (int i = 0; i < faPiaoListBean.getData().getList().size(); i++) {
                                            if (faPiaoListBean.getData().getList().get(i).getIsDefault() == 1) {

                                                fapiaoId = faPiaoListBean.getData().getList().get(i).getInvoiceId(); // 发票id
                                                taker_ID.setText(fapiaoId);
                                                units_Name.setText(faPiaoListBean.getData().getList().get(i).getCompanyName());//名称
                                                units_Number.setText(faPiaoListBean.getData().getList().get(i).getTaxNumber());//识别码
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFail(String data) {
                                }
                            });
                }

            }
        });

        // Tapping either unit field clears its text so a new value can be typed.
        units_Name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                units_Name.setText("");
                units_Name.setCursorVisible(true);

            }
        });
        units_Number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                units_Number.setText("");
                units_Number.setCursorVisible(true);

            }
        });

        //设置背景色透明度
        setBackgroundAlpha(0.5f);
        // The background is dimmed to 0.5 while the popup is open, and this listener restores full
        // opacity however the popup closes.
        goodsSpecPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                goodsSpecPop.dismiss();

            }
        });
        // A freshly inflated copy of the activity layout serves only as the view passed to
        // showAtLocation, which places the popup at the bottom.
        View v = LayoutInflater.from(this).inflate(R.layout.activity_ji_fen_order_info, null);
        // A background drawable set together with outside-touchable lets a tap outside the popup
        // dismiss it.
        goodsSpecPop.setBackgroundDrawable(new BitmapDrawable());
        goodsSpecPop.setOutsideTouchable(true);
        goodsSpecPop.showAtLocation(v, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Changes the alpha of the whole activity window, from 0 (transparent) to 1 (opaque).
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @OnClick({R.id.address_no, R.id.order_address, R.id.order_confirm, R.id.title_back, R.id.selete_coupon, R.id.order_Invoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_no:  //没有收货地址
                // With no saved address the manager opens with no extras; choosing an existing
                // address passes orderType "1".
                startActivity(new Intent(JiFenOrderInfoActivity.this, AddressManageActivity.class));
                break;
            case R.id.order_address:  //选择收货地址，直接跳转收货地址列表
                Intent intent = new Intent(JiFenOrderInfoActivity.this, AddressManageActivity.class);
                intent.putExtra("orderType", "1");
                startActivity(intent);
                break;
            case R.id.order_confirm:  //提交订单
                submit();
                break;

            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * 提交订单
     */
    private void submit() {
        // Without an address id the order is not built, and a toast asks the user to choose an
        // address.
        if (addressId.isEmpty()) {
            Toast.makeText(JiFenOrderInfoActivity.this, "请选择收货地址", Toast.LENGTH_SHORT).show();
            return;
        }

        String inStr = shopPayPrice.getText().toString().trim();
        // The last two characters are cut off and Double.parseDouble ignores the remaining
        // trailing spaces; for example, "70.0  积分" becomes "70.0  " and then 70.0.
        total = Double.parseDouble(inStr.substring(0, inStr.length() - 2));

        Log.e("chen", "total" + total);

        List<SaveOrderBean.GoodsListBean> goodsListBeans = new ArrayList<>();

        // Only type "3" adds a goods line with id, quantity and unit price; any other type sends
        // an empty goods list, and a null type throws NullPointerException.
        switch (type) {
            case "3":
                SaveOrderBean.GoodsListBean goodsListBean1 = new SaveOrderBean.GoodsListBean();
                goodsListBean1.setGoodsId(goodsId);
                goodsListBean1.setGoodsNumber(Integer.parseInt(evenGoodNum));
                goodsListBean1.setGoodsPrice(evenGuigePrice);
                goodsListBeans.add(goodsListBean1);

                break;
        }
        SaveOrderBean saveOrderBean = new SaveOrderBean();
        saveOrderBean.setCustomerId(SaveUserId.usetId);  //客户id
        saveOrderBean.setStorageId(dingweiId);//就近仓库id
        // Confirmed unit invoices send only the invoice id; personal ones send the recipient name
        // and phone; anything else marks the order as needing no invoice.
        if (fapiaoValue == 2) {
            saveOrderBean.setInvoiceId(fapiaoId);//选中发票单位
            saveOrderBean.setIsInvoice(1); //是否需要发票 0是无需 1是需要
        } else if (fapiaoValue == 1) {
            saveOrderBean.setInvoiceName(invoiceName);  //选中发票个人
            saveOrderBean.setInvoiceMobile(invoicePhone);//选中发票个人
            saveOrderBean.setIsInvoice(1); //是否需要发票 0是无需 1是需要
        } else {
            saveOrderBean.setIsInvoice(0); //是否需要发票 0是无需 1是需要
        }
        // Without a coupon the gift id is the points-goods id from the Intent; with one it is the
        // coupon id. In both cases the real payment is the payable amount times 100.
        if (conponValue == 0) {
            saveOrderBean.setIsUseGift(0);  //是否使用优惠券或者积分 0为不使用，1使用
            saveOrderBean.setRealPay(total * 100);
            saveOrderBean.setCustomerGiftId(integralGoodsId);//商品id 积分商品使用
        } else {
            saveOrderBean.setIsUseGift(1);  //是否使用优惠券或者积分 0为不使用，1使用
            saveOrderBean.setRealPay(total * 100);
            saveOrderBean.setCustomerGiftId(String.valueOf(couId));//优惠券id
        }

        saveOrderBean.setAddressId(addressId);//收货人地址id
        // Amounts go out multiplied by 100; for example, a payable amount of 70.0 sends 7000.0,
        // and a coupon worth 30 sends a discount of 3000.
        saveOrderBean.setAmountPayable(total * 100);  //总金额
        saveOrderBean.setDiscountsMoney(couPrice * 100);//优惠总金额
        // Freight is always sent as 0, regardless of the freight values fetched earlier.
        saveOrderBean.setFreightMoney(0); //总运费
        saveOrderBean.setShopId(evenGuigeShopId);//店铺id
        saveOrderBean.setType(type);
        saveOrderBean.setGoodsList(goodsListBeans);

        String jsonSaveOrderBean = new Gson().toJson(saveOrderBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonSaveOrderBean);
        RetrifitHelper.getInstanec(JiFenOrderInfoActivity.this)
                .getRetrofit()
                .create(RetrofitService.class)
                .saveOrder(body)
                .enqueue(new MyCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        OrderSuccessBean orderSuccessBean = new Gson().fromJson(data, OrderSuccessBean.class);
                        if (orderSuccessBean.getCode() == 200) {
                            Intent intent = new Intent(JiFenOrderInfoActivity.this, JiFenPaySuccessActivity.class);
                            // The payable amount is passed as text, for example "70.0".
                            intent.putExtra("total", total + "");
                            startActivity(intent);
                        } else {
                            // Any non-200 code shows the server message; concatenating an empty
                            // string makes a null message show as "null" rather than throwing.
                            Toast.makeText(JiFenOrderInfoActivity.this, orderSuccessBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFail(String data) {
                        Log.e("chen", "下订单请求失败————————" + data);
                        Toast.makeText(JiFenOrderInfoActivity.this, "下单失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(final SeleteCouponsBean bean) {
        // Storing the coupon also sets conponValue to 1, so submit sends the coupon id instead of
        // the points-goods id.
        couPrice = bean.getCouponsPrice();
        couType = bean.getType();
        couId = bean.getCouId();
        conponValue = 1;
        //判断是否大于0 是就减去
        if (Double.parseDouble(totalPrice.getText().toString().trim().substring(0, totalPrice.getText().toString().trim().length() - 2)) - Double.parseDouble(String.valueOf(couPrice)) < 0) {
            shopPayPrice.setText("0.0  积分");
        } else {
            shopPayPrice.setText((Double.parseDouble(totalPrice.getText().toString().trim().substring(0, totalPrice.getText().toString().trim().length() - 2)) - Double.parseDouble(String.valueOf(couPrice))) + "  积分");
        }
        // The label is built as 满, the coupon type value, 减, then the coupon price.
        couponText.setText("满" + couType + "减" + couPrice);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(InvoiceBean bean) {
        // The chosen unit invoice data replaces any earlier data and is then used to prefill a
        // newly built popup.
        unitName = bean.getUnitName();
        taxNumber = bean.getTaxNumber();
        isSpecifical = bean.getIsSpecifical();
        fapiaoId = bean.getInvoiceId();
        //  跟着isSpecifical 这个判断
        SpecPopup(unitName, taxNumber, isSpecifical);
        // SpecPopup leaves the widgets in the layout's default state, so they are switched to the
        // unit view here; this must follow SpecPopup because it creates the widgets these lines
        // change.
        typeValue = 2;
        unitsInfo.setVisibility(View.VISIBLE);
        units.setVisibility(View.GONE);
        units2.setVisibility(View.VISIBLE);
        personal.setVisibility(View.GONE);
        personal2.setVisibility(View.VISIBLE);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only when registered avoids an error from EventBus if registration never
        // happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderAddress(OrderAddressEvenBean orderAddressEvenBean) {
        address = orderAddressEvenBean.getAddress();
        addressId = orderAddressEvenBean.getAddressId();
        consignee = orderAddressEvenBean.getConsignee();
        phone = orderAddressEvenBean.getPhone();
        String index = orderAddressEvenBean.getProvince();//省
        String shi = orderAddressEvenBean.getCity();//市
        String xian = orderAddressEvenBean.getCounty();//县

        // Even when the screen first showed the "no address" panel, the address panel now becomes
        // visible.
        addressNo.setVisibility(View.GONE);
        orderAddress.setVisibility(View.VISIBLE);
        userName.setText(consignee);
        userMoble.setText(phone); //收件人电话
        userAddress.setText("收货地址：" + index + shi + xian + address);//收货地址
    }
}
