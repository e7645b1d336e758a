/*
 * Shows one order's details. initView reads the status, order number, prices and payment mode from
 * the Intent, sets the status label and hides the after-sale row where needed. It then builds the
 * goods list, requests the delivery address and the order detail over HTTP, and computes the price
 * lines locally. The order callback fills dataList, the invoice fields and the sub-order views,
 * then calls faPiaoShowInfo and hands everything to the list adapter. Tapping a row opens a gift
 * page or a goods page depending on the payment mode, and the bottom buttons open the after-sale
 * or chat screens.
 */
package com.misanix.gonglaoda.activity.shopcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sytatia.botkit.ChatActivity;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.huangoudetails.HuanGouActivity;
import com.misanix.gonglaoda.activity.myincome.ShouHouShenQingActivity;
import com.misanix.gonglaoda.activity.shopmsg.ShopXiangQingActivity;
import com.misanix.gonglaoda.adapter.shopcar.BuyGoodsListAdapter;
import com.misanix.gonglaoda.bean.address.OrderAddresBean;
import com.misanix.gonglaoda.bean.myorder.OrderInfoBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.utils.UtilBoxs;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：订单详情页面
 */
public class ShowOrderActivity extends BaseActivity {
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.dan_wei_name)
    TextView danWeiName;
    @BindView(R.id.dan_wei_phone)
    TextView danWeiPhone;
    @BindView(R.id.dan_wei_layout)
    LinearLayout danWeiLayout;
    @BindView(R.id.ge_ren_name)
    TextView geRenName;
    @BindView(R.id.ge_ren_phone)
    TextView geRenPhone;
    @BindView(R.id.ge_ren_layout)
    LinearLayout geRenLayout;
    @BindView(R.id.fa_piao_kai_hu)
    TextView faPiaoKaiHu;
    @BindView(R.id.fa_piao_bank_id)
    TextView faPiaoBankId;
    @BindView(R.id.da_piao_zhu_ce_address)
    TextView daPiaoZhuCeAddress;
    @BindView(R.id.fa_piao_tel)
    TextView faPiaoTel;
    @BindView(R.id.fa_piao_zhuan_yong_layout)
    LinearLayout faPiaoZhuanYongLayout;
    @BindView(R.id.fa_piao_zong_layout)
    LinearLayout faPiaoZongLayout;
    @BindView(R.id.activity_show_order)
    RelativeLayout activityShowOrder;
    @BindView(R.id.tel_layout)
    LinearLayout telLayout;
    @BindView(R.id.unit_name)
    TextView unitName;
    @BindView(R.id.unit_shi_bie_num)
    TextView unitShiBieNum;
    @BindView(R.id.orderStatus)
    TextView orderStatus;
    @BindView(R.id.kuaidi_img)
    ImageView kuaidiImg;
    @BindView(R.id.kuaidi_msg)
    TextView kuaidiMsg;
    @BindView(R.id.kuaidi_rl)
    RelativeLayout kuaidiRl;
    @BindView(R.id.address_img)
    ImageView addressImg;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_moble)
    TextView userMoble;
    @BindView(R.id.user_Address)
    TextView userAddress;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.goods_num)
    TextView goodsNum;
    @BindView(R.id.goodsList)
    RecyclerView goodsList;
    @BindView(R.id.goods_old_price)
    TextView goodsOldPrice;
    @BindView(R.id.goods_new_price)
    TextView goodsNewPrice;
    @BindView(R.id.bottom)
    RelativeLayout bottom;
    @BindView(R.id.goods_yunfei)
    TextView goodsYunfei;
    @BindView(R.id.goods_youhui)
    TextView goodsYouhui;
    @BindView(R.id.goods_fa_piao)
    TextView goodsFaPiao;
    @BindView(R.id.goods_fa_piao_info)
    TextView goodsFaPiaoInfo;
    @BindView(R.id.goods_bianhao)
    TextView goodsBianhao;
    @BindView(R.id.goods_chuangjian_time)
    TextView goodsChuangjianTime;
    @BindView(R.id.goods_fukuan_time)
    TextView goodsFukuanTime;
    @BindView(R.id.goods_fahuo_time)
    TextView goodsFahuoTime;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.send_btn)
    TextView sendBtn;
    @BindView(R.id.kefu_btn)
    TextView kefuBtn;
    @BindView(R.id.sale_RL)
    RelativeLayout saleRL;
    @BindView(R.id.saleReturn)
    TextView saleReturn;
    /**
     * Created in initAdapter; it gets sub-orders and pricing strings only through getData in the
     * order callback.
     */
    BuyGoodsListAdapter listAdapter;

    /**
     * Holds sub-orders in the server's order. Only the order-detail callback appends to it, so row
     * positions in the click listener index straight into it. It stays empty until that response
     * arrives.
     */
    List<OrderInfoBean.DataBean.SubListBean> dataList = new ArrayList<>();
    String orderNumber = "";//订单号
    String payPrice = "";//展示给用户的金额
    String orderType = "";//订单类型
    String freightMoney = "";//运费
    String discountsMoney = ""; //折扣
    String saleReturnPrice = "";  //售后付款
    String shiFuPay = ""; //商城实付
    String status = "";//订单状态
    String shopname;//店铺名称
    String orderSublistId;//子订单号


    String companyName = "";
    String taxNumber = "";
    //判断单位类型
    int isSpecifical = 5;
    /**
     * Set from the order response. The value 3 marks a personal invoice; with no unit type, any
     * other value hides the invoice block.
     */
    int individual;//个人类型
    String bankName = "";
    String bankCardnumber = "";
    String phoneNumber = "";
    String address = "";
    String mobile = "";

    String modeOfPayment;//付款方式，"6" 为积分
    String customerGiftId;//领取礼品id

    /**
     * Starts as the Intent's value and is replaced by the id in the address response.
     */
    String addressId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void initView() {
        titleBarTv.setText("订单详情");
        // status and orderType must be present, because equals is called on them directly below.
        // freightMoney, discountsMoney and modeOfPayment are null-checked where they are used.
        status = getIntent().getStringExtra("status");
        orderNumber = getIntent().getStringExtra("orderNumber");
        payPrice = getIntent().getStringExtra("payPrice");
        orderType = getIntent().getStringExtra("orderType");
        freightMoney = getIntent().getStringExtra("freightMoney");
        discountsMoney = getIntent().getStringExtra("discountsMoney");
        saleReturnPrice = getIntent().getStringExtra("saleReturnPrice");
        shiFuPay = getIntent().getStringExtra("shiFuPay");
        addressId = getIntent().getStringExtra("addressId");
        modeOfPayment = getIntent().getStringExtra("modeOfPayment");
        customerGiftId = getIntent().getStringExtra("customerGiftId");

        // The after-sale row is hidden for order type "1" and for statuses "1" and "3"; otherwise
        // it keeps its layout visibility. For example, status "2" with an empty type, as sent
        // after payment, leaves it shown.
        if (orderType.equals("1")) {  //不显示退款
            saleRL.setVisibility(View.GONE);
        }

        //待付款、待收货不显示退款

        if (status.equals("1") || status.equals("3")) {
            saleRL.setVisibility(View.GONE);
        }

        // A status outside "1" to "4" leaves the status text as laid out.
        if (status.equals("1")) {
            orderStatus.setText("待付款");
        }

        if (status.equals("2")) {
            orderStatus.setText("待发货");
        }

        if (status.equals("3")) {
            orderStatus.setText("待收货");

        }

        if (status.equals("4")) {
            orderStatus.setText("交易完成");

        }

        // initAdapter must run first, because the order callback calls listAdapter.getData and
        // listAdapter is created only there.
        initAdapter();
        initShopAddress();
        initData();
        calculatePrice();


    }

    //计算本地展示价格

    private void calculatePrice() {
        // Freight "0" reads as free shipping and null leaves the text unchanged. Any other value
        // must be an integer string, since parseInt throws otherwise.
        if ("0".equals(freightMoney)) {
            goodsYunfei.setText("包邮");
        } else if (freightMoney != null) {
            goodsYunfei.setText("运费：" + UtilBoxs.showNumber(Integer.parseInt(freightMoney), 100));
        }

        // A missing discount is stored as "0.00", so the adapter later receives a value rather
        // than null.
        boolean noDiscount = discountsMoney == null;
        if (noDiscount) {
            discountsMoney = "0.00";
            goodsYouhui.setText("未使用");
        } else {
            goodsYouhui.setText("优惠：" + UtilBoxs.showNumber(Integer.parseInt(discountsMoney), 100));
        }

        // Mode "6" means points, per the field comment, so the amount gets a points suffix instead
        // of a currency sign.
        if (modeOfPayment != null && modeOfPayment.equals("6")) {
            goodsOldPrice.setText(Double.parseDouble(payPrice) + "积分");
        } else {
            goodsOldPrice.setText("￥" + payPrice);
        }

        if (modeOfPayment != null && modeOfPayment.equals("6")) {
            goodsNewPrice.setText(payPrice + "积分");
        } else {
            // 未使用优惠时按 0 计算
            double discount = noDiscount ? 0 : Double.parseDouble(UtilBoxs.showNumber(Integer.parseInt
                    (discountsMoney), 100));
            // The amount shown is payPrice minus the parsed discount, with zero as the floor. For
            // example, payPrice "10.00" with a discount that formats as "12.00" gives -2.0, so
            // ￥0.0 is shown.
            double prices = Double.parseDouble(payPrice) - discount;
            if (prices < 0) {
                goodsNewPrice.setText("￥" + 0.0);
            } else {
                goodsNewPrice.setText("￥" + prices);
            }
        }
    }


    //获取店铺收货地址的接口
    private void initShopAddress() {
        String url4 = "http://mall.example:8080/mall/center/getAddressInfoById/" + addressId;

        OkHttpUtils.get()
                .url(url4)
                .params(null)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("chen", "请求成功地址————AAA————" + response);
                        OrderAddresBean orderAddresBean = new Gson().fromJson(response, OrderAddresBean.class);
                        // Only a 200 code fills the address views; any other code leaves them as
                        // laid out. The local address shadows the invoice address field, so that
                        // field is not changed here.
                        if (orderAddresBean.getCode() == 200) {
                            addressId = orderAddresBean.getData().getAddress().getAddressId();
                            String province = orderAddresBean.getData().getAddress().getProvince();
                            String city = orderAddresBean.getData().getAddress().getCity();
                            String county = orderAddresBean.getData().getAddress().getCounty();
                            String address = orderAddresBean.getData().getAddress().getAddress();
                            userName.setText(orderAddresBean.getData().getAddress().getCustomerName());
                            userMoble.setText(orderAddresBean.getData().getAddress().getCustomerMobile());
                            userAddress.setText("收货地址：" + province + city + county + address);
                        }
                    }
                });
    }


    private void initData() {
        String urls = "http://mall.example:8080/mall/order/getOrderDetail/?orderNumber=" + orderNumber;
        OkHttpUtils.get().url(urls).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {

                Log.e("chen", "请求成功订单详情——" + response);
                OrderInfoBean orderInfoBean = new Gson().fromJson(response, OrderInfoBean.class);
                // A non-200 response changes nothing: the list stays empty and the invoice section
                // stays as laid out.
                if (orderInfoBean.getCode() == 200) {
                    individual = orderInfoBean.getData().getIndividual();


                    // Most invoice strings are copied only when non-null, so their empty-string
                    // defaults survive. bankCardnumber and phoneNumber take the server's value
                    // even when it is null.
                    if (orderInfoBean.getData().getInvoice() != null) {
                        if (orderInfoBean.getData().getInvoice().getCompanyName() != null) {
                            companyName = orderInfoBean.getData().getInvoice().getCompanyName();
                        }

                        if (orderInfoBean.getData().getInvoice().getTaxNumber() != null) {
                            taxNumber = orderInfoBean.getData().getInvoice().getTaxNumber();
                        }
                        isSpecifical = orderInfoBean.getData().getInvoice().getIsSpecifical();

                        if (orderInfoBean.getData().getInvoice().getBankName() != null) {
                            bankName = orderInfoBean.getData().getInvoice().getBankName();
                        }

                        bankCardnumber = orderInfoBean.getData().getInvoice().getBankCardnumber();
                        phoneNumber = orderInfoBean.getData().getInvoice().getPhoneNumber();

                        if (orderInfoBean.getData().getInvoice().getAddress() != null) {
                            address = orderInfoBean.getData().getInvoice().getAddress();
                        }
                    }

                    // Every sub-order is appended, but the single-value fields and views are
                    // overwritten on each pass. So the sub-order id, order number, creation time
                    // and shop name end up from the last sub-order, while the personal mobile
                    // always comes from the first. With three sub-orders, the count line reads
                    // 共3件商品.
                    for (int i = 0; i < orderInfoBean.getData().getSubList().size(); i++) {

                        dataList.add(orderInfoBean.getData().getSubList().get(i));

                        if (individual == 3) { //3为个人发票  要调电话
                            mobile = orderInfoBean.getData().getSubList().get(0).getMobile();
                        }


                        orderSublistId = orderInfoBean.getData().getSubList().get(i).getOrderSublistId();
                        goodsBianhao.setText(orderInfoBean.getData().getSubList().get(i).getOrderNumber()); //存放子订单
                        goodsChuangjianTime.setText(orderInfoBean.getData().getSubList().get(i).getCreateTime());
                        shopname = orderInfoBean.getData().getSubList().get(i).getShopName(); //存放子订单店铺名称

                    }
                    shopName.setText(shopname);

                    goodsNum.setText("共" + orderInfoBean.getData().getSubList().size() + "件商品");

                    // Runs after the invoice fields and the mobile are set, because it only copies
                    // those fields into views.
                    faPiaoShowInfo();


                    // Passes the Intent-derived price strings along with the sub-orders; the
                    // adapter has no data until this point.
                    listAdapter.getData(dataList, status, orderType, discountsMoney, freightMoney, shiFuPay,
                            modeOfPayment, saleReturnPrice);

                }
            }
        });
    }
    //发票信息
    private void faPiaoShowInfo() {
        // Type 0 is an ordinary unit invoice: the personal rows, the special-invoice bank rows and
        // the phone row are hidden.
        if (isSpecifical == 0) {  //0为单位普通发票
            goodsFaPiao.setText("单位—普通");
            goodsFaPiaoInfo.setText("单位—普通发票");
            geRenLayout.setVisibility(View.GONE);
            faPiaoZhuanYongLayout.setVisibility(View.GONE);
            telLayout.setVisibility(View.GONE);

            unitName.setText(companyName);
            unitShiBieNum.setText(taxNumber);
            danWeiPhone.setText(phoneNumber);

        } else if (isSpecifical == 1) {  //单位专用发票
            goodsFaPiao.setText("单位—专用");
            goodsFaPiaoInfo.setText("单位—专用发票");
            geRenLayout.setVisibility(View.GONE);
            telLayout.setVisibility(View.VISIBLE);

            unitName.setText(companyName);
            unitShiBieNum.setText(taxNumber);
            danWeiPhone.setText(phoneNumber);

            faPiaoKaiHu.setText(bankName);
            faPiaoBankId.setText(bankCardnumber);
            daPiaoZhuCeAddress.setText(address);

        } else {
            // With no unit type, individual 3 shows a personal invoice with the mobile taken in
            // initData; any other value hides the whole invoice block.
            if (individual == 3) { //个人发票
                goodsFaPiao.setText("个人");
                goodsFaPiaoInfo.setText("个人发票");
                danWeiLayout.setVisibility(View.GONE);
                //个人电话显示
                geRenPhone.setText(mobile);
            } else {
                faPiaoZongLayout.setVisibility(View.GONE);
            }
        }
    }

    private void initAdapter() {

        listAdapter = new BuyGoodsListAdapter(this);
        goodsList.setLayoutManager(new LinearLayoutManager(this));
        goodsList.setAdapter(listAdapter);
        goodsList.setNestedScrollingEnabled(false);
        goodsList.setFocusable(false);
        listAdapter.setOnLayoutListener(new BuyGoodsListAdapter.OnClickListener() {
            @Override
            public void onLayoutListener(int position) {
                // In points mode, every row opens the same gift page with customerGiftId, whatever
                // the position. Otherwise, the tapped row's goods, product and shop ids open that
                // row's detail page.
                if(modeOfPayment!=null&&modeOfPayment.equals("6")){
                    Intent intent =new Intent(ShowOrderActivity.this, HuanGouActivity.class);
                    intent.putExtra("id",customerGiftId);
                    startActivity(intent);

                }else{
                    Intent intent = new Intent(ShowOrderActivity.this, ShopXiangQingActivity.class);
                    intent.putExtra("goodsId", dataList.get(position).getGoodsId());
                    intent.putExtra("spuNumber", dataList.get(position).getSpuNumber());
                    intent.putExtra("shopId", dataList.get(position).getShopId());
                    startActivity(intent);
                }


            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_show_order;
    }


    @OnClick({R.id.title_back, R.id.send_btn, R.id.kefu_btn, R.id.saleReturn, R.id.kuaidi_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;


            case R.id.send_btn:
                break;

            case R.id.saleReturn: //跳转到售后申请页面
                Intent intent = new Intent(ShowOrderActivity.this, ShouHouShenQingActivity.class);
                // orderSublistId is the last sub-order's id from initData and stays null until
                // that response arrives.
                intent.putExtra("subListId", orderSublistId);
                startActivity(intent);

                break;
            case R.id.kefu_btn:
                Intent intent1 = new Intent();
                // Opens the customer-service chat with no extras.
                intent1.setClass(this, ChatActivity.class);
                startActivity(intent1);
                break;
            case R.id.kuaidi_rl:


                break;
        }
    }

}
