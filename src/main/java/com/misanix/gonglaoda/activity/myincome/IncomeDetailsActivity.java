/*
 * Shows the details of one income order. initView fills the header from Intent extras and stored
 * preferences, prepares the list adapter, and then requests the order's items from the server.
 * When a response with code 200 arrives, the items of its first order entry are appended to data
 * and handed to the adapter. Their price times quantity is summed into totalMoney for the total
 * line. The adapter must exist before the request is made, because the callback writes into it.
 */
package com.misanix.gonglaoda.activity.myincome;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.income.IncomeDetailsAdapter;
import com.misanix.gonglaoda.bean.user.MeShouYiMsgBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.GlideCircleTransform;
import com.misanix.gonglaoda.utils.SharePreUtil;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class IncomeDetailsActivity extends BaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.heard_img)
    ImageView heardImg;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.complete_num)
    TextView completeNum;
    @BindView(R.id.oderNumber)
    TextView oderNumber;
    @BindView(R.id.price_before)
    TextView priceBefore;
    @BindView(R.id.price_late)
    TextView priceLate;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.detailsRecyclerView)
    RecyclerView detailsRecyclerView;
    @BindView(R.id.goods_num)
    TextView goodsNum;
    @BindView(R.id.total_price)
    TextView totalPrice;
    @BindView(R.id.payment_date)
    TextView paymentDate;
    @BindView(R.id.payment_time)
    TextView paymentTime;
    @BindView(R.id.goods_date)
    TextView goodsDate;
    @BindView(R.id.goods_time)
    TextView goodsTime;
    @BindView(R.id.activity_income_details)
    RelativeLayout activityIncomeDetails;
    /**
     * These defaults are replaced in initView by getStringExtra, which returns null for any extra
     * the caller did not put.
     */
    String orderNumbe = "";
    String name = "";
    String money = "";
    String jiaoyiNum = "";
    String creatTime="";
    IncomeDetailsAdapter detailsAdapter;
    /**
     * Never cleared, so each successful response appends to this list and to totalMoney.
     */
    List<MeShouYiMsgBean.DataBean.PageListBean.ObjBean.SubListBean> data = new ArrayList<>();
    /**
     * Running sum of goodsPrice × goodsNumber over the received items, in the same integer units
     * that are passed to showNumber.
     */
    int totalMoney = 0;

    @Override
    public void initView() {
        titleBarTv.setText("详情");
        orderNumbe = getIntent().getStringExtra("orderNumber");
        name = getIntent().getStringExtra("name");
        money = getIntent().getStringExtra("money");
        jiaoyiNum = getIntent().getStringExtra("size");
        creatTime=getIntent().getStringExtra("creatTime");
        userName.setText(name);
        // The phone and avatar come from SharedPreferences rather than the Intent, and fall back
        // to an empty string.
        phone.setText(SharePreUtil.getString(this, "userMobile", ""));
        completeNum.setText("总交易成功" + jiaoyiNum + "单");
        oderNumber.setText("订单号：" + orderNumbe);
        // Integer.parseInt throws NumberFormatException when the money extra is null or not an
        // integer, so it must arrive as a whole-number string.
        priceBefore.setText("" + UtilBoxs.showNumber(Integer.parseInt(money), 100));
        paymentDate.setText(creatTime);
        // Glide center-crops the stored avatar URL, applies the circular transform, and shows the
        // no_image resource if loading fails.
        Glide.with(this).load(SharePreUtil.getString(this, "userIcon", "")).centerCrop().transform(new BitmapTransformation[]{new GlideCircleTransform(this)}).error(R.mipmap.no_image).into(heardImg);
        // initAdapter runs before initData so that detailsAdapter is non-null when the response
        // callback uses it.
        initAdapter();
        initData();
    }

    private void initData() {
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class)
                .getMeShouYiMsg(orderNumbe, "Y", "4").enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String s) {
                Log.e("chen", "请求成功————详情————" + s);
                Gson gson = new Gson();
                MeShouYiMsgBean bean = gson.fromJson(s, MeShouYiMsgBean.class);
                if (bean.getCode() == 200) {
                    // Only the first entry of obj is read; an empty obj list makes get(0) throw.
                    for (int i = 0; i < bean.getData().getPageList().getObj().get(0).getSubList().size(); i++) {
                        data.add(bean.getData().getPageList().getObj().get(0).getSubList().get(i));
                        // Example: items priced 1500 × 2 and 300 × 1 add 3000 + 300 = 3300 to
                        // totalMoney.
                        totalMoney += bean.getData().getPageList().getObj().get(0).getSubList().get(i).getGoodsPrice() * bean.getData().getPageList().getObj().get(0).getSubList().get(i).getGoodsNumber();
                    }
                    detailsAdapter.getData(data);
                    goodsDate.setText(bean.getData().getPageList().getObj().get(0).getDeliveryTime());
                    shopName.setText(bean.getData().getPageList().getObj().get(0).getShopName());
                    // When no items arrived, the count and total are left as laid out. goodsNum
                    // counts list entries, not summed quantities, so the 3300 example shows 2
                    // items.
                    if (!data.isEmpty()) {
                        goodsNum.setText("共计" + data.size() + "件商品");
                        totalPrice.setText("￥" + UtilBoxs.showNumber(totalMoney, 100));
                    }
                }
            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    private void initAdapter() {
        detailsAdapter = new IncomeDetailsAdapter(this);
        detailsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        detailsRecyclerView.setAdapter(detailsAdapter);
        detailsRecyclerView.setNestedScrollingEnabled(false);
        detailsRecyclerView.setFocusable(false);
    }

    @OnClick({R.id.title_back, R.id.heard_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                this.finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_details;
    }
}
