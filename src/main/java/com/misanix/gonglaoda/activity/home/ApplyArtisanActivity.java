/*
 * Lets a user fill in and submit an artisan application with a head image, name, region, detailed
 * address, category, phone and description. initView calls initData, which fetches the stored
 * record and, on a 200 reply, fills the form, the region strings and the audit value typeValue.
 * The image comes from a permission check followed by an image picker, the region from a city
 * picker, and the category from a fetched list shown in a popup. Each of these writes to shared
 * fields (img, province/city/qu, fenleiId) that the two submit methods read. The send button calls
 * sendUpdate when typeValue is -1 and send otherwise; both check the inputs, compress the image,
 * post a multipart request and close the screen on a 200 reply.
 */
package com.misanix.gonglaoda.activity.home;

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
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.nanchen.compresshelper.CompressHelper;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.home.JiGongTypeAdapter;
import com.misanix.gonglaoda.bean.address.SucessBean;
import com.misanix.gonglaoda.bean.need.CategoryBean;
import com.misanix.gonglaoda.bean.need.InfoHuiTianBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.GlideCircleTransform;
import com.yuyh.library.imgsel.ImageLoader;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.functions.Action1;

/**
 * Views and click handlers are wired by the ApplyArtisanActivity_ViewBinding class, and
 * getLayoutId supplies the layout those ids must come from.
 */
public class ApplyArtisanActivity extends BaseActivity {
    /**
     * Request code handed to the image picker; onActivityResult acts only on results that carry it
     * and report RESULT_OK.
     */
    private static final int REQUEST_CODE = 10001;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.upload_heard)
    TextView uploadHeard;
    @BindView(R.id.upload_logo)
    ImageView uploadLogo;
    @BindView(R.id.diqu)
    TextView diqu;
    @BindView(R.id.activity_apply_artisan)
    LinearLayout activityApplyArtisan;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.change_address)
    RelativeLayout changeAddress;
    @BindView(R.id.jigong_fenlei)
    RelativeLayout jigongFenlei;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_jianjie)
    EditText etJianjie;
    @BindView(R.id.diqu2)
    TextView diqu2;
    @BindView(R.id.send_btn)
    TextView sendBtn;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.fenlei_type)
    TextView fenleiType;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.up_img_iv)
    ImageView upImgIv;
    /**
     * Local path of the picked head image. It stays empty until onActivityResult sets it, and both
     * submit methods stop with a toast while it is empty.
     */
    String img = "";
    /**
     * Category id chosen in the popup. send refuses to go on while it is empty, while sendUpdate
     * sends whatever it holds, empty included.
     */
    String fenleiId = "";
    /**
     * Categories from the latest fetch. getJiGongFenLeiId clears it before each request and
     * showPopuWind hands it to the list adapter.
     */
    List<CategoryBean.DataBean.DemandCategoryBean> dataList = new ArrayList<>();
    /**
     * Thumbnail loader the image picker is configured with; each path is drawn through Glide.
     */
    private ImageLoader loader = new ImageLoader() {
        @Override
        public void displayImage(Context context, String path, final ImageView imageView) {
            Glide.with(context).load(path).crossFade().into(imageView);
        }
    };
    /**
     * Rebuilt on every address click in selectAddress.
     */
    CityPicker cityPicker;

    /**
     * Filled from the loaded record and then by the city picker; both send() and sendUpdate()
     * send these.
     */
    String province = "";
    String city = "";
    String qu = "";
    /**
     * Holds the isAudit value from the loaded record. It stays at the int default 0 if the load
     * fails or the reply code is not 200, and the send button then goes to send.
     */
    int typeValue;//修改技工申请，如果审核不通过，就修改技工申请信息
    /**
     * Id of the loaded record, sent only by sendUpdate; null until initData gets a 200 reply.
     */
    String artisanId;


    /**
     * Adds nothing to the base class's setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Region from the server's stored record; it is copied into province/city/qu when loaded.
     */
    String sheng, shi, xian;

    /**
     * Sets the title and starts the record load. The load is asynchronous, so the fields fill in
     * some time after this returns.
     */
    @Override
    public void initView() {
        titleBarTv.setText("技工申请");
        initData();
    }

    private void initData() {
        String url = "http://api.example:8080/app/artisan/getArtisanByCustomerId";
        Log.e("debug", "url====" + url);
        // On error the form stays as laid out, with only a log line.
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("debug", "请求失败====" + e);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("debug", "请求成功====" + response);
                // Only a reply code of 200 changes the form; any other code leaves every field and
                // typeValue as they were.
                InfoHuiTianBean gsonBean = new Gson().fromJson(response, InfoHuiTianBean.class);

                if (gsonBean.getCode() == 200) {
                    String artisanHeadImg = gsonBean.getData().getArtisan().getArtisanHeadImg();//头像
                    String artisanName = gsonBean.getData().getArtisan().getArtisanName();//名称
                    sheng = gsonBean.getData().getArtisan().getProvince();
                    shi = gsonBean.getData().getArtisan().getCity();
                    xian = gsonBean.getData().getArtisan().getCounty();
                    // Copying the stored region into the fields the submit methods send means a
                    // resubmission without opening the city picker still carries it.
                    province = sheng;
                    city = shi;
                    qu = xian;
                    String address = gsonBean.getData().getArtisan().getAddress();//详细地址
                    // The value read here is shown as the category label only; fenleiId is not set
                    // from the record.
                    String delTime = gsonBean.getData().getArtisan().getDelTime();//分类
                    String artisanMobile = gsonBean.getData().getArtisan().getArtisanMobile();//电话号码
                    String artisanDescribe = gsonBean.getData().getArtisan().getArtisanDescribe();//简介
                    // Decides the submit path. For example, -1 relabels the button and makes a
                    // send click call sendUpdate, while any other value keeps send.
                    typeValue = gsonBean.getData().getArtisan().getIsAudit();
                    artisanId = gsonBean.getData().getArtisan().getArtisanId();

                    etName.setText(artisanName);
                    // Shows the region with spaces between the parts; the city picker later writes
                    // the same label with hyphens instead.
                    ApplyArtisanActivity.this.address.setText(sheng + " " + shi + " " + xian);
                    etAddress.setText(address);
                    fenleiType.setText(delTime);
                    etPhone.setText(artisanMobile);
                    etJianjie.setText(artisanDescribe);

                    if (typeValue == -1) {
                        sendBtn.setText("重新申请");
                    }
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        // Layout inflated for this screen; every id the binding class looks up must exist in it,
        // since each lookup is required.
        return R.layout.activity_apply_artisan;
    }


    /**
     * Head image click: it asks for camera and storage permissions first and opens the picker only
     * after they are granted.
     */
    @OnClick(R.id.up_img_iv)
    public void onViewClicked() {
        // request emits one combined Boolean, true only when all three permissions are granted.
        RxPermissions rxPermissions = RxPermissions.getInstance(this);
        rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            getImg();
                        } else {
                            Toast.makeText(ApplyArtisanActivity.this, "没有摄像头权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Starts the picker with a camera entry and a one-image limit; the chosen path comes back to
     * onActivityResult under REQUEST_CODE.
     */
    private void getImg() {
        ImgSelConfig config = new ImgSelConfig.Builder(this, loader)
                // 多选
                .multiSelect(true)
                // 最多选择一张
                .maxNum(1)
                // “确定”按钮文字
                .btnText("确定")
                // “确定”按钮文字颜色
                .btnTextColor(Color.WHITE)
                // 标题
                .title("Images")
                // 标题文字颜色
                .titleColor(Color.WHITE)
                // 是否记住上次选中记录
                .rememberSelected(false)
                .needCrop(false)
                // 第一个是拍照的图片，别设置就没有拍照按钮
                .needCamera(true)
                .build();

        ImgSelActivity.startActivity(ApplyArtisanActivity.this, config, REQUEST_CODE);
    }

    /**
     * Keeps the first picked path in img for upload and shows it cropped into a circle. A
     * cancelled pick or another request code leaves img unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                List<String> list = data.getStringArrayListExtra("result");
                // Only the first entry is read; maxNum(1) in getImg limits the picker to one
                // image.
                img = list.get(0).toString();
                Glide.with(this)
                        .load(img)
                        .centerCrop()
                        .transform(new GlideCircleTransform(this))
                        .into(upImgIv);
            }
        }
    }


    /**
     * One handler for four views; the binding class passes each click here with the clicked view
     * so the switch can tell them apart.
     */
    @OnClick({R.id.change_address, R.id.jigong_fenlei, R.id.title_back, R.id.send_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_address:
                selectAddress();
                break;
            case R.id.jigong_fenlei:
                getJiGongFenLeiId();

                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.send_btn:

                // For example, a loaded record with isAudit -1 goes to updateArtisan with its
                // artisanId, while any other value creates a new application through saveArtisan.
                if (typeValue == -1) {
                    sendUpdate();
                } else {
                    send();
                }
                break;
        }
    }

    /**
     * Resubmits an existing application. It runs the same checks as send except the category, then
     * sends the same parts plus artisanId and the current audit value.
     */
    private void sendUpdate() {
        String name = etName.getText().toString().trim();
        // Reads the region label, which initData or the city picker fills; the strings actually
        // sent are province, city and qu.
        String diqu = address.getText().toString().trim();
        String detailDiqu = etAddress.getText().toString().trim();
        String jianjie = etJianjie.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        // Checks stop at the first empty value and show its toast, in the order image, name,
        // region, detailed address, phone, description.
        if (img.isEmpty()) {
            Toast.makeText(this, "请选择头像", Toast.LENGTH_SHORT).show();
            return;
        }
        if (name.isEmpty()) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (diqu.isEmpty()) {
            Toast.makeText(this, "请选择地区", Toast.LENGTH_SHORT).show();
            return;
        }
        if (detailDiqu.isEmpty()) {
            Toast.makeText(this, "请输入详细地址", Toast.LENGTH_SHORT).show();
            return;
        }
        if (phone.isEmpty()) {
            Toast.makeText(this, "请输入电话号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (jianjie.isEmpty()) {
            Toast.makeText(this, "请输入项目简介", Toast.LENGTH_SHORT).show();
            return;
        }
        RetrofitService service = RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class);
        Log.e("debug", "URL——" + img);
        File file = new File(img);
        // The picked file is compressed before upload, and the part built from it is always
        // labelled image/png.
        File newFile = CompressHelper.getDefault(this).compressToFile(file);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), newFile);
        // Sent as the form field headImg, under the compressed file's name.
        MultipartBody.Part headImg = MultipartBody.Part.createFormData("headImg", newFile.getName(), requestBody);
        // With a null media type, OkHttp encodes each string as UTF-8 and sends it with no content
        // type.
        RequestBody name_re = RequestBody.create(null, name);
        RequestBody mobile_re = RequestBody.create(null, phone);
        RequestBody province_re = RequestBody.create(null, province);
        RequestBody city_re = RequestBody.create(null, city);
        RequestBody area_re = RequestBody.create(null, qu);
        RequestBody address_re = RequestBody.create(null, detailDiqu);
        RequestBody describe_re = RequestBody.create(null, jianjie);
        // Coordinates are always sent empty; nothing on this screen collects them.
        RequestBody longitude_re = RequestBody.create(null, "");//经度
        RequestBody latitude_re = RequestBody.create(null, "");//纬度
        RequestBody categoryId_re = RequestBody.create(null, fenleiId);
        RequestBody artisanId_re = RequestBody.create(null, artisanId);
        // Echoes back the loaded audit value, which is -1 on this path.
        RequestBody isAudit_re = RequestBody.create(null, String.valueOf(typeValue));

        // The parts are positional, so their order must match the parameters of updateArtisan.
        service.updateArtisan(headImg, name_re, mobile_re, province_re, city_re, area_re, address_re, describe_re, longitude_re, latitude_re, categoryId_re, artisanId_re, isAudit_re)
                .enqueue(new MyCallBack() {
                    @Override
                    public void onSuccess(String str) {
                        SucessBean sucessBean = new Gson().fromJson(str, SucessBean.class);
                        // Either way the server's message is shown as a toast; only code 200
                        // closes the screen.
                        if (sucessBean.getCode() == 200) {
                            Toast.makeText(ApplyArtisanActivity.this, sucessBean.getMsg(), Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(ApplyArtisanActivity.this, sucessBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.e("", "请求失败————" + msg);
                        Toast.makeText(ApplyArtisanActivity.this, "请求失败————" + msg, Toast.LENGTH_SHORT).show();
                    }
                });


    }

    /**
     * Opens a three-level picker (province, city, district) that starts on the province and city
     * set below. A choice replaces province, city and qu and rewrites the region label.
     */
    private void selectAddress() {
        cityPicker = new CityPicker.Builder(ApplyArtisanActivity.this)
                .textSize(14)
                .title("地址选择")//标题的名称
                .titleBackgroundColor("#FFFFFF")//标题栏颜色
                .confirTextColor("#696969")//确认按钮文字颜色
                .cancelTextColor("#696969")//取消按钮文字颜色
                .province("河北省")
                .city("石家庄市")
                .textColor(Color.parseColor("#000000"))//滚轮文字的颜色
                .provinceCyclic(true)//省份滚轮是否循环滚动
                .cityCyclic(false)//城市滚轮是否循环滚动
                .districtCyclic(false)//区县滚轮是否循环滚动
                .visibleItemsCount(7)//滚轮显示的item个数
                .itemPadding(10)//滚轮item间距
                .onlyShowProvinceAndCity(false)//是否只显示省市两级
                .build();
        // The listener is attached after show(); a choice can only arrive from a later tap, so
        // none is missed.
        cityPicker.show();
        //监听方法，获取选择结果
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                //省份
                province = citySelected[0];
                //城市
                city = citySelected[1];
                //区县（如果设定了两级联动，那么该项返回空）
                qu = citySelected[2];
                //邮编
                String code = citySelected[3];

                // A pick of X, Y and Z shows "X-Y-Z" from the trimmed names, while the untrimmed
                // names are what the submit methods send.
                address.setText(province.trim() + "-" +
                        city.trim() + "-" +
                        qu.trim());

            }
        });

    }

    /**
     * Creates a new application. Inputs are checked in order and the first empty one stops it with
     * a toast; unlike sendUpdate, a category is required. The multipart request then goes to
     * saveArtisan.
     */
    private void send() {
        String name = etName.getText().toString().trim();
        String diqu = address.getText().toString().trim();
        String detailDiqu = etAddress.getText().toString().trim();
        String jianjie = etJianjie.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        if (img.isEmpty()) {
            Toast.makeText(this, "请选择头像", Toast.LENGTH_SHORT).show();
            return;
        }
        if (name.isEmpty()) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (diqu.isEmpty()) {
            Toast.makeText(this, "请选择地区", Toast.LENGTH_SHORT).show();
            return;
        }
        if (detailDiqu.isEmpty()) {
            Toast.makeText(this, "请输入详细地址", Toast.LENGTH_SHORT).show();
            return;
        }
        // This category check exists only on the create path.
        if (fenleiId.isEmpty()) {
            Toast.makeText(this, "请选择技工分类", Toast.LENGTH_SHORT).show();
            return;
        }
        if (phone.isEmpty()) {
            Toast.makeText(this, "请输入电话号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (jianjie.isEmpty()) {
            Toast.makeText(this, "请输入项目简介", Toast.LENGTH_SHORT).show();
            return;
        }
        RetrofitService service = RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class);
        Log.e("debug", "URL——" + img);
        File file = new File(img);
        File newFile = CompressHelper.getDefault(this).compressToFile(file);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), newFile);
        MultipartBody.Part headImg = MultipartBody.Part.createFormData("headImg", newFile.getName(), requestBody);
        RequestBody name_re = RequestBody.create(null, name);
        RequestBody mobile_re = RequestBody.create(null, phone);
        // These hold the loaded region or the city picker's choice, and are empty otherwise; the
        // region check above looks only at the label text.
        RequestBody province_re = RequestBody.create(null, province);
        RequestBody city_re = RequestBody.create(null, city);
        RequestBody area_re = RequestBody.create(null, qu);
        RequestBody address_re = RequestBody.create(null, detailDiqu);
        RequestBody describe_re = RequestBody.create(null, jianjie);
        RequestBody longitude_re = RequestBody.create(null, "");//经度
        RequestBody latitude_re = RequestBody.create(null, "");//纬度
        RequestBody categoryId_re = RequestBody.create(null, fenleiId);

        // saveArtisan takes the same positional parts as updateArtisan, without artisanId and
        // isAudit.
        service.saveArtisan(headImg, name_re, mobile_re, province_re, city_re, area_re, address_re, describe_re, longitude_re, latitude_re, categoryId_re)
                .enqueue(new MyCallBack() {
                    @Override
                    public void onSuccess(String str) {
                        SucessBean sucessBean = new Gson().fromJson(str, SucessBean.class);
                        // Same reply handling as sendUpdate: the message is shown either way and
                        // only 200 finishes the screen.
                        if (sucessBean.getCode() == 200) {
                            Toast.makeText(ApplyArtisanActivity.this, sucessBean.getMsg(), Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(ApplyArtisanActivity.this, sucessBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.e("", "请求失败————" + msg);
                        Toast.makeText(ApplyArtisanActivity.this, "请求失败————" + msg, Toast.LENGTH_SHORT).show();
                    }
                });


    }

    /**
     * Fetches the category list on every click of the category row and opens the popup only after
     * a 200 reply; a failure only shows a toast.
     */
    private void getJiGongFenLeiId() {
        // Cleared before the request so that repeated clicks don't append a second copy of the
        // list.
        dataList.clear();
        RetrofitService service = RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class);
        service.getDemandCategory().enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String str) {
                CategoryBean categoryBean = new Gson().fromJson(str, CategoryBean.class);
                if (categoryBean.getCode() == 200) {
                    // Copies every category into the shared list the popup's adapter reads.
                    for (int i = 0; i < categoryBean.getData().getDemandCategory().size(); i++) {
                        dataList.add(categoryBean.getData().getDemandCategory().get(i));
                    }
                    showPopuWind();
                }
            }

            @Override
            public void onFail(String msg) {
                Toast.makeText(ApplyArtisanActivity.this, "请求失败————" + msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a popup listing dataList in a RecyclerView. Tapping an item closes it, puts the id in
     * fenleiId and puts the name on the category label, which send later checks.
     */
    private void showPopuWind() {
        View jigongfenleiWindow = LayoutInflater.from(ApplyArtisanActivity.this).inflate(R.layout.shop_fenleilist_window, null);
        RecyclerView shop_list = (RecyclerView) jigongfenleiWindow.findViewById(R.id.shop_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ApplyArtisanActivity.this);
        shop_list.setLayoutManager(linearLayoutManager);
        JiGongTypeAdapter jiGongTypeAdapter = new JiGongTypeAdapter(this);
        shop_list.setAdapter(jiGongTypeAdapter);
        jiGongTypeAdapter.setData(dataList);
        jiGongTypeAdapter.notifyDataSetChanged();
        // The constructor's content view is the category row itself; setContentView below swaps in
        // the inflated list.
        final PopupWindow popupWindow = new PopupWindow(jigongFenlei, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow的View
        popupWindow.setContentView(jigongfenleiWindow);
        //设置PopupWindow可获得焦点
        popupWindow.setFocusable(true);
        int[] l = new int[2];
        fenleiType.getLocationOnScreen(l);
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); // 设置允许在外点击消失
        popupWindow.setOutsideTouchable(true); // 让popupWindow外部可点击
        // Shown centred in the window and shifted 50 px right; the parent view only supplies the
        // window token.
        popupWindow.showAtLocation(jigongFenlei, Gravity.CENTER, 50, 0);
        // The callback gets an id and a name, dismisses the popup and records both.
        jiGongTypeAdapter.setShopTypeId(new JiGongTypeAdapter.ShopTypeId() {
            @Override
            public void shopTypeIdListener(String id, String name) {
                popupWindow.dismiss();
                fenleiId = id;
                fenleiType.setText(name);
            }
        });
    }

}
