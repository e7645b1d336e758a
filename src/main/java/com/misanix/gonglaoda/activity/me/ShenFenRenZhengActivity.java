/*
 * Identity-card verification for a shop. Each card button records which side is wanted, requests
 * storage and camera permissions, then opens an image selector. The returned path is stored for
 * that side and previewed. The submit button requires both sides; it compresses both images and
 * uploads them as multipart parts together with the shop id. A code-200 reply shows a toast, fires
 * a confirmation GET, and after two seconds posts an EventBus event and closes.
 */
package com.misanix.gonglaoda.activity.me;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.nanchen.compresshelper.CompressHelper;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.eventbus.UploadldCardBean;
import com.misanix.gonglaoda.bean.set.UploadIdCardBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.service.RetrofitService;
import com.yuyh.library.imgsel.ImageLoader;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 * 身份认证
 *
 * @about 图片上传
 */

public class ShenFenRenZhengActivity extends BaseActivity {
    /**
     * Read from the "shopId" intent extra in initView; sent both as an upload part and as the
     * confirmation query parameter.
     */
    String shopId;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.card_zhen)
    ImageView cardZhen;
    @BindView(R.id.card_fan)
    ImageView cardFan;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.card_zhen_btn)
    LinearLayout cardZhenBtn;
    @BindView(R.id.card_fan_btn)
    LinearLayout cardFanBtn;
    @BindView(R.id.ll_card_zhen)
    LinearLayout llCardZhen;
    @BindView(R.id.ll_card_fan)
    LinearLayout llCardFan;
    /**
     * Path lists returned by the selector under "result"; null until that side is picked, and only
     * element 0 is ever used.
     */
    List<String> frontImgUrl, backImgUrl;
    /**
     * Identifies the selector's result in onActivityResult.
     */
    private static final int REQUEST_CODE = 10001;
    /**
     * 0 means front and 1 means back. It is set before the permission request and read when the
     * result returns, so the last tapped button decides which side the result fills.
     */
    int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shen_fen_ren_zheng;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The title text is set each time the view is initialised.
        shopId = getIntent().getStringExtra("shopId");
        titleBarTv.setText("身份认证");
    }

    @OnClick({R.id.card_zhen_btn, R.id.card_fan_btn, R.id.btn, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.card_zhen_btn:
                type = 0;
                getPermission();
                break;
            case R.id.card_fan_btn:
                type = 1;
                getPermission();
                break;
            case R.id.btn:
                // both sides must have been picked before uploading
                if (frontImgUrl == null || frontImgUrl.isEmpty() || backImgUrl == null || backImgUrl.isEmpty()) {
                    break;
                }
                renZheng(frontImgUrl.get(0), backImgUrl.get(0), shopId);
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    private void getPermission() {
        // All three permissions are requested together, and the single boolean is true only when
        // all are granted. The camera toast therefore appears for any denial, including storage.
        RxPermissions.getInstance(ShenFenRenZhengActivity.this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            getImg();
                        } else {
                            Toast.makeText(ShenFenRenZhengActivity.this, "没有摄像头权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void getImg() {
        // Glide renders thumbnails inside the selector screen.
        ImageLoader imageLoader = new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        };
        // 启动
        ImgSelConfig config = new ImgSelConfig.Builder(ShenFenRenZhengActivity.this, imageLoader)
                .multiSelect(true)
                .maxNum(1)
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
        // Cancelled picks, other request codes or null data leave the previous selection
        // untouched.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            if (type == 0) {
                // A new pick replaces any earlier one for the front side, hides its placeholder
                // layout and loads the preview.
                frontImgUrl = data.getStringArrayListExtra("result");
                llCardZhen.setVisibility(View.GONE);
                Glide.with(ShenFenRenZhengActivity.this).load(frontImgUrl.get(0)).into(cardZhen);
            }
            if (type == 1) {
                // Same handling for the back side: replaces the list, hides the placeholder,
                // previews element 0.
                backImgUrl = data.getStringArrayListExtra("result");
                llCardFan.setVisibility(View.GONE);
                Glide.with(ShenFenRenZhengActivity.this).load(backImgUrl.get(0)).into(cardFan);
            }
        }
    }

    /**
     * 身份证认证
     */
    public void renZheng(String url1, String url2, String shopId) {
        // Both images go through the same steps: compress a copy, wrap it as image/png, and add it
        // as a form part named "frontImg" or "backImg".
        RetrofitService retrofitService = RetrifitHelper.getInstanec(ShenFenRenZhengActivity.this).getRetrofit().create(RetrofitService.class);

        //正面
        File picture = new File(url1);
        // The compressed copy's file name becomes the filename sent with the part.
        File newFile = CompressHelper.getDefault(this).compressToFile(picture);
        RequestBody requestFile1 = RequestBody.create(MediaType.parse("image/png"), newFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("frontImg", newFile.getName(), requestFile1);

        //反面
        File picture2 = new File(url2);
        File newFile2 = CompressHelper.getDefault(this).compressToFile(picture2);
        RequestBody requestFile2 = RequestBody.create(MediaType.parse("image/png"), newFile2);
        MultipartBody.Part body2 = MultipartBody.Part.createFormData("backImg", newFile2.getName(), requestFile2);


        // The shop id is sent as a plain part with no media type.
        RequestBody shopId2 = RequestBody.create(null, shopId);
        retrofitService.identificationCard(body, body2, shopId2).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {
                UploadIdCardBean bean = new Gson().fromJson(response, UploadIdCardBean.class);
                // Non-200 codes produce no feedback and keep the screen open.
                if (bean.getCode() == 200) {
                    Toast.makeText(ShenFenRenZhengActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                    // The confirmation GET is not awaited; the delayed finish runs whether or not
                    // it returns.
                    confimit();
                    // After 2000 ms, subscribers receive the verified-status event, then the
                    // screen closes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new UploadldCardBean("已认证"));
                            finish();
                        }
                    }, 2000);
                }
            }
            @Override
            public void onFail(String error) {
                // Network failure shows a fixed upload-failed toast; the selected images are kept
                // for retry.
                Toast.makeText(ShenFenRenZhengActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Sends a GET with the shop id appended to the query string; the response is only logged.
     */
    private void confimit() {
        String shenfennConfim = "http://api.example:8080/app/personal/varIdCardImg/?shopId=" + shopId;
        Log.e("chen", "url——" + shenfennConfim);
        OkHttpUtils
                .get()
                .url(shenfennConfim)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("chen", "请求成功——" + response);
                    }
                });
    }
}
