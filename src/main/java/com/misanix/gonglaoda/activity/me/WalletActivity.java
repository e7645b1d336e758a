/*
 * Shows the signed-in customer's wallet. One request loads the balance into balanceTv; another
 * loads balance records and groups consecutive records of the same month into an
 * ExpandableListView. Both requests start from initView and run independently, and each callback
 * updates only its own views. The empty hint is decided only after the record response arrives, by
 * whether any group was built.
 */
package com.misanix.gonglaoda.activity.me;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.me.WalletAdapter;
import com.misanix.gonglaoda.bean.tixian.GetBlanceBean;
import com.misanix.gonglaoda.bean.wallet.WalletBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.service.URL;
import com.misanix.gonglaoda.utils.UtilBoxs;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的钱包：账户余额（customer/getBalance）和余额记录（customer/balanceRecord），记录按月分组（WalletAdapter）。
 */
public class WalletActivity extends BaseActivity {

    TextView balanceTv;
    TextView emptyTv;
    ExpandableListView listView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void initView() {
        balanceTv = findViewById(R.id.wallet_balance);
        emptyTv = findViewById(R.id.wallet_empty);
        listView = findViewById(R.id.wallet_list);
        findViewById(R.id.wallet_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The two responses may arrive in either order, because each writes to separate views.
        initBalance();
        initRecord();
    }

    private void initBalance() {
        // customerId is read from the static SaveUserId.usetId at the moment the request is built.
        OkHttpUtils.get().url(URL.HTTP.balanceMoney + "?customerId=" + SaveUserId.usetId).build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        GetBlanceBean bean = new Gson().fromJson(response, GetBlanceBean.class);
                        if (bean.getCode() == 200) {
                            // hcashMoney arrives as a string holding an integer; it is parsed and
                            // passed with 100 to UtilBoxs.showNumber for display. Any code other
                            // than 200 leaves the text unchanged.
                            balanceTv.setText(UtilBoxs.showNumber(Integer.parseInt(bean.getData().getHcashMoney()), 100));
                        }
                    }
                });
    }

    // 记录已按时间倒序，相邻同月的归为一组，组名为月份数字
    private void initRecord() {
        OkHttpUtils.get().url(URL.HTTP.balanceRecord).build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        WalletBean bean = new Gson().fromJson(response, WalletBean.class);
                        List<String> groups = new ArrayList<>();
                        List<List<WalletBean.DataBean.ListBean>> children = new ArrayList<>();
                        if (bean.getCode() == 200) {
                            for (WalletBean.DataBean.ListBean item : bean.getData().getList()) {
                                // Characters at index 5 and 6 of updateTime are taken as the
                                // month, and parseInt drops a leading zero, so a month part of
                                // "04" gives the group name "4".
                                String month = String.valueOf(Integer.parseInt(item.getUpdateTime().substring(5, 7)));
                                // A new group opens only when the month differs from the last
                                // group's. A month that reappears after a different month
                                // therefore forms a second group with the same name.
                                if (groups.isEmpty() || !groups.get(groups.size() - 1).equals(month)) {
                                    groups.add(month);
                                    children.add(new ArrayList<WalletBean.DataBean.ListBean>());
                                }
                                children.get(children.size() - 1).add(item);
                            }
                        }
                        // The adapter is set even when the code is not 200, using empty lists, so
                        // the list shows nothing and the empty hint becomes visible.
                        listView.setAdapter(new WalletAdapter(WalletActivity.this, groups, children));
                        // Every group starts expanded, so all records are visible without tapping
                        // a month.
                        for (int i = 0; i < groups.size(); i++) {
                            listView.expandGroup(i);
                        }
                        emptyTv.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
