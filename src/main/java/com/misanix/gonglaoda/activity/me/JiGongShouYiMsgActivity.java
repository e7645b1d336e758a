/*
 * Shows the details of one demand. initView reads the id extra, and initData appends it to the
 * getDemandById request path. The OkHttp callback parses the reply with Gson and, on code 200,
 * writes the title, times, address, description, image and amount into the bound views.
 */
package com.misanix.gonglaoda.activity.me;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.user.JiGongMsgBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.utils.UtilBoxs;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;

public class JiGongShouYiMsgActivity extends BaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time_fabu)
    TextView timeFabu;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.time_jieru)
    TextView timeJieru;
    @BindView(R.id.money)
    TextView money;
    /**
     * Set from the intent extra id in initView, before initData builds the request URL from it.
     */
    String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ji_gong_shou_yi_msg;
    }

    @Override
    public void initView() {
        titleBarTv.setText("详情");
        id = getIntent().getStringExtra("id");
        initData();
    }

    private void initData() {
        // If the extra is absent, id is null, and string concatenation puts the text null into the
        // path.
        GetBuilder builder = OkHttpUtils.get().url("http://api.example:8080/app/demand/getDemandById/" + id);
        // The callback's int parameter, also named id, shadows the String field, so inside
        // onResponse that name refers to the callback's value.
        builder.params(null).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // Returns early once the activity is destroyed, so no view is touched after
                // teardown.
                if (isDestroyed()) {
                    return;
                }
                Log.e("chen", "请求成功————" + response);
                JiGongMsgBean jiGongMsgBean = new Gson().fromJson(response, JiGongMsgBean.class);
                if (jiGongMsgBean.getCode() == 200) {
                    // Each pass overwrites the same views, so when several entries arrive only the
                    // last one's values remain. With no entries, the views keep their layout text.
                    for (int i = 0; i < jiGongMsgBean.getData().getData().size(); i++) {
                        title.setText(jiGongMsgBean.getData().getData().get(i).getDemandName());
                        timeFabu.setText("发布时间："+jiGongMsgBean.getData().getData().get(i).getCreateTime());
                        // Province, city, county and address are joined with no separator between
                        // them.
                        address.setText("服务地区："+jiGongMsgBean.getData().getData().get(i).getProvince()
                                +jiGongMsgBean.getData().getData().get(i).getCity()
                                +jiGongMsgBean.getData().getData().get(i).getCounty()
                                +jiGongMsgBean.getData().getData().get(i).getAddress());
                        msg.setText(jiGongMsgBean.getData().getData().get(i).getDemandDescribe());
                        Glide.with(JiGongShouYiMsgActivity.this)
                                .load(jiGongMsgBean.getData().getData().get(i).getDemandImg())
                                .error(R.mipmap.no_image)
                                .into(iv);
                        timeJieru.setText("客服介入时间："+jiGongMsgBean.getData().getData().get(i).getServiceTime());
                        // The demand amount is passed with 100 to showNumber and shown after the
                        // currency label.
                        money.setText("需求完工总金额：￥"+ UtilBoxs.showNumber(jiGongMsgBean.getData().getData().get(i).getDemandMoney(),100));
                    }
                }
            }
        });
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }
}
