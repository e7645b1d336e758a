/*
 * Shows one demand record fetched from the server. Its status label comes from the launching
 * intent, and how much detail appears depends on who is viewing. initView reads needId and type
 * from the intent, sets the title and status label, and then calls initData. initData sends an
 * asynchronous GET, parses the JSON into ShowNeedDetailsBean and fills the views when the code is
 * 200. The viewer's identity is read from the static SaveUserId.usetId, and the same value decides
 * whether the customer-service button opens the chat screen or the login screen.
 */
package com.misanix.gonglaoda.activity.need;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.misanix.gonglaoda.activity.login.LoginActivity;
import com.misanix.gonglaoda.bean.need.ShowNeedDetailsBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.utils.UtilBoxs;
import com.zhy.http.okhttp.OkHttpUtils;

public class NeedDetailsActivity extends BaseActivity {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.credit_msg)
    ImageView creditMsg;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.activity_need_details)
    RelativeLayout activityNeedDetails;
    @BindView(R.id.share_Img)
    ImageView shareImg;
    @BindView(R.id.fabu)
    TextView fabu;
    @BindView(R.id.releaseTime)
    TextView releaseTime;
    @BindView(R.id.needTitle)
    TextView needTitle;
    @BindView(R.id.locale)
    TextView locale;
    @BindView(R.id.needDetails)
    TextView needDetails;
    @BindView(R.id.needType)
    TextView needType;
    @BindView(R.id.needImg)
    ImageView needImg;
    @BindView(R.id.need_ke_fu)
    TextView needKeFu;
    @BindView(R.id.need_price)
    TextView needPrice;
    @BindView(R.id.need_ji_gong)
    TextView needJiGong;
    @BindView(R.id.ji_gong_phone)
    TextView jiGongPhone;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.layout_fei_yong)
    LinearLayout layoutFeiYong;
    @BindView(R.id.layout_ji_gong)
    LinearLayout layoutJiGong;
    @BindView(R.id.layout_phone)
    LinearLayout layoutPhone;
    @BindView(R.id.layout_date)
    LinearLayout layoutDate;
    @BindView(R.id.layout_all)
    LinearLayout layoutAll;
    /**
     * Appended as the last path segment of the request URL. It is overwritten in initView by the
     * "needId" extra, which getStringExtra returns as null when the extra is absent.
     */
    String needId = "";
    /**
     * Status code from the caller: 0 to 6 each pick a label, and 2 or 5 also unlock the fee,
     * artisan and service-time block in initData.
     */
    int type;

    @Override
    public void initView() {
        titleBarTv.setText("详情");
        needId = getIntent().getStringExtra("needId");
        // Defaults to 0 when the extra is missing, so such a launch shows the same label as type
        // 0.
        type=getIntent().getIntExtra("type",0);
        creditMsg.setVisibility(View.GONE);
        // The share icon starts hidden; its drawable is still set so the icon is ready if the view
        // is made visible later.
        shareImg.setVisibility(View.GONE);
        shareImg.setImageDrawable(getResources().getDrawable(R.mipmap.xiangqing_share));
        // Each value from 0 to 6 sets one label; any other value leaves needType with whatever
        // text the layout gives it.
        if(type==0){
            needType.setText("待审核");
        }
        if(type==1){
            needType.setText("沟通中");
        }
        if(type==2){
            needType.setText("已完成");
        }
        if(type==3){
            needType.setText("未通过");
        }
        if(type==4){
            needType.setText("待解决");
        }
        if(type==5){
            needType.setText("解决中");
        }
        if(type==6){
            needType.setText("支付失败");
        }
        // Must run after needId is read above, because the request URL is built from it.
        initData();

    }

    private void initData() {
        OkHttpUtils.get().url("http://demand-api.example:8080/app/demand/getDemandById/" + needId).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // The response can arrive after the screen has been closed; returning here keeps
                // the code from writing into the views of a destroyed activity.
                if (isDestroyed()) {
                    return;
                }
                Log.e("chen", "请求需求修改————成功————" + response);
                ShowNeedDetailsBean bean = new Gson().fromJson(response, ShowNeedDetailsBean.class);
                // Only code 200 fills the views; any other code leaves the screen as initView set
                // it.
                if (bean.getCode() == 200) {
                    // Null means no user is logged in, which sends each item through the
                    // reduced-detail branch below.
                    String usetId = SaveUserId.usetId;
                    // Runs once per returned item. The branch is chosen by comparing the viewer
                    // with that item's customerId and artisanCustomerId, but every displayed value
                    // is read from item 0. With several items, the last item's branch decides the
                    // final locale text, while any GONE or VISIBLE change made on an earlier pass
                    // stays in effect.
                    for (int i = 0; i < bean.getData().getData().size(); i++) {
                        //发布需求的用户id
                        String customerId = bean.getData().getData().get(i).getCustomerId();
                        String artisanCustomerId = bean.getData().getData().get(i).getArtisanCustomerId();

                        //已登录
                        if (usetId != null) {
                            // The viewer is neither the poster nor the artisan of this item, so
                            // the location stops at province, city and county.
                            if (!usetId.equals(customerId) && !usetId.equals(artisanCustomerId)) {
                                //不是当前的这个用户
                                locale.setText(bean.getData().getData().get(0).getProvince() + bean.getData().getData().get(0).getCity() + bean.getData().getData().get(0).getCounty());
                                // Fees are shown only for types 2 and 5; for other types layoutAll
                                // keeps the visibility the layout gives it.
                                if (type == 2 || type == 5) {
                                    // 解决中/已完成的时候显示费用。。。
                                    layoutAll.setVisibility(View.VISIBLE);
                                    //不显示工匠电话
                                    layoutPhone.setVisibility(View.GONE);
                                    // 对费用显示进行处理
                                    needPrice.setText(UtilBoxs.showNumber(bean.getData().getData().get(0).getDemandMoney(), 100) + "元");
                                    needJiGong.setText(bean.getData().getData().get(0).getArtisanName());
                                    //服务时间
                                    date.setText(bean.getData().getData().get(0).getServiceTime());
                                }
                            } else {
                                //是当前的这个用户
                                locale.setText(bean.getData().getData().get(0).getProvince() + bean.getData().getData().get(0).getCity() + bean.getData().getData().get(0).getCounty() + bean.getData().getData().get(0).getAddress());
                                // Poster or artisan: the locale set above also appends the street
                                // address. Unlike the other two branches, the phone row is left
                                // visible and receives the artisan's mobile number.
                                if (type == 2||type==5) {
                                    // 解决中/已完成的时候显示费用。。。
                                    layoutAll.setVisibility(View.VISIBLE);
                                    // 对费用显示进行处理
                                    needPrice.setText(UtilBoxs.showNumber(bean.getData().getData().get(0).getDemandMoney(), 100) + "元");
                                    needJiGong.setText(bean.getData().getData().get(0).getArtisanName());
                                    //服务时间
                                    date.setText(bean.getData().getData().get(0).getServiceTime());
                                    //工匠电话
                                    jiGongPhone.setText(bean.getData().getData().get(0).getArtisanMobile());
                                }
                            }
                        } else {
                            //未登录
                            locale.setText(bean.getData().getData().get(0).getProvince() + bean.getData().getData().get(0).getCity() + bean.getData().getData().get(0).getCounty());
                            // Logged-out viewers get the same reduced view as strangers: no street
                            // address and no artisan phone.
                            if (type == 2 || type == 5) {
                                // 解决中/已完成的时候显示费用。。。
                                layoutAll.setVisibility(View.VISIBLE);
                                //不显示工匠电话
                                layoutPhone.setVisibility(View.GONE);
                                // 对费用显示进行处理
                                needPrice.setText(UtilBoxs.showNumber(bean.getData().getData().get(0).getDemandMoney(), 100) + "元");
                                needJiGong.setText(bean.getData().getData().get(0).getArtisanName());
                                //服务时间
                                date.setText(bean.getData().getData().get(0).getServiceTime());
                            }
                        }
                    }
                    // The header fields come from item 0 and are set after the loop whatever the
                    // viewer's identity.
                    needTitle.setText(bean.getData().getData().get(0).getDemandName());
                    releaseTime.setText(bean.getData().getData().get(0).getCreateTime());
                    needDetails.setText(bean.getData().getData().get(0).getDemandDescribe());
                    // If the image fails to load, Glide shows the no_image drawable instead.
                    Glide.with(NeedDetailsActivity.this).load(bean.getData().getData().get(0).getDemandImg()).error(R.mipmap.no_image).into(needImg);


                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_need_details;
    }

    @OnClick({R.id.back, R.id.share_Img, R.id.need_ke_fu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share_Img:
                // Only shows a toast. The share icon is hidden in initView, so this case runs only
                // if that view is made visible.
                Toast.makeText(this, "点击了", Toast.LENGTH_SHORT).show();
                break;
            case R.id.need_ke_fu:
                // A logged-in user opens the chat screen with no extras; anyone else is told to
                // log in and is sent to the login screen.
                if(SaveUserId.usetId!=null) {
                    Intent kefu = new Intent();
                    kefu.setClass(NeedDetailsActivity.this, ChatActivity.class);
                    startActivity(kefu);
                }else {
                    Toast.makeText(this, "请登录", Toast.LENGTH_SHORT).show();
                    Intent intent=new Intent(this,LoginActivity.class);
                    // NEW_TASK together with CLEAR_TASK finishes every activity in the current
                    // task, this one included. Login becomes the new root, so pressing back there
                    // does not return to this screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; until it does, every @BindView field above is null.
        ButterKnife.bind(this);
    }
}
