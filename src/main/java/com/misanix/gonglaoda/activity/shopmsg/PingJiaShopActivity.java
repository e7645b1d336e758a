/*
 * Screen for posting a rating and review of one goods item. initView reads the goods id, spu
 * number and image from the launching intent, shows the goods image and tracks the star rating in
 * starNum. Adding pictures runs through a runtime permission request, then a multi-select picker
 * capped at three, then onActivityResult, which replaces imagePaths and hands the list to the
 * horizontal adapter. send reads the typed text and posts everything in one multipart call,
 * compressing each chosen picture first, and closes the screen only when the server answers with
 * code 200.
 */
package com.misanix.gonglaoda.activity.shopmsg;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hedgehog.ratingbar.RatingBar;
import com.nanchen.compresshelper.CompressHelper;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.me.PingJiaShopAdapter;
import com.misanix.gonglaoda.bean.address.SucessBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.UtilBoxs;
import com.yuyh.library.imgsel.ImageLoader;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.functions.Action1;

public class PingJiaShopActivity extends BaseActivity {


    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.shop_iv)
    ImageView shopIv;
    @BindView(R.id.star)
    RatingBar star;
    @BindView(R.id.context)
    EditText context;
    @BindView(R.id.change_picture)
    ImageView changePicture;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.chekbox)
    CheckBox chekbox;
    @BindView(R.id.send_btn)
    TextView sendBtn;
    /**
     * Local file paths of the chosen pictures; each picker result replaces the whole list, and the
     * adapter's delete callback removes entries by position.
     */
    List<String> imagePaths = new ArrayList<>();
    PingJiaShopAdapter adapter;
    /**
     * Rating sent to the server; it stays 5 unless the user moves the bar, and the listener
     * truncates fractions, so a rating of 3.5 is stored as 3.
     */
    int starNum = 5;
    /**
     * These default to empty, but initView overwrites the three intent values, with null if an
     * extra is absent from the intent.
     */
    String txt = "";
    String spuNumber = "";
    String imgUrl = "";
    String goodsId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ping_jia_shop;
    }

    @Override
    public void initView() {  
        titleBarTv.setText("评价");
        spuNumber = getIntent().getStringExtra("spuNumber");
        imgUrl = getIntent().getStringExtra("img");
        goodsId = getIntent().getStringExtra("goodsId");
        Glide.with(this).load(UtilBoxs.getImgUrl(imgUrl)).into(shopIv);
        initAdapter();
        star.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                starNum = (int) RatingCount;
            }
        });
    }

    private void initAdapter() {
        // Horizontal, non-reversed list for the thumbnails of the picked pictures.
        rvPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new PingJiaShopAdapter(this);
        rvPic.setAdapter(adapter);
    }

    @OnClick({R.id.title_back, R.id.change_picture, R.id.send_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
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
        txt = context.getText().toString().trim();
        // Both branches send the same four text fields; they differ only in passing either a list
        // of picture parts or null as the last argument.
        if(!imagePaths.isEmpty()){
            List<MultipartBody.Part> list = new ArrayList<>();

            //先循环添加
            for (int i = 0; i < imagePaths.size(); i++) {
                File imgFile = new File(imagePaths.get(i));
                // Each picture is compressed to a new file before upload, and the part carries
                // that compressed file's name rather than the original's.
                File newImgFile = CompressHelper.getDefault(this).compressToFile(imgFile);
                // Every part is declared as image/png under the form field name img, whatever
                // format the source file has.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), newImgFile);
                MultipartBody.Part part = MultipartBody.Part.createFormData("img", newImgFile.getName(), requestBody);
                list.add(part);
            }

            //上传图片
            RetrifitHelper.getInstanec(this).getRetrofit()
                    .create(RetrofitService
                            .class)
                    .saveEvaluate(
                            RequestBody.create(null, goodsId),
                            RequestBody.create(null, spuNumber),
                            RequestBody.create(null, txt),
                            RequestBody.create(null, String.valueOf(starNum)),
                            list)
                    .enqueue(new MyCallBack() {
                        // The body is parsed as SucessBean; both outcomes show the server's msg,
                        // but only code 200 finishes the screen, and any other code keeps it open
                        // so the user can send again.
                        @Override
                        public void onSuccess(String result) {
                            Log.e("chen","评价更改——"+result);
                            SucessBean bean = new Gson().fromJson(result, SucessBean.class);
                            if(bean.getCode()==200){
                                Toast.makeText(PingJiaShopActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                finish();
                            }else{
                                Toast.makeText(PingJiaShopActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFail(String error) {
                            Toast.makeText(PingJiaShopActivity.this, "评价失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    });

        }else{
            RetrifitHelper.getInstanec(this).getRetrofit()
                    .create(RetrofitService
                            .class)
                    .saveEvaluate(
                            RequestBody.create(null, goodsId),
                            RequestBody.create(null, spuNumber),
                            RequestBody.create(null, txt),
                            RequestBody.create(null, String.valueOf(starNum)),
                            null)
                    .enqueue(new MyCallBack() {
                        @Override
                        public void onSuccess(String result) {
                            Log.e("chen","评价更改1111——"+result);
                            SucessBean bean = new Gson().fromJson(result, SucessBean.class);
                            if(bean.getCode()==200){
                                Toast.makeText(PingJiaShopActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                finish();
                            }else{
                                Toast.makeText(PingJiaShopActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFail(String error) {
                            Toast.makeText(PingJiaShopActivity.this, "评价失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * 获取存储和相机权限
     */
    private void getPermission() {
        // RxPermissions emits one combined Boolean, true only when all three permissions are
        // granted; any refusal shows a toast and the picker is not opened.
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
                            Toast.makeText(PingJiaShopActivity.this, "没有摄像头权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Request code that ties the picker's result back to onActivityResult.
     */
    private static final int REQUEST_CODE = 10001;
    private void getImg() {
        // Glide-backed loader that the picker uses to draw its thumbnails.
        ImageLoader loader = new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        };
        // The picker allows up to three images with the camera option on and no cropping, and it
        // does not pre-select earlier picks, so each round starts empty.
        ImgSelActivity.startActivity(this,
                new ImgSelConfig.Builder(this, loader)
                        .multiSelect(true)//是否多选
                        .maxNum(3)//多选最大数量
                        .btnText("确定")
                        .btnTextColor(0xffffffff)
                        .title("Images")
                        .titleColor(0xffffffff)
                        .rememberSelected(false)
                        .needCrop(false)//是否裁剪
                        .needCamera(true)
                        .build(),
                REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result from this picker that carries data; cancelling leaves
        // the previous selection untouched.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // The picker returns the chosen file paths under the result extra.
            List<String> imgPathLists = data.getStringArrayListExtra("result");
            loadAdpater(imgPathLists);
        }
    }

    private void loadAdpater(List<String> paths) {
        // Replaces rather than appends, so picking again discards the earlier set; with at most
        // three per round, the list never holds more than three paths.
        imagePaths.clear();
        imagePaths.addAll(paths);

        if (imagePaths == null || imagePaths.isEmpty()) {
            return;
        }
        adapter.setData(imagePaths);
        adapter.notifyDataSetChanged();
        //删除图片
        adapter.setDeleImgListener(new PingJiaShopAdapter.DeleImgListener() {
            @Override
            public void deleImgListener(int positon) {
                imagePaths.remove(positon);
                adapter.notifyDataSetChanged();
            }
        });
    }

}
