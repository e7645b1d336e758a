/*
 * Runs the order payment screen, reading the order number, amount, UnionPay amount and source from
 * the launching Intent. It loads the server's list of payment modes into a RecyclerView, and the
 * adapter's click callback sets the shared payId field. Confirm then dispatches on payId. "1"
 * fetches a signed order string and hands it to the Alipay PayTask on a worker thread, whose
 * result returns through mHandler. "2" fetches WeChat prepay fields and sends a PayReq through the
 * WeChat SDK. "5" asks for a password in a popup, verifies it with the server and then posts
 * payOrder.
 */
package com.misanix.gonglaoda.activity.shopcar;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.getlocation.UiUtils;
import com.misanix.gonglaoda.adapter.shopcar.PayTypeAdapter;
import com.misanix.gonglaoda.bean.alipay.PayTypeBean;
import com.misanix.gonglaoda.bean.alipay.XinYuZhiPayBean;
import com.misanix.gonglaoda.bean.eventbus.WXHuiDiaoBean;
import com.misanix.gonglaoda.bean.myorder.QueRenPswBean;
import com.misanix.gonglaoda.bean.shopcar.AliPayBean;
import com.misanix.gonglaoda.bean.shopcar.WxPayBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.PayResult;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderPayActivity extends BaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.order_state)
    TextView orderState;
    @BindView(R.id.pay_price)
    TextView payPrice;
    @BindView(R.id.xinyupay_img)
    ImageView xinyupayImg;
    @BindView(R.id.xinyuzhi)
    TextView xinyuzhi;
    @BindView(R.id.check_xinyu)
    CheckBox checkXinyu;
    @BindView(R.id.weixin_img)
    ImageView weixinImg;
    @BindView(R.id.check_weixin)
    CheckBox checkWeixin;
    @BindView(R.id.zhifubao_img)
    ImageView zhifubaoImg;
    @BindView(R.id.check_aliPay)
    CheckBox checkAliPay;
    @BindView(R.id.bankpay_img)
    ImageView bankpayImg;
    @BindView(R.id.check_banck)
    CheckBox checkBanck;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.rv_pay)
    RecyclerView rvPay;
    /**
     * Created in initAdapter before payMode runs, so the asynchronous payment-mode response always
     * finds an adapter to fill.
     */
    PayTypeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay;
    }


    /**
     * Used as Message.what by payAlipay's worker thread and matched in mHandler to recognise the
     * Alipay result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private IWXAPI api;
    /**
     * Filled from Intent extras in initView; each is null when the launching Intent lacks that
     * extra.
     */
    String oderNumber;
    String payMoney = "";
    String yinLianPrice = "";
    String source;

    /**
     * Shared with the adapter: the positions the adapter reports index into this list, and the
     * check flag on each entry marks the one the user picked.
     */
    List<PayTypeBean.DataBean.PayModeListBean> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        titleBarTv.setText("订单支付");
        // The extras are read before the list is set up; oderNumber and source later go into every
        // payment request.
        oderNumber = getIntent().getStringExtra("oderNumber");
        payMoney = getIntent().getStringExtra("payMoney");
        yinLianPrice = getIntent().getStringExtra("yinLianPrice");
        source = getIntent().getStringExtra("source");
        payPrice.setText(payMoney);
        // The adapter must exist before payMode starts its request, because the response handler
        // calls adapter.setData.
        initAdapter();
        payMode();
    }

    private void initAdapter() {
        adapter = new PayTypeAdapter(this);
        rvPay.setLayoutManager(new LinearLayoutManager(this));
        rvPay.setAdapter(adapter);
        adapter.setPayTypeListener(new PayTypeAdapter.PayTypeListener() {
            @Override
            public void setPayTypeListener(int position) {
                // The selected entry's numeric id becomes the string payId, for example id 2 gives
                // "2", which pay later routes to WeChat.
                payId = data.get(position).getId() + "";
                // Leaves exactly one entry checked, so tapping a second mode clears the first.
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        data.get(position).setCheck(true);
                    } else {
                        data.get(i).setCheck(false);
                    }
                }
                // A full refresh redraws every row, because the previously checked row also
                // changed.
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void payMode() {
        String url = "http://api.shop.example:8080/app/pay/payment";
        OkHttpUtils.get().url(url).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                PayTypeBean payTypeBean = new Gson().fromJson(response, PayTypeBean.class);
                // Only code 200 fills the list. Any other code leaves it empty, and confirm will
                // keep refusing because payId stays "".
                if (payTypeBean.getCode() == 200) {
                    for (int i = 0; i < payTypeBean.getData().getPayModeList().size(); i++) {
                        data.add(payTypeBean.getData().getPayModeList().get(i));
                        // Each appended mode starts unchecked, so nothing is preselected until the
                        // user taps a row.
                        data.get(i).setCheck(false);
                    }
                    adapter.setData(data);
                }
            }
        });
    }

    @OnClick({R.id.title_back, R.id.check_xinyu, R.id.check_weixin, R.id.check_aliPay, R.id.check_banck, R.id.confirm})
    public void onViewClicked(View view) {
        // Only the back and confirm ids have cases. Clicks on the four checkboxes reach this
        // method but change nothing here.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.confirm:
                // payId starts as "" and is set only by the adapter callback, so confirm before
                // any selection just shows a toast.
                if (payId.isEmpty()) {
                    Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                pay(payId);
                break;
        }
    }

    /**
     * The ids are compared as strings. Any id other than "1", "2" or "5" falls through all three
     * checks and starts no payment.
     */
    private void pay(String payId) {

        if (payId.equals("1")) {
            AliPay();
        }
        if (payId.equals("2")) {
            sendWxPay();
        }

        if (payId.equals("5")) {
            // Credit payment is offered only when the stored customer category is "2". Other users
            // get a toast instead of the password popup.
            if (SaveUserId.customerCategoryId.equals("2")) {
                surePswPop();
            } else {
                Toast.makeText(this, "成为大客户可使用", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * -----------------------输入信源支付密码对话框--------------
     */
    PopupWindow goodsSpecPop;
    TextView pswEt;

    private void surePswPop() {
        WindowManager wm = this.getWindowManager();
        // The popup height is height minus height/1.3, about 23% of the screen. For a 1920-pixel
        // screen that is 1920 - 1476.9 = 443.07, cast to 443. The width keeps two thirds, so 1080
        // becomes 720.
        int height = wm.getDefaultDisplay().getHeight();
        int width = wm.getDefaultDisplay().getWidth();
        double a = height;
        int popHeight = (int) (a - a / (1.3));
        int popwidth = width - width / 3;
        View layout = LayoutInflater.from(OrderPayActivity.this).inflate(R.layout.xinyuzhi_pay_psw, null);
        goodsSpecPop = new PopupWindow(layout);
        goodsSpecPop.setWidth(popwidth);
        goodsSpecPop.setHeight(popHeight);
        goodsSpecPop.setOutsideTouchable(false);
        goodsSpecPop.setFocusable(true);
        TextView quxiao = (TextView) layout.findViewById(R.id.quxiao);
        TextView delete = (TextView) layout.findViewById(R.id.delete);
        // Kept in a field so queRenPsw can still read the typed text after the popup has been
        // dismissed.
        pswEt = (EditText) layout.findViewById(R.id.psw_et);
        TextView title = layout.findViewById(R.id.title);
        title.setText("请输入登录密码");
        // Combining the text class with the password variation masks the typed characters.
        pswEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goodsSpecPop.dismiss();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first triggers the dismiss listener, which restores the window alpha.
                // The password is then read from pswEt, which remains valid after dismissal.
                goodsSpecPop.dismiss();
                queRenPsw();

            }
        });

        // 设置popWindow弹出窗体的背景
        setBackgroundAlpha(0.5f);
        // Runs on every way the popup can close (cancel, confirm, outside touch), so the dimmed
        // background is always restored to full opacity.
        goodsSpecPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                goodsSpecPop.dismiss();
            }
        });
        /**
         *
         * view  a view to use to get the root view
         gravity the popup's location relative to the anchor
         x the popup's x location offset
         y the popup's y location offset
         */
        View topView = LayoutInflater.from(OrderPayActivity.this).inflate(R.layout.activity_order_pay, null);
        // On PopupWindow, outside touches close the popup only when a background drawable is set,
        // so this works together with setOutsideTouchable(true).
        goodsSpecPop.setBackgroundDrawable(new BitmapDrawable());
        goodsSpecPop.setOutsideTouchable(true);
        // Shown centred with zero x and y offsets.
        goodsSpecPop.showAtLocation(topView, Gravity.CENTER, 0, 0);
    }


    String password;

    private void queRenPsw() {
        // Trimmed so surrounding spaces are not sent. Uri.encode escapes characters such as & or =
        // that would otherwise break the query string.
        password = pswEt.getText().toString().trim();
        String url = "http://api.shop.example:8080/app/pay/verPasswords?customerId=" + SaveUserId.usetId + "&password=" + Uri.encode(password);

        Log.e("chen", "urlPsw————customerId=" + SaveUserId.usetId);

        OkHttpUtils.get().url(url).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                Log.e("chen", "请求成功————" + response);
                QueRenPswBean queRenPswBean = new Gson().fromJson(response, QueRenPswBean.class);
                // Only code 200 goes on to the credit payment; any other code shows the server's
                // message and stops.
                if (queRenPswBean.getCode() == 200) {
                    xinYuZhiPay();
                } else {
                    Toast.makeText(OrderPayActivity.this, queRenPswBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Sets alpha on the whole activity window: surePswPop passes 0.5 to dim it behind the
        // popup, and the dismiss listener passes 1 to restore it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    String txnAmt;
    String txnTime;
    String orderId;

    // 发起UnionPay支付
    private void yinLianPay() {
        // Builds a UnionPay request URL from the order number, yinLianPrice and the current time
        // formatted as yyyyMMddHHmmss. It then opens the URL with ACTION_VIEW, so the payment page
        // appears outside this app.
        orderId = oderNumber;
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        String txnTime = df.format(date);

        Log.d("chen", "orderId为：" + orderId);
        Log.d("chen", "txnTime：" + txnTime);
        Log.d("chen", "txnAmt：" + txnAmt);

        // 接口拼接参数支付
        Uri uri = Uri.parse("http://api.shop.example:8080/app/pay/unionPay?" + "orderId=" + orderId + "&txnAmt=" + yinLianPrice + "&txnTime=" + txnTime);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }


    /**
     * Empty until the adapter callback runs. It is read by the confirm check, by pay, and as the
     * payment field of every server request below.
     */
    String payId = "";

    /**
     * Posts the order number, payment id and source as form fields. Code 200 opens
     * PaySuccessActivity with the order number and amount, 401 shows the server message, and any
     * other code does nothing visible.
     */
    private void xinYuZhiPay() {
        String url = "http://api.shop.example:8080/app/pay/payOrder";
        Map<String, String> map = new HashMap<>();
        map.put("orderNumber", oderNumber);
        map.put("payment", payId);
        map.put("source", source);

        PostFormBuilder builder = OkHttpUtils.post().url(url);
        builder.params(map).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                Log.e("chen", "信誉值请求成功" + response);
                XinYuZhiPayBean xinYuZhiPayBean = new Gson().fromJson(response, XinYuZhiPayBean.class);
                if (xinYuZhiPayBean.getCode() == 200) {
                    Intent intent = new Intent(OrderPayActivity.this, PaySuccessActivity.class);
                    intent.putExtra("oderNumber", oderNumber);
                    intent.putExtra("payMoney", payMoney);
                    startActivity(intent);
                    Toast.makeText(OrderPayActivity.this, "" + xinYuZhiPayBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                if (xinYuZhiPayBean.getCode() == 401) {
                    Toast.makeText(OrderPayActivity.this, "" + xinYuZhiPayBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private void sendWxPay() {
        String terminalIp;
        // The device IP goes into the WeChat order request, whereas AliPay passes null in the same
        // position.
        terminalIp = UiUtils.getIPAddress(this);
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class).orderPay(source, oderNumber, payId, terminalIp).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String json) {
                WxPayBean wxPayBean = new Gson().fromJson(json, WxPayBean.class);
                if (wxPayBean.getCode() == 200) {
                    // The nested data object is turned back into a JSON string so wechatPay can
                    // read its fields with JSONObject.
                    String data = new Gson().toJson(wxPayBean.getData().getData());
                    wechatPay(data);
                } else {
                    Toast.makeText(OrderPayActivity.this, wxPayBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(String erroJson) {

            }
        });
    }

    private void AliPay() {
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class).orderPay(source, oderNumber, payId, null).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String json) {
                AliPayBean aliPayBean = new Gson().fromJson(json, AliPayBean.class);
                if (aliPayBean.getCode() == 200) {
                    // The signed order string that payAlipay passes unchanged to PayTask.payV2.
                    String data = aliPayBean.getData().getData();

                    payAlipay(data);
                } else {
                    Toast.makeText(OrderPayActivity.this, aliPayBean.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFail(String erroJson) {

            }
        });
    }

    /**
     * 支付宝支付业务
     *
     * @param info AliPayBean
     */
    private void payAlipay(final String info) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
        // handed to mHandler so the toasts and startActivity run on the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderPayActivity.this);
                Map<String, String> result = alipay.payV2(info, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商家以服务器异步通知为准。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // Shows the raw status code before the success or failure message.
                    Toast.makeText(OrderPayActivity.this, resultStatus + "", Toast.LENGTH_SHORT).show();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // A success opens PaySuccessActivity with the same two extras as the
                        // credit payment path, and any other status only shows a failure toast.
                        Intent intent = new Intent(OrderPayActivity.this, PaySuccessActivity.class);
                        intent.putExtra("oderNumber", oderNumber);
                        intent.putExtra("payMoney", payMoney);
                        startActivity(intent);
                        Toast.makeText(OrderPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(OrderPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 调用微信支付
     *
     * @param data
     */
    private void wechatPay(String data) {
        // The API is registered with the stored app id first. The installed WeChat must also
        // report at least PAY_SUPPORTED_SDK_INT, or the method stops with a toast.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(SaveUserId.APP_ID);
        boolean isPaySupported = api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
        //判断是否支持微信支付
        if (!isPaySupported) {
            Toast.makeText(this, "您没有安装微信或者您的微信版本比较低不支持支付！", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            JSONObject json = new JSONObject(data);
            // A response carrying retcode is treated as an error and its retmsg is shown.
            // Otherwise all seven PayReq fields are read, and any missing one throws
            // JSONException, which is caught, so no request is sent.
            if (!json.has("retcode")) {
                PayReq req = new PayReq();
                req.appId = json.getString("appid");
                req.partnerId = json.getString("partnerid");
                req.prepayId = json.getString("prepayid");
                req.nonceStr = json.getString("noncestr");
                req.timeStamp = json.getString("timestamp");
                req.packageValue = json.getString("package");
                req.sign = json.getString("sign");
                req.extData = "app data"; // optional
                api.sendReq(req);

                // The event is sticky, so a subscriber registered after this post still gets the
                // order number and amount. It is posted right after sendReq, before any payment
                // result arrives.
                if (oderNumber != null && !oderNumber.isEmpty()) {
                    EventBus.getDefault().postSticky(new WXHuiDiaoBean(oderNumber, payMoney));
                }

            } else {
                Toast.makeText(OrderPayActivity.this, "返回错误" + json.getString("retmsg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


}
