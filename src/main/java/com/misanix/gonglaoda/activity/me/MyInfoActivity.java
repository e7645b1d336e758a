/*
 * Shows and edits the signed-in user's account settings. initView fetches the customer record by
 * SaveUserId.usetId and fills the name, sex, mobile and profile image views; it also reveals the
 * bankCard row for some customer categories. Taps arrive in onViewClicked, which either opens
 * another screen or starts an edit flow. The edit flows are a nickname popup, a sex picker, an
 * image pick-and-upload after a permission request, and a logout confirmation. Each edit updates
 * its label only after the server answers with code 200, except the profile image, which is
 * previewed before the upload finishes.
 */
package com.misanix.gonglaoda.activity.me;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.google.gson.Gson;
import com.nanchen.compresshelper.CompressHelper;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.login.LoginActivity;
import com.misanix.gonglaoda.activity.registe.ChangeMobileActivity;
import com.misanix.gonglaoda.activity.unremember.ForGetActivity;
import com.misanix.gonglaoda.bean.address.SucessBean;
import com.misanix.gonglaoda.bean.user.UserInforBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.DialogUIUtils;
import com.misanix.gonglaoda.utils.GlideCircleTransform;
import com.misanix.gonglaoda.utils.GlideUtils;
import com.misanix.gonglaoda.utils.SharePreUtil;
import com.yuyh.library.imgsel.ImageLoader;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.functions.Action1;

public class MyInfoActivity extends BaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.set)
    TextView set;
    @BindView(R.id.set_heard)
    ImageView setHeard;
    @BindView(R.id.replaceHeard)
    LinearLayout replaceHeard;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.useSex)
    TextView useSex;
    @BindView(R.id.set_useSex)
    LinearLayout setUseSex;
    @BindView(R.id.safety)
    TextView safety;
    @BindView(R.id.address)
    RelativeLayout address;
    @BindView(R.id.password)
    RelativeLayout password;
    @BindView(R.id.phone)
    RelativeLayout phone;
    @BindView(R.id.bankCard)
    RelativeLayout bankCard;
    @BindView(R.id.aliPay)
    RelativeLayout aliPay;
    @BindView(R.id.invoice)
    RelativeLayout invoice;
    @BindView(R.id.exit_login)
    TextView exitLogin;
    @BindView(R.id.user_moble)
    TextView userMoble;
    @BindView(R.id.listener_heard)
    RelativeLayout listenerHeard;
    /**
     * Replaced on each SpecPopup call; the popup's button and dismiss listeners read this field
     * rather than a local.
     */
    private PopupWindow goodsSpecPop;
    /**
     * Local file path of the last image chosen in the picker; empty until onActivityResult accepts
     * a result.
     */
    String heardUrl = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    public void initView() {
        titleBarTv.setText("账户设置");
        getUserDetails();
    }

    //获取用户信息
    private void getUserDetails() {
        OkHttpUtils
                .get()
                .url("http://shop.example:8080/app/customer/getCustomerById/" + SaveUserId.usetId)
                .params(null)
                .build()
                .execute(new OkhttpCallBack(){

                    @Override
                    public void onResponse(String response, int id) {
                        // The response can arrive after the user has left the screen; returning
                        // here avoids touching views of a destroyed activity.
                        if (isDestroyed()) {
                            return;
                        }
                        UserInforBean userInforBean = new Gson().fromJson(response,UserInforBean.class);
                        // Any other code leaves the layout's default texts in place, with no
                        // message shown.
                        if (userInforBean.getCode()==200){
                            userName.setText(userInforBean.getData().getCustomer().getCustomerNickname());
                            useSex.setText(userInforBean.getData().getCustomer().getCustomerSex());
                            // Kept in the customerCategoryId field; values 3 and 4 make the
                            // bankCard row visible, and any other value leaves its visibility as
                            // the layout set it.
                            customerCategoryId = userInforBean.getData().getCustomer().getCustomerCategoryId();
                            if (customerCategoryId==3||customerCategoryId==4){
                                bankCard.setVisibility(View.VISIBLE);
                            }
                            if (userInforBean.getData().getCustomer().getCustomerSex()==null){
                                useSex.setText("请选择");
                            }
                            userMoble.setText(userInforBean.getData().getCustomer().getCustomerMobile());
                            // Concatenating with "" turns a null image into the text "null", which
                            // is not empty. So an empty string is stopped here, and a null value
                            // is stopped by the inner check, leaving the layout's default image in
                            // both cases.
                            if (!(userInforBean.getData().getCustomer().getCustomerHeadImg() + "").isEmpty()) {
                                if (userInforBean.getData().getCustomer().getCustomerHeadImg() == null) {

                                } else {
                                    // Loaded centre-cropped into a circle; if loading fails, the
                                    // set_heard mipmap is shown instead.
                                    Glide.with(MyInfoActivity.this)
                                            .load(userInforBean.getData().getCustomer().getCustomerHeadImg() + "")                   //加载图片
                                            .centerCrop()
                                            .transform(new GlideCircleTransform(MyInfoActivity.this))
                                            .error(R.mipmap.set_heard)
                                            .into(setHeard);
                                }
                            }
                        }

                    }
                });

    }

    /**
     * Every id listed here must also be wired in MyInfoActivity_ViewBinding; one method dispatches
     * all twelve views by id.
     */
    @OnClick({R.id.address, R.id.password, R.id.phone, R.id.set_useSex, R.id.bankCard, R.id.aliPay, R.id.invoice, R.id.exit_login, R.id.title_back,R.id.userName,R.id.listener_heard,R.id.replaceHeard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.userName:
                // The currently shown name is copied into the name field so SpecPopup can prefill
                // its edit box with it.
                name = userName.getText().toString().trim();
                SpecPopup();
                break;
            case R.id.address:
                Intent it = new Intent(MyInfoActivity.this, AddressManageActivity.class);
                it.putExtra("orderType", "2");
                startActivity(it);
                break;
            case R.id.password:
                Intent chan = new Intent(MyInfoActivity.this, ForGetActivity.class);
                chan.putExtra("title", "修改密码");
                startActivity(chan);
                break;
            case R.id.phone:
                Intent inten = new Intent(MyInfoActivity.this, ChangeMobileActivity.class);
                startActivity(inten);
                break;
            case R.id.bankCard:
                Intent intent = new Intent(MyInfoActivity.this, BankCardActivity.class);
                intent.putExtra("type", "1");

                startActivity(intent);
                break;
            case R.id.aliPay:
                Intent alia = new Intent(MyInfoActivity.this, ZhiFuBaoBindActivity.class);
                startActivity(alia);
                break;
            case R.id.invoice:
                Intent intent1 = new Intent(MyInfoActivity.this, InvoiceActivity.class);
                intent1.putExtra("codeType", "2");
                startActivity(intent1);
                break;
            case R.id.exit_login:
                initDialog();
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.set_useSex:
                final String[] phone = {"男", "女"};
                // Index 0 is the preselected entry; the chosen label text itself, not its
                // position, is sent to the server.
                DialogUIUtils.showSingleChoose(this, "请选择性别", 0, phone,
                        true, true, new DialogUIItemListener() {
                            @Override
                            public void onItemClick(CharSequence text, int position) {
                               setSex(text.toString());
                            }
                        }).show();
                break;
            // Both image rows fall through to the same permission request, which opens the picker
            // only if the permissions are granted.
            case R.id.listener_heard:
            case R.id.replaceHeard:
                getPermission();
                break;

        }
    }

    /**
     * Sends the chosen label for the current user. The label on screen changes only on code 200;
     * any other code shows the server's message, and a transport failure shows a fixed message.
     */
    private void setSex(final String text) {
        RetrofitService service = RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class);
        service.setSex(SaveUserId.usetId,text).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String result) {
                SucessBean  sucessBean = new Gson().fromJson(result, SucessBean.class);
                if (sucessBean.getCode() == 200) {
                    useSex.setText(text);
                    Toast.makeText(MyInfoActivity.this, sucessBean.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyInfoActivity.this, sucessBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(String result) {
                Toast.makeText(MyInfoActivity.this, "性别修改失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    // 修改昵称
    String name;

    /**
     * Sizes the popup from the screen: width is two thirds of the screen width and height is one
     * sixth of it. For example, on 1080x1920 the width is 1080 - 360 = 720 and the height is 1920
     * - 1920/1.2 = 1920 - 1600 = 320.
     */
    private void SpecPopup() {
        int he = this.getWindowManager().getDefaultDisplay().getHeight();
        int wi = this.getWindowManager().getDefaultDisplay().getWidth();
        double height =  he;
        double width =  (wi - wi / 3);

        View inflaterVoew = LayoutInflater.from(this).inflate(R.layout.set_username, null);
        goodsSpecPop = new PopupWindow(inflaterVoew);
        goodsSpecPop.setWidth((int) width);
        goodsSpecPop.setHeight((int) (height - (height / 1.2)));
        goodsSpecPop.setOutsideTouchable(false);
        // Focusable is needed so the EditText inside the popup can take focus and keyboard input.
        goodsSpecPop.setFocusable(true);
        // 取消按钮
        final TextView reset = (TextView) inflaterVoew.findViewById(R.id.quxiao);
        // 保存按钮
        TextView keep = (TextView) inflaterVoew.findViewById(R.id.confirm);
        final EditText setName = (EditText) inflaterVoew.findViewById(R.id.setName);
        setName.setText(name);
        reset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goodsSpecPop.dismiss();
            }

        });
        keep.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The trimmed text must be non-empty; an empty entry only shows a toast and leaves
                // the popup open.
                final String newName = setName.getText().toString().trim();
                if(newName.isEmpty()){
                    Toast.makeText(MyInfoActivity.this, "请输入昵称", Toast.LENGTH_SHORT).show();
                }else {
                    OkHttpUtils
                            .get()
                            .url("http://shop.example:8080/app/customer/changeNickname/" + SaveUserId.usetId + "/" + Uri.encode(newName))
                            .params(null)
                            .build()
                            .execute(new OkhttpCallBack() {

                                @Override
                                public void onResponse(String response, int id) {
                                    SucessBean sucessBean = new Gson().fromJson(response, SucessBean.class);
                                    // Only on success does the popup close and the label take the
                                    // new name; on failure the popup stays open with the server's
                                    // message.
                                    if (sucessBean.getCode() == 200) {
                                        goodsSpecPop.dismiss();
                                        userName.setText(newName);
                                        Toast.makeText(MyInfoActivity.this, sucessBean.getMsg(), Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(MyInfoActivity.this, sucessBean.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }



            }

        });
        // Dims the whole activity window while the popup is open; the dismiss listener restores
        // full opacity, so every way of closing the popup undoes the dimming.
        setBackgroundAlpha(0.5f);
        goodsSpecPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                goodsSpecPop.dismiss();
            }
        });
        // This inflated view serves only as the parent argument of showAtLocation, which centres
        // the popup.
        View rotateView = LayoutInflater.from(this).inflate(R.layout.activity_set_invoice, null);
        // A non-null background together with outside-touchable lets a tap outside the popup
        // dismiss it; this later call overrides the false set above.
        goodsSpecPop.setBackgroundDrawable(new BitmapDrawable());
        goodsSpecPop.setOutsideTouchable(true);
        goodsSpecPop.showAtLocation(rotateView, Gravity.CENTER, 0, 0);
    }

    /**
     * Changes the alpha attribute of the activity's own window, from 0 for invisible to 1 for
     * opaque, so all of its content fades together.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
    AlertDialog.Builder builder;

    // 退出确认对话框
    private void initDialog() {
        builder = new AlertDialog.Builder(this).setTitle("工造易采").setMessage("确定要退出程序吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loginOut();
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }
    //退出登录
    private void loginOut() {
        RetrofitService service = RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class);
        service.loginOut().enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String result) {
                /* 注销到登录界面*/
                Intent login = new Intent(MyInfoActivity.this, LoginActivity.class);
                login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(login);
                SharePreUtil.clearAllString(MyInfoActivity.this);
            }

            @Override
            public void onFail(String result) {
                Toast.makeText(MyInfoActivity.this, "退出登录失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
    //获取权限
    private void getPermission() {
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
                            Toast.makeText(MyInfoActivity.this, "没有摄像头权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //进入相册
    private static final int REQUEST_CODE = 10001;

    /**
     * The picker draws its thumbnails through the Glide-backed loader defined below. It is
     * configured for at most one image, adds a camera entry, and does not crop or remember earlier
     * picks.
     */
    private void getImg() {

        ImageLoader loader = new ImageLoader() {

            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path)
                        .into(imageView);
            }
        };

        // 自由配置选项
        ImgSelConfig config = new ImgSelConfig.Builder(this, loader)
                // 是否多选
                .multiSelect(true)
                // 最大图片选择数量
                .maxNum(1)
                // 确定按钮文字
                .btnText("确定")
                // 确定按钮文字颜色
                .btnTextColor(Color.WHITE)
                // 标题
                .title("Images")
                // 标题文字颜色
                .titleColor(Color.WHITE)
                .rememberSelected(false)
                .needCrop(false)
                // 显示相机
                .needCamera(true)
                .build();

        ImgSelActivity.startActivity(this, config, REQUEST_CODE);

    }

    /**
     * Results from other request codes, cancelled picks and null data are ignored. The first
     * returned path is shown as a circle right away, before the upload runs, so the preview does
     * not depend on whether the upload succeeds.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && null != data) {
            List<String> pathList = data.getStringArrayListExtra("result");
            GlideUtils.LoadCircleImage(this, pathList.get(0), setHeard);
            heardUrl = pathList.get(0);
            sendHeadIv(heardUrl);
        }
    }

    /**
     * Compresses the picked file and sends it as the multipart part "img", named after the
     * compressed file. The user id goes in a separate plain body with no media type. The response
     * message is toasted either way, and appending "" shows a null message as the text "null".
     */
    private void sendHeadIv(String headUrl) {
        RetrofitService service = RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class);
        File file = new File(headUrl);
        File outFile = CompressHelper.getDefault(MyInfoActivity.this).compressToFile(file);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), outFile);
        MultipartBody.Part imgPart = MultipartBody.Part.createFormData("img", outFile.getName(), requestBody);
        RequestBody body = RequestBody.create(null,  SaveUserId.usetId);
        service.saveHeadIv(body,imgPart).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String result) {
                SucessBean sucessBean = new Gson().fromJson(result, SucessBean.class);
                if (sucessBean.getCode() == 200) {
                    Toast.makeText(MyInfoActivity.this, sucessBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyInfoActivity.this, sucessBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(String result) {
                Toast.makeText(MyInfoActivity.this, "头像上传失败", Toast.LENGTH_SHORT).show();
            }
        });

    }
    /**
     * Filled by getUserDetails; stays 0 until the customer record arrives.
     */
    int customerCategoryId;
}
