/*
 * Lists the items of the integral goods store and opens HuanGouActivity for the item tapped.
 * initView sets up the list and its adapter and registers a click listener that maps an adapter
 * position back to dataList. It then sends one GET request, whose successful reply fills dataList
 * and is handed to the adapter.
 */
package com.misanix.gonglaoda.activity.me;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.huangoudetails.HuanGouActivity;
import com.misanix.gonglaoda.adapter.me.IntegralBuyAdapter;
import com.misanix.gonglaoda.bean.jifenShop.GoodsBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.inteface.IJiFenBuyListener;
import com.misanix.gonglaoda.service.URL;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城：积分商品列表（integralGoods/list），点商品进 HuanGouActivity（id 为积分商品 id）。
 */
public class IntegralBuyActivity extends BaseActivity {

    IntegralBuyAdapter adapter;
    /**
     * Holds the loaded items in the adapter's order; the click listener indexes into it, so
     * positions are only valid after the response has been added.
     */
    List<GoodsBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_buy;
    }

    @Override
    public void initView() {
        findViewById(R.id.integral_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView rv = findViewById(R.id.integral_rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IntegralBuyAdapter(this);
        rv.setAdapter(adapter);
        adapter.setOnJiFenBuyClickListener(new IJiFenBuyListener() {
            @Override
            public void onJiFenBuyListener(int position) {
                Intent intent = new Intent(IntegralBuyActivity.this, HuanGouActivity.class);
                // Passes the tapped item's integral goods id, not its position, under the extra
                // "id".
                intent.putExtra("id", dataList.get(position).getIntegralGoodsId());
                startActivity(intent);
            }
        });
        OkHttpUtils.get().url(URL.HTTP.integralGoods + "1/100").build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        GoodsBean bean = new Gson().fromJson(response, GoodsBean.class);
                        // Any code other than 200 leaves dataList empty, so nothing is shown and
                        // no message appears.
                        if (bean.getCode() == 200) {
                            dataList.addAll(bean.getData().getPageList().getObj());
                            // Hands the whole list to the adapter to display.
                            adapter.getData(dataList);
                        }
                    }
                });
    }
}
