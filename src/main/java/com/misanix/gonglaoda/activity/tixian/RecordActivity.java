/*
 * Fetches the current user's records and shows them in a list. initView wires the back button,
 * sets up a vertical RecyclerView with a RecordAdapter, and then starts initData. When the
 * response arrives, the callback hands the parsed list to the adapter. It shows the empty-text
 * view only if the adapter holds no rows afterwards.
 */
package com.misanix.gonglaoda.activity.tixian;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.tixian.RecordAdapter;
import com.misanix.gonglaoda.bean.user.MeTiXianListBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.service.RetrofitService;

/**
 * 提现记录：查询当前用户的提现记录（store/cashRecord/query），用 RecordAdapter 列出。
 */
public class RecordActivity extends BaseActivity {

    /**
     * Created in initView and filled later by the network callback, so the request must not start
     * before this field is assigned.
     */
    RecordAdapter adapter;
    TextView emptyTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    public void initView() {
        emptyTv = findViewById(R.id.record_empty);
        findViewById(R.id.record_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.record_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecordAdapter(this);
        recyclerView.setAdapter(adapter);
        // Runs last so that adapter and emptyTv already exist when the asynchronous callback reads
        // them.
        initData();
    }

    private void initData() {
        RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class)
                .getMeTiXianMsg().enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {
                MeTiXianListBean bean = new Gson().fromJson(response, MeTiXianListBean.class);
                // Rows are handed over only for code 200 with a non-null list; for any other code
                // the adapter keeps whatever it already had.
                if (bean.getCode() == 200 && bean.getData().getList() != null) {
                    adapter.getData(bean.getData().getList());
                }
                // Runs even when the response was not accepted, so a rejected response with an
                // empty adapter still shows the empty text.
                emptyTv.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(String response) {

            }
        });
    }
}
