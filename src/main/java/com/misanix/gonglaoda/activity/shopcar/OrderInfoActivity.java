/*
 * Shows an order confirmation screen, either for one product when type is "1" or for a set of cart
 * items when type is "2". It works out the goods subtotal, the freight and the payable total, then
 * submits the order. initView reads the intent extras, builds the matching adapter and starts the
 * freight and storage lookups. The freight response then runs initDataInfo or initData, so the
 * totals are only filled once freight and fullPackage are known. Address, coupon and invoice
 * choices arrive through the address fetch in onResume and through EventBus events, and are kept
 * in fields. On confirm, the user is verified first; submit then reads the payable price back from
 * shopPayPrice, turns yuan into cents and posts a SaveOrderBean before opening the payment screen.
 */
package com.misanix.gonglaoda.activity.shopcar;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.login.LoginActivity;
import com.misanix.gonglaoda.activity.me.AddressManageActivity;
import com.misanix.gonglaoda.activity.me.InvoiceActivity;
import com.misanix.gonglaoda.adapter.shopcar.OrderInfoAdapter;
import com.misanix.gonglaoda.adapter.shopcar.OrderInfoAdapter2;
import com.misanix.gonglaoda.bean.address.AddressBean;
import com.misanix.gonglaoda.bean.eventbus.InvoiceBean;
import com.misanix.gonglaoda.bean.eventbus.SeleteCouponsBean;
import com.misanix.gonglaoda.bean.login.VercifCutomerNameBean;
import com.misanix.gonglaoda.bean.myorder.AddressIdBean;
import com.misanix.gonglaoda.bean.myorder.GetFreightBean;
import com.misanix.gonglaoda.bean.myorder.OrderAddressEvenBean;
import com.misanix.gonglaoda.bean.myorder.OrderSuccessBean;
import com.misanix.gonglaoda.bean.shopcar.BuyCarListBean;
import com.misanix.gonglaoda.bean.shopdetails.GoodDetailsBean;
import com.misanix.gonglaoda.bean.user.FaPiaoListBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.jsonBean.SaveOrderBean;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.SharePreUtil;
import com.misanix.gonglaoda.utils.UtilBoxs;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Totals live in text views and in loosely typed fields. Some hold cents (price, the cart price
 * strings) and some hold yuan (priceGoods, chuantoatlePrice, freight, couPrice). submit and the
 * coupon handler read the displayed "￥" strings back, so the format of those strings is part of
 * the contract.
 */
public class OrderInfoActivity extends BaseActivity {
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.user_name)//用户名
            TextView userName;
    @BindView(R.id.user_moble)//手机号
            TextView userMoble;
    @BindView(R.id.user_Address)//地址
            TextView userAddress;
    @BindView(R.id.orderInfo_RecyView)//商品订单详情
            RecyclerView orderInfoRecyView;
    @BindView(R.id.join)
    ImageView join;
    @BindView(R.id.goods_price)
    TextView goodsPrice;
    @BindView(R.id.kuaidi_price)
    TextView kuaidiPrice;
    @BindView(R.id.coupon_text)
    TextView couponText;
    @BindView(R.id.shop_pay_price)//实付款
            TextView shopPayPrice;
    @BindView(R.id.order_confirm)
    TextView orderConfirm;
    @BindView(R.id.selete_coupon)
    RelativeLayout seleteCoupon;
    @BindView(R.id.order_address)
    RelativeLayout orderAddress;
    @BindView(R.id.order_Invoice)
    RelativeLayout orderInvoice;
    @BindView(R.id.address_img)
    ImageView addressImg;
    @BindView(R.id.address_no)
    RelativeLayout addressNo;
    @BindView(R.id.totalCount)//一共多少商品
            TextView totalCount;
    @BindView(R.id.et_liuyan)//留言
            EditText etLiuyan;
    @BindView(R.id.fapiaoInfo)//发票信息
            TextView fapiaoInfo;
    @BindView(R.id.total_price)//合计金额
            TextView totalPrice;

    /**
     * Holds the goods entries from the product-detail response whose id matches goodsJieShouId.
     * infoAdapter shows them in single-product mode, and the list is cleared before each refill.
     */
    List<GoodDetailsBean.DataBean.GoodsBean> dataList = new ArrayList<>();
    List<FaPiaoListBean.DataBean.ListBean> invoiceList = new ArrayList<>();
    PopupWindow goodsSpecPop;
    OrderInfoAdapter infoAdapter;
    OrderInfoAdapter2 infoAdapter2;
    TextView personal, personal2;
    TextView units, units2;
    LinearLayout unitsInfo;
    String productCategoryId = "";
    /**
     * Coupon amount in yuan, set by the SeleteCouponsBean event. It is subtracted from the
     * displayed total and sent times 100 as discountsMoney.
     */
    int couPrice = 0;
    /**
     * Unit price of the single product in cents, taken from the product details. When panValue is
     * "2", submit overwrites it with evenGuigePrice converted to cents.
     */
    int price;
    /**
     * Single-product subtotal in yuan, equal to price times goodCount divided by 100.
     */
    double priceGoods;
    double youHuiPrice;
    String goodsId;//货id
    /**
     * Quantity as a string. In cart mode initView replaces it with the sum of goodsNumberList, and
     * single-product mode parses it with Integer.parseInt.
     */
    String goodCount = "1";//购买数量
    /**
     * Cart subtotal in yuan, rounded half-up to two places and stored as the string form of a
     * double.
     */
    String chuantoatlePrice;
    String goodsJieShouId;
    String codeValue = "1";
    String danImgUrl;
    String unitName = "";
    String taxNumber = "";
    int isSpecifical = 0;
    String consignee;
    String type;
    String phone;
    String address;
    String shopId;
    /**
     * Invoice mode read by submit: 2 sends fapiaoId, 1 sends the personal name and phone once a
     * phone was confirmed, and any other value sends isInvoice 0.
     */
    int typeValue;
    String fapiaoId;
    /**
     * Set to 1 once a coupon event arrives. submit then adds the coupon id and sets isUseGift.
     */
    int conponValue = 0;
    /**
     * Storage id from getLocationId. submit refuses to send while this is null and retries the
     * lookup.
     */
    String dingweiId;
    String heJiPrice;
    String panValue;
    String evenGuigePrice;
    String evenGuigeShopId;
    /**
     * Freight in yuan and the free-shipping threshold in yuan, both from getFreight. initData and
     * initDataInfo compare the goods subtotal against fullPackage.
     */
    int freight = 0;
    int fullPackage = 0;
    String packageType = "";
    String spuNumber;
    String ifPackage = "";
    /**
     * Empty until a default address loads or an address event arrives. initShopAddress uses it to
     * choose between the default entry and the chosen entry.
     */
    String addressId = "";
    String invoiceId;
    String shopCarGoodsprice;
    String shopCargoodsNumber;
    String shopCarGoodsId;
    String shopCarshopId;
    String submitGoodsId;
    String invoiceName;
    String invoicePhone;
    /**
     * These cart lists are parallel and indexed together, one entry per cart line, with prices in
     * cents as strings.
     */
    ArrayList<String> goodsPriceList;
    ArrayList<String> packageTypeList;
    ArrayList<String> goodsIdList;
    ArrayList<String> goodsNumberList;
    ArrayList<String> goodsNameList;
    ArrayList<String> goodsImgList;
    ArrayList<String> goodsSpecList;
    /**
     * Rows built from the cart lists for OrderInfoAdapter2.
     */
    List<BuyCarListBean> list = new ArrayList<>();
    int couId;
    int couType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration lets the @Subscribe methods below receive coupon, invoice and address
        // events; onDestroy unregisters.
        EventBus.getDefault().register(this);

    }

    @Override
    public void initView() {
        // type decides single-product ("1") or cart ("2") handling in nearly every method below.
        type = getIntent().getStringExtra("type");
        goodsJieShouId = getIntent().getStringExtra("evenGoodsId");
        shopId = getIntent().getStringExtra("shopId");
        spuNumber = getIntent().getStringExtra("spuNumber");
        panValue = getIntent().getStringExtra("panValue");
        // When panValue is "2", the quantity, package flag, chosen price and shop id come from the
        // extras. submit later uses evenGuigePrice and evenGuigeShopId in place of the fetched
        // price and shop.
        if (!panValue.isEmpty()) {
            switch (panValue) {
                case "2":
                    {
                        spuNumber = getIntent().getStringExtra("spuNumber");
                        ifPackage = getIntent().getStringExtra("ifPackage");
                        goodCount = getIntent().getStringExtra("evenGoodNum");
                        evenGuigePrice = getIntent().getStringExtra("evenGuigePrice");
                        evenGuigeShopId = getIntent().getStringExtra("evenGuigeShopId");
                        break;
                    }
            }
        }
        switch (type) {
            case "2":  //购物车
                {
                    shopCarshopId = getIntent().getStringExtra("shopCarshopId");
                    Log.e("OrderInfo", "shopId————阿萨" + shopCarshopId);
                    goodCount = getIntent().getStringExtra("count");
                    goodsPriceList = getIntent().getStringArrayListExtra("goodsPriceList");
                    packageTypeList = getIntent().getStringArrayListExtra("packageTypeList");
                    goodsIdList = getIntent().getStringArrayListExtra("goodsIdList");
                    goodsNumberList = getIntent().getStringArrayListExtra("goodsNumberList");
                    goodsNameList = getIntent().getStringArrayListExtra("goodsNameList");
                    goodsImgList = getIntent().getStringArrayListExtra("goodsImgList");
                    goodsSpecList = getIntent().getStringArrayListExtra("goodsSpecList");
                    // Sums price times quantity per cart line, with prices in cents. For example,
                    // price "1250" with number "2" adds 1250 × 2 / 100 = 25.0 yuan. The local
                    // goodCount shadows the field, so the total count is written back through
                    // this.goodCount. packageType ends up holding the last line's value.
                    double AllCount = 0;
                    int goodCount = 0;
                    for (int i = 0; i < goodsPriceList.size(); i++) {
                        double price = Double.parseDouble(goodsPriceList.get(i));
                        double count = Double.parseDouble(goodsNumberList.get(i));
                        packageType = packageTypeList.get(i);
                        double v = price * count / 100;
                        AllCount += v;
                        int num = Integer.parseInt(goodsNumberList.get(i));
                        goodCount += num;
                    }
                    this.goodCount = String.valueOf(goodCount);
                    // new BigDecimal of the double is rounded half-up to two places and turned
                    // back into a double. So 37.456 becomes "37.46" and 25.0 stays "25.0", with no
                    // forced trailing zero.
                    chuantoatlePrice = String.valueOf(new BigDecimal(AllCount).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                    break;
                }
        }
        titleBarTv.setText("确认订单");
        totalCount.setText("共" + goodCount + "件商品");
        // The adapter must exist before the freight callback runs initData or initDataInfo,
        // because both of them hand data to infoAdapter or infoAdapter2. The storage lookup runs
        // alongside and only matters at submit.
        initAdapter();
        initGetFreight();
        initLocationId();
    }

    /**
     * Fetches freight and the free-shipping threshold. Only a code-200 response goes on to fill
     * the product rows and totals; any other response leaves them empty.
     */
    private void initGetFreight() {
        String url = "http://api.mall.example:8080/mall/system/getFreight/";
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {

                        Log.e("OrderInfo", "运费请求成功——" + response);
                        GetFreightBean freightBean = new Gson().fromJson(response, GetFreightBean.class);
                        if (freightBean.getCode() == 200) {
                            freight = freightBean.getData().getFreight();
                            fullPackage = freightBean.getData().getFullPackage();
                            Log.e("OrderInfo", "zhegeshi +++duoshao " + fullPackage);
                            switch (type) {
                                case "1":
                                    {
                                        initDataInfo();
                                        break;
                                    }
                                case "2":
                                    {
                                        initData();
                                        break;
                                    }
                            }
                        }
                    }
                });
    }

    /**
     * Sends the stored "jingdu" and "weidu" strings, which default to empty, to getLocationId and
     * keeps the returned storage id for submit. On failure it only shows a toast.
     */
    private void initLocationId() {
        String jingdu = SharePreUtil.getString(this, "jingdu", "");
        String weidu = SharePreUtil.getString(this, "weidu", "");
        RetrofitService retrofitService = RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class);
        retrofitService.getLocationId(jingdu, weidu).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String data) {
                AddressIdBean locationIdBean = new Gson().fromJson(data, AddressIdBean.class);
                if (locationIdBean.getCode() == 200) {
                    dingweiId = locationIdBean.getData().getStorage_id();
                }
            }

            @Override
            public void onFail(String error) {
                Toast.makeText(OrderInfoActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The address is re-fetched each time the screen resumes, for example after returning from
        // AddressManageActivity, so the shown address stays current.
        initShopAddress();
    }

    /**
     * Loads the customer's saved addresses. A code-200 response shows the address panel; any other
     * code shows the "no address" panel instead.
     */
    private void initShopAddress() {
        String url = "http://api.mall.example:8080/mall/center/getAddressByCustomerId/" + SaveUserId.usetId;
        OkHttpUtils.get()
                .url(url)
                .params(null)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        AddressBean addressBean = new Gson().fromJson(response, AddressBean.class);
                        if (addressBean.getCode() == 200) {
                            addressNo.setVisibility(View.GONE);
                            orderAddress.setVisibility(View.VISIBLE);
                            for (int i = 0; i < addressBean.getData().getData().size(); i++) {
                                // With no addressId yet, it takes the entry whose isDefault is 1,
                                // and the last one wins if several are default. Otherwise it takes
                                // the entry whose id equals addressId. Setting addressId here
                                // makes later resumes keep the same address.
                                if (addressId.isEmpty() ? addressBean.getData().getData().get(i).getIsDefault() == 1 : addressId.equals(addressBean.getData().getData().get(i).getAddressId())) {
                                    addressId = addressBean.getData().getData().get(i).getAddressId();
                                    String province = addressBean.getData().getData().get(i).getProvince();
                                    String city = addressBean.getData().getData().get(i).getCity();
                                    String county = addressBean.getData().getData().get(i).getCounty();
                                    String address = addressBean.getData().getData().get(i).getAddress();
                                    userName.setText(addressBean.getData().getData().get(i).getCustomerName());
                                    userMoble.setText(addressBean.getData().getData().get(i).getCustomerMobile());
                                    userAddress.setText("收货地址：" + province + city + county + address);
                                }
                            }
                        } else {
                            addressNo.setVisibility(View.VISIBLE);
                            orderAddress.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Fills the cart totals from chuantoatlePrice after freight is known, then builds the adapter
     * rows.
     */
    private void initData() {
        goodsPrice.setText("￥" + chuantoatlePrice);
        heJiPrice = totalPrice.getText().toString().trim();
        double v = Double.parseDouble(chuantoatlePrice);//总合计
        for (int i = 0; i < packageTypeList.size(); i++) {
            if (packageTypeList.get(i).equals("0") || packageTypeList.get(i).equals("1")) {
                if (packageTypeList.get(i).equals("0") && packageTypeList.get(i).equals("1")) {
                    if (v > fullPackage) {//免邮金额
                        kuaidiPrice.setText("包邮");
                        totalPrice.setText("￥" + chuantoatlePrice);
                        shopPayPrice.setText("￥" + chuantoatlePrice);
                    } else {
                        kuaidiPrice.setText(freight + "元");
                        totalPrice.setText("￥" + (Double.parseDouble(chuantoatlePrice) + Double.parseDouble(String.valueOf(freight))));
                        shopPayPrice.setText("￥" + (Double.parseDouble(chuantoatlePrice) + Double.parseDouble(String.valueOf(freight))));
                    }
                }
                // Any line with package type "0" applies the freight rule. For example, with v =
                // 80, fullPackage = 99 and freight = 10, it shows "10元" and a total of "￥90.0". If
                // v were 120, it would show "包邮" and the bare subtotal.
                if (packageTypeList.get(i).equals("0")) {
                    if (v > fullPackage) {//免邮金额
                        kuaidiPrice.setText("包邮");
                        totalPrice.setText("￥" + chuantoatlePrice);
                        shopPayPrice.setText("￥" + chuantoatlePrice);
                    } else {
                        kuaidiPrice.setText(freight + "元");
                        // The sum is shown as a raw double, so 80.0 plus 10.0 appears as "￥90.0",
                        // and submit later parses that text back.
                        totalPrice.setText("￥" + (Double.parseDouble(chuantoatlePrice) + Double.parseDouble(String.valueOf(freight))));
                        shopPayPrice.setText("￥" + (Double.parseDouble(chuantoatlePrice) + Double.parseDouble(String.valueOf(freight))));
                    }
                }
                // Shipping is free only when the line is "1" and no line at all is "0". This means
                // one "0" line makes freight depend on the threshold for the whole order.
                if (packageTypeList.get(i).equals("1") && !packageTypeList.contains("0")) {
                    shopPayPrice.setText("￥" + chuantoatlePrice);
                    kuaidiPrice.setText("包邮");
                    totalPrice.setText("￥" + chuantoatlePrice);
                }
            }
        }
        switch (type) {
            case "2":  //购物车
                {
                    // Builds one BuyCarListBean per index from the parallel cart lists, so all
                    // lists must be the same length as goodsIdList.
                    for (int i = 0; i < goodsIdList.size(); i++) {
                        BuyCarListBean bean = new BuyCarListBean();
                        bean.setName(goodsNameList.get(i));
                        bean.setImgUrl(goodsImgList.get(i));
                        bean.setGoodsSpec(goodsSpecList.get(i));
                        bean.setNumber(goodsNumberList.get(i));
                        bean.setPrice(goodsPriceList.get(i));
                        list.add(bean);
                        Log.i("CartOrder", "——————" + list.get(i).getPrice());
                    }
                    break;
                }
        }
        infoAdapter2.getData(list);
    }

    /**
     * Fetches the product by spuNumber and customer id, then keeps only the goods entry whose
     * goodsId equals goodsJieShouId. That match sets the image, shop, unit price and the displayed
     * totals.
     */
    private void initDataInfo() {
        String CusId = SaveUserId.usetId;
        String url = "http://api.mall.example:8080/mall/goods/getProductInfoByProductId?spuNumber=" + spuNumber + "&customerId=" + CusId;
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        GoodDetailsBean goodDetailsBean = new Gson().fromJson(response, GoodDetailsBean.class);
                        if (goodDetailsBean.getCode() == 200) {
                            productCategoryId = goodDetailsBean.getData().getProduct().getProductCategoryId();
                            dataList.clear();
                            for (int i = 0; i < goodDetailsBean.getData().getGoods().size(); i++) {
                                goodsId = goodDetailsBean.getData().getGoods().get(i).getGoodsId();
                                Log.e("OrderInfo", "goodsId" + goodsId);
                                Log.e("OrderInfo", "goodsJieShouId" + goodsJieShouId);
                                if (goodsId.equals(goodsJieShouId)) {
                                    Log.e("OrderInfo", "qingqiulema");
                                    dataList.add(goodDetailsBean.getData().getGoods().get(i));
                                    danImgUrl = goodDetailsBean.getData().getProduct().getProductImg();
                                    shopId = goodDetailsBean.getData().getGoods().get(i).getShopId();
                                    price = goodDetailsBean.getData().getGoods().get(i).getGoodsPrice();
                                    // The unit price is in cents. For example, price 1999 with
                                    // goodCount "3" gives 1999 × 3 / 100 = 59.97 yuan.
                                    priceGoods = ((double) (Double.parseDouble(String.valueOf(price))) * (Integer.parseInt(goodCount))) / 100;
                                    goodsPrice.setText("￥" + priceGoods);
                                    heJiPrice = shopPayPrice.getText().toString().trim();
                                    double v = Double.parseDouble(String.valueOf(priceGoods));
                                    // ifPackage arrives from the extras when panValue is "2";
                                    // otherwise it falls back to the product's isPackage value.
                                    if (ifPackage.isEmpty()) {
                                        ifPackage = String.valueOf(goodDetailsBean.getData().getProduct().getIsPackage());
                                    }
                                    // Package flag "0" charges freight unless the subtotal exceeds
                                    // fullPackage, and "1" always shows free shipping.
                                    if (ifPackage.equals("0")) {
                                        if (v > fullPackage) {//免邮金额
                                            kuaidiPrice.setText("包邮");
                                            totalPrice.setText("￥" + priceGoods);
                                            shopPayPrice.setText("￥" + priceGoods);
                                        } else {
                                            kuaidiPrice.setText(freight + "元");
                                            totalPrice.setText("￥" + (priceGoods + Double.parseDouble(String.valueOf(freight))));
                                            shopPayPrice.setText("￥" + (priceGoods + Double.parseDouble(String.valueOf(freight))));
                                        }
                                    }
                                    if (ifPackage.equals("1")) {
                                        kuaidiPrice.setText("包邮");
                                        totalPrice.setText("￥" + priceGoods);
                                        shopPayPrice.setText("￥" + priceGoods);
                                    }
                                }
                            }
                            // The adapter receives the matched entries together with the quantity
                            // and product image, and is refreshed here.
                            infoAdapter.getData(dataList, goodCount, danImgUrl);
                            infoAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Sets up the RecyclerView with the adapter matching type. Only one of infoAdapter or
     * infoAdapter2 is ever created. Turning off focus and nested scrolling keeps the list from
     * taking scroll or focus from the surrounding layout.
     */
    private void initAdapter() {
        switch (type) {
            case "1":
                {
                    infoAdapter = new OrderInfoAdapter(this, dataList);
                    orderInfoRecyView.setLayoutManager(new LinearLayoutManager(this));
                    orderInfoRecyView.setAdapter(infoAdapter);
                    orderInfoRecyView.setFocusable(false);
                    orderInfoRecyView.setNestedScrollingEnabled(false);
                    orderInfoRecyView.setAdapter(infoAdapter);
                    break;
                }
            case "2":
                {
                    infoAdapter2 = new OrderInfoAdapter2(this, list);
                    orderInfoRecyView.setLayoutManager(new LinearLayoutManager(this));
                    orderInfoRecyView.setAdapter(infoAdapter2);
                    orderInfoRecyView.setFocusable(false);
                    orderInfoRecyView.setNestedScrollingEnabled(false);
                    orderInfoRecyView.setAdapter(infoAdapter2);
                    break;
                }

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_info;
    }

    @OnClick({R.id.title_back, R.id.address_no, R.id.order_Invoice, R.id.selete_coupon, R.id.order_confirm, R.id.order_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                {
                    finish();
                    break;
                }
            case R.id.address_no:
                {
                    Intent intent = new Intent(this, AddressManageActivity.class);
                    startActivity(intent);
                    break;
                }
            case R.id.order_Invoice:
                {
                    // The popup opens in personal mode. A personal invoice is only sent if the
                    // popup confirm also stores a phone number.
                    typeValue = 1;
                    SpecPopup(unitName, taxNumber, isSpecifical);
                    break;
                }
            case R.id.order_address:
                {
                    Intent intent = new Intent(this, AddressManageActivity.class);
                    intent.putExtra("orderType", "1");
                    startActivity(intent);
                    break;
                }
            case R.id.selete_coupon:
                {
                    Intent intent = new Intent(this, MyCouponsActivity.class);
                    // The coupon screen gets the current subtotal in yuan: priceGoods for a single
                    // product, or chuantoatlePrice for the cart. The chosen coupon comes back
                    // through the SeleteCouponsBean event.
                    if (type.equals("1")) {
                        intent.putExtra("heJiPrice", "" + priceGoods);
                    } else {
                        intent.putExtra("heJiPrice", "" + chuantoatlePrice);
                    }
                    startActivity(intent);
                    break;
                }
            case R.id.order_confirm:
                {
                    // Confirmation first re-verifies the user, and only a successful check reaches
                    // submit.
                    initUserInfo();
                    break;
                }
        }
    }

    /**
     * Checks the logged-in username with verifyCustomer. Code 200 submits the order. Code 401
     * clears all stored preferences and opens login with a new, cleared task, which drops this
     * screen. Other codes do nothing.
     */
    private void initUserInfo() {
        String userName = SaveUserId.userName;
        Log.e("OrderInfo", "___userName" + userName);
        String url = "http://api.mall.example:8080/mall/user/verifyCustomer?username=" + userName;
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        VercifCutomerNameBean md5Bean = new Gson().fromJson(response, VercifCutomerNameBean.class);
                        if (md5Bean.getCode() == 200) {
                            submit();
                        }
                        if (md5Bean.getCode() == 401) {
                            SharePreUtil.clearAllString(OrderInfoActivity.this);
                            Intent intent = new Intent(OrderInfoActivity.this, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            Toast.makeText(OrderInfoActivity.this, md5Bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Checks the preconditions, assembles a SaveOrderBean with all money converted to cents, and
     * posts it with saveOrder.
     */
    private void submit() {
        String liuYan = etLiuyan.getText().toString().trim();//留言
        if (addressId.isEmpty()) {
            Toast.makeText(OrderInfoActivity.this, "请选择收货地址", Toast.LENGTH_SHORT).show();
            return;
        }
        // Without a storage id the order is not sent. The lookup is started again, so a later tap
        // on confirm can succeed.
        if (dingweiId == null) {
            Toast.makeText(OrderInfoActivity.this, "获取仓库信息失败，请稍后重试", Toast.LENGTH_SHORT).show();
            initLocationId();
            return;
        }
        String totalMoney = shopPayPrice.getText().toString().trim();
        // Drops the first character, the "￥" sign, before parsing; "￥90.0" becomes 90.0. This
        // relies on shopPayPrice always starting with that single sign.
        double total = Double.parseDouble(totalMoney.substring(1, totalMoney.length()));
        Log.e("OrderInfo", "total" + total);
        List<SaveOrderBean.GoodsListBean> goodsList = new ArrayList<>();
        if ("2".equals(panValue)) {
            // Converting the yuan string to cents is rounded. For example, "19.99" × 100 is
            // slightly below 1999 as a double, and Math.round gives 1999 where a plain cast could
            // give 1998.
            price = (int) Math.round(Double.parseDouble(evenGuigePrice) * 100);
            shopId = evenGuigeShopId;
        }
        switch (type) {
            case "1"://一个商品确认订单
                {
                    SaveOrderBean.GoodsListBean bean = new SaveOrderBean.GoodsListBean();
                    bean.setGoodsId(goodsJieShouId);
                    bean.setGoodsNumber(Integer.parseInt(goodCount));
                    bean.setGoodsPrice(String.valueOf(price));
                    goodsList.add(bean);
                    break;
                }
            case "2":  //购物车
                {
                    // In cart mode the shop id always comes from the cart extra, overriding any
                    // single-product shop id.
                    shopId = shopCarshopId;
                    for (int i = 0; i < goodsPriceList.size(); i++) {
                        SaveOrderBean.GoodsListBean bean1 = new SaveOrderBean.GoodsListBean();
                        bean1.setGoodsId(goodsIdList.get(i));
                        // Cart line prices are sent as the cent strings received in the intent,
                        // without conversion.
                        bean1.setGoodsPrice(goodsPriceList.get(i));
                        bean1.setGoodsNumber(Integer.parseInt(goodsNumberList.get(i)));
                        goodsList.add(bean1);
                        Log.e("OrderInfo", "GoodsId:——" + goodsPriceList.get(i) + "第" + i + "个");
                    }
                    break;
                }
        }
        SaveOrderBean bean2 = new SaveOrderBean();
        bean2.setCustomerId(SaveUserId.usetId);
        bean2.setStorageId(dingweiId);
        // typeValue 2 sends the invoice id picked from the unit invoice list. typeValue 1 counts
        // only if a personal phone was confirmed in the popup; otherwise no invoice is requested.
        if (typeValue == 2) {
            bean2.setInvoiceId(fapiaoId);
            bean2.setIsInvoice(1);
        } else if (typeValue == 1 && invoicePhone != null) {
            bean2.setInvoiceName(invoiceName);
            bean2.setInvoiceMobile(invoicePhone);
            bean2.setIsInvoice(1);
        } else {
            bean2.setIsInvoice(0);
        }
        if (conponValue == 0) {
            bean2.setIsUseGift(0);
            // realPay is the displayed payable total in cents, so 90.0 yuan becomes 9000.0. The
            // coupon branch differs only by setting isUseGift and the customer gift id.
            double heJiTotal = total * 100;
            bean2.setRealPay(heJiTotal);
        } else {
            bean2.setIsUseGift(1);
            double heJiTotal = total * 100;
            bean2.setRealPay(heJiTotal);
            bean2.setCustomerGiftId(String.valueOf(couId));
        }
        bean2.setAddressId(addressId);
        double Money = total * 100;
        bean2.setAmountPayable(Money);
        bean2.setDiscountsMoney(couPrice * 100);
        // Freight is sent in cents only when the freight label ends in "元", which means it was
        // charged; a "包邮" label sends 0.
        bean2.setFreightMoney(kuaidiPrice.getText().toString().endsWith("元") ? freight * 100 : 0);
        bean2.setShopId(shopId);

        if (!liuYan.isEmpty()) {
            bean2.setMessage(liuYan);
        } else {
            bean2.setMessage("");
        }
        bean2.setType(type);
        bean2.setGoodsList(goodsList);
        String json = new Gson().toJson(bean2);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitService retrofitService = RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class);
        retrofitService.saveOrder(requestBody).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String data) {
                OrderSuccessBean orderSuccessBean = new Gson().fromJson(data, OrderSuccessBean.class);
                // On success, the order number, the formatted realPay and the raw realPay string
                // are passed to the payment screen. This screen then finishes, so going back does
                // not return to an already submitted order.
                if (orderSuccessBean.getCode() == 200) {
                    Intent intent = new Intent(OrderInfoActivity.this, OrderPayActivity.class);
                    String oderNumber = orderSuccessBean.getData().getOrderNumber();
                    intent.putExtra("oderNumber", oderNumber);
                    double payMoney = orderSuccessBean.getData().getRealPay();
                    String realmMoney = UtilBoxs.showNumber(payMoney, 100);
                    intent.putExtra("payMoney", realmMoney);
                    String yinLianPrice = String.valueOf(orderSuccessBean.getData().getRealPay());
                    intent.putExtra("yinLianPrice", yinLianPrice);
                    intent.putExtra("source", "1");
                    startActivity(intent);
                    finish();
                } else {
                    //提交订单失败
                    Toast.makeText(OrderInfoActivity.this, "" + orderSuccessBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(String error) {
                Toast.makeText(OrderInfoActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds and shows the invoice popup. The three arguments prefill the unit fields, and the
     * handlers inside write typeValue, invoiceName, invoicePhone, invoiceId and fapiaoId back into
     * the activity.
     */
    private void SpecPopup(String unitName, String taxNumber, int isSpecifical) {
        //屏幕高度的2/3
        int height = getWindowManager().getDefaultDisplay().getHeight();
        // The popup takes two thirds of the screen height; a 1920-pixel display gives 1920 − 640 =
        // 1280.
        int popupHeight = height - height / 3;

        View contentView = LayoutInflater.from(this).inflate(R.layout.invoice_popup, null);
        goodsSpecPop = new PopupWindow(contentView);
        goodsSpecPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        goodsSpecPop.setHeight(popupHeight);
        goodsSpecPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);  //设置宽度占满屏幕
        goodsSpecPop.setFocusable(true);
        RelativeLayout rl = contentView.findViewById(R.id.RL);
        //个人
        personal = contentView.findViewById(R.id.invoice_personal);
        personal2 = contentView.findViewById(R.id.invoice_personal2);
        //单位
        units = contentView.findViewById(R.id.invoice_units);
        units2 = contentView.findViewById(R.id.invoice_units2);
        //不需要发票
        TextView invoice_WuXu = contentView.findViewById(R.id.invoice_WuXu);
        //保存发票
        TextView invoice_confirm = contentView.findViewById(R.id.invoice_confirm);
        //发票选择
        TextView takerID = contentView.findViewById(R.id.taker_ID);
        TextView selectInvoice = contentView.findViewById(R.id.select_Invoice);
        //个人
        TextView info_layout = contentView.findViewById(R.id.info_layout);
        LinearLayout phone_layout = contentView.findViewById(R.id.phone_layout);
        //发票类型
        TextView fa_piao_type = contentView.findViewById(R.id.fa_piao_type);
        //收票人名字
        EditText takerName = contentView.findViewById(R.id.taker_name);
        //收票人电话
        EditText takerPhone = contentView.findViewById(R.id.taker_Phone);
        EditText units_Name = contentView.findViewById(R.id.units_Name);
        EditText units_Number = contentView.findViewById(R.id.units_Number);
        unitsInfo = contentView.findViewById(R.id.unitsInfo);
        // Unit name, tax number and invoice id are prefilled only when both strings are non-empty,
        // as when the popup reopens after InvoiceActivity.
        if (!unitName.isEmpty() && !taxNumber.isEmpty()) {
            units_Name.setText(unitName);
            units_Number.setText(taxNumber);
            takerID.setText(fapiaoId);
        }
        if (isSpecifical == 0) {
            fa_piao_type.setText("普通发票");
        }
        if (isSpecifical == 1) {
            fa_piao_type.setText("专用发票");
        }
        // "No invoice" sets typeValue to 0, so submit sends isInvoice 0.
        invoice_WuXu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fapiaoInfo.setText("无需发票");
                typeValue = 0;
                goodsSpecPop.dismiss();
            }
        });

        invoice_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Personal mode requires a phone before anything is stored, and unit mode requires
                // an invoice id in takerID. When a check fails, the popup stays open.
                switch (typeValue) {
                    case 1:
                        String PhonePersinal = takerPhone.getText().toString().trim();
                        if (PhonePersinal.isEmpty()) {
                            Toast.makeText(OrderInfoActivity.this, "请填写收票人电话", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        invoicePhone = PhonePersinal;
                        invoiceName = takerName.getText().toString().trim();
                        fapiaoInfo.setText("已选-个人");
                        break;
                    case 2:
                        fapiaoInfo.setText("已选-单位");
                        String id = takerID.getText().toString().trim();
                        if (id.isEmpty()) {
                            Toast.makeText(OrderInfoActivity.this, "请选择发票", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        invoiceId = id;
                        break;
                }
                goodsSpecPop.dismiss();
            }
        });
        // Invoice selection happens in InvoiceActivity. The pick returns through the InvoiceBean
        // event, which rebuilds this popup in unit mode.
        selectInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsSpecPop.dismiss();
                Intent intent = new Intent(OrderInfoActivity.this, InvoiceActivity.class);
                intent.putExtra("codeType", "1");
                startActivity(intent);
            }
        });

        // Tapping the outer layout restores full window brightness and closes the popup.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBackgroundAlpha(1.0f);
                goodsSpecPop.dismiss();
            }
        });
        //个人
        personal2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeValue = 1;
                phone_layout.setVisibility(View.VISIBLE);
                info_layout.setVisibility(View.VISIBLE);
                unitsInfo.setVisibility(View.GONE);
                units2.setVisibility(View.GONE);
                units.setVisibility(View.VISIBLE);
                personal2.setVisibility(View.GONE);
                personal.setVisibility(View.VISIBLE);
            }
        });
        units.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeValue = 2;
                unitsInfo.setVisibility(View.VISIBLE);
                units.setVisibility(View.GONE);
                units2.setVisibility(View.VISIBLE);
                personal.setVisibility(View.GONE);
                personal2.setVisibility(View.VISIBLE);
                phone_layout.setVisibility(View.GONE);
                info_layout.setVisibility(View.GONE);
                // unitName and taxNumber here are the popup's parameters, not the fields. Without
                // them, the customer's invoice list is fetched, and the entry with isDefault 1
                // fills the id, company name and tax number, with the last default winning.
                if (!unitName.isEmpty() && !taxNumber.isEmpty()) {
                    units_Name.setText(unitName);
                    units_Number.setText(taxNumber);
                } else {
                    RetrofitService retrofitService1 = RetrifitHelper.getInstanec(OrderInfoActivity.this).getRetrofit().create(RetrofitService.class);
                    retrofitService1.invoiceList(SaveUserId.usetId).enqueue(new MyCallBack() {
                        @Override
                        public void onSuccess(String data) {
                            FaPiaoListBean faPiaoListBean = new Gson().fromJson(data, FaPiaoListBean.class);
                            if (faPiaoListBean.getCode() == 200) {
                                for (int i = 0; i < faPiaoListBean.getData().getList().size(); i++) {
                                    int isDefault = faPiaoListBean.getData().getList().get(i).getIsDefault();
                                    if (isDefault == 1) {
                                        fapiaoId = faPiaoListBean.getData().getList().get(i).getInvoiceId();
                                        takerID.setText(fapiaoId);
                                        String companyName = faPiaoListBean.getData().getList().get(i).getCompanyName();
                                        units_Name.setText(companyName);
                                        String taxNumber = faPiaoListBean.getData().getList().get(i).getTaxNumber();
                                        units_Number.setText(taxNumber);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFail(String error) {

                        }
                    });
                }
            }
        });
        // Tapping a unit field clears it so it can be typed over.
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

        //设置背景半透明
        setBackgroundAlpha(0.5f);
        //关闭事件
        goodsSpecPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Every dismissal, however it happens, restores the window alpha dimmed above.
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                goodsSpecPop.dismiss();
            }
        });
        View view1 = LayoutInflater.from(this).inflate(R.layout.activity_order_info, null);
        // Giving the popup a background drawable and allowing outside touches lets a tap outside
        // dismiss it.
        goodsSpecPop.setBackgroundDrawable(new BitmapDrawable());
        goodsSpecPop.setOutsideTouchable(true);
        goodsSpecPop.showAtLocation(view1, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Dims or restores the whole activity window; 0.5f is used while the popup is shown and 1f
     * after.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;    //0.0~1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering twice if registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Applies a chosen coupon. The payable amount is recomputed from totalPrice, which holds the
     * pre-coupon total, so a second coupon replaces the first instead of stacking.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SeleteCouponsBean rebate) {
        couPrice = (rebate.getCouponsPrice());//抵用券金额
        couType = (rebate.getType());//优惠卷类型
        couId = (rebate.getCouId());
        conponValue = 1;
        couponText.setText("满" + couType + "减" + couPrice);
        double total = Double.parseDouble(totalPrice.getText().toString().trim().substring(1, totalPrice.getText().toString().trim().length()));
        double bianLiang = total - Double.parseDouble(String.valueOf(couPrice));
        // For example, a total of "￥90.0" with couPrice 20 shows "￥70.0". With couPrice 100 the
        // result would be negative, so it is clamped to "￥0.0".
        if (bianLiang < 0) {
            bianLiang = 0.0;
            shopPayPrice.setText("￥" + bianLiang);
        } else {
            shopPayPrice.setText("￥" + (Double.parseDouble(totalPrice.getText().toString().trim().substring(1, totalPrice.getText().toString().trim().length())) - Double.parseDouble(String.valueOf(couPrice))));

        }
    }

    //发票
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(InvoiceBean invoce) {
        unitName = invoce.getUnitName();
        taxNumber = invoce.getTaxNumber();
        isSpecifical = invoce.getIsSpecifical();
        fapiaoId = invoce.getInvoiceId();
        SpecPopup(unitName, taxNumber, isSpecifical);
        typeValue = 2;
        unitsInfo.setVisibility(View.VISIBLE);
        units.setVisibility(View.GONE);
        units2.setVisibility(View.VISIBLE);
        personal.setVisibility(View.GONE);
        personal2.setVisibility(View.VISIBLE);
    }

    /**
     * Applies an address chosen in AddressManageActivity. Setting addressId makes the next
     * onResume fetch keep this address instead of switching back to the default.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderAddress(OrderAddressEvenBean orderAddressEvenBean) {
        address = orderAddressEvenBean.getAddress();
        addressId = orderAddressEvenBean.getAddressId();
        consignee = orderAddressEvenBean.getConsignee();
        phone = orderAddressEvenBean.getPhone();
        String province = orderAddressEvenBean.getProvince();
        String city = orderAddressEvenBean.getCity();
        String county = orderAddressEvenBean.getCounty();
        addressNo.setVisibility(View.GONE);
        orderAddress.setVisibility(View.VISIBLE);
        userName.setText(consignee);
        userMoble.setText(phone);
        userAddress.setText("收货地址：" + province + city + county + address);
    }
}
