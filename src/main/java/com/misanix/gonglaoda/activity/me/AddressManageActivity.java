/*
 * Shows the user's shipping addresses as rows in a plain LinearLayout. The list is fetched again
 * on every onResume, so returning from AddressActivity or EditorAddressActivity shows the current
 * server state, and each fetch clears the old rows first. Each row's edit button opens the editor
 * with the address id, and the row itself is clickable only in selection mode.
 */
package com.misanix.gonglaoda.activity.me;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.address.AddressBean;
import com.misanix.gonglaoda.bean.myorder.OrderAddressEvenBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.service.URL;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 收货地址列表：可新增（AddressActivity）、编辑（EditorAddressActivity）。
 * extra "orderType" 为 "2"（我的资料）时只管理；其余入口（确认订单等）点一条地址就用 EventBus
 * 发出 OrderAddressEvenBean 并关闭本页。
 */
public class AddressManageActivity extends BaseActivity {

    LinearLayout listLayout;
    TextView emptyTv;
    /**
     * Null or any value other than "2" means selection mode; for example, an intent with no
     * orderType extra makes the rows selectable.
     */
    String orderType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_manage;
    }

    @Override
    public void initView() {
        orderType = getIntent().getStringExtra("orderType");
        listLayout = findViewById(R.id.address_list);
        emptyTv = findViewById(R.id.address_empty);
        findViewById(R.id.address_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.address_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AddressManageActivity.this, AddressActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        // The user id is appended straight to the path, so this needs the id that login stored in
        // SaveUserId.
        OkHttpUtils.get()
                .url(URL.HTTP.getUserAddress + SaveUserId.usetId)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        AddressBean bean = new Gson().fromJson(response, AddressBean.class);
                        // Rows are removed whatever the reply code, so a failed reload leaves an
                        // empty list with the empty hint rather than stale rows.
                        listLayout.removeAllViews();
                        if (bean.getCode() == 200) {
                            for (AddressBean.DataBean.DataBeanX item : bean.getData().getData()) {
                                addRow(item);
                            }
                        }
                        // Counting children covers both a failed reply and a successful empty
                        // list.
                        emptyTv.setVisibility(listLayout.getChildCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void addRow(final AddressBean.DataBean.DataBeanX item) {
        // Inflating with the parent but without attaching gives the row the list's layout params;
        // addView at the end attaches it. A default address (isDefault 1) reads "[默认] " followed
        // by province, city, county and address.
        View row = LayoutInflater.from(this).inflate(R.layout.item_address_manage, listLayout, false);
        ((TextView) row.findViewById(R.id.address_name)).setText(item.getCustomerName() + "  " + item.getCustomerMobile());
        ((TextView) row.findViewById(R.id.address_detail)).setText(
                (item.getIsDefault() == 1 ? "[默认] " : "") + item.getProvince() + item.getCity() + item.getCounty() + item.getAddress());
        row.findViewById(R.id.address_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddressManageActivity.this, EditorAddressActivity.class);
                intent.putExtra("addressId", item.getAddressId());
                startActivity(intent);
            }
        });
        // Selection posts every address field in one event and closes the page, handing the choice
        // back to whoever has subscribed.
        if (!"2".equals(orderType)) {
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new OrderAddressEvenBean(item.getAddressId(), item.getCustomerName(),
                            item.getCustomerMobile(), item.getProvince(), item.getCity(), item.getCounty(), item.getAddress()));
                    finish();
                }
            });
        }
        listLayout.addView(row);
    }
}
