/*
 * Runs the screen where a user applies to become a supplier: the user fills in a shop name,
 * region, street address, category and description, and picks a logo and a business-license image,
 * which are uploaded together as one multipart request. The intent extras "type" and "shopId"
 * choose the mode: "0" or "2" first loads the existing shop, showing a pending application
 * read-only or a rejected one pre-filled for editing. Image clicks set the int type field, request
 * permissions and open a picker, and onActivityResult saves the chosen bitmap to a file in head or
 * zhizhao. On confirm, "-1" goes to sendData and "2" goes to sendData2, and both read the shared
 * fields province, city, qu, shopTypeId, head and zhizhao.
 */
package com.misanix.gonglaoda.activity.me;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.nanchen.compresshelper.CompressHelper;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.income.ShopTypeAdapter;
import com.misanix.gonglaoda.bean.address.SucessBean;
import com.misanix.gonglaoda.bean.shopdetails.ShopMsgBean;
import com.misanix.gonglaoda.bean.user.ShopMsgBean2;
import com.misanix.gonglaoda.bean.user.ShopTypeBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.CircleImageView;
import com.yuyh.library.imgsel.ImageLoader;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.functions.Action1;

/**
 * 项目:gonglaoda
 * 功能:开通供应商
 */

public class OpenShopActivity extends BaseActivity {
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.send_type)
    TextView sendType;
    @BindView(R.id.send_msg)
    TextView sendMsg;
    @BindView(R.id.upload_logo)
    ImageView uploadLogo;
    /**
     * Circular logo preview, which is also the click target that starts logo picking through the
     * no-argument onViewClicked.
     */
    @BindView(R.id.iv_up)
    CircleImageView ivUp;
    @BindView(R.id.goods_brand)
    EditText goodsBrand;
    @BindView(R.id.district)
    TextView district;
    @BindView(R.id.address_select)
    RelativeLayout addressSelect;
    @BindView(R.id.nuit_address)
    EditText nuitAddress;
    @BindView(R.id.shop_type)
    TextView shopType;
    @BindView(R.id.shop_fenlei)
    RelativeLayout shopFenlei;
    @BindView(R.id.shop_info)
    EditText shopInfo;
    @BindView(R.id.store_License)
    ImageView storeLicense;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.shop_logo)
    ImageView shopLogo;
    @BindView(R.id.activity_open_shop)
    LinearLayout activityOpenShop;
    /**
     * Rebuilt on every address click in selectAddress, so each one starts from the builder's
     * default province and city.
     */
    CityPicker cityPicker;
    /**
     * Categories fetched from the server and handed to the popup adapter; getShopTypeId clears
     * this list before each fetch so repeated clicks do not pile up duplicates.
     */
    List<ShopTypeBean.DataBean.ShopCategoryBean> dataList = new ArrayList<>();
    /**
     * Category id sent to the server; it stays empty until the popup or a rejected-shop load sets
     * it, and both submit methods refuse to send while it is empty.
     */
    String shopTypeId = "";
    /**
     * Shop id from the intent, used to load an existing application and sent again as the last
     * part of a resubmission.
     */
    String shopId="";
    /**
     * Mode string from the intent: "0" and "2" trigger a load in initView, while "-1" and "2"
     * choose the submit method on confirm.
     */
    String types = "";
    /**
     * Which slot the next picked image fills: 0 for the logo, 1 for the license. It is set before
     * getPermission because onActivityResult reads it to decide where the result goes.
     */
    int type;
    /**
     * Logo file that gets uploaded. SavaImage replaces it once a logo bitmap is ready, and both
     * submit methods check exists() on it before building the request.
     */
    File head = new File("");
    /**
     * License file that gets uploaded, filled the same way as head and checked with exists()
     * before upload.
     */
    File zhizhao = new File("");
    /**
     * Province, city and county are sent as separate form parts, so they must be set by the picker
     * or by a rejected-shop load; the district TextView is only displayed and checked for
     * emptiness.
     */
    String province = "";
    String city = "";
    String qu = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_shop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only "0" and "2" call initData. Any other mode, such as "-1" for a fresh application, leaves
     * the form empty.
     */
    @Override
    public void initView() {
        titleBarTv.setText("我要成为供应商");
        types = getIntent().getStringExtra("type");
        shopId = getIntent().getStringExtra("shopId");
        if (types.equals("0") || types.equals("2")) {
            initData();
        }
    }

    /**
     * Fetches the shop by shopId, parses it as ShopMsgBean2 and branches on applicant_status.
     * Status 0 locks the form, status 2 re-opens it for editing, and any other status, or a code
     * other than 200, leaves the form untouched.
     */
    private void initData() {
        RetrifitHelper.getInstanec(OpenShopActivity.this).getRetrofit()
                .create(RetrofitService.class)
                .getShopMsg(shopId)
                .enqueue(new MyCallBack() {
                    @Override
                    public void onSuccess(String message) {
                        // The reply can arrive after the user has left. Glide.with rejects a
                        // destroyed activity, and the views would no longer be shown, so the
                        // callback stops here.
                        if (isDestroyed()) {
                            return;
                        }
                        ShopMsgBean2 bean = new Gson().fromJson(message, ShopMsgBean2.class);
                        if (bean.getCode() == 200) {
                            // Pending review: the fields are filled, then locked with
                            // setFocusable(false) or setEnabled(false), and confirm is hidden.
                            // None of the shared submit fields are set, because nothing can be
                            // sent in this state.
                            if (bean.getData().getShop().getApplicant_status() == 0) {
                                sendType.setText("审核中");
                                sendMsg.setVisibility(View.INVISIBLE);
                                confirm.setVisibility(View.GONE);
                                // The logo is decoded to a Bitmap through SimpleTarget because the
                                // destination is a CircleImageView set with setImageBitmap, not a
                                // Glide target view.
                                Glide.with(OpenShopActivity.this).load(bean.getData().getShop().getShop_logo()).asBitmap().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        ivUp.setImageBitmap(resource);
                                    }
                                });
                                ivUp.setEnabled(false);
                                goodsBrand.setText(bean.getData().getShop().getShop_name());
                                goodsBrand.setFocusable(false);
                                // The parts are joined with no separator, unlike the picker's "-"
                                // format. For example, 河北省 and 石家庄市 followed by the county read as
                                // one unbroken string.
                                district.setText(bean.getData().getShop().getShop_province() +
                                        bean.getData().getShop().getShop_city() +
                                        bean.getData().getShop().getShop_county());
                                district.setEnabled(false);
                                addressSelect.setEnabled(false);
                                nuitAddress.setText(bean.getData().getShop().getShop_address());
                                nuitAddress.setFocusable(false);
                                shopType.setText(bean.getData().getShop().getShop_category_name());
                                shopFenlei.setEnabled(false);
                                shopType.setEnabled(false);
                                shopInfo.setText(bean.getData().getShop().getShop_describe());
                                shopInfo.setFocusable(false);
                                // Falls back to the no_image drawable when the license URL fails
                                // to load.
                                Glide.with(OpenShopActivity.this).load(bean.getData().getShop().getBusiness_license()).error(R.mipmap.no_image).into(storeLicense);
                                storeLicense.setEnabled(false);
                            }
                            // Rejected: the rejection reason is shown and confirm is visible
                            // again. The fields stay editable and are pre-filled, so the user only
                            // changes what the reviewer objected to.
                            if (bean.getData().getShop().getApplicant_status() == 2) {
                                sendType.setText("已驳回");
                                sendMsg.setVisibility(View.VISIBLE);
                                sendMsg.setText(bean.getData().getShop().getRejection_reason());
                                confirm.setVisibility(View.VISIBLE);
                                Glide.with(OpenShopActivity.this).load(bean.getData().getShop().getShop_logo()).asBitmap().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        ivUp.setImageBitmap(resource);
                                        // The downloaded logo is saved straight to a file, so a
                                        // resubmission passes the head.exists() check without the
                                        // logo being picked again.
                                        head = SavaImage(resource, OpenShopActivity.this);
                                    }
                                });
                                goodsBrand.setText(bean.getData().getShop().getShop_name());
                                district.setText(bean.getData().getShop().getShop_province() +
                                        bean.getData().getShop().getShop_city() +
                                        bean.getData().getShop().getShop_county());
                                // Region parts are copied into the shared fields because sendData2
                                // sends these fields, not the joined district text.
                                province = bean.getData().getShop().getShop_province();
                                city = bean.getData().getShop().getShop_city();
                                qu = bean.getData().getShop().getShop_county();
                                nuitAddress.setText(bean.getData().getShop().getShop_address());
                                shopType.setText(bean.getData().getShop().getShop_category_name());
                                shopInfo.setText(bean.getData().getShop().getShop_describe());
                                // The license is handled like the logo, so zhizhao points at a
                                // real file before any resubmission.
                                Glide.with(OpenShopActivity.this).load(bean.getData().getShop().getBusiness_license()).asBitmap().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        storeLicense.setImageBitmap(resource);
                                        zhizhao = SavaImage(resource, OpenShopActivity.this);
                                    }
                                });
                                // Restores the category id, so the shopTypeId emptiness check
                                // passes unless the user picks a new category.
                                shopTypeId=bean.getData().getShop().getShop_category_id();
                            }
                        }
                    }

                    // A failed load shows nothing and leaves the form as it is.
                    @Override
                    public void onFail(String error) {

                    }
                });
    }

    /**
     * Writes the bitmap as a JPEG into the public Pictures directory, under a subfolder created on
     * first use, and names the file by System.currentTimeMillis so each save gets a new name.
     * Write errors are only printed, and the File is returned either way, so callers rely on the
     * later exists() checks.
     */
    public File SavaImage(Bitmap bitmap, Context context) {
        File f = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        File appDir = new File(f, "ningjing");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileNmae = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileNmae);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Quality 100 keeps the full image; size reduction happens later through
            // CompressHelper just before upload.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }


    /**
     * The logo preview is not handled here; its click goes to the separate no-argument
     * onViewClicked bound to iv_up.
     */
    @OnClick({R.id.confirm, R.id.shop_fenlei, R.id.store_License, R.id.title_back, R.id.address_select,  R.id.shop_logo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // "-1" (a new application) submits through sendData; "2" (a rejected one) updates the
            // same shop through sendData2.
            case R.id.confirm:
                if (types.equals("-1")){
                    sendData();
                }
                if (types.equals("2")){
                    sendData2();
                }
                break;
            case R.id.shop_fenlei:
                //选择店铺分类
                getShopTypeId();
                break;
            // Setting type to 1 before asking for permission makes onActivityResult put the picked
            // image into the license slot.
            case R.id.store_License:
                //上传营业执照
                type = 1;
                getPermission();
                break;
            case R.id.title_back:
                // The keyboard is hidden before finish so it does not stay open over the previous
                // screen.
                hideSoftWindow();
                finish();
                break;
            case R.id.address_select:
                selectAddress();
                break;
        }
    }

    /**
     * Resubmits a rejected application for the same shop. Checks run in the order name, region,
     * street address, category, description, logo, license; the first failure shows a toast and
     * returns. On code 200 the server message is shown and the screen closes; any other code shows
     * the message and keeps the form open.
     */
    private void sendData2() {
        String shopname = goodsBrand.getText().toString().trim();
        String shopAddress = district.getText().toString().trim();
        String shopAddress2 = nuitAddress.getText().toString().trim();
        String shopObtains = shopInfo.getText().toString().trim();
        if (shopname.isEmpty()) {
            Toast.makeText(this, "请输入店铺名称", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the displayed district text is checked here, but the region actually sent is
        // province, city and qu.
        if (shopAddress.isEmpty()) {
            Toast.makeText(this, "请选择地区", Toast.LENGTH_SHORT).show();
            return;
        }
        if (shopAddress2.isEmpty()) {
            Toast.makeText(this, "请输入详细地址", Toast.LENGTH_SHORT).show();
            return;
        }
        if (shopTypeId.isEmpty()) {
            Toast.makeText(this, "请选择店铺分类", Toast.LENGTH_SHORT).show();
            return;
        }
        if (shopObtains.isEmpty()) {
            Toast.makeText(this, "请输入店铺介绍", Toast.LENGTH_SHORT).show();
            return;
        }
        // Covers the case where no logo was picked and none was saved from a load.
        if (!head.exists()) {
            Toast.makeText(this, "请上传店铺Logo", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!zhizhao.exists()) {
            Toast.makeText(this, "请上传营业执照", Toast.LENGTH_SHORT).show();
            return;
        }

        // Each image is compressed into a new file before upload; the form field names shopLogoImg
        // and businessLicenseImg are what the request carries for the two images.
        File file = CompressHelper.getDefault(this).compressToFile(head);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part filedata = MultipartBody.Part.createFormData("shopLogoImg", file.getName(), requestBody);
        //营业执照
        File file1 = CompressHelper.getDefault(this).compressToFile(zhizhao);
        RequestBody requestBodyzhizhao = RequestBody.create(MediaType.parse("image/png"), file1);
        MultipartBody.Part filedatazhizhao = MultipartBody.Part.createFormData("businessLicenseImg", file1.getName(), requestBodyzhizhao);
        RetrifitHelper.getInstanec(OpenShopActivity.this).getRetrofit()
                .create(RetrofitService.class)
                .applyForShop2(
                        RequestBody.create(null, shopname),
                        RequestBody.create(null, shopTypeId),
                        RequestBody.create(null, shopObtains),
                        RequestBody.create(null, province),
                        RequestBody.create(null, city),
                        RequestBody.create(null, qu),
                        RequestBody.create(null, shopAddress2),
                        RequestBody.create(null, SaveUserId.usetId),
                        filedata,
                        filedatazhizhao,
                        RequestBody.create(null,shopId)
                ).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String message) {
                SucessBean bean = new Gson().fromJson(message, SucessBean.class);
                if (bean.getCode() == 200) {
                    Toast.makeText(OpenShopActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(OpenShopActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFail(String error) {
                // Network failure keeps the form and its contents, so the user can press confirm
                // again.
                Toast.makeText(OpenShopActivity.this, "提交失败，请检查网络", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Submits a new application. It uses the same checks as sendData2 but checks the logo first.
     * On code 200 it opens StoreDataActivity with the shopId from the reply and keeps this screen
     * on the back stack; any other code shows the server message.
     */
    private void sendData() {
        String shopname = goodsBrand.getText().toString().trim();
        String shopAddress = district.getText().toString().trim();
        String shopAddress2 = nuitAddress.getText().toString().trim();
        String shopObtains = shopInfo.getText().toString().trim();
        if (!head.exists()) {
            Toast.makeText(this, "请上传店铺Logo", Toast.LENGTH_SHORT).show();
            return;
        }
        if (shopname.isEmpty()) {
            Toast.makeText(this, "请输入店铺名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (shopAddress.isEmpty()) {
            Toast.makeText(this, "请选择地区", Toast.LENGTH_SHORT).show();
            return;
        }
        if (shopAddress2.isEmpty()) {
            Toast.makeText(this, "请输入详细地址", Toast.LENGTH_SHORT).show();
            return;
        }
        if (shopTypeId.isEmpty()) {
            Toast.makeText(this, "请选择店铺分类", Toast.LENGTH_SHORT).show();
            return;
        }
        if (shopObtains.isEmpty()) {
            Toast.makeText(this, "请输入店铺介绍", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!zhizhao.exists()) {
            Toast.makeText(this, "请上传营业执照", Toast.LENGTH_SHORT).show();
            return;
        }

        // Compression and part building match sendData2 exactly; only the final call and the
        // missing shopId part differ.
        File file = CompressHelper.getDefault(this).compressToFile(head);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part filedata = MultipartBody.Part.createFormData("shopLogoImg", file.getName(), requestBody);
        //营业执照
        File file1 = CompressHelper.getDefault(this).compressToFile(zhizhao);
        RequestBody requestBodyzhizhao = RequestBody.create(MediaType.parse("image/png"), file1);
        MultipartBody.Part filedatazhizhao = MultipartBody.Part.createFormData("businessLicenseImg", file1.getName(), requestBodyzhizhao);
        RetrifitHelper.getInstanec(OpenShopActivity.this).getRetrofit()
                .create(RetrofitService.class)
                .applyForShop(
                        RequestBody.create(null, shopname),
                        RequestBody.create(null, shopTypeId),
                        RequestBody.create(null, shopObtains),
                        RequestBody.create(null, province),
                        RequestBody.create(null, city),
                        RequestBody.create(null, qu),
                        RequestBody.create(null, shopAddress2),
                        RequestBody.create(null, SaveUserId.usetId),
                        filedata,
                        filedatazhizhao
                ).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String message) {
                // Logs the raw reply before parsing, which helps when Gson cannot map it to
                // ShopMsgBean.
                Log.e("OpenShop", "请求成功——" + message);
                ShopMsgBean bean = new Gson().fromJson(message, ShopMsgBean.class);
                if (bean.getCode() == 200) {
                    Intent intent = new Intent(OpenShopActivity.this, StoreDataActivity.class);
                    // The new shop's id comes from the reply, because a fresh application has no
                    // shopId in its intent.
                    intent.putExtra("shopId",bean.getData().getShop().getShopId());
                    startActivity(intent);
                } else {
                    Toast.makeText(OpenShopActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFail(String error) {
                Toast.makeText(OpenShopActivity.this, "提交失败，请检查网络", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the category list on every click, copies it into dataList and only then opens the
     * popup, so the popup never shows a half-filled list. A failed fetch or a non-200 code opens
     * no popup.
     */
    private void getShopTypeId() {
        dataList.clear();
        RetrifitHelper.getInstanec(OpenShopActivity.this).getRetrofit()
                .create(RetrofitService.class)
                .getShopCategory()
                .enqueue(new MyCallBack() {
                    @Override
                    public void onSuccess(String message) {
                        ShopTypeBean bean = new Gson().fromJson(message, ShopTypeBean.class);
                        if (bean.getCode() == 200) {
                            for (int i = 0; i < bean.getData().getShopCategory().size(); i++) {
                                dataList.add(bean.getData().getShopCategory().get(i));
                            }
                            showPopuWind();
                        }
                    }

                    @Override
                    public void onFail(String error) {

                    }
                });
    }

    /**
     * Shows dataList in a RecyclerView inside a PopupWindow. Focusable, outside-touchable and a
     * background drawable together let a tap outside the popup dismiss it.
     */
    private void showPopuWind() {
        View view = LayoutInflater.from(this).inflate(R.layout.shop_fenleilist_window, null);
        RecyclerView myOrderTypeList = (RecyclerView) view.findViewById(R.id.shop_list);
        myOrderTypeList.setLayoutManager(new LinearLayoutManager(this));
        ShopTypeAdapter typeAdapter = new ShopTypeAdapter(this);
        myOrderTypeList.setAdapter(typeAdapter);
        typeAdapter.setData(dataList);
        typeAdapter.notifyDataSetChanged();
        PopupWindow window = new PopupWindow(activityOpenShop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setContentView(view);
        window.setFocusable(true);
        int[] position = new int[2];
        shopType.getLocationOnScreen(position);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        // The popup opens to the right of the category label at half its screen height. For
        // example, a label at (200, 900) that is 300 wide puts the popup at (500, 450).
        window.showAtLocation(activityOpenShop, Gravity.NO_GRAVITY, position[0] + shopType.getWidth(), position[1] / 2);
        typeAdapter.setShopTypeId(new ShopTypeAdapter.ShopTypeId() {
            @Override
            public void shopTypeIdListener(String shopTypeId, String name) {
                window.dismiss();
                OpenShopActivity.this.shopTypeId = shopTypeId;
                shopType.setText(name);
            }
        });
    }

    /**
     * Opens a three-level province, city and county picker with 河北省 and 石家庄市 preselected. The
     * chosen values go into the shared fields and into the district label.
     */
    private void selectAddress() {
        cityPicker = new CityPicker.Builder(this)
                .textSize(14)
                .title("地址选择")
                .titleBackgroundColor("#FFFFFF")
                .confirTextColor("#696969")
                .cancelTextColor("#696969")
                .province("河北省")
                .city("石家庄市")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        cityPicker.show();
        //监听方法，获取选择结果
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                //省份
                province = citySelected[0];
                //城市
                city = citySelected[1];
                //区县（如果设置了显示到区/县一级才会有该值）
                qu = citySelected[2];
                //邮编
                String code = citySelected[3];
                // Joined with "-", so a choice in 石家庄市 shows as 河北省-石家庄市- followed by the county.
                district.setText(province.trim() + "-" + city.trim() + "-" + qu.trim());

            }
        });
    }

    /**
     * Opens the image selector with the camera allowed and no cropping. maxNum(1) limits it to a
     * single image even though multiSelect is on, and the selection returns to onActivityResult
     * under REQUEST_CODE.
     */
    private void getImg() {
        ImageLoader loader = new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                // The selector shows its thumbnails through Glide by using this loader.
                Glide.with(context).load(path).into(imageView);
            }
        };

        ImgSelActivity.startActivity(this, new ImgSelConfig.Builder(this, loader)
                .multiSelect(true)
                .maxNum(1)
                .btnText("确定")
                .btnTextColor(Color.WHITE)
                .title("Images")
                .titleColor(Color.WHITE)
                .rememberSelected(false)
                .needCrop(false)
                .needCamera(true)
                .build(), REQUEST_CODE);
    }

    //获取权限
    private void getPermission() {
        // RxPermissions emits true only when storage read, storage write and camera are all
        // granted; if any one is refused, the picker does not open.
        RxPermissions.getInstance(OpenShopActivity.this).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    getImg();
                } else {
                    Toast.makeText(OpenShopActivity.this, "没有摄像头权限", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Ties the image selector's result to the check at the top of onActivityResult.
     */
    private final static int REQUEST_CODE = 10001;

    /**
     * Takes the first path from the selector's "result" list and decodes it with Glide. The bitmap
     * is shown, then saved through SavaImage into head or zhizhao, depending on type.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                if (type == 0) {
                    //店铺logo
                    final List<String> pathList = data.getStringArrayListExtra("result");
                    Glide.with(this).load(pathList.get(0)).asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            ivUp.setImageBitmap(resource);
                            //转换成File
                            head = SavaImage(resource, OpenShopActivity.this);
                        }
                    });
                }
                if (type == 1) {
                    //营业执照
                    final List<String> pathList = data.getStringArrayListExtra("result");
                    Glide.with(this).load(pathList.get(0)).asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            storeLicense.setImageBitmap(resource);
                            //转换成File
                            zhizhao = SavaImage(resource, OpenShopActivity.this);
                        }
                    });
                }
            }
        }
    }

    /**
     * Logo click: type 0 sends the picked image to the logo slot.
     */
    @OnClick(R.id.iv_up)
    public void onViewClicked() {
        type = 0;
        getPermission();
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftWindow() {
        InputMethodManager imm = (InputMethodManager) getSystemService
                (Context.INPUT_METHOD_SERVICE);
        /**
         * 获取当前焦点:父布局内,当前输入框
         */
        View view = getCurrentFocus();
        if (view != null) {
            if (imm.isActive())
                /**
                 * 隐藏软键盘
                 */
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
