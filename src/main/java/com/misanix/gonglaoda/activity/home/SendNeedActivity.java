/*
 * Collects a service demand from a form and sends it as one multipart request: title, work days,
 * description, category id, province, city, district, detailed address, contact name, phone, an
 * optional image and the stored user id. Categories are fetched over HTTP and shown in a centered
 * popup; a pick writes the shown name into demandCategory and the id into the needId text. The
 * region arrives as an EventBus AddressEvent after ProvinceActivity is opened, and the image path
 * comes back from the image selector through onActivityResult into imgList. Registration with
 * EventBus in onCreate is paired with unregistration in onDestroy, so onAddress only receives
 * events while the activity exists.
 */
package com.misanix.gonglaoda.activity.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.misanix.gonglaoda.activity.getlocation.AddressEvent;
import com.misanix.gonglaoda.activity.getlocation.ProvinceActivity;
import com.misanix.gonglaoda.adapter.home.NeedCategoryAdapter;
import com.misanix.gonglaoda.bean.address.SucessBean;
import com.misanix.gonglaoda.bean.need.CategoryBean;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.inteface.INeedCategoryListener;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.serviceutils.OkHttpClientHelper;
import com.yuyh.library.imgsel.ImageLoader;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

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

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.functions.Action1;

public class SendNeedActivity extends BaseActivity {
 /*  发布需求*/

    @BindView(R.id.title_back)
    LinearLayout titleBack;//返回
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;//标题
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.initiatorName)
    EditText initiatorName;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.demandName)
    EditText demandName;//需求申请
    @BindView(R.id.demandCategory)
    TextView demandCategory;//需求分类
    @BindView(R.id.demandDescribe)
    EditText demandDescribe;//描述
    @BindView(R.id.quyu)
    TextView quyu;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.demandTimeLimit)
    TextView demandTimeLimit;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img_LL)
    LinearLayout imgLL;
    @BindView(R.id.confirm)
    TextView confirm;//立即提交
    @BindView(R.id.activity_send_need)
    LinearLayout activitySendNeed;
    /**
     * Category popup, rebuilt on every successful category fetch; its dismiss listener restores
     * the window alpha lowered when it opens.
     */
    private PopupWindow goodsSpecPop;
    @BindView(R.id.getlocation)
    RelativeLayout getlocation;
    @BindView(R.id.time_day)
    EditText timeDay;
    @BindView(R.id.xuqiu_btn)
    RelativeLayout xuqiuBtn;
    /**
     * Holds the chosen category id as text; sendNeed sends this value, while demandCategory holds
     * only the display name that the empty check reads.
     */
    @BindView(R.id.need_id)
    TextView needId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_need;
    }

    @Override
    public void initView() {
        titleBarTv.setText("发需求");
    }//初始化数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be registered before ProvinceActivity posts its AddressEvent, otherwise onAddress
        // never fills the region fields.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.title_back, R.id.img, R.id.confirm, R.id.getlocation, R.id.xuqiu_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back://返回
                finish();
                break;
            case R.id.img://上传图片
                getPermission();
                break;
            case R.id.confirm://立即提交
                sendNeed();
                break;
            case R.id.getlocation://选区域
                // The chosen region does not come back through onActivityResult but through the
                // onAddress subscriber below.
                Intent toLocation = new Intent(SendNeedActivity.this, ProvinceActivity.class);
                startActivity(toLocation);
                break;
            case R.id.xuqiu_btn://需求分类
                getNeedCategory();
                break;
        }
    }

    /**
     * Rebuilt on each submit attempt; each key carries the part name plus filename and each value
     * a compressed image body.
     */
    Map<String, RequestBody> paramsMap;

    private void sendNeed() {//立即提交,发需求
        paramsMap = new HashMap<>();
        // imgList holds at most one path because onActivityResult clears it before adding, so at
        // most one image part is sent; an empty list sends none. Parts are built before
        // validation, so they are rebuilt on every tap.
        for (int i = 0; i < imgList.size(); i++) {
            File file = new File(imgList.get(i));
            File photoImg = CompressHelper.getDefault(this).compressToFile(file);
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/*"), photoImg);
            //在 key 中拼入文件名，作为 multipart 表单中的文件名
            paramsMap.put("img\"; filename=\"" + photoImg.getName(), photoRequestBody);
        }

        // Checks run in order and stop at the first failure with a toast. The trimmed title must
        // be 6 to 28 characters: for example, 5 characters shows the lower-bound message and
        // nothing is sent.
        String s = demandName.getText().toString().trim();
        if (s.length() < 6) {
            Toast.makeText(this, "标题不能少于6个字", Toast.LENGTH_SHORT).show();
            return;
        }
        if (s.length() > 28) {
            Toast.makeText(this, "标题不能高于28个字", Toast.LENGTH_SHORT).show();
            return;
        }
        // The work-days value is only required to be non-empty, and that is checked further down.
        String days = timeDay.getText().toString().trim();
        String s1 = demandDescribe.getText().toString().trim();
        if (s1.length() < 10) {
            Toast.makeText(this, "描述内容不能低于10个字", Toast.LENGTH_SHORT).show();
            return;
        }


        // needCategoryId comes from the needId view filled by the popup, while changeCategoryId is
        // the visible name used for the empty check.
        String needCategoryId = needId.getText().toString().trim();
        String changeCategoryId = demandCategory.getText().toString().trim();
        String currentLocation = location.getText().toString().trim();
        Log.e("chen", "needCategoryId——" + needCategoryId);
        String detailedAddress = editText.getText().toString().trim();
        if (detailedAddress.length() < 6) {
            Toast.makeText(this, "详细地址不能低于6个字", Toast.LENGTH_SHORT).show();
            return;
        }
        String fullName = initiatorName.getText().toString().trim();
        if (fullName.length() < 2) {
            Toast.makeText(this, "联系人至少两个字", Toast.LENGTH_SHORT).show();
            return;
        }
        String myPhone = phone.getText().toString().trim();
        // Only the length is checked: 11 or more trimmed characters pass.
        if (myPhone.length() < 11) {
            Toast.makeText(this, "请填写11位手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // Category and region stay empty until the popup pick or an AddressEvent fills them, so an
        // untouched form stops here.
        if (changeCategoryId.isEmpty()) {
            Toast.makeText(this, "请选择需求分类", Toast.LENGTH_SHORT).show();
            return;
        }
        if (currentLocation.isEmpty()) {
            Toast.makeText(this, "请选择所在区域", Toast.LENGTH_SHORT).show();
            return;
        }
        if (myPhone.isEmpty()) {
            Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (fullName.isEmpty()) {
            Toast.makeText(this, "请填写联系人", Toast.LENGTH_SHORT).show();
            return;
        }
        if (detailedAddress.isEmpty()) {
            Toast.makeText(this, "请填写地址", Toast.LENGTH_SHORT).show();
            return;
        }
        if (s1.isEmpty()) {
            Toast.makeText(this, "请填写描述信息", Toast.LENGTH_SHORT).show();
            return;
        }
        if (s.isEmpty()) {
            Toast.makeText(this, "请填写标题", Toast.LENGTH_SHORT).show();
            return;
        }
        if (days.isEmpty()) {
            Toast.makeText(this, "请填工期天数", Toast.LENGTH_SHORT).show();
            return;
        }

        // Disabled before sending so repeated taps cannot post the demand twice. Every response
        // path re-enables it except a success, which finishes the activity. The arguments below
        // follow the parameter order of sendDemand, with the image map passed before the user id.
        confirm.setEnabled(false);

        //创建Retrofit的建造器,设置基础的URL以及数据转换工厂
        new Retrofit.Builder().baseUrl("http://needs.example:8080/service/").client(OkHttpClientHelper.getInstance(this).getOkHttpClient()).addConverterFactory(GsonConverterFactory.create()).build().create(RetrofitService.class).sendDemand(
                RequestBody.create(null, s),
                RequestBody.create(null, days),
                RequestBody.create(null, s1),
                RequestBody.create(null, needCategoryId),
                RequestBody.create(null, province),
                RequestBody.create(null, city),
                RequestBody.create(null, are),
                RequestBody.create(null, detailedAddress),
                RequestBody.create(null, fullName),
                RequestBody.create(null, myPhone), paramsMap, RequestBody.create(null, SaveUserId.usetId)).enqueue(new retrofit2.Callback<SucessBean>() {
            @Override
            public void onResponse(Call<SucessBean> call, Response<SucessBean> response) {
                // Retrofit leaves the body null for non-2xx responses, so this branch logs the
                // HTTP code and lets the user try again.
                if (response.body() == null) {
                    confirm.setEnabled(true);
                    Log.e("chen", "请求失败" + response.code());
                    return;
                }
                // Success is decided by the code field in the body, not by the HTTP status; any
                // other code shows the server message and re-enables the button.
                if (response.body().getCode() == 200) {
                    Toast.makeText(SendNeedActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    confirm.setEnabled(true);
                    Toast.makeText(SendNeedActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SucessBean> call, Throwable t) {
                // Network or conversion failure: the button is re-enabled and only a log line is
                // written.
                confirm.setEnabled(true);
                Log.e("chen", "请求失败" + t);
            }
        });
    }

    /**
     * Shared between the fetch and the popup adapter; cleared at the start of each fetch so
     * repeated taps do not stack duplicate entries.
     */
    List<CategoryBean.DataBean.DemandCategoryBean> dataList = new ArrayList<>();
    NeedCategoryAdapter categoryAdapter;

    private void getNeedCategory() {//获取需求分类
        dataList.clear();
        OkHttpUtils.get().url("http://needs.example:8080/service/personal/getDemandCategory").params(null).build().execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Toast.makeText(SendNeedActivity.this, "获取需求分类失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                CategoryBean categoryBean = gson.fromJson(response, CategoryBean.class);
                // Only code 200 fills the list and opens the popup; any other code shows nothing.
                if (categoryBean.getCode() == 200) {
                    for (int i = 0; i < categoryBean.getData().getDemandCategory().size(); i++) {
                        dataList.add(categoryBean.getData().getDemandCategory().get(i));
                    }
                    SpecPopup();
                }
            }
        });

    }

    private void SpecPopup() { //初始化popu

        // The popup takes the screen size minus size/1.8, about 44 percent of each side. For
        // example, a height of 1920 gives 1920 - 1066.67 = 853.33, which the cast truncates to
        // 853.
        int oldHeight = this.getWindowManager().getDefaultDisplay().getHeight();
        int oldWidth = this.getWindowManager().getDefaultDisplay().getWidth();
        double popheight = oldHeight - oldHeight / 1.8;
        double popwidth = oldWidth - oldWidth / 1.8;
        View loginView = LayoutInflater.from(this).inflate(R.layout.select_category, null);
        goodsSpecPop = new PopupWindow(loginView);
        goodsSpecPop.setWidth((int) popwidth);
        goodsSpecPop.setHeight((int) popheight);
        goodsSpecPop.setOutsideTouchable(false);
        goodsSpecPop.setFocusable(true);
        RecyclerView categoryRecycler = (RecyclerView) loginView.findViewById(R.id.category_RecyclerView);

        manager = new LinearLayoutManager(this);
        categoryRecycler.setLayoutManager(manager);
        categoryAdapter = new NeedCategoryAdapter(this);
        categoryRecycler.setAdapter(categoryAdapter);
        // The adapter receives the shared dataList filled by getNeedCategory just before this
        // call.
        categoryAdapter.getData(dataList);
        categoryAdapter.notifyDataSetChanged();
        // A pick writes the name and id into the form and then dismisses, which runs the dismiss
        // listener that restores full window opacity.
        categoryAdapter.setOnCategoryClickListener(new INeedCategoryListener() {
            @Override
            public void onNeedCategoryListener(int position, String demandCategory, String demandCategoryId) {
                SendNeedActivity.this.demandCategory.setText(demandCategory);
                needId.setText(demandCategoryId);
                goodsSpecPop.dismiss();
            }
        });
        // Dims the activity window to half opacity while the popup is open.
        setBackgroundAlpha(.5f);
        goodsSpecPop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                goodsSpecPop.dismiss();
            }
        });
        View parent = LayoutInflater.from(this).inflate(R.layout.activity_send_need, null);
        // A non-null background lets the outside-touch setting take effect, so a tap outside
        // dismisses the popup; the true set here overrides the false set earlier.
        goodsSpecPop.setBackgroundDrawable(new BitmapDrawable());
        goodsSpecPop.setOutsideTouchable(true);
        goodsSpecPop.showAtLocation(parent, Gravity.CENTER, 0, 0);

    }

    LinearLayoutManager manager;

    /**
     * alpha applies to the whole activity window, from 0 (transparent) to 1 (opaque).
     */
    public void setBackgroundAlpha(float alpha) { //设置窗口透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * These start empty; without an AddressEvent the empty location text stops submission before
     * they are sent.
     */
    private String province = "";
    private String city = "";
    private String are = "";

    //地址回调
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onAddress(AddressEvent addressEvent) {
        // Runs on the main thread, so it can update the location view directly; the shown text is
        // the three parts joined by single spaces.
        province = addressEvent.getProvince();
        city = addressEvent.getCity();
        are = addressEvent.getAre();
        location.setText(province + " " + city + " " + are);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Identifies the image selector result in onActivityResult.
     */
    private static final int REQUEST_CODE = 10001;

    private void getPermission() { //获取摄像头权限
        // The subscriber gets one combined value, true only when all three permissions are
        // granted; otherwise a toast is shown and the selector is not opened.
        RxPermissions.getInstance(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (granted) {
                    getImg();
                } else {

                    Toast.makeText(SendNeedActivity.this, "没有摄像头权限", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //上传服务器图片源地址
    List<String> imgList = new ArrayList<>();

    private void getImg() { //获取相册或者摄像头

        // Glide loads the selector's thumbnails; the selector is set up without cropping, with a
        // camera option and single selection.
        ImgSelConfig config = new ImgSelConfig.Builder(this, new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context)
                        .load(path)
                        .into(imageView);
            }
        }).needCrop(false).multiSelect(false).maxNum(4).needCamera(true).btnText("确定").btnTextColor(Color.WHITE).title("Images").titleColor(Color.WHITE).rememberSelected(false).build();
        ImgSelActivity.startActivity(SendNeedActivity.this, config, REQUEST_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes and cancelled picks leave the current preview and imgList unchanged.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<String> pathList = data.getStringArrayListExtra("result");
                // Only the first returned path is used. The preview replaces the placeholder
                // layout, and imgList is cleared first so it holds just this one path.
                String imgPath = pathList.get(0);
                Bitmap bit = BitmapFactory.decodeFile(imgPath);
                img.setImageBitmap(bit);//设置需求图片
                imgLL.setVisibility(View.GONE);
                imgList.clear();
                imgList.add(pathList.get(0));
            }
        }
    }

}
