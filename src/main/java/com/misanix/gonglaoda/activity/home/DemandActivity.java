/*
 * Runs the demand hall screen. It shows the saved location, and three tabs (待解决, 解决中, 已完成) whose
 * fragments each receive that location text. A horizontal list shows recommended artisans fetched
 * from the server. An apply-for-artisan button changes its label and state with the user's
 * category and audit status. initView sets the texts first, then initview creates the artisan
 * adapter, then initFragment reads the location label, and last initData fills the adapter, so
 * initData's callback always finds artisanAdapter created. Tapping an artisan opens a centered
 * popup with its description and dims the window until the popup is dismissed.
 */
package com.misanix.gonglaoda.activity.home;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.login.LoginActivity;
import com.misanix.gonglaoda.adapter.home.ArtisanAdapter;
import com.misanix.gonglaoda.adapter.home.TitleFragmentPagerAdapter;
import com.misanix.gonglaoda.bean.home.ArtisanTypeBean;
import com.misanix.gonglaoda.bean.need.TuiJianJiGongBean;
import com.misanix.gonglaoda.fragment.home.need.CompleteFragment2;
import com.misanix.gonglaoda.fragment.home.need.GouTongFragment2;
import com.misanix.gonglaoda.fragment.home.need.WaitSolveFragment2;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.SharePreUtil;

import java.util.ArrayList;
import java.util.List;

public class DemandActivity extends BaseActivity {
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.applyArtisan)
    TextView applyArtisan;
    @BindView(R.id.needScrollView)
    ScrollView needScrollView;
    @BindView(R.id.artisan_RecyclerView)
    RecyclerView artisanRecyclerView;
    @BindView(R.id.jigong_info)
    TextView jigongInfo;
    @BindView(R.id.need_banner)
    ImageView needBanner;
    @BindView(R.id.bianji)
    RelativeLayout bianji;
    @BindView(R.id.dingwei_tv)
    TextView dingweiTv;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.delete)
    TextView delete;
    /**
     * Filled once by initFragment; its size also sets the ViewPager's offscreen limit.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Replaced by a new PopupWindow each time a description is shown.
     */
    PopupWindow artisanPop;
    ArtisanAdapter artisanAdapter;
    /**
     * Cleared at the start of initData and then appended to from the response.
     */
    List<TuiJianJiGongBean.DataBean.ArtisanListBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId () {
        return R.layout.activity_demand;
    }

    @Override
    public void initView () {
        titleBarTv.setText("需求大厅");
        delete.setText("发需求");
        // Reads the saved location under "dingwei", falling back to "北京". This must run before
        // initFragment, because the fragments copy this label's text.
        dingweiTv.setText(SharePreUtil.getString(this, "dingwei", "北京"));
        initview();
        initFragment();
        initData();
    }

    //获取技工类型及审核状态
    private void initArtisanType () {
        RetrifitHelper.getInstanec(this).getRetrofit()
                .create(RetrofitService.class)
                .artisanType()
                .enqueue(new MyCallBack() {
                    @Override
                    public void onSuccess (String result) {
                        Log.e("applog", "技工类型成功" + result);
                        ArtisanTypeBean artisanTypeBean = new Gson().fromJson(result, ArtisanTypeBean.class);
                        if (artisanTypeBean.getCode() == 200) {
                            // The category is read from the static SaveUserId when the response
                            // arrives, not when the request was sent.
                            String textType = SaveUserId.customerCategoryId;
                            int isAudit = artisanTypeBean.getData().getArtisan().getIsAudit();
                            if (textType.equals("4")) {
                                applyArtisan.setVisibility(View.GONE);

                            } else {
                                // Audit status 0 means submitted and waiting, and 1 means
                                // approved; both disable the button. -1 means rejected and leaves
                                // the button enabled so the user can apply again. Any other value
                                // leaves the label as it was.
                                if (isAudit == 0) {
                                    applyArtisan.setText("申请已提交，待审核");
                                    applyArtisan.setEnabled(false);
                                }
                                if (isAudit == 1) {
                                    applyArtisan.setText("已审核");
                                    applyArtisan.setEnabled(false);
                                }
                                if (isAudit == -1) {
                                    applyArtisan.setText("已驳回,重新申请");
                                }

                            }
                        } else {
                            // A code other than 200 shows the default recruiting label.
                            applyArtisan.setText("招募优质技工，点此申请");
                        }
                    }

                    @Override
                    public void onFail (String error) {

                    }
                });
    }

    private void initFragment () {
        // All three fragments get the same location string, captured at this moment.
        fragments.add(WaitSolveFragment2.inNew(dingweiTv.getText().toString()));
        fragments.add(GouTongFragment2.inNew(dingweiTv.getText().toString()));
        fragments.add(CompleteFragment2.inNew(dingweiTv.getText().toString()));
        String[] title = {"待解决", "解决中", "已完成"};
        TitleFragmentPagerAdapter titleFragmentPagerAdapter =
                new TitleFragmentPagerAdapter(getSupportFragmentManager(), fragments, title);
        viewpager.setAdapter(titleFragmentPagerAdapter);
        // With three fragments the limit is 2, so every tab page stays alive when the user
        // switches tabs.
        viewpager.setOffscreenPageLimit(fragments.size() - 1);
        tab.setupWithViewPager(viewpager);
    }

    //初始化推荐技工信息
    private void initData () {
        // Cleared before the request so that repeated calls start from an empty list.
        dataList.clear();
        RetrifitHelper.getInstanec(this).getRetrofit()
                .create(RetrofitService.class)
                .recommendArtisan("http://api.example:8080/shop/artisan/recommendArtisan/")
                .enqueue(new MyCallBack() {
                    @Override
                    public void onSuccess (String result) {
                        TuiJianJiGongBean tuiJianJiGongBean = new Gson().fromJson(result, TuiJianJiGongBean.class);
                        if (tuiJianJiGongBean.getCode() == 200) {
                            for (int ii = 0; ii < tuiJianJiGongBean.getData().getArtisanList().size(); ii++) {
                                dataList.add(tuiJianJiGongBean.getData().getArtisanList().get(ii));
                            }
                            // Hands the filled list to the adapter only after all artisans are
                            // appended.
                            artisanAdapter.getData(dataList);
                        }
                        // A 401 hides the artisan list and shows the jigong_info text instead.
                        if (tuiJianJiGongBean.getCode() == 401) {
                            jigongInfo.setVisibility(View.VISIBLE);
                            artisanRecyclerView.setVisibility(View.GONE);

                        }
                    }

                    @Override
                    public void onFail (String error) {

                    }
                });
    }

    private void initview () {
        // Only category "1" asks the server for the audit status; other non-null categories hide
        // and disable the button, and a null category leaves the button as the layout defines it.
        if (SaveUserId.customerCategoryId != null) {
            if (SaveUserId.customerCategoryId.equals("1")) {
                initArtisanType();
            } else {
                applyArtisan.setVisibility(View.GONE);
                applyArtisan.setEnabled(false);
            }
        }
        artisanAdapter = new ArtisanAdapter(this);
        artisanRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        artisanRecyclerView.setAdapter(artisanAdapter);
        artisanAdapter.setOnArtisanClickListener(new ArtisanAdapter.OnArtisanListener() {
            @Override
            public void setOnArtisanListener (int position, String miaoshu) {
                // The adapter passes the tapped artisan's description text, which the popup
                // displays.
                setPopArtisan(miaoshu);
            }
        });

    }

    private void setPopArtisan (String miaoshu) {
        View popView = LayoutInflater.from(this).inflate(R.layout.artisan_miao_shu_show, null);
        artisanPop = new PopupWindow(popView);
        artisanPop.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        artisanPop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        artisanPop.setOutsideTouchable(false);
        artisanPop.setFocusable(true);
        final TextView tv = (TextView) popView.findViewById(R.id.miao_shu);
        // An empty description shows a placeholder instead of a blank popup.
        if (miaoshu.equals("")) {
            tv.setText("暂无技工描述");
        } else {
            tv.setText(miaoshu);
        }
        // Dims the activity window to half opacity while the popup is up; onDismiss restores full
        // opacity.
        setBackgroundAlpha(0.5f);
        artisanPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss () {
                setBackgroundAlpha(1.0f);
                artisanPop.dismiss();
            }
        });
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_demand, null);
        // Giving the popup a background drawable, together with the later outside-touchable
        // setting, lets a touch outside the popup dismiss it, which runs onDismiss.
        artisanPop.setBackgroundDrawable(new BitmapDrawable());
        artisanPop.setOutsideTouchable(true);
        artisanPop.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    /**
     * Sets the alpha of the whole activity window; 0.5f dims it and 1.0f makes it fully opaque
     * again.
     */
    public void setBackgroundAlpha (float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    @OnClick({R.id.back, R.id.bianji, R.id.applyArtisan})
    public void onViewClicked (View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.applyArtisan: {
                    Intent intent = new Intent(DemandActivity.this, ApplyArtisanActivity.class);
                    startActivity(intent);
            }
            break;
            case R.id.bianji: {
                // Without a user id, the screen shows a toast and opens LoginActivity with
                // NEW_TASK and CLEAR_TASK. Those flags clear the current task, so pressing back
                // does not return here.
                if (SaveUserId.usetId != null) {
                    DemandActivity.this.startActivity(new Intent(DemandActivity.this, SendNeedActivity.class));
                } else {
                    Toast.makeText(this, "请登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(DemandActivity.this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    DemandActivity.this.startActivity(intent);
                }
            }
        }
    }

}
