/*
 * Lets the user file a return request for goods in one order and send it to the server. The order
 * number, goods id, quantity and money strings come from the launching Intent. A GET for the
 * order's goods then fills a vertical list, picks the shop and storage ids, and totals price times
 * quantity. A bottom popup with three check boxes sets the quick reason, and after a permission
 * check a picker supplies up to three images. send checks the inputs, works out the refund and
 * posts everything as a multipart request, closing the screen when the code is 200.
 */
package com.misanix.gonglaoda.activity.myincome;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.nanchen.compresshelper.CompressHelper;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.me.PingJiaShopAdapter;
import com.misanix.gonglaoda.adapter.me.TuiHuoInfoAdapter;
import com.misanix.gonglaoda.bean.address.SucessBean;
import com.misanix.gonglaoda.bean.set.HuanHuoBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.service.RetrofitService;
import com.yuyh.library.imgsel.ImageLoader;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okhttp3.ResponseBody;
import retrofit2.Call;

import rx.functions.Action1;

/**
 * Also acts as the click listener for the popup's three check boxes, through onClick.
 */
public class TuiHuoActivity extends BaseActivity implements View.OnClickListener {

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
    @BindView(R.id.shenqing_num)
    TextView shenqingNum;
    @BindView(R.id.yuanyin_rl)
    RelativeLayout yuanyinRl;
    @BindView(R.id.tv_yuanyin)
    EditText tvYuanyin;
    @BindView(R.id.rv_imgs)
    RecyclerView rvImgs;
    @BindView(R.id.change_picture)
    ImageView changePicture;
    @BindView(R.id.send_btn)
    TextView sendBtn;
    @BindView(R.id.tv_yuanyin_change)
    TextView tvYuanyinChange;
    @BindView(R.id.tuiRyView)
    RecyclerView tuiRyView;
    /**
     * Matched in onActivityResult so that only the image picker's result is taken.
     */
    private static final int REQUEST_CODE = 10000 + 1;

    /**
     * Rebuilt on each specPop call, and kept in a field so the popup's own listeners can dismiss
     * it.
     */
    private PopupWindow goodsSpecPop;
    /**
     * Labels and check boxes of the popup shown most recently; specPop reassigns them and onClick
     * reads them.
     */
    TextView tv1, tv2, tv3;
    CheckBox cb1, cb2, cb3;


    /**
     * Paths chosen in the picker, shared by the thumbnail adapter, its delete callback and send,
     * which uploads whatever is left in the list.
     */
    List<String> imagePaths = new ArrayList<>();
    PingJiaShopAdapter adapter;
    String orderNumber = "";
    String goodsId = "";
    String storageId; //仓库id
    String shopId;  //店铺id
    /**
     * Quick reason picked in the popup. Empty means none, and the popup's confirm button will not
     * close while it is empty.
     */
    String returnCause = "";//退货原因
    /**
     * Sum of quantity times unit price over every item in the response, built up in initData; used
     * as the paid total when none came in the Intent.
     */
    int shopJiaGe = 0;
    String goodsNum;
    String discountsMoney;//优惠金额
    String freightMoney;//邮费
    /**
     * Unit price and total paid; send compares shiFuPay times goodsNum with shiFuPay2 to choose
     * the refund.
     */
    String shiFuPay;
    String shiFuPay2;
    String saleReturnPrice;//售后价格

    @Override
    public void initView() {
        titleBarTv.setText("退货");
        // An absent extra leaves its field null. initData fills the missing money fields after its
        // response, and send waits until they are set.
        goodsId = getIntent().getStringExtra("goodsId");
        orderNumber = getIntent().getStringExtra("orderNumber");
        goodsNum = getIntent().getStringExtra("goodsNum");
        discountsMoney = getIntent().getStringExtra("discountsMoney");
        freightMoney = getIntent().getStringExtra("freightMoney");
        shiFuPay = getIntent().getStringExtra("shiFuPay");
        shiFuPay2 = getIntent().getStringExtra("shiFuPay2");
        saleReturnPrice = getIntent().getStringExtra("saleReturnPrice");
        // Both adapters must exist before initData, because its callback adds to tuiInfoList and
        // notifies tuiAdapter.
        initAdapter();
        initTuiInfoAdapter();
        initData();
    }

    /**
     * Backing list of tuiAdapter, filled only by the initData response.
     */
    List<HuanHuoBean.DataBean.ListBean> tuiInfoList = new ArrayList<>();
    // 换货信息
    TuiHuoInfoAdapter tuiAdapter;

    private void initTuiInfoAdapter() {
        tuiAdapter = new TuiHuoInfoAdapter(this, tuiInfoList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        tuiRyView.setLayoutManager(linearLayoutManager);
        tuiRyView.setAdapter(tuiAdapter);

    }

    /**
     * Horizontal strip of thumbnails for the chosen images, backed by imagePaths once loadAdpater
     * runs.
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImgs.setLayoutManager(linearLayoutManager);
        adapter = new PingJiaShopAdapter(this);
        rvImgs.setAdapter(adapter);
    }

    private void initData() {
        // The order number and goods id are path segments; a null extra is concatenated as the
        // text null.
        GetBuilder getBuilder = OkHttpUtils.get().url("http://shop.example:8080/api/order/exchangeGoodsInfo/" + orderNumber + "/" + goodsId);
        getBuilder.params(null).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String jsonData, int id) {
                Log.e("chen", "————请求成功——————" + jsonData);
                HuanHuoBean huanHuoBean = new Gson().fromJson(jsonData, HuanHuoBean.class);
                // Any code other than 200 leaves the list empty and the money fields unchanged, so
                // send keeps showing the loading toast if they were null.
                if (huanHuoBean.getCode() == 200) {

                    for (int i = 0; i < huanHuoBean.getData().getList().size(); i++) {
                        // These are overwritten on each pass, so the shop and storage ids of the
                        // last item are the ones sent.
                        shopId = huanHuoBean.getData().getList().get(i).getShopId();
                        storageId = huanHuoBean.getData().getList().get(i).getStorageId();

                        // Example: items of 2 at 30 and 1 at 15 give 2*30 + 1*15 = 75.
                        shopJiaGe += huanHuoBean.getData().getList().get(i).getGoodsNumber() * huanHuoBean.getData().getList().get(i).getGoodsPrice();
                        tuiInfoList.add(huanHuoBean.getData().getList().get(i));
                    }
                    // Opened from the after-sales lists, no money was handed on: the item's price and what it was bought for stand in.
                    if (shiFuPay == null) {
                        shiFuPay = "" + huanHuoBean.getData().getList().get(0).getGoodsPrice();
                    }
                    if (shiFuPay2 == null) {
                        shiFuPay2 = "" + shopJiaGe;
                    }
                    if (freightMoney == null) {
                        freightMoney = "0";
                    }
                    // With both at zero, the first branch in send refunds the whole paid total;
                    // for one item of 2 at 30 and goodsNum 2, that is 60 - 0 - 0 = 60.
                    if (saleReturnPrice == null) {
                        saleReturnPrice = "0";
                    }
                    // getData hands the adapter the list and the requested quantity before the
                    // redraw.
                    tuiAdapter.getData(tuiInfoList, goodsNum);
                    tuiAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tui_huo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding through the generated TuiHuoActivity_ViewBinding fills the @BindView fields and
        // wires the four click handlers to onViewClicked.
        ButterKnife.bind(this);
    }

    /**
     * Back closes the screen, the reason row opens the popup, the picture button asks for
     * permissions and the send button submits.
     */
    @OnClick({R.id.title_back, R.id.yuanyin_rl, R.id.change_picture, R.id.send_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.yuanyin_rl:
                specPop();
                break;
            case R.id.change_picture:
                getPermission();
                break;
            case R.id.send_btn:
                send();
                break;
        }
    }

    private void send() {
        Log.e("chen", "orderNumber" + orderNumber);
        Log.e("chen", "goodsNum" + goodsNum);
        String s = tvYuanyin.getText().toString().trim();//退货原因
        // Filled only by the popup's confirm button.
        String yuanyinChange = tvYuanyinChange.getText().toString().trim();//快速退货原因
        // If the Intent lacked these values, the request is held back with a loading toast until
        // initData's response has filled them.
        if (shiFuPay == null || shiFuPay2 == null || saleReturnPrice == null || freightMoney == null) {
            Toast.makeText(TuiHuoActivity.this, "数据加载中，请稍候", Toast.LENGTH_SHORT).show();
            return;
        }
        // Example: shiFuPay 50 and goodsNum 2 give 100. With shiFuPay2 at 90, 100 is at least 90,
        // so price = 90 - saleReturnPrice 10 - freightMoney 5 = 75. With shiFuPay2 at 120, the
        // price stays 100.
        int price = (Integer.parseInt(shiFuPay) * Integer.parseInt(goodsNum));
        if (price >= Integer.parseInt(shiFuPay2)) {
            price = Integer.parseInt(shiFuPay2) - Integer.parseInt(saleReturnPrice) - Integer.parseInt(freightMoney);//实际支付-售后价格-邮费
        }

        Log.e("chen", "price___——————" + price);
        // Both reasons are required. The quick reason is checked first, so when both are missing
        // only its toast shows.
        if (yuanyinChange.isEmpty()) {
            Toast.makeText(TuiHuoActivity.this, "请选择退货原因", Toast.LENGTH_SHORT).show();
            return;
        }
        if (s.isEmpty()) {
            Toast.makeText(TuiHuoActivity.this, "请填写退货理由", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, RequestBody> params = new HashMap<>();
        // Each image is compressed on the calling thread before upload; with no images an empty
        // map is sent.
        for (int i = 0; i < imagePaths.size(); i++) {
            File file = new File(imagePaths.get(i));
            File zipfile = CompressHelper.getDefault(this).compressToFile(file);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), zipfile);
            // The key closes the quoted part name and appends a filename attribute, so each part
            // goes out as img with the compressed file's name. Files whose compressed names match
            // share one key, and only the last of them is kept.
            params.put("img\"; filename=\"" + zipfile.getName(), requestBody);
        }
        // Argument order must match the tuiHuo parameters. Text fields go as parts with no media
        // type, and the refund goes as its decimal string.
        RetrofitService service = RetrifitHelper.getInstanec(TuiHuoActivity.this).getRetrofit().create(RetrofitService.class);
        Call<ResponseBody> call = service.tuiHuo(
                RequestBody.create(null, shopId),//店铺id
                RequestBody.create(null, storageId),//仓库id
                RequestBody.create(null, orderNumber),//订单号
                RequestBody.create(null, goodsId),//商品id
                RequestBody.create(null, yuanyinChange),//快捷退换货原因
                RequestBody.create(null, s),//退换货原因
                params,//图片
                RequestBody.create(null, goodsNum),//商品数量
                RequestBody.create(null, price + ""));//退款金额

        // enqueue runs the request asynchronously; MyCallBack reports the body text through
        // onSuccess or an error through onFail.
        call.enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String jsonData) {
                SucessBean sucessBean = new Gson().fromJson(jsonData, SucessBean.class);
                // On 200 the server message is shown and the screen closes. Any other code shows
                // the message and keeps the form open for another try.
                if (sucessBean.getCode() == 200) {
                    Toast.makeText(TuiHuoActivity.this, "" + sucessBean.getMsg(), Toast.LENGTH_SHORT).show();
                    TuiHuoActivity.this.finish();
                } else {
                    Toast.makeText(TuiHuoActivity.this, "" + sucessBean.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFail(String error) {
                Toast.makeText(TuiHuoActivity.this, "提交失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getPermission() {
        String[] per = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // When several permissions are requested, RxPermissions emits a single true only if all
        // are granted; any refusal shows the toast and no picker opens.
        RxPermissions.getInstance(this).
                request(per)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            getImg();
                        } else {
                            Toast.makeText(TuiHuoActivity.this, "没有摄像头权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void getImg() {

        // 自定义图片加载器
        ImageLoader loader = new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        };

        // rememberSelected(false) makes each pick start with nothing selected, and loadAdpater
        // replaces rather than adds, so a new pick drops the images picked earlier.
        ImgSelConfig config = new ImgSelConfig.Builder(TuiHuoActivity.this, loader)
                // 是否多选
                .multiSelect(true)
                // 最大选择图片数量
                .maxNum(3)
                .btnText("确定")
                .btnTextColor(Color.WHITE)
                .title("Images")
                .titleColor(Color.WHITE)
                // 不记住上次选中记录
                .rememberSelected(false)
                .needCrop(false)
                .needCamera(true)
                .build();
        ImgSelActivity.startActivity(this, config, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no data, leaves imagePaths as it was.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // 图片选择结果回调
            List<String> pathList = data.getStringArrayListExtra("result");
            loadAdpater(pathList);
        }
    }

    private void loadAdpater(List<String> pathList) {
        // Clearing first makes the new result replace the earlier selection.
        imagePaths.clear();
        imagePaths.addAll(pathList);
        // An empty result skips the adapter update and the registration of the delete listener.
        if (imagePaths != null && !imagePaths.isEmpty()) {
            adapter.setData(imagePaths);
            adapter.notifyDataSetChanged();
            adapter.setDeleImgListener(new PingJiaShopAdapter.DeleImgListener() {
                @Override
                public void deleImgListener(int position) {
                    // Removing by position keeps imagePaths in step with the strip, so a deleted
                    // image is not uploaded by send.
                    imagePaths.remove(position);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    private void specPop() {

        int height = getWindowManager().getDefaultDisplay().getHeight() / 2;
        View inflate = LayoutInflater.from(this).inflate(R.layout.huanhuo_popu_layout, null);
        // Each call builds a new popup from a fresh layout. returnCause is not reset, so
        // confirming without touching a box reuses the previous choice.
        goodsSpecPop = new PopupWindow(inflate);
        goodsSpecPop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        goodsSpecPop.setWidth(WindowManager.LayoutParams.FILL_PARENT);
        goodsSpecPop.setFocusable(true);
        // Dims the activity window while the popup is open; every way of closing it sets the alpha
        // back to 1.
        setBackgroundAlpha(0.5f);
        TextView tv_cha = (TextView) inflate.findViewById(R.id.tv_cha);
        TextView tv_queding = (TextView) inflate.findViewById(R.id.tv_queding);
        TextView tv_quxiao = (TextView) inflate.findViewById(R.id.tv_quxiao);

        tv1 = (TextView) inflate.findViewById(R.id.tv_1);
        tv2 = (TextView) inflate.findViewById(R.id.tv_2);
        tv3 = (TextView) inflate.findViewById(R.id.tv_3);
        cb1 = (CheckBox) inflate.findViewById(R.id.chekbox_1);
        cb2 = (CheckBox) inflate.findViewById(R.id.chekbox_2);
        cb3 = (CheckBox) inflate.findViewById(R.id.chekbox_3);

        // Clicks on these boxes go to this activity's onClick, which keeps at most one of them
        // checked.
        cb1.setOnClickListener(this);
        cb2.setOnClickListener(this);
        cb3.setOnClickListener(this);

        tv_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBackgroundAlpha(1);//设置屏幕透明度
                goodsSpecPop.dismiss();
            }
        });


        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBackgroundAlpha(1);//设置屏幕透明度
                goodsSpecPop.dismiss();
            }
        });

        // The chosen text goes into tvYuanyinChange, where send reads it.
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (returnCause.isEmpty()) {
                    Toast.makeText(TuiHuoActivity.this, "请选择退货原因", Toast.LENGTH_SHORT).show();
                    return;
                }
                tvYuanyinChange.setText(returnCause);
                setBackgroundAlpha(1);//设置屏幕透明度
                goodsSpecPop.dismiss();
            }
        });

        // Runs on every dismissal, including the back key and outside touches, so the dimming is
        // always undone.
        goodsSpecPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1);//设置屏幕透明度
                goodsSpecPop.dismiss();
            }
        });

        View rootview = LayoutInflater.from(TuiHuoActivity.this).inflate(R.layout.activity_huan_huo, null);
        goodsSpecPop.setBackgroundDrawable(new BitmapDrawable());// 这个是为了点击“返回Back” 也能使其消失，并且并不会影响你的背景
        goodsSpecPop.setOutsideTouchable(true);//点击外部可使PopupWindow消失

        // Shown full width along the bottom edge, with no offset.
        goodsSpecPop.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Alpha on the activity window's attributes: 0.5 dims the window and 1 restores it.
     */
    public void setBackgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }

    /**
     * Example: tapping box 2 while box 1 is checked clears returnCause, finds box 2 checked, takes
     * tv2's text and unchecks boxes 1 and 3. Tapping box 2 again unchecks it and leaves
     * returnCause empty.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chekbox_1:
                returnCause="";
                if (cb1.isChecked()) {
                    returnCause = tv1.getText().toString().trim();
                    cb2.setChecked(false);
                    cb3.setChecked(false);

                }
                break;
            case R.id.chekbox_2:
                returnCause="";
                if (cb2.isChecked()) {
                    returnCause = tv2.getText().toString().trim();
                    cb1.setChecked(false);
                    cb3.setChecked(false);
                }
                break;
            case R.id.chekbox_3:
                returnCause="";
                if (cb3.isChecked()) {
                    returnCause = tv3.getText().toString().trim();
                    cb1.setChecked(false);
                    cb2.setChecked(false);
                }

                break;
        }
    }
}
