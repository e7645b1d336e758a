/*
 * Lets the user file a return for goods in an order: it reads order and goods details from the
 * launching Intent, fetches the returnable items into a list, and collects a chosen cause, a
 * written reason and up to three photos before posting them as one multipart request. initView
 * must run first, because it fills the ids that both the fetch and the submit use. A popup with
 * three mutually exclusive checkboxes writes the chosen cause into returnCause, and its confirm
 * button copies that into tvYuanyinChange, which is what send reads. Picked image paths live in
 * imagePaths, which the thumbnail adapter, its delete callback and send all share.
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.functions.Action1;

public class TuiHuoWeiFaHuoActivity extends BaseActivity implements View.OnClickListener {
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
    private PopupWindow goodsSpecPop;
    /**
     * Matches the picker launch in getImg to its result in onActivityResult; results with any
     * other request code are ignored there.
     */
    private static final int REQUEST_CODE = 10001;
    /**
     * Paths of the picked images in picker order; each new pick replaces the whole list, and the
     * thumbnail delete button shrinks it.
     */
    List<String> imagePaths = new ArrayList<>();
    PingJiaShopAdapter adapter;
    String orderNumber = "";
    String goodsId = "";
    String goodsNum;
    TuiHuoInfoAdapter tuiAdapter;
    /**
     * The popup's checkboxes and labels are bound only when specPop inflates the popup, and they
     * are rebound each time it opens.
     */
    CheckBox cb1, cb2, cb3;
    TextView tv1, tv2, tv3;
    /**
     * Label of the checkbox last checked in the popup, or empty after that box is unchecked;
     * confirm refuses to close while this is empty.
     */
    String returnCause = "";
    /**
     * storageId and shopId are taken from the fetched items and sent with the return; when several
     * items come back they hold the last item's values.
     */
    String storageId;
    String shopId;
    String discountsMoney;
    String freightMoney;
    String shiFuPay;
    /**
     * Running total of quantity times unit price over the fetched items, e.g. 2 × 30 plus 1 × 15
     * gives 75.
     */
    int shopJiaGe = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tui_huo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        titleBarTv.setText("退货");
        // These extras must be read before initData, which builds its request path from
        // orderNumber and goodsId; send later parses shiFuPay and freightMoney as whole numbers.
        goodsId = getIntent().getStringExtra("goodsId");
        orderNumber = getIntent().getStringExtra("orderNumber");
        goodsNum = getIntent().getStringExtra("goodsNum");
        discountsMoney = getIntent().getStringExtra("discountsMoney");
        freightMoney = getIntent().getStringExtra("freightMoney");
        shiFuPay = getIntent().getStringExtra("shiFuPay");
        // Both adapters exist before the fetch starts, so its callback can fill tuiAdapter.
        initAdapter();
        initTuiInfoAdapter();
        initData();
    }

    List<HuanHuoBean.DataBean.ListBean> tuiInfoList = new ArrayList<>();

    /**
     * Shows tuiInfoList as a vertical list through TuiHuoInfoAdapter.
     */
    private void initTuiInfoAdapter() {
        tuiAdapter = new TuiHuoInfoAdapter(this, tuiInfoList);
        tuiRyView.setLayoutManager(new LinearLayoutManager(this));
        tuiRyView.setAdapter(tuiAdapter);

    }

    /**
     * Horizontal strip of thumbnails for the picked images; loadAdpater sets its data later.
     */
    private void initAdapter() {
        rvImgs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new PingJiaShopAdapter(this);
        rvImgs.setAdapter(adapter);
    }

    /**
     * Sends a GET for this order and goods id, appends every returned item to tuiInfoList, then
     * hands that list and the requested count goodsNum to tuiAdapter.
     */
    private void initData() {
        OkHttpUtils
                .get()
                .url("http://api.shop.example:8080/app/order/exchangeGoodsInfo/" + orderNumber + "/" + goodsId)
                .params(null)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("chen" ,"————请求成功——————" + response );
                        HuanHuoBean bean = new Gson().fromJson(response, HuanHuoBean.class);
                        // Only a code of 200 is handled; any other code leaves the list and the
                        // ids unchanged and shows nothing.
                        if (bean.getCode() == 200) {
                            for (int i = 0; i < bean.getData().getList().size(); i++) {
                                shopId = bean.getData().getList().get(i).getShopId();
                                storageId = bean.getData().getList().get(i).getStorageId();
                                // Adds to shopJiaGe instead of resetting it, so the total holds
                                // for a single fetch, which initView performs once.
                                shopJiaGe += (bean.getData().getList().get(i).getGoodsNumber() * bean.getData().getList().get(i).getGoodsPrice());
                                tuiInfoList.add(bean.getData().getList().get(i));
                            }
                            tuiAdapter.getData(tuiInfoList, goodsNum);
                            tuiAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    /**
     * ButterKnife routes clicks on these four views here; the ids must match those wired in the
     * binding class.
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

    /**
     * Checks the cause first and then the reason, showing a toast and returning at the first one
     * that is empty; otherwise it compresses each picked image and posts everything as multipart
     * parts.
     */
    private void send() {
        Log.e("chen","orderNumber" + orderNumber);
        Log.e("chen","goodsNum" + goodsNum);
        String reason = tvYuanyin.getText().toString().trim();
        String cause = tvYuanyinChange.getText().toString().trim();
        // The refund amount leaves out freight, e.g. shiFuPay "120" and freightMoney "10" give
        // 110; both must be integer strings, and this runs before the empty-field checks.
        int price =Integer.parseInt(shiFuPay) -  Integer.parseInt(freightMoney);
        Log.e("chen","price___——————" + price);
        if (cause.isEmpty()) {
            Toast.makeText(this, "请选择退货原因", Toast.LENGTH_SHORT).show();
            return;
        }
        if (reason.isEmpty()) {
            Toast.makeText(this, "请填写退货理由", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, RequestBody> map = new HashMap<>();
        // With no images picked, the map stays empty and the request carries only the text parts.
        for (int i = 0; i < imagePaths.size(); i++) {
            File file = new File(imagePaths.get(i));
            File newFile = CompressHelper.getDefault(this).compressToFile(file);
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), newFile);
            // The key closes the part name after img and appends a filename attribute, so each
            // compressed file is sent under the field img with its own name; two files whose
            // compressed names match share one key, and only the later one is kept.
            map.put("img\"; filename=\"" + newFile.getName(), fileBody);
        }

        RetrofitService tuiHuo = RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class);
        // Each text value is wrapped as a request body with no media type; the argument order must
        // match the tuiHuo signature in RetrofitService.
        tuiHuo.tuiHuo(RequestBody.create(null,shopId), RequestBody.create(null,storageId),
                RequestBody.create(null, orderNumber), RequestBody.create(null, goodsId),
                RequestBody.create(null, cause), RequestBody.create(null, reason), map,
                RequestBody.create(null, goodsNum),RequestBody.create(null,price + "")).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String result) {
                SucessBean bean = new Gson().fromJson(result, SucessBean.class);
                // The server message is shown in either case; only a 200 code closes the screen.
                if (bean.getCode() == 200) {
                    Toast.makeText(TuiHuoWeiFaHuoActivity.this, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                    finish();
                }else {
                    Toast.makeText(TuiHuoWeiFaHuoActivity.this, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFail(String error) {
                // A failure reported through MyCallBack leaves the screen open with the entered
                // data, so the user can submit again.
                Toast.makeText(TuiHuoWeiFaHuoActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        });

    }


    private void getPermission() {
        // Requests storage and camera access together; the single Boolean is true only when all
        // three are granted, so refusing any one shows the toast instead of opening the picker.
        RxPermissions.getInstance(this).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)//可以写多个权限
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            getImg();
                        } else {
                            Toast.makeText(TuiHuoWeiFaHuoActivity.this, "没有摄像头权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void getImg() {
        // Lets the picker draw its thumbnails through Glide.
        ImageLoader loader = new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }

        };
        // Allows up to three images, with a camera entry and no cropping; rememberSelected(false)
        // starts each pick empty, which matches loadAdpater replacing the list rather than
        // appending to it.
        ImgSelConfig config = new ImgSelConfig.Builder(this, loader)

                .multiSelect(true)
                .maxNum(3)
                .btnText("确定")
                .btnTextColor(Color.WHITE)
                .title("Images")
                .titleColor(Color.WHITE)
                .rememberSelected(false)
                .needCrop(false)
                .needCamera(true)
                .build();
        ImgSelActivity.startActivity(this, config, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing result data is ignored, and earlier picks stay in place.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("result");
            loadAdpater(pathList);
        }
    }

    /**
     * Replaces imagePaths with the new pick and shows it; the delete callback removes by adapter
     * position from the same list, so adapter positions and imagePaths must stay aligned.
     */
    private void loadAdpater(List<String> pathList) {
        imagePaths.clear();
        imagePaths.addAll(pathList);
        // An empty pick still clears imagePaths but leaves the adapter untouched.
        if (imagePaths != null && !imagePaths.isEmpty()) {
            adapter.setData(imagePaths);
            adapter.notifyDataSetChanged();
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
     * Builds a new popup on every open, rebinds the three checkboxes and their labels, dims the
     * window and shows the popup at the bottom.
     */
    private void specPop() {
        int height = getWindowManager().getDefaultDisplay().getHeight() / 2;

        View popView = LayoutInflater.from(this).inflate(R.layout.huanhuo_popu_layout, null);
        goodsSpecPop = new PopupWindow(popView);
        goodsSpecPop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        goodsSpecPop.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        goodsSpecPop.setFocusable(true);

        // Dims this activity's window to half while the popup is up; every close path sets it back
        // to 1.0.
        setBackgroundAlpha(0.5f);
        TextView tvCha = popView.findViewById(R.id.tv_cha);
        TextView tvQueding = popView.findViewById(R.id.tv_queding);
        TextView tvQuxiao = popView.findViewById(R.id.tv_quxiao);
        tv1 = popView.findViewById(R.id.tv_1);
        tv2 = popView.findViewById(R.id.tv_2);
        tv3 = popView.findViewById(R.id.tv_3);
        cb1 = popView.findViewById(R.id.chekbox_1);
        cb2 = popView.findViewById(R.id.chekbox_2);
        cb3 = popView.findViewById(R.id.chekbox_3);
        cb1.setOnClickListener(this);
        cb2.setOnClickListener(this);
        cb3.setOnClickListener(this);

//设置x按钮
        tvCha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBackgroundAlpha(1.0f);
                goodsSpecPop.dismiss();
            }
        });
        tvQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBackgroundAlpha(1.0f);
                goodsSpecPop.dismiss();
            }
        });
        // Confirm copies returnCause into tvYuanyinChange, which send reads; with nothing checked
        // it warns and stays open.
        tvQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (returnCause.isEmpty()) {
                    Toast.makeText(TuiHuoWeiFaHuoActivity.this, "请选择退货原因", Toast.LENGTH_SHORT).show();
                    return;
                }
                tvYuanyinChange.setText(returnCause);
                setBackgroundAlpha(1.0f);
                goodsSpecPop.dismiss();
            }
        });

//点击屏幕除外，隐藏
        goodsSpecPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
                goodsSpecPop.dismiss();
            }
        });
        // This view is inflated only to be passed as the parent to showAtLocation.
        View v1 = LayoutInflater.from(this).inflate(R.layout.activity_huan_huo, null);
        // The background drawable together with outside touch lets a tap outside the popup close
        // it, and that close goes through the dismiss listener, which restores the alpha.
        goodsSpecPop.setBackgroundDrawable(new BitmapDrawable());
        goodsSpecPop.setOutsideTouchable(true);
        goodsSpecPop.showAtLocation(v1, Gravity.BOTTOM, 0, 0); //设置layout在PopupWindow中显示的位置

    }

    /**
     * Changes the alpha of the entire activity window, not only the area behind the popup.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Keeps at most one cause checked: checking a box takes its label and unchecks the other two,
     * e.g. checking cb2 while cb1 is checked sets returnCause to tv2's text and clears cb1, while
     * unchecking the current box leaves returnCause empty.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chekbox_1:
                returnCause = "";
                if (cb1.isChecked()) {
                    returnCause = tv1.getText().toString().trim();
                    cb2.setChecked(false);
                    cb3.setChecked(false);
                }
                break;
            case R.id.chekbox_2:
                returnCause = "";
                if (cb2.isChecked()) {
                    returnCause = tv2.getText().toString().trim();
                    cb1.setChecked(false);
                    cb3.setChecked(false);
                }
                break;
            case R.id.chekbox_3:
                returnCause = "";
                if (cb3.isChecked()) {
                    returnCause = tv3.getText().toString().trim();
                    cb1.setChecked(false);
                    cb2.setChecked(false);
                }
                break;
        }
    }


}
