/*
 * Screen where a buyer chooses return or exchange for one sub-order item and sets how many units.
 * initView reads ids and money figures from the launching Intent, then initData loads the item
 * card and chains into getOrderStatus, which needs the order number and goods id from that first
 * reply. getOrderStatus decides which of the two rows show, which are enabled and what they say.
 * onViewClicked keeps the quantity within the item count and passes the count, the ids and (for
 * return) the money extras to the return or exchange screen.
 */
package com.misanix.gonglaoda.activity.myincome;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.myorder.orderStatusBean;
import com.misanix.gonglaoda.bean.set.ShopTuiHuoBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.utils.UtilBoxs;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ShouHouShenQingActivity extends BaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.shop_iv)
    ImageView shopIv;
    @BindView(R.id.shop_title)
    TextView shopTitle;
    @BindView(R.id.shop_price)
    TextView shopPrice;
    @BindView(R.id.shop_num)
    TextView shopNum;
    @BindView(R.id.shop_guige)
    TextView shopGuige;
    @BindView(R.id.btn_jian)
    TextView btnJian;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.btn_jia)
    TextView btnJia;
    @BindView(R.id.iv_type_huan)
    ImageView ivTypeHuan;
    @BindView(R.id.tv_type_huan)
    TextView tvTypeHuan;
    @BindView(R.id.iv_type_huan_join)
    ImageView ivTypeHuanJoin;
    @BindView(R.id.huan_rl)
    RelativeLayout huanRl;
    @BindView(R.id.iv_type_tui)
    ImageView ivTypeTui;
    @BindView(R.id.tv_type_tui)
    TextView tvTypeTui;
    @BindView(R.id.iv_type_tui_join)
    ImageView ivTypeTuiJoin;
    @BindView(R.id.tui_rl)
    RelativeLayout tuiRl;

    // 申请状态，-1 表示已过售后处理时间
    int type;

    // 换货状态
    int huanHuoType;

    //退货状态
    int tuiHuoType;

    /**
     * Item count from the afterTypeInfo reply; it is also the ceiling for num in the stepper, and
     * stays 0 until that reply arrives.
     */
    int spNumber;//商品数量

    /**
     * Read from the subListId extra and appended to the afterTypeInfo request path.
     */
    String orderSublistId = "";//子订单id
    /**
     * Filled from the afterTypeInfo reply; getOrderStatus and both follow-up screens need it.
     */
    String orderNumber;
    /**
     * Taken from the Intent; the value "2" hides the exchange row and offers return only.
     */
    String orderStatus = "";

    /**
     * These five money strings are not used on this screen; they are only passed on to
     * TuiHuoActivity when the return row is tapped.
     */
    String discountsMoney = ""; //抵用金额
    String freightMoney = "";  //运费
    String saleReturnPrice = "";  //申请退款金额
    String shiFuPay = ""; //实付
    String shiFuPay2 = "";//退款时的实付
    /**
     * Set from the same reply as orderNumber; together they form the getStatus request path.
     */
    String goodsId; //商品id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // ShouHouShenQingActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shou_hou_shen_qing;
    }

    @Override
    public void initView() {
        // Shows the starting quantity of 1 held in num.
        tvNum.setText(String.valueOf(num));

        titleBarTv.setText("选择售后类型");
        // getStringExtra returns null for a missing extra, which replaces the empty-string
        // defaults above.
        orderSublistId = getIntent().getStringExtra("subListId");
        orderStatus = getIntent().getStringExtra("orderStatus");

        discountsMoney = getIntent().getStringExtra("discountsMoney");
        saleReturnPrice = getIntent().getStringExtra("saleReturnPrice");
        freightMoney = getIntent().getStringExtra("freightMoney");
        shiFuPay = getIntent().getStringExtra("shiFuPay");
        shiFuPay2 = getIntent().getStringExtra("shiFuPay2");

        // Runs last so the request URL uses the sub-order id just read.
        initData();
    }

    private void initData() {
        OkHttpUtils.get()
                .url("http://shop.example:8080/app/order/afterTypeInfo/" + orderSublistId)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        // Drops the reply if the screen is already destroyed, so no view or Glide
                        // call runs on a dead Activity.
                        if (isDestroyed()) {
                            return;
                        }
                        ShopTuiHuoBean shopTuiHuoBean = new Gson().fromJson(response, ShopTuiHuoBean.class);
                        // Only code 200 fills the card; any other code leaves the views as they
                        // were and never starts the status request.
                        if (shopTuiHuoBean.getCode() == 200) {
                            Glide.with(ShouHouShenQingActivity.this)
                                    .load(UtilBoxs.getImgUrl(shopTuiHuoBean.getData().getMap().getProductImg()))
                                    .error(R.mipmap.no_image)
                                    .into(shopIv);
                            shopTitle.setText(shopTuiHuoBean.getData().getMap().getGoodsName());
                            shopPrice.setText("￥" + UtilBoxs.showNumber(shopTuiHuoBean.getData().getMap().getGoodsPrice(), 100));
                            // The count is stored as the stepper ceiling as well as being shown.
                            spNumber = shopTuiHuoBean.getData().getMap().getGoodsNumber();
                            shopNum.setText("" + shopTuiHuoBean.getData().getMap().getGoodsNumber());
                            shopGuige.setText(shopTuiHuoBean.getData().getMap().getGoodsSpec());
                            // These three flags and the two ids are read later by getOrderStatus
                            // and onViewClicked, so they are set before the status call below.
                            type = shopTuiHuoBean.getData().getMap().getApplicationStatus();
                            huanHuoType = shopTuiHuoBean.getData().getMap().getIsExchangeGoods();
                            tuiHuoType = shopTuiHuoBean.getData().getMap().getIsSaleReturn();
                            orderNumber = shopTuiHuoBean.getData().getMap().getOrderNumber();
                            goodsId = shopTuiHuoBean.getData().getMap().getGoods_id();
                            // Chained here because the status endpoint needs orderNumber and
                            // goodsId from this reply.
                            getOrderStatus(orderNumber, goodsId);
                        }
                    }
                });
    }

    /**
     * Fetches exchange, return and audit progress for one goods line and paints the return and
     * exchange rows from it, combined with type, the two flags and orderStatus. Its onError only
     * logs, so a failed call leaves both rows untouched.
     */
    private void getOrderStatus(String orderNumber, String goodsId) {
        OkHttpUtils.get()
                .url("http://shop.example:8080/app/order/getStatus/" + orderNumber + "/" + goodsId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("chen", "请求失败————" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("chen", "请求成功————" + response);
                        orderStatusBean bean = new Gson().fromJson(response, orderStatusBean.class);
                        // Non-200 replies change nothing on screen.
                        if (bean.getCode() == 200) {
                            int exchangeStatus = bean.getData().getExchangeStatus();
                            int isAudit = bean.getData().getIsAudit();
                            int saleReturnStatus = bean.getData().getSaleReturnStatus();

                            // Order status "2" offers return only: the exchange row is hidden and
                            // only tuiRl is set up.
                            if ("2".equals(orderStatus)) {
                                huanRl.setVisibility(View.GONE);
                                // Past the after-sale window: grey icon and a disabled row, so
                                // touches on it no longer reach onViewClicked.
                                if (type == -1) {
                                    ivTypeTui.setImageResource(R.mipmap.shouhou_no);
                                    tuiRl.setEnabled(false);
                                    tvTypeTui.setText("已过商品退货处理时间");
                                } else {
                                    // The row starts enabled here and is overridden just below
                                    // when a return already exists.
                                    ivTypeTui.setImageResource(R.mipmap.shouhou_yes);
                                    tuiRl.setEnabled(true);
                                    tvTypeTui.setText("商品退货处理");

                                    // A return on record disables the row and turns its label into
                                    // progress: saleReturnStatus 3 done, 2 awaiting refund, 1
                                    // buyer to receive, 4 seller to receive; any other value falls
                                    // to the audit check.
                                    if (tuiHuoType == 1) {
                                        ivTypeTui.setImageResource(R.mipmap.shouhou_no);
                                        tuiRl.setEnabled(false);
                                        if (saleReturnStatus == 3) {
                                            tvTypeTui.setText("退货已完成");
                                        } else if (saleReturnStatus == 2) {
                                            tvTypeTui.setText("等待退款");
                                        } else if (saleReturnStatus == 1) {
                                            tvTypeTui.setText("买家待收货");
                                        } else if (saleReturnStatus == 4) {
                                            tvTypeTui.setText("卖家待收货");
                                        } else {
                                            // isAudit -1 shows the application as rejected; any
                                            // other value shows it as submitted.
                                            if (isAudit == -1) {
                                                tvTypeTui.setText("退货被驳回");
                                            } else {
                                                tvTypeTui.setText("已申请退货");
                                            }
                                        }
                                    }

                                }
                            } else {
                                // Both rows are visible in this branch, and an expired window
                                // disables both.
                                if (type == -1) {
                                    ivTypeTui.setImageResource(R.mipmap.shouhou_no);
                                    ivTypeHuan.setImageResource(R.mipmap.shouhou_no);
                                    tuiRl.setEnabled(false);
                                    huanRl.setEnabled(false);
                                    tvTypeTui.setText("已过商品退货处理时间");
                                    tvTypeHuan.setText("已过商品换货处理时间");
                                } else {
                                    // Both rows start enabled, then the two flag checks below may
                                    // disable them.
                                    ivTypeTui.setImageResource(R.mipmap.shouhou_yes);
                                    ivTypeHuan.setImageResource(R.mipmap.shouhou_yes);
                                    tuiRl.setEnabled(true);
                                    huanRl.setEnabled(true);
                                    tvTypeTui.setText("商品退货处理");
                                    tvTypeHuan.setText("商品换货处理");

                                    // An exchange on record blocks both rows; the return label
                                    // says return is unavailable and the exchange label follows
                                    // exchangeStatus, with isAudit -1 shown as rejected.
                                    if (huanHuoType == 1) {
                                        ivTypeTui.setImageResource(R.mipmap.shouhou_no);
                                        ivTypeHuan.setImageResource(R.mipmap.shouhou_no);
                                        tuiRl.setEnabled(false);
                                        huanRl.setEnabled(false);
                                        tvTypeTui.setText("商品暂不能退货");

                                        if (exchangeStatus == 3) {
                                            tvTypeHuan.setText("换货已完成");
                                        } else if (exchangeStatus == 2) {
                                            tvTypeHuan.setText("换货已完成");
                                        } else if (exchangeStatus == 1) {
                                            tvTypeHuan.setText("买家待收货");
                                        } else if (exchangeStatus == 4) {
                                            tvTypeHuan.setText("卖家待收货");
                                        } else {
                                            if (isAudit == -1) {
                                                tvTypeHuan.setText("换货被驳回");
                                            } else {
                                                tvTypeHuan.setText("已申请换货");
                                            }
                                        }

                                    }
                                    // Runs after the exchange check, so when both flags are 1 the
                                    // exchange label ends as exchange unavailable, replacing the
                                    // exchangeStatus text.
                                    if (tuiHuoType == 1) {
                                        ivTypeTui.setImageResource(R.mipmap.shouhou_no);
                                        ivTypeHuan.setImageResource(R.mipmap.shouhou_no);
                                        tuiRl.setEnabled(false);
                                        huanRl.setEnabled(false);
                                        tvTypeHuan.setText("商品暂不能换货");
                                    }
                                }
                            }

                        }
                    }
                });
    }

    /**
     * Chosen quantity, raised to at most spNumber by 加 and kept at least 1 by 减; sent to the next
     * screen as goodsNum.
     */
    int num = 1;

    /**
     * One handler for all five bound clicks, dispatched on the view id.
     */
    @OnClick({R.id.tui_rl, R.id.huan_rl, R.id.btn_jia, R.id.btn_jian, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_jia://加
                //加到商品数量时就不再加了
                num = num + 1;
                // Clamps to the item count: with spNumber 3 and num 3, pressing 加 gives 4, which
                // is cut back to 3.
                if (num > spNumber) {
                    num = spNumber;
                }
                tvNum.setText(String.valueOf(num));

                break;
            case R.id.btn_jian://减
                num = num - 1;
                // Floor of 1: pressing 减 at 1 gives 0, which is reset to 1.
                if (num < 1) {
                    num = 1;
                }
                tvNum.setText(String.valueOf(num));

                break;
            case R.id.tui_rl://退货
                Intent intent = new Intent(this, TuiHuoActivity.class);
                intent.putExtra("orderNumber", orderNumber);
                intent.putExtra("goodsId", goodsId);
                // The count is sent as a String extra, not an int.
                intent.putExtra("goodsNum", "" + num);

                // Money figures from the launching Intent pass through unchanged; the exchange
                // screen gets none of them.
                intent.putExtra("discountsMoney", discountsMoney);
                intent.putExtra("freightMoney", freightMoney);
                intent.putExtra("shiFuPay", shiFuPay);
                intent.putExtra("shiFuPay2", shiFuPay2);
                intent.putExtra("saleReturnPrice", saleReturnPrice);

                startActivity(intent);
                break;
            case R.id.huan_rl://换货
                // Exchange receives only the two ids and the quantity.
                Intent intent_huan = new Intent(this, HuanHuoActivity.class);
                intent_huan.putExtra("orderNumber", orderNumber);
                intent_huan.putExtra("goodsId", goodsId);
                intent_huan.putExtra("goodsNum", "" + num);
                startActivity(intent_huan);
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }
}
