/*
 * Shows one after-sales request for a single ordered item, which is either a return or an
 * exchange, and lets the buyer submit the tracking number of the parcel they send back. initView
 * reads the ids from the launching Intent. Whichever of saleId and changeId equals "0" decides
 * that the other id names the record, and initTuiData or initHuanData then fetches it, fills the
 * views and stores its audit flag, status and time. When the record waits for a tracking number,
 * the tracking button appears. It leads through a carrier popup (selectWeLiu) and a number dialog
 * (showDiaog) to sendTNumber or sendHNumber, which reload the record on success. The log row
 * forwards the stored fields to ShouHouShenQingChuLiJiLuActivity.
 */
package com.misanix.gonglaoda.activity.myincome;

import android.app.AlertDialog;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sytatia.botkit.ChatActivity;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.address.SucessBean;
import com.misanix.gonglaoda.bean.set.ShouHouShopHuanMsgBean;
import com.misanix.gonglaoda.bean.set.ShouHouShopTuiMsgBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.UtilBoxs;

public class ShenQingJiLuActivity extends BaseActivity {


    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.shop_iv)
    ImageView shopIv;
    @BindView(R.id.shop_title)
    TextView shopTitle;
    @BindView(R.id.shop_guige)
    TextView shopGuige;
    @BindView(R.id.shop_num)
    TextView shopNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_shenqing)
    TextView tvShenqing;
    @BindView(R.id.tv_wl_danhao)
    TextView tvWlDanhao;
    @BindView(R.id.tv_yuanyin)
    TextView tvYuanyin;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_bianhao)
    TextView tvBianhao;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_jilu_rl)
    RelativeLayout tvJiluRl;

    /**
     * Dialog opened by showDiaog, kept in a field so a successful sendTNumber or sendHNumber
     * callback can close it; each opening replaces the previous reference.
     */
    AlertDialog al;
    /**
     * Return and exchange record ids from the Intent. A "0" in one of them means the other names
     * the record, so saleId "0" marks an exchange and changeId "0" marks a return.
     */
    String saleId;
    String changeId;
    /**
     * These "" defaults are overwritten in initView with whatever the Intent holds, which is null
     * when the extra is absent; both values go into the detail requests.
     */
    String orderNumber = "";
    String goodsId = "";
    // The loaded record's review, status and time, handed on to the processing log.
    int isAudit;
    int status;
    String createTime;
    /**
     * Carrier popup built by selectWeLiu; its own item listeners use this field to dismiss it.
     */
    PopupWindow goodsSpecPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        titleBarTv.setText("详情");
        saleId = getIntent().getStringExtra("saleId");
        changeId = getIntent().getStringExtra("changeId");

        orderNumber = getIntent().getStringExtra("orderNumber");
        goodsId = getIntent().getStringExtra("goodsId");

        // Example: saleId "0" with changeId "17" loads exchange 17, and saleId "23" with changeId
        // "0" loads return 23. A null saleId loads nothing and only shows the error toast.
        if (saleId != null) {
            if (saleId.equals("0")) {
                initHuanData(changeId);
            }
            if (changeId != null) {
                if (changeId.equals("0")) {
                    initTuiData(saleId);
                }
            } else {
                // Also reached when saleId is "0" but changeId is absent; in that case the
                // exchange request above has already been sent with a null id.
                Toast.makeText(this, "此订单异常", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "此订单异常", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests the return record for orderNumber, goodsId and the given id, and renders it. It
     * runs on first load and again after a tracking number is accepted, so every view it touches
     * is set, not appended to.
     */
    private void initTuiData(final String saleId) {

        if (saleId != null) {
            RetrifitHelper.getInstanec(this)
                    .getRetrofit()
                    .create(RetrofitService.class)
                    .getTuiHuoMsg(orderNumber, goodsId, saleId)
                    .enqueue(new MyCallBack() {
                        @Override
                        public void onSuccess(String json) {
                            // The reply can arrive after the user has left the screen; returning
                            // early keeps it from binding views or starting a Glide load for a
                            // destroyed activity.
                            if (isDestroyed()) {
                                return;
                            }
                            // A code other than 200 leaves every view and stored field as it was.
                            ShouHouShopTuiMsgBean tuiMsgBean = new Gson().fromJson(json, ShouHouShopTuiMsgBean.class);
                            if (tuiMsgBean.getCode() == 200) {
                                Glide.with(ShenQingJiLuActivity.this)
                                        .load(UtilBoxs.getImgUrl(tuiMsgBean.getData().getProductImg()))
                                        .into(shopIv);
                                shopTitle.setText(tuiMsgBean.getData().getGoodsName());
                                shopGuige.setText(tuiMsgBean.getData().getGoodsSpec());
                                shopNum.setText("x" + tuiMsgBean.getData().getGoodsNumber());
                                tvYuanyin.setText("申请原因：" + tuiMsgBean.getData().getSaleReturnCause());
                                // Freight arrives as a decimal amount and is scaled to hundredths;
                                // the int cast drops any fractional part. Example: freight 5.5
                                // becomes 550.
                                final int money = (int) (tuiMsgBean.getData().getFreightMoney() * 100);
                                // The goods price is used without scaling, so it is already in
                                // hundredths. Example: 2 items at 1990 plus 550 freight gives
                                // 4530.
                                final int moneys = tuiMsgBean.getData().getGoodsNumber() * tuiMsgBean.getData().getGoodsPrice() + money;
                                tvMoney.setVisibility(View.VISIBLE);
                                // Both the refund total and the freight share are shown through
                                // showNumber with a divisor of 100, which matches the hundredths
                                // units built above.
                                tvMoney.setText("退款金额：" + UtilBoxs.showNumber(moneys, 100)
                                        +"（内含运费："+UtilBoxs.showNumber(money,100)+"元）");
                                tvTime.setText("申请时间：" + tuiMsgBean.getData().getCreateTime());
                                // Stored so the log row can pass them on; until a load succeeds
                                // they keep their defaults of null and 0.
                                createTime = tuiMsgBean.getData().getCreateTime();
                                isAudit = tuiMsgBean.getData().getIsAudit();
                                status = tuiMsgBean.getData().getSaleReturnStatus();
                                tvBianhao.setText("售后编号：" + tuiMsgBean.getData().getSaleReturnNumber());
                                // isAudit 0 means not yet reviewed, and -1 means rejected. Under
                                // 1, the return status picks the label: 0 not reviewed, 1 tracking
                                // number needed, 2 awaiting refund, 3 done, 4 awaiting receipt by
                                // customer service. Any other value leaves the label as it was.
                                if (tuiMsgBean.getData().getIsAudit() == 0) {
                                    tvShenqing.setText("退货未审核");
                                }
                                if (tuiMsgBean.getData().getIsAudit() == 1) {
                                    if (tuiMsgBean.getData().getSaleReturnStatus() == 0) {
                                        tvShenqing.setText("退货未审核");
                                    }
                                    if (tuiMsgBean.getData().getSaleReturnStatus() == 1) {
                                        // Only this state shows the button that starts the carrier
                                        // popup; a successful submission hides it again before the
                                        // reload.
                                        tvShenqing.setText("请填写快递单号");
                                        tvWlDanhao.setVisibility(View.VISIBLE);
                                    }
                                    if (tuiMsgBean.getData().getSaleReturnStatus() == 2) {
                                        tvShenqing.setText("退货,待退款");
                                    }
                                    if (tuiMsgBean.getData().getSaleReturnStatus() == 3) {
                                        tvShenqing.setText("退货完成");
                                    }
                                    if (tuiMsgBean.getData().getSaleReturnStatus() == 4) {
                                        tvShenqing.setText("客服待收货");
                                    }
                                }
                                if (tuiMsgBean.getData().getIsAudit() == -1) {
                                    tvShenqing.setText("退货被驳回");
                                }
                            }
                        }

                        // Failures are ignored, so the screen keeps its layout defaults or the
                        // last successful load.
                        @Override
                        public void onFail(String msg) {

                        }
                    });
        } else {
            Toast.makeText(this, "此订单异常", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Same flow as initTuiData, but for the exchange record. No amount is shown here, so tvMoney
     * keeps its layout visibility.
     */
    private void initHuanData(final String changeId) {
        RetrifitHelper.getInstanec(this)
                .getRetrofit()
                .create(RetrofitService.class)
                .getHuanHuoMsg(orderNumber, goodsId, changeId)
                .enqueue(new MyCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        if (isDestroyed()) {
                            return;
                        }
                        // Parsed into the exchange bean; as with returns, only code 200 updates
                        // the screen.
                        ShouHouShopHuanMsgBean tuiMsgBean = new Gson().fromJson(json, ShouHouShopHuanMsgBean.class);
                        if (tuiMsgBean.getCode() == 200) {
                            Glide.with(ShenQingJiLuActivity.this)
                                    .load(UtilBoxs.getImgUrl(tuiMsgBean.getData().getProductImg()))
                                    .into(shopIv);
                            shopTitle.setText(tuiMsgBean.getData().getGoodsName());
                            shopGuige.setText(tuiMsgBean.getData().getGoodsSpec());
                            shopNum.setText("x" + tuiMsgBean.getData().getGoodsNumber());
                            tvYuanyin.setText("申请原因：" + tuiMsgBean.getData().getExchangeCause());
                            final int num = tuiMsgBean.getData().getGoodsNumber();
                            final int price = tuiMsgBean.getData().getGoodsPrice();

                            tvTime.setText("申请时间：" + tuiMsgBean.getData().getCreateTime());
                            createTime = tuiMsgBean.getData().getCreateTime();
                            isAudit = tuiMsgBean.getData().getIsAudit();
                            // The exchange status shares the status field with returns; the log
                            // screen tells the two apart through the "huan" extra.
                            status = tuiMsgBean.getData().getExchangeStatus();
                            tvBianhao.setText("售后编号：" + tuiMsgBean.getData().getExchangeNumber());
                            // Exchange labels under isAudit 1: status 0 not reviewed, 1 tracking
                            // number needed, 2 done, 4 awaiting receipt by customer service.
                            if (tuiMsgBean.getData().getIsAudit() == 0) {
                                tvShenqing.setText("换货未审核");
                            }
                            if (tuiMsgBean.getData().getIsAudit() == 1) {
                                if (tuiMsgBean.getData().getExchangeStatus() == 0) {
                                    tvShenqing.setText("换货未审核");
                                }
                                if (tuiMsgBean.getData().getExchangeStatus() == 1) {
                                    tvShenqing.setText("请填写快递单号");
                                    tvWlDanhao.setVisibility(View.VISIBLE);
                                }
                                if (tuiMsgBean.getData().getExchangeStatus() == 2) {
                                    tvShenqing.setText("换货完成");
                                }
                                if (tuiMsgBean.getData().getExchangeStatus() == 4) {
                                    tvShenqing.setText("客服待收货");
                                }
                            }
                            if (tuiMsgBean.getData().getIsAudit() == -1) {
                                tvShenqing.setText("换货被驳回");
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shen_qing_ji_lu;
    }


    /**
     * Single click handler for the four bound views, dispatched by view id.
     */
    @OnClick({R.id.title_back, R.id.tv_wl_danhao, R.id.tv_kefu, R.id.tv_jilu_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_wl_danhao:
                selectWeLiu();
                break;
            case R.id.tv_kefu:
                // Opens the chat screen with no extras, so nothing about this request is passed
                // along.
                Intent intent = new Intent();
                intent.setClass(ShenQingJiLuActivity.this, ChatActivity.class);
                startActivity(intent);

                break;
            case R.id.tv_jilu_rl:
                // "huan" is true for exchanges, because saleId is "0" then. The other extras are
                // whatever the last successful load stored.
                Intent jiLu = new Intent(ShenQingJiLuActivity.this, ShouHouShenQingChuLiJiLuActivity.class);
                jiLu.putExtra("huan", "0".equals(saleId));
                jiLu.putExtra("createTime", createTime);
                jiLu.putExtra("isAudit", isAudit);
                jiLu.putExtra("status", status);
                startActivity(jiLu);
                break;
        }
    }

    /**
     * Builds the tracking-number dialog for the chosen carrier code and keeps it in al. The button
     * below, not the dialog itself, decides which submit call runs.
     */
    private void showDiaog(final String wuLiuName) {

        View v1 = LayoutInflater.from(this).inflate(R.layout.wuliu_danhao_et_layout, null);
        final EditText et_num = (EditText) v1.findViewById(R.id.et_danhao);
        TextView btnTv = (TextView) v1.findViewById(R.id.btn_tv);

        al = new AlertDialog.Builder(this)
                .setView(v1)
                .show();

        btnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a completely empty field is refused. The id that is "0" decides the kind of
                // record: an exchange submits changeId, and a return submits saleId.
                if (!et_num.getText().toString().isEmpty()) {
                    if (saleId.equals("0")) {
                        sendHNumber(changeId, et_num.getText().toString().trim(), wuLiuName);
                    }
                    if (changeId.equals("0")) {
                        sendTNumber(saleId, et_num.getText().toString().trim(), wuLiuName);
                    }
                } else {
                    Toast.makeText(ShenQingJiLuActivity.this, "请填写物流单号", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Shows the carrier list as a bottom popup, full width and five sixths of the screen height,
     * with the activity dimmed behind it. Choosing a carrier opens showDiaog with that carrier's
     * code.
     */
    private void selectWeLiu() {
        WindowManager wm = getWindowManager();
        int height = wm.getDefaultDisplay().getHeight();
        // Example: on a 1920-pixel-high display, h1 is 320 and the popup is 1600 pixels tall.
        int h1 = height / 6;
        final int h2 = height - h1;
        View view = LayoutInflater.from(this).inflate(R.layout.select_wuliu_unuit, null);
        goodsSpecPop = new PopupWindow(view);
        goodsSpecPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        goodsSpecPop.setHeight(h2);
        goodsSpecPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        goodsSpecPop.setFocusable(true);

        RelativeLayout rl = (RelativeLayout) view.findViewById(R.id.back_RL);
        TextView tiantian = (TextView) view.findViewById(R.id.tiantian);
        TextView zhongtong = (TextView) view.findViewById(R.id.zhongtong);
        TextView yuantong = (TextView) view.findViewById(R.id.yuantong);
        TextView shunfeng = (TextView) view.findViewById(R.id.shunfeng);
        TextView shentong = (TextView) view.findViewById(R.id.shentong);
        TextView anNeng = (TextView) view.findViewById(R.id.an_neng);
        TextView ems = (TextView) view.findViewById(R.id.ems);
        TextView xiaobao = (TextView) view.findViewById(R.id.xiaobao);
        TextView yunda = (TextView) view.findViewById(R.id.yunda);
        final TextView cancleTv = (TextView) view.findViewById(R.id.cancle);

        tiantian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first two characters of the trimmed label are compared with the carrier's
                // Chinese name and replaced by its code on a match; otherwise those two characters
                // are sent as they are. A label shorter than two characters makes substring throw.
                String nameWuLiu = tiantian.getText().toString().trim().substring(0, 2);
                if(nameWuLiu.equals("天天")){
                    nameWuLiu = "tiantian";
                }
                showDiaog(nameWuLiu);
                goodsSpecPop.dismiss();
            }
        });
        anNeng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nameWuLiu = anNeng.getText().toString().trim().substring(0, 2);
                if(nameWuLiu.equals("安能")){
                    nameWuLiu = "anneng";
                }
                showDiaog(nameWuLiu);
                goodsSpecPop.dismiss();
            }
        });


        yuantong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nameWuLiu = yuantong.getText().toString().trim().substring(0, 2);
                if(nameWuLiu.equals("圆通")){
                    nameWuLiu = "yuantong";
                }
                showDiaog(nameWuLiu);
                goodsSpecPop.dismiss();
            }
        });
        zhongtong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nameWuLiu = zhongtong.getText().toString().trim().substring(0, 2);
                if(nameWuLiu.equals("中通")){
                    nameWuLiu = "zhongtong";
                }
                showDiaog(nameWuLiu);
                goodsSpecPop.dismiss();
            }
        });
        shunfeng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nameWuLiu = shunfeng.getText().toString().trim().substring(0, 2);
                if(nameWuLiu.equals("顺丰")){
                    nameWuLiu = "shunfeng";
                }
                showDiaog(nameWuLiu);
                goodsSpecPop.dismiss();
            }
        });
        shentong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nameWuLiu = shentong.getText().toString().trim().substring(0, 2);
                if(nameWuLiu.equals("申通")){
                    nameWuLiu = "shentong";
                }
                showDiaog(nameWuLiu);
                goodsSpecPop.dismiss();
            }
        });
        ems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other carriers, this label keeps everything after its first two
                // characters, and that remainder must be exactly "EMS" to become "ems".
                String nameWuLiu = ems.getText().toString().trim();
                nameWuLiu = nameWuLiu.substring(2, nameWuLiu.length());
                if (nameWuLiu.equals("EMS")) {
                    nameWuLiu = "ems";
                }
                // Logs the sliced value under the "chen" tag.
                Log.e("chen","截取的是——————"+nameWuLiu);
                showDiaog(nameWuLiu);
                goodsSpecPop.dismiss();
            }
        });
        xiaobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nameWuLiu = xiaobao.getText().toString().trim().substring(0, 2);
                // This label is matched on its leading name but sent with the code "youzheng", not
                // with a code built from its own id.
                if(nameWuLiu.equals("邮政")){
                    nameWuLiu = "youzheng";
                }
                showDiaog(nameWuLiu);
                goodsSpecPop.dismiss();
            }
        });

        yunda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nameWuLiu = yunda.getText().toString().trim().substring(0, 2);
                if(nameWuLiu.equals("韵达")){
                    nameWuLiu = "yunda";
                }
                showDiaog(nameWuLiu);
                goodsSpecPop.dismiss();
            }
        });

        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel and the backdrop both only close the popup; the dismiss listener then
                // restores the window alpha.
                goodsSpecPop.dismiss();
            }
        });
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsSpecPop.dismiss();
            }
        });
        // Dims the activity window while the popup is open. Every way of closing the popup goes
        // through the dismiss listener below, which undoes this.
        setBackgroundAlpha(0.5f);
        goodsSpecPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
                goodsSpecPop.dismiss();
            }
        });
        View v = LayoutInflater.from(this).inflate(R.layout.activity_shen_qing_ji_lu, null);
        // A background drawable is set together with outside-touchable, so touches outside the
        // popup close it.
        goodsSpecPop.setBackgroundDrawable(new BitmapDrawable());
        goodsSpecPop.setOutsideTouchable(true);
        // Shown at the bottom edge with no offset; with the MATCH_PARENT width it spans the
        // screen.
        goodsSpecPop.showAtLocation(v, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Changes the alpha of the activity's own window: 0.5 dims it behind the popup, and 1.0 makes
     * it opaque again.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Posts the tracking number, carrier code and return id. On code 200 it shows the server
     * message, hides the tracking button, reloads the return and closes the dialog. Any other
     * result leaves the dialog open for another try.
     */
    private void sendTNumber(String saleId, final String Num, String nameWuLiu) {
        Log.e("chen","nameWuLiu——"+nameWuLiu);
        RetrifitHelper.getInstanec(this)
                .getRetrofit()
                .create(RetrofitService.class)
                .sendTuiNumber(Num, nameWuLiu, saleId)
                .enqueue(new MyCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        SucessBean bean = new Gson().fromJson(json, SucessBean.class);
                        if (bean.getCode() == 200) {
                            Toast.makeText(ShenQingJiLuActivity.this, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                            tvWlDanhao.setVisibility(View.GONE);
                            // The parameter shadows the field, so the reload names the field
                            // explicitly; showDiaog passes the same value into both.
                            initTuiData(ShenQingJiLuActivity.this.saleId);
                            al.dismiss();
                        }
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

    /**
     * Exchange counterpart of sendTNumber. Despite its name, the saleId parameter receives
     * changeId from showDiaog and is sent as the exchange id.
     */
    public void sendHNumber(String saleId, final String num, String nameWuLiu) {
        Log.e("chen","nameWuLiu——"+nameWuLiu);
        RetrifitHelper.getInstanec(this)
                .getRetrofit()
                .create(RetrofitService.class)
                .sendHuanNumber(num, nameWuLiu, saleId)
                .enqueue(new MyCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        SucessBean bean = new Gson().fromJson(json, SucessBean.class);
                        if (bean.getCode() == 200) {
                            Toast.makeText(ShenQingJiLuActivity.this, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                            tvWlDanhao.setVisibility(View.GONE);
                            // Reloads the exchange from the changeId field, which holds the same
                            // id that was just submitted.
                            initHuanData(ShenQingJiLuActivity.this.changeId);
                            al.dismiss();
                        }
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

}
