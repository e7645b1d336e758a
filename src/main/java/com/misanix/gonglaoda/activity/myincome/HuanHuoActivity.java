/*
 * Collects an exchange request for one ordered item and submits it as a multipart upload. initView
 * reads goodsId, orderNumber and goodsNum from the intent, and initData fetches the item entries.
 * Those entries prefill the delivery address, fill the item list and sum their prices. The user
 * can replace the address through an EventBus event, pick a reason in a bottom popup whose
 * checkboxes write exchangeCause, and choose up to three images that land in imagePaths. send
 * checks the reason and the remark, compresses the images and posts all fields with a total of
 * goodsNum times the summed price.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.misanix.gonglaoda.activity.me.AddressManageActivity;
import com.misanix.gonglaoda.adapter.me.PingJiaShopAdapter;
import com.misanix.gonglaoda.adapter.me.TuiHuoInfoAdapter;
import com.misanix.gonglaoda.bean.address.SucessBean;
import com.misanix.gonglaoda.bean.myorder.OrderAddressEvenBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

/**
 * Implements View.OnClickListener only to receive clicks from the three reason checkboxes in the
 * popup; the title bar and form buttons go through onViewClicked.
 */
public class HuanHuoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.address_rl)
    RelativeLayout addressRl;
    @BindView(R.id.shop_iv)
    ImageView shopIv;
    @BindView(R.id.shop_title)
    TextView shopTitle;
    @BindView(R.id.shop_guige)
    TextView shopGuige;
    @BindView(R.id.shop_price)
    TextView shopPrice;
    @BindView(R.id.shop_num)
    TextView shopNum;
    @BindView(R.id.shenqing_num)
    TextView shenqingNum;
    @BindView(R.id.rv_imgs)
    RecyclerView rvImgs;
    @BindView(R.id.change_picture)
    ImageView changePicture;
    /**
     * Tags the image picker launch so onActivityResult can pick out its result.
     */
    private static final int REQUEST_CODE = 10001;

    PingJiaShopAdapter adapter;
    @BindView(R.id.send_btn)
    TextView sendBtn;
    @BindView(R.id.yuanyin_rl)
    RelativeLayout yuanyinRl;
    @BindView(R.id.tv_yuanyin_change)
    TextView tvYuanyinChange;
    @BindView(R.id.tv_yuanyin)
    EditText tvYuanyin;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Paths of the chosen images: replaced on each pick, shortened by the adapter's delete
     * callback, and read by send for the upload.
     */
    List<String> imagePaths = new ArrayList<>();

    /**
     * orderNumber and goodsId come from the intent and are used both in the info URL and in the
     * submitted request.
     */
    String orderNumber = "";
    String goodsId = "";
    /**
     * Reason text of the currently checked popup checkbox, or empty when none is checked; the
     * confirm button won't close the popup while it is empty.
     */
    String exchangeCause = "";


    /**
     * Address parts, receiver phone and name: first filled from the info response, then
     * overwritten by any OrderAddressEvenBean event, and sent as they are by send.
     */
    String shen = "";
    String shi = "";
    String qu = "";
    String address = "";
    String phone = "";
    String name = "";
    /**
     * Requested quantity as a string from the intent; shown on screen and parsed as an int in
     * send.
     */
    String goodsNum = "";
    /**
     * Sum of goodsPrice over all entries of the info response; only initData adds to it.
     */
    int shopJiaGe=0;

    @BindView(R.id.huanRcyView)
    RecyclerView huanRcyView;
    TuiHuoInfoAdapter huanAdapter;
    List<HuanHuoBean.DataBean.ListBean> huanDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registering here and unregistering in onDestroy keeps orderAddress receiving address
        // events for the whole life of the screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it can update the address views directly; it replaces all six
     * address fields that send will submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderAddress(OrderAddressEvenBean orderAddressEvenBean) {
        shen = orderAddressEvenBean.getProvince();
        shi = orderAddressEvenBean.getCity();
        qu = orderAddressEvenBean.getCounty();
        address = orderAddressEvenBean.getAddress();
        phone = orderAddressEvenBean.getPhone();
        name = orderAddressEvenBean.getConsignee();
        tvAddress.setText("收货地址："+shen+shi+qu+address);
        tvName.setText("收货人："+name);
        tvPhone.setText("手机号："+phone);
    }

    @Override
    public void initView() {
        titleBarTv.setText("换货");
        // These three extras drive the info request and the submitted form.
        goodsId = getIntent().getStringExtra("goodsId");
        orderNumber = getIntent().getStringExtra("orderNumber");
        goodsNum = getIntent().getStringExtra("goodsNum");
        shenqingNum.setText(goodsNum);

        initAdapter();
        initHuanAdapter();
        // Both adapters are set up before initData so its callback has huanAdapter to fill.
        initData();
    }

    private void initHuanAdapter() {
        huanAdapter = new TuiHuoInfoAdapter(this, huanDataList);
        huanRcyView.setLayoutManager(new LinearLayoutManager(this));
        huanRcyView.setAdapter(huanAdapter);
    }

    private void initData() {


        GetBuilder builder = OkHttpUtils.get()
                .url("http://api.shop.example:8080/app/order/exchangeGoodsInfo/" +orderNumber + "/" + goodsId);

        builder.params(null).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                HuanHuoBean huanHuoBean = new Gson().fromJson(response, HuanHuoBean.class);
                if (huanHuoBean.getCode() == 200) {

                    // The prefilled address comes from the first entry only; later entries add
                    // just their price and their row.
                    shen=huanHuoBean.getData().getList().get(0).getProvince();
                    shi=huanHuoBean.getData().getList().get(0).getCity();
                    qu=huanHuoBean.getData().getList().get(0).getCounty();
                    phone=huanHuoBean.getData().getList().get(0).getCustomerMobile();
                    name=huanHuoBean.getData().getList().get(0).getCustomerName();
                    address=huanHuoBean.getData().getList().get(0).getAddress();

                    tvAddress.setText("收货地址："+shen+shi+qu+address);
                    tvName.setText("收货人："+name);
                    tvPhone.setText("手机号："+phone);


                    // Each entry's goodsPrice is added to shopJiaGe (prices 30 and 50 give 80),
                    // and the entry is appended to the list shown by huanAdapter.
                    for (int i = 0; i < huanHuoBean.getData().getList().size(); i++) {
                        shopJiaGe+=huanHuoBean.getData().getList().get(i).getGoodsPrice();
                        huanDataList.add(huanHuoBean.getData().getList().get(i));
                    }

                    // The adapter receives the list together with goodsNum, then
                    // notifyDataSetChanged redraws it.
                    huanAdapter.getData(huanDataList,goodsNum);
                    huanAdapter.notifyDataSetChanged();


                }

            }
        });

    }


    private void initAdapter() {
        // Selected images are shown in a horizontal strip.
        rvImgs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new PingJiaShopAdapter(this);
        rvImgs.setAdapter(adapter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_huan_huo;
    }


    @OnClick({R.id.title_back, R.id.address_rl, R.id.change_picture, R.id.send_btn, R.id.yuanyin_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.address_rl:
                // An address chosen on that screen comes back through the orderAddress event, not
                // through an activity result.
                startActivity(new Intent(this, AddressManageActivity.class));
                break;
            case R.id.change_picture:
                getPermission();
                break;
            case R.id.send_btn:

                send();

                break;
            case R.id.yuanyin_rl:
                specPop();
                break;
        }
    }

    private void send() {
        final String beizhu = tvYuanyin.getText().toString().trim();
        // refundType is the reason copied into tvYuanyinChange by the popup's confirm button, so
        // it stays empty until a reason is confirmed.
        String refundType = tvYuanyinChange.getText().toString().trim();

        // Computed before validation; e.g. goodsNum "2" with shopJiaGe 80 gives 160, which is sent
        // as its decimal string.
        int totalPrice= Integer.parseInt(goodsNum)*shopJiaGe;



        // The chosen reason is checked before the free-text remark, so only the first missing one
        // is reported.
        if (refundType.isEmpty()) {
            Toast.makeText(this, "请选择换货原因", Toast.LENGTH_SHORT).show();
            return;
        }
        if (beizhu.isEmpty()) {
            Toast.makeText(this, "请填写换货申请原因", Toast.LENGTH_SHORT).show();
            return;
        }

        RetrofitService service = RetrifitHelper.getInstanec(this)
                .getRetrofit().create(RetrofitService.class);
        // Each image becomes one part; files whose compressed names match share a key, and only
        // the last of them stays in the map.
        Map<String, RequestBody> pictures = new HashMap<String, RequestBody>();
        for (int i = 0; i < imagePaths.size(); i++) {
            File file = new File(imagePaths.get(i));

            // The compressed file, not the original, is what gets uploaded.
            File files = CompressHelper.getDefault(this).compressToFile(file);

            // the key carries the file name into the multipart part header
            RequestBody rbody = RequestBody.create(MediaType.parse("image/*"), files);
            pictures.put("img\"; filename=\"" + files.getName(), rbody);

        }



        // The arguments are positional, so their order has to match the huanHuo declaration in
        // RetrofitService; the text fields go as bodies with no media type.
        service.huanHuo(
                RequestBody.create(null, goodsId),
                RequestBody.create(null, goodsNum),
                RequestBody.create(null, refundType),
                RequestBody.create(null, shen),
                RequestBody.create(null, shi),
                RequestBody.create(null, qu),
                RequestBody.create(null, address),
                RequestBody.create(null, phone),
                RequestBody.create(null, name),
                RequestBody.create(null, beizhu),
                pictures,
                RequestBody.create(null, orderNumber),
                RequestBody.create(null, totalPrice+""))
                .enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {


                SucessBean sucessBean = new Gson().fromJson(response, SucessBean.class);

                // Code 200 shows the server message and closes the screen; any other code shows
                // the message and keeps the form for another try.
                if (sucessBean.getCode() == 200) {

                    Toast.makeText(HuanHuoActivity.this, "" + sucessBean.getMsg(), Toast.LENGTH_SHORT).show();

                    finish();
                } else {
                    Toast.makeText(HuanHuoActivity.this, "" + sucessBean.getMsg(), Toast.LENGTH_SHORT).show();

                }


            }

            // A failed call shows nothing and leaves the form as it was.
            @Override
            public void onFail(String response) {

            }
        });
    }

    private void getPermission() {
        // Storage and camera permissions are requested together; the single Boolean is true only
        // when all three are granted, and only then does the picker open.
        RxPermissions.getInstance(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            getImg();
                        } else {
                            Toast.makeText(HuanHuoActivity.this, "没有摄像头权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void getImg() {
        ImageLoader imageloader = new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);

            }
        };
        // Up to three images, camera allowed, no cropping, and earlier picks are not preselected,
        // which matches loadAdpater replacing the whole list.
        ImgSelConfig config = new ImgSelConfig.Builder(this, imageloader)
                .multiSelect(true).maxNum(3)
                .btnText("确定")                    // 确定按钮文字
                .btnTextColor(Color.WHITE)
                .title("Images").titleColor(Color.WHITE)
                .rememberSelected(false)
                .needCrop(false)
                .needCamera(true)
                .build();
        ImgSelActivity.startActivity(this, config, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The result is used only for the picker's request code, a confirmed result, and a
        // non-null intent carrying the result path list.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && intent != null) {
            ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("result");
            loadAdpater(stringArrayListExtra);
        }
    }

    private void loadAdpater(List<String> paths) {
        // The new selection replaces the old one rather than adding to it.
        imagePaths.clear();
        imagePaths.addAll(paths);

        // An empty selection leaves the adapter showing what it had.
        if (imagePaths != null && !imagePaths.isEmpty()) {
            adapter.setData(imagePaths);
            adapter.notifyDataSetChanged();

            // Deleting an image removes its path from imagePaths, so that image is also left out
            // of the upload.
            adapter.setDeleImgListener(new PingJiaShopAdapter.DeleImgListener() {
                @Override
                public void deleImgListener(int position) {
                    imagePaths.remove(position);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }


    /**
     * The popup and its checkbox and label views are rebuilt on every specPop call; these fields
     * let onClick reach the current ones.
     */
    private PopupWindow goodsSpecPop;
    CheckBox cb1;
    CheckBox cb2;
    CheckBox cb3;
    TextView tv1;
    TextView tv2;
    TextView tv3;

    private void specPop() {
        int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        int taggleHeight = screenHeight / 2;

        // The popup spans the screen width and wraps its height; being focusable, it takes key and
        // touch input while open.
        View specView = LayoutInflater.from(this).inflate(R.layout.huanhuo_popu_layout, null);
        goodsSpecPop = new PopupWindow(specView);
        goodsSpecPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        goodsSpecPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        goodsSpecPop.setFocusable(true);

        // Dims the activity window to half opacity while the popup is open; every way of closing
        // it sets the alpha back to 1.0.
        setBackgroundAlpha(0.5f);

        TextView cha = (TextView) specView.findViewById(R.id.tv_cha);
        TextView queding = (TextView) specView.findViewById(R.id.tv_queding);
        TextView quxiao = (TextView) specView.findViewById(R.id.tv_quxiao);
        tv1 = (TextView) specView.findViewById(R.id.tv_1);
        tv2 = (TextView) specView.findViewById(R.id.tv_2);
        tv3 = (TextView) specView.findViewById(R.id.tv_3);
        cb1 = (CheckBox) specView.findViewById(R.id.chekbox_1);
        cb2 = (CheckBox) specView.findViewById(R.id.chekbox_2);
        cb3 = (CheckBox) specView.findViewById(R.id.chekbox_3);



        // The checkboxes route to this activity's onClick, which keeps at most one of them
        // checked.
        cb1.setOnClickListener(this);
        cb2.setOnClickListener(this);
        cb3.setOnClickListener(this);

        cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBackgroundAlpha(1.0f);
                goodsSpecPop.dismiss();

            }
        });
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBackgroundAlpha(1.0f);
                goodsSpecPop.dismiss();
            }
        });
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm copies the reason and closes only when a checkbox is checked; otherwise
                // the popup stays open and asks for a reason.
                if (!exchangeCause.isEmpty()) {

                    tvYuanyinChange.setText(exchangeCause);


                    setBackgroundAlpha(1.0f);
                    goodsSpecPop.dismiss();
                } else {
                    Toast.makeText(HuanHuoActivity.this, "请选择换货原因", Toast.LENGTH_SHORT).show();
                }
            }
        });



        // Covers closing by an outside tap or the back key, which skip the three buttons, so the
        // dimming is undone there too.
        goodsSpecPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
                goodsSpecPop.dismiss();

            }
        });
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_huan_huo, null);

        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        goodsSpecPop.setBackgroundDrawable(new BitmapDrawable());
        goodsSpecPop.setOutsideTouchable(true);
        goodsSpecPop.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Sets the alpha of the whole activity window: 0.5 dims it behind the popup, 1.0 restores it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // Each branch clears exchangeCause first; if its box is now checked, it takes its label
        // text and unchecks the other two. For example, checking box 2 gives the tv_2 text, and
        // unchecking it again leaves exchangeCause empty.
        switch (v.getId()) {
            case R.id.chekbox_1:
                exchangeCause="";
                if (cb1.isChecked()) {
                    exchangeCause = tv1.getText().toString().trim();



                    cb2.setChecked(false);
                    cb3.setChecked(false);
                }
                break;
            case R.id.chekbox_2:
                exchangeCause="";
                if (cb2.isChecked()) {
                    exchangeCause = tv2.getText().toString().trim();

                    cb1.setChecked(false);
                    cb3.setChecked(false);
                }
                break;
            case R.id.chekbox_3:
                exchangeCause="";
                if (cb3.isChecked()) {
                    exchangeCause = tv3.getText().toString().trim();

                    cb1.setChecked(false);
                    cb2.setChecked(false);
                }
                break;
        }
    }
}
