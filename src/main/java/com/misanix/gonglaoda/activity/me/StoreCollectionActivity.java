/*
 * Lists the stores the current user has collected, opens a store on tap, and removes a store from
 * the collection on delete. initView connects the adapter's two position-based listeners to the
 * data list and then calls initData, which fills data from one GET request. delete calls the
 * Retrofit service and, on code 200, removes that entry from data and hands the list back to the
 * adapter. Both requests use the static SaveUserId.usetId.
 */
package com.misanix.gonglaoda.activity.me;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.shopmsg.StoreActivity;
import com.misanix.gonglaoda.adapter.me.StoreCollectionAdapter;
import com.misanix.gonglaoda.bean.goodscollect.DelBean;
import com.misanix.gonglaoda.bean.goodscollect.ShopCollectionBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.inteface.IDelStoreListener;
import com.misanix.gonglaoda.inteface.IJoinStoreListener;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.service.URL;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的--》店铺收藏：收藏的店铺（Collection/shopcollectionlist），进店打开 StoreActivity，
 * 删除取消收藏（Collection/shopscollection/deleteById）
 */
public class StoreCollectionActivity extends BaseActivity {

    StoreCollectionAdapter adapter;
    /**
     * The list the adapter displays; positions from both listeners index into it, so it must stay
     * in the same order the adapter shows.
     */
    List<ShopCollectionBean.DataBean.PageListBean.ObjBean> data = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_collection;
    }

    @Override
    public void initView() {
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView list = findViewById(R.id.store_collection_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StoreCollectionAdapter(this);
        list.setAdapter(adapter);
        adapter.onJoinStoreClickListener(new IJoinStoreListener() {
            @Override
            public void onClickListener(int position) {
                Intent intent = new Intent(StoreCollectionActivity.this, StoreActivity.class);
                // Opens the store by its shopId, passed under the extra "shopId".
                intent.putExtra("shopId", data.get(position).getShopId());
                startActivity(intent);
            }
        });
        adapter.setOnDelStoreClickListener(new IDelStoreListener() {
            @Override
            public void onDelStoreListener(int position) {
                // The element, not the position, is passed on, so the later removal finds the same
                // entry even if the list has changed in the meantime.
                delete(data.get(position));
            }
        });
        // Runs after the adapter exists, because the response callback hands data to it.
        initData();
    }

    private void initData() {
        OkHttpUtils.get().url(URL.HTTP.shopcollectionlist + "1/50/" + SaveUserId.usetId).build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        ShopCollectionBean bean = new Gson().fromJson(response, ShopCollectionBean.class);
                        // Only code 200 fills the list; any other reply leaves it empty without a
                        // message.
                        if (bean.getCode() == 200) {
                            data.addAll(bean.getData().getPageList().getObj());
                            adapter.getData(data);
                        }
                    }
                });
    }

    private void delete(final ShopCollectionBean.DataBean.PageListBean.ObjBean shop) {
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class)
                .DelStoreCollection(SaveUserId.usetId, shop.getShopId()).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {
                DelBean bean = new Gson().fromJson(response, DelBean.class);
                // The server's message is shown whether or not the delete succeeded.
                Toast.makeText(StoreCollectionActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                if (bean.getCode() == 200) {
                    // List.remove(Object) drops the first element equal to shop, and the adapter
                    // is then given the updated list.
                    data.remove(shop);
                    adapter.getData(data);
                }
            }

            @Override
            public void onFail(String error) {
                // On failure only the error text is shown; data and the list on screen stay
                // unchanged.
                Toast.makeText(StoreCollectionActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
