/*
 * Fills a user centre screen from a getCenter request and sends each tapped entry to another
 * activity. initData runs on every resume and each time the fragment is shown again. With no
 * SaveUserId.usetId it only sets the login prompt; otherwise it queues the request and hands a 200
 * reply to showCenter. showCenter writes the name, level and counts into the bound views and keeps
 * the data in center. onViewClicked sends every tap to LoginActivity while usetId is null, and
 * openShop reads center, so the shop entry does nothing until one load has succeeded.
 */
package com.misanix.gonglaoda.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.home.MsgActivity;
import com.misanix.gonglaoda.activity.login.LoginActivity;
import com.misanix.gonglaoda.activity.me.CouponsActivity;
import com.misanix.gonglaoda.activity.me.GoodsCollectionActivity;
import com.misanix.gonglaoda.activity.me.HelpActivity;
import com.misanix.gonglaoda.activity.me.JiFenActivity;
import com.misanix.gonglaoda.activity.me.JiGongShouYiActivity;
import com.misanix.gonglaoda.activity.me.MyDemandActivity;
import com.misanix.gonglaoda.activity.me.MyFootprintActivity;
import com.misanix.gonglaoda.activity.me.MyInfoActivity;
import com.misanix.gonglaoda.activity.me.MyOrderActivity;
import com.misanix.gonglaoda.activity.me.OpenShopActivity;
import com.misanix.gonglaoda.activity.me.StoreCollectionActivity;
import com.misanix.gonglaoda.activity.me.WalletActivity;
import com.misanix.gonglaoda.activity.myincome.MyIncomeActivity;
import com.misanix.gonglaoda.activity.myincome.ShouHouActivity;
import com.misanix.gonglaoda.activity.shopmsg.StoreActivity;
import com.misanix.gonglaoda.bean.user.CenterBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.GlideCircleTransform;
import com.misanix.gonglaoda.utils.UtilBoxs;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * 我的：头像昵称、订单数量、收藏和常用功能入口
 */
public class MeFragment extends Fragment {

    @BindView(R.id.me_top_img)
    ImageView meTopImg;
    @BindView(R.id.me_icon)
    ImageView meIcon;
    @BindView(R.id.me_msg)
    ImageView meMsg;
    @BindView(R.id.me_name)
    TextView meName;
    @BindView(R.id.me_vip)
    TextView meVip;
    @BindView(R.id.me_openVip)
    TextView meOpenVip;
    @BindView(R.id.me_daifukuan)
    LinearLayout meDaifukuan;
    @BindView(R.id.me_daifahuo)
    LinearLayout meDaifahuo;
    @BindView(R.id.me_daipingjia)
    LinearLayout meDaipingjia;
    @BindView(R.id.me_tuihuan)
    LinearLayout meTuihuan;
    @BindView(R.id.me_all_dingdan)
    LinearLayout meAllDingdan;
    @BindView(R.id.me_dan)
    CardView meDan;
    @BindView(R.id.me_guanggaowei)
    ImageView meGuanggaowei;
    @BindView(R.id.me_shangping_shoucang)
    LinearLayout meShangpingShoucang;
    @BindView(R.id.me_dianpu_shoucang)
    LinearLayout meDianpuShoucang;
    @BindView(R.id.me_zuji)
    LinearLayout meZuji;
    @BindView(R.id.me_qianbao)
    LinearLayout meQianbao;
    @BindView(R.id.me_jifen)
    LinearLayout meJifen;
    @BindView(R.id.me_youhuiquan)
    LinearLayout meYouhuiquan;
    @BindView(R.id.me_card)
    CardView meCard;
    @BindView(R.id.me_zhuangshi_img)
    ImageView meZhuangshiImg;
    @BindView(R.id.me_gongju)
    RelativeLayout meGongju;
    @BindView(R.id.me_xuqiu_img)
    ImageView meXuqiuImg;
    @BindView(R.id.me_xuqiu)
    RelativeLayout meXuqiu;
    @BindView(R.id.me_kaidian_img)
    ImageView meKaidianImg;
    @BindView(R.id.me_kaidian)
    RelativeLayout meKaidian;
    @BindView(R.id.me_help_img)
    ImageView meHelpImg;
    @BindView(R.id.me_help)
    RelativeLayout meHelp;
    @BindView(R.id.me_shezhi_img)
    ImageView meShezhiImg;
    @BindView(R.id.me_shezhi)
    RelativeLayout meShezhi;
    @BindView(R.id.heard_RL)
    RelativeLayout heardRL;
    @BindView(R.id.me_shouyi)
    RelativeLayout meShouyi;
    @BindView(R.id.kaidian_tv)
    TextView kaidianTv;
    @BindView(R.id.goods_sc_num)
    TextView goodsScNum;
    @BindView(R.id.shop_sc_num)
    TextView shopScNum;
    @BindView(R.id.zuji_num)
    TextView zujiNum;
    @BindView(R.id.sf_type)
    ImageView sfType;
    @BindView(R.id.daifu)
    ImageView daifu;
    @BindView(R.id.daifa)
    ImageView daifa;
    @BindView(R.id.daishou)
    ImageView daishou;
    @BindView(R.id.running_Img)
    ImageView runningImg;
    @BindView(R.id.me_Running)
    LinearLayout meRunning;
    @BindView(R.id.daifuTV)
    TextView daifuTV;
    @BindView(R.id.runningTV)
    TextView runningTV;
    @BindView(R.id.daifaTV)
    TextView daifaTV;
    @BindView(R.id.daishouTV)
    TextView daishouTV;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView. After unbind the
     * bound view fields are null, and the getCenter callback checks for that.
     */
    Unbinder unbinder;
    /**
     * Last data passed to showCenter. It is null until the first 200 reply and is read only by
     * openShop.
     */
    CenterBean.DataBean center;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so counts changed in an activity started from here are fetched
        // again on return.
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A show/hide transaction does not call onResume, so a fragment shown again reloads here.
        // Hiding does nothing.
        if (!hidden) {
            initData();
        }
    }

    private void initData() {
        // When logged out, only the name slot changes to the login prompt and no request is made.
        if (SaveUserId.usetId == null) {
            meName.setText("登录/注册");
            return;
        }
        RetrifitHelper.getInstanec(getActivity()).getRetrofit().create(RetrofitService.class)
                .getCenter(SaveUserId.usetId).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String content) {
                CenterBean bean = new Gson().fromJson(content, CenterBean.class);
                // showCenter runs only on code 200 and only while meName is still bound. A reply
                // that arrives after onDestroyView is dropped instead of writing into null views.
                if (bean.getCode() == 200 && meName != null) {
                    showCenter(bean.getData());
                }
            }

            // Failures are ignored and the views keep what they last showed.
            @Override
            public void onFail(String error) {

            }
        });
    }

    private void showCenter(CenterBean.DataBean data) {
        center = data;
        // Only the nickname and head image come from the nested customer; the level, counts and
        // shop id are read from data itself.
        CenterBean.DataBean.CustomerBean customer = data.getCustomer();
        meName.setText(customer.getCustomerNickname());
        meVip.setText(data.getMemberLevelName());
        // The head image URL is built by UtilBoxs.getImgUrl and shaped by GlideCircleTransform. If
        // loading fails, R.mipmap.no_image is shown instead.
        Glide.with(getActivity()).load(UtilBoxs.getImgUrl(customer.getCustomerHeadImg()))
                .transform(new GlideCircleTransform(getActivity())).error(R.mipmap.no_image).into(meIcon);
        // Counts go through String.valueOf because TextView.setText(int) would treat the number as
        // a string resource id.
        goodsScNum.setText(String.valueOf(data.getCollectionNumber()));
        shopScNum.setText(String.valueOf(data.getShopCollectionNumber()));
        zujiNum.setText(String.valueOf(data.getGoodsNumber()));
        daifuTV.setText(String.valueOf(data.getNoPay()));
        daifaTV.setText(String.valueOf(data.getNoSend()));
        daishouTV.setText(String.valueOf(data.getNoReceived()));
        runningTV.setText(String.valueOf(data.getProductionNum()));
        // A null or empty shop id gives "我要开店"; any other value, such as "s1", gives "我的店铺".
        kaidianTv.setText(data.getShopId() == null || data.getShopId().isEmpty() ? "我要开店" : "我的店铺");
    }

    @OnClick({R.id.me_icon, R.id.me_msg, R.id.me_name, R.id.me_vip, R.id.me_guanggaowei, R.id.me_shezhi, R.id.me_tuihuan,
            R.id.me_shangping_shoucang, R.id.me_dianpu_shoucang, R.id.me_zuji, R.id.me_youhuiquan,
            R.id.me_jifen, R.id.me_xuqiu, R.id.me_kaidian, R.id.me_help, R.id.me_shouyi, R.id.me_qianbao,
            R.id.me_all_dingdan, R.id.me_daifukuan, R.id.me_daifahuo, R.id.me_Running, R.id.me_daipingjia})
    public void onViewClicked(View view) {
        // This check comes before the switch, so every id in the @OnClick list opens LoginActivity
        // while no user id is saved, including ids with no case below.
        if (SaveUserId.usetId == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        switch (view.getId()) {
            // The icon, the name and me_shezhi all open the same MyInfoActivity.
            case R.id.me_icon:
            case R.id.me_name:
            case R.id.me_shezhi:
                startActivity(new Intent(getActivity(), MyInfoActivity.class));
                break;
            case R.id.me_msg:
                startActivity(new Intent(getActivity(), MsgActivity.class));
                break;
            case R.id.me_tuihuan:
                startActivity(new Intent(getActivity(), ShouHouActivity.class));
                break;
            case R.id.me_shangping_shoucang:
                startActivity(new Intent(getActivity(), GoodsCollectionActivity.class));
                break;
            case R.id.me_dianpu_shoucang:
                startActivity(new Intent(getActivity(), StoreCollectionActivity.class));
                break;
            case R.id.me_zuji:
                startActivity(new Intent(getActivity(), MyFootprintActivity.class));
                break;
            case R.id.me_youhuiquan:
                startActivity(new Intent(getActivity(), CouponsActivity.class));
                break;
            case R.id.me_jifen:
                startActivity(new Intent(getActivity(), JiFenActivity.class));
                break;
            // "4".equals(...) does not throw on null: a null customerCategoryId counts as not 4
            // and sends xuQiuType "1", while category "4" sends "2".
            case R.id.me_xuqiu:
                // An artisan (category 4) sees the demands given to him, others their own.
                startActivity(new Intent(getActivity(), MyDemandActivity.class)
                        .putExtra("xuQiuType", "4".equals(SaveUserId.customerCategoryId) ? "2" : "1"));
                break;
            case R.id.me_kaidian:
                openShop();
                break;
            case R.id.me_help:
                startActivity(new Intent(getActivity(), HelpActivity.class));
                break;
            case R.id.me_shouyi:
                // 技工（类别 4）看接需求的收益，其余看分销收益
                boolean artisan = "4".equals(SaveUserId.customerCategoryId);
                // Because the constant comes first in the comparison, a null category also lands
                // on MyIncomeActivity.
                startActivity(new Intent(getActivity(), artisan ? JiGongShouYiActivity.class : MyIncomeActivity.class));
                break;
            case R.id.me_qianbao:
                startActivity(new Intent(getActivity(), WalletActivity.class));
                break;
            // Order tabs: me_all_dingdan 0, me_daifukuan 1, me_daifahuo 2, me_Running 3,
            // me_daipingjia 4. Each index reaches MyOrderActivity as the int extra "position".
            case R.id.me_all_dingdan:
                openOrders(0);
                break;
            case R.id.me_daifukuan:
                openOrders(1);
                break;
            case R.id.me_daifahuo:
                openOrders(2);
                break;
            case R.id.me_Running:
                openOrders(3);
                break;
            case R.id.me_daipingjia:
                openOrders(4);
                break;
        }
    }

    /**
     * 我的订单，打开第 position 个标签
     */
    private void openOrders(int position) {
        Intent intent = new Intent(getActivity(), MyOrderActivity.class);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * 已开店进店铺；否则进开店申请，type："-1" 未申请，其余为申请状态
     */
    private void openShop() {
        // center is null until a 200 reply has reached showCenter, so taps before that are
        // ignored.
        if (center == null) {
            return;
        }
        // A null shop id becomes "", so the checks below need only isEmpty.
        String shopId = center.getShopId() == null ? "" : center.getShopId();
        // The store opens only when a shop id exists and applicantStatus is 1. Examples: shop id
        // "s1" with status 1 opens StoreActivity; "s1" with status 0 opens OpenShopActivity with
        // type "0"; an empty id gives type "-1" whatever the status.
        if (!shopId.isEmpty() && center.getApplicantStatus() == 1) {
            Intent store = new Intent(getActivity(), StoreActivity.class);
            store.putExtra("shopId", shopId);
            startActivity(store);
        } else {
            Intent intent = new Intent(getActivity(), OpenShopActivity.class);
            intent.putExtra("type", shopId.isEmpty() ? "-1" : String.valueOf(center.getApplicantStatus()));
            // shopId is passed even when it is the empty string.
            intent.putExtra("shopId", shopId);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. A getCenter reply that lands later sees meName as null and is
        // skipped.
        unbinder.unbind();
    }
}
