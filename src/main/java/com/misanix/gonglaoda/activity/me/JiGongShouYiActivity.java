/*
 * Shows the current user's income screen. initView loads the stored avatar into a circular image,
 * sets up a list that does not scroll on its own, then requests the income summary through the
 * Retrofit service. On a 200 response the callback fills the balance, total and cashed-out texts,
 * appends the returned entries to data and hands that list to JiGongShouYiAdapter. The withdraw
 * button forwards whatever balance text is on screen at click time to SeleteTiXianActivity.
 */
package com.misanix.gonglaoda.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.tixian.SeleteTiXianActivity;
import com.misanix.gonglaoda.adapter.income.JiGongShouYiAdapter;
import com.misanix.gonglaoda.bean.user.JiGongListBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.GlideCircleTransform;
import com.misanix.gonglaoda.utils.PrettyBoy;
import com.misanix.gonglaoda.utils.SharePreUtil;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class JiGongShouYiActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.bar_tv)
    TextView barTv;
    @BindView(R.id.type_iv)
    ImageView typeIv;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.money_dian)
    TextView moneyDian;
    @BindView(R.id.btn_tx)
    TextView btnTx;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created in initAdapter before initData starts the request, so the success callback finds it
     * already set.
     */
    JiGongShouYiAdapter adapter;
    @BindView(R.id.head_iv)
    ImageView headIv;
    @BindView(R.id.zong_money)
    TextView zongMoney;
    @BindView(R.id.tixian_money)
    TextView tixianMoney;
    @BindView(R.id.shouyi_num)
    TextView shouyiNum;

    /**
     * Response entries are appended here, and this same list object is what the adapter receives.
     */
    List<JiGongListBean.DataBean.ListBean> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ji_gong_shou_yi;
    }

    @Override
    public void initView() {
        barTv.setText("我的收益");
        // The avatar URL is read from SharePreUtil under the key userIcon; if the image fails to
        // load, need_head is shown instead.
        Glide.with(JiGongShouYiActivity.this)
                .load(SharePreUtil.getString(JiGongShouYiActivity.this, "userIcon", ""))
                .centerCrop()
                .transform(new BitmapTransformation[]{new GlideCircleTransform(JiGongShouYiActivity.this)})
                .error(R.mipmap.need_head)
                .into(headIv);
        // Order matters: the adapter and layout manager must exist before the request can deliver
        // data to them.
        initAdapter();
        initData();
    }

    private void initData() {
        RetrifitHelper
                .getInstanec(JiGongShouYiActivity.this)
                .getRetrofit()
                .create(RetrofitService.class)
                .getMeShouYi()
                .enqueue(new MyCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        JiGongListBean jiGongListBean = new Gson().fromJson(result, JiGongListBean.class);
                        Log.e("chen", "技工收益请求成功——" + result);
                        if (jiGongListBean.getCode() == 200) {
                            // The balance is total minus cashedAmount, passed with 100 to
                            // UtilBoxs.showNumber and then to PrettyBoy.getMoneyType; e.g. total
                            // 5000 and cashedAmount 2000 send 3000 through that chain. The other
                            // two texts pass total and cashedAmount through showNumber alone.
                            String money1 = UtilBoxs.showNumber(jiGongListBean.getData().getTotal() - jiGongListBean.getData().getCashedAmount(), 100);
                            money.setText("" + PrettyBoy.getMoneyType(money1));
                            zongMoney.setText("" + UtilBoxs.showNumber(jiGongListBean.getData().getTotal(), 100));
                            tixianMoney.setText("" + UtilBoxs.showNumber(jiGongListBean.getData().getCashedAmount(), 100));
                            // Entries are added after anything already in data rather than
                            // replacing it.
                            for (int i = 0; i < jiGongListBean.getData().getList().size(); i++) {
                                data.add(jiGongListBean.getData().getList().get(i));
                            }
                            // With an empty list the label shows 0; with three entries it shows 3,
                            // built from data.size().
                            if (data.isEmpty()) {
                                shouyiNum.setText("总接需求量0单");
                            } else {
                                shouyiNum.setText("总接需求量" + data.size() + "单");
                            }
                            adapter.setData(data);
                        }
                    }

                    @Override
                    public void onFail(String message) {

                    }
                });
    }

    private void initAdapter() {
        adapter = new JiGongShouYiAdapter(JiGongShouYiActivity.this);
        // Vertical scrolling is switched off in the layout manager, so the RecyclerView does not
        // scroll by itself.
        rv.setLayoutManager(new LinearLayoutManager(JiGongShouYiActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv.setAdapter(adapter);
    }

    @OnClick({R.id.back_iv, R.id.btn_tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.btn_tx:
                // The money extra is the balance text as currently displayed, so before the
                // callback has filled it, it is the layout's initial text. targetType is sent as
                // the string 1.
                Intent intent = new Intent(JiGongShouYiActivity.this, SeleteTiXianActivity.class);
                intent.putExtra("money", money.getText().toString());
                intent.putExtra("targetType", "1");
                startActivity(intent);
                break;
        }
    }
}
