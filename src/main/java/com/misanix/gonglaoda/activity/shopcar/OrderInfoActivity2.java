/*
 * Builds and submits an order for a single product at its flash-sale price. initView reads the
 * product, quantity and unit price from the intent, then starts three independent loads: the
 * freight rules, which then load the product and compute the totals; the default address; and the
 * shipping storage for the saved location. The values those callbacks fill in (shopId, storageId,
 * addressId, freightMoney, total) are read later by submit, which posts the order as JSON and
 * opens OrderPayActivity with the result. An address picked on another screen arrives through
 * EventBus while the activity is registered, from onCreate to onDestroy.
 */
package com.misanix.gonglaoda.activity.shopcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.me.AddressManageActivity;
import com.misanix.gonglaoda.adapter.shopcar.OrderInfoAdapter3;
import com.misanix.gonglaoda.bean.address.AddressBean;
import com.misanix.gonglaoda.bean.myorder.AddressIdBean;
import com.misanix.gonglaoda.bean.myorder.GetFreightBean;
import com.misanix.gonglaoda.bean.myorder.OrderAddressEvenBean;
import com.misanix.gonglaoda.bean.myorder.OrderSuccessBean;
import com.misanix.gonglaoda.bean.shopdetails.GoodDetailsBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.jsonBean.SaveOrderBean;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.service.URL;
import com.misanix.gonglaoda.utils.SharePreUtil;
import com.misanix.gonglaoda.utils.UtilBoxs;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 限时抢购 / 特价商品的确认订单（单个商品）。单价用抢购价：panValue 为 "2" 时取规格弹框带来的
 * evenGuigePrice（元）和 evenGoodNum，否则取 qianggouPrice（分）、数量 1。显示收货地址（默认地址，
 * 点击去 AddressManageActivity 选，EventBus 收 OrderAddressEvenBean）、商品、运费、合计和留言，
 * 提交 order/save 后去 OrderPayActivity 付款。
 */
public class OrderInfoActivity2 extends BaseActivity {

    TextView userName, userAddress, goodsPrice, kuaidiPrice, totalPrice;
    EditText etLiuyan;
    OrderInfoAdapter3 adapter;
    List<GoodDetailsBean.DataBean.GoodsBean> dataList = new ArrayList<>();

    String goodsId;
    String spuNumber;
    String goodCount;
    int unitPrice;//抢购单价，分
    String shopId;
    /**
     * Stays empty until a default address is found or one is picked; while it is empty, submit
     * refuses to continue.
     */
    String addressId = "";
    /**
     * Stays null until the storage response arrives with code 200.
     */
    String storageId;
    int freight;//运费，元
    int fullPackage;//满多少元包邮
    int freightMoney;//本单运费，分
    int total;//合计，分

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy. Without this registration, orderAddress would
        // never receive the address chosen in AddressManageActivity.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_info2;
    }

    @Override
    public void initView() {
        goodsId = getIntent().getStringExtra("evenGoodsId");
        spuNumber = getIntent().getStringExtra("spuNumber");
        // Example: panValue "2" with evenGuigePrice "12.5" and evenGoodNum "2" gives a unitPrice
        // of 1250 cents and a goodCount of "2". Any other panValue uses qianggouPrice, which is
        // already in cents, with a quantity of 1.
        if ("2".equals(getIntent().getStringExtra("panValue"))) {
            goodCount = getIntent().getStringExtra("evenGoodNum");
            // Math.round is used instead of a cast, so a price of 0.29, whose product is 28.999…,
            // becomes 29 and not 28.
            unitPrice = (int) Math.round(Double.parseDouble(getIntent().getStringExtra("evenGuigePrice")) * 100);
        } else {
            goodCount = "1";
            unitPrice = Integer.parseInt(getIntent().getStringExtra("qianggouPrice"));
        }

        userName = findViewById(R.id.order2_user);
        userAddress = findViewById(R.id.order2_address_text);
        goodsPrice = findViewById(R.id.order2_goods_price);
        kuaidiPrice = findViewById(R.id.order2_freight);
        totalPrice = findViewById(R.id.order2_total);
        etLiuyan = findViewById(R.id.order2_message);
        RecyclerView goodsView = findViewById(R.id.order2_goods);
        adapter = new OrderInfoAdapter3(this, dataList);
        goodsView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the goods list scrolls together with the page that
        // encloses it.
        goodsView.setNestedScrollingEnabled(false);
        goodsView.setAdapter(adapter);
        ((TextView) findViewById(R.id.order2_count)).setText("共" + goodCount + "件商品");

        findViewById(R.id.order2_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.order2_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderInfoActivity2.this, AddressManageActivity.class);
                // The chosen address does not come back as an activity result; it arrives later
                // through orderAddress.
                intent.putExtra("orderType", "1");
                startActivity(intent);
            }
        });
        findViewById(R.id.order2_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // initGoods runs only from the success path of initFreight, so freight and fullPackage are
        // known before the totals are computed. Until that chain finishes, freightMoney and total
        // stay 0.
        initFreight();
        initAddress();
        initStorage();
    }

    private void initFreight() {
        OkHttpUtils.get().url("http://api.mall.example:8080/mall/system/getFreight/").build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        GetFreightBean bean = new Gson().fromJson(response, GetFreightBean.class);
                        if (bean.getCode() == 200) {
                            freight = bean.getData().getFreight();
                            fullPackage = bean.getData().getFullPackage();
                            initGoods();
                        }
                    }
                });
    }

    private void initGoods() {
        String url = "http://api.mall.example:8080/mall/goods/getProductInfoByProductId?spuNumber=" + spuNumber
                + "&customerId=" + SaveUserId.usetId;
        OkHttpUtils.get().url(url).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                GoodDetailsBean bean = new Gson().fromJson(response, GoodDetailsBean.class);
                if (bean.getCode() != 200) {
                    return;
                }
                dataList.clear();
                // Only the item whose goodsId matches the intent's is kept. If none matches, the
                // list stays empty and shopId keeps its earlier value, which is null at first.
                for (GoodDetailsBean.DataBean.GoodsBean goods : bean.getData().getGoods()) {
                    if (goods.getGoodsId().equals(goodsId)) {
                        dataList.add(goods);
                        shopId = goods.getShopId();
                    }
                }
                adapter.getData(dataList, goodCount, bean.getData().getProduct().getProductImg(),
                        UtilBoxs.showNumber(unitPrice, 100));

                int goodsMoney = unitPrice * Integer.parseInt(goodCount);
                // Shipping is free when the product has isPackage 1, or when the goods money is
                // strictly above the threshold converted to cents. Example: 1250 cents times 2
                // gives 2500; with fullPackage 99 the threshold is 9900, which is not exceeded, so
                // freight 10 gives a freightMoney of 1000 and a total of 3500.
                if (bean.getData().getProduct().getIsPackage() == 1 || goodsMoney > fullPackage * 100) {
                    freightMoney = 0;
                    kuaidiPrice.setText("包邮");
                } else {
                    freightMoney = freight * 100;
                    kuaidiPrice.setText(freight + "元");
                }
                total = goodsMoney + freightMoney;
                goodsPrice.setText("￥" + UtilBoxs.showNumber(goodsMoney, 100));
                totalPrice.setText("合计：￥" + UtilBoxs.showNumber(total, 100));
            }
        });
    }

    // 默认收货地址
    private void initAddress() {
        OkHttpUtils.get().url(URL.HTTP.getUserAddress + SaveUserId.usetId).build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        AddressBean bean = new Gson().fromJson(response, AddressBean.class);
                        if (bean.getCode() == 200) {
                            for (AddressBean.DataBean.DataBeanX item : bean.getData().getData()) {
                                // If several addresses are flagged as default, the last one wins.
                                // If none is, addressId stays empty and submit asks the user to
                                // choose.
                                if (item.getIsDefault() == 1) {
                                    showAddress(item.getAddressId(), item.getCustomerName(), item.getCustomerMobile(),
                                            item.getProvince() + item.getCity() + item.getCounty() + item.getAddress());
                                }
                            }
                        }
                    }
                });
    }

    // 按定位找发货仓库
    private void initStorage() {
        // The coordinates come from SharedPreferences keys "jingdu" and "weidu", and are empty
        // strings when nothing has been saved.
        String jingdu = SharePreUtil.getString(this, "jingdu", "");
        String weidu = SharePreUtil.getString(this, "weidu", "");
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class)
                .getLocationId(jingdu, weidu).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String data) {
                AddressIdBean bean = new Gson().fromJson(data, AddressIdBean.class);
                if (bean.getCode() == 200) {
                    storageId = bean.getData().getStorage_id();
                }
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Both the default-address lookup and the EventBus pick set addressId here, so whichever call
     * comes last decides the address that is submitted.
     */
    private void showAddress(String id, String name, String phone, String address) {
        addressId = id;
        userName.setText(name + "  " + phone);
        userAddress.setText("收货地址：" + address);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderAddress(OrderAddressEvenBean bean) {
        showAddress(bean.getAddressId(), bean.getConsignee(), bean.getPhone(),
                bean.getProvince() + bean.getCity() + bean.getCounty() + bean.getAddress());
    }

    private void submit() {
        // Only the address is checked here; storageId and shopId are sent as they are.
        if (addressId.isEmpty()) {
            Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
            return;
        }
        List<SaveOrderBean.GoodsListBean> goodsList = new ArrayList<>();
        SaveOrderBean.GoodsListBean goods = new SaveOrderBean.GoodsListBean();
        goods.setGoodsId(goodsId);
        goods.setGoodsNumber(Integer.parseInt(goodCount));
        // The price is sent as a string in cents, the same unit as total and freightMoney.
        goods.setGoodsPrice(String.valueOf(unitPrice));
        goodsList.add(goods);

        SaveOrderBean order = new SaveOrderBean();
        order.setCustomerId(SaveUserId.usetId);
        order.setStorageId(storageId);
        order.setIsInvoice(0);
        order.setIsUseGift(0);
        // realPay and amountPayable are both set to total because no discount applies; total
        // already includes freightMoney.
        order.setRealPay(total);
        order.setAmountPayable(total);
        order.setDiscountsMoney(0);
        order.setFreightMoney(freightMoney);
        order.setAddressId(addressId);
        order.setShopId(shopId);
        order.setMessage(etLiuyan.getText().toString().trim());
        order.setType("1");
        order.setGoodsList(goodsList);
        // Gson serialises the order into the JSON body, sent as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(order));

        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class)
                .saveOrder(body).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String data) {
                OrderSuccessBean bean = new Gson().fromJson(data, OrderSuccessBean.class);
                if (bean.getCode() == 200) {
                    Intent intent = new Intent(OrderInfoActivity2.this, OrderPayActivity.class);
                    intent.putExtra("oderNumber", bean.getData().getOrderNumber());
                    // The server's realPay in cents is passed twice: as a display string under
                    // "payMoney" and as the raw cents string under "yinLianPrice".
                    intent.putExtra("payMoney", UtilBoxs.showNumber(bean.getData().getRealPay(), 100));
                    intent.putExtra("yinLianPrice", String.valueOf(bean.getData().getRealPay()));
                    intent.putExtra("source", "1");
                    startActivity(intent);
                    // Finishing here means leaving the payment screen does not return the user to
                    // this confirmation form.
                    finish();
                } else {
                    Toast.makeText(OrderInfoActivity2.this, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(String error) {
                Toast.makeText(OrderInfoActivity2.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Events stop reaching this activity after unregistering, so later address picks are not
        // delivered to a destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
