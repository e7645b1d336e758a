package com.misanix.gonglaoda.activity.myincome;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.income.ShouHouShenQingChuLiJiLuAdapter;

public class ShouHouShenQingChuLiJiLuActivity extends BaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.rv)
    RecyclerView rv;

    ShouHouShenQingChuLiJiLuAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shou_hou_shen_qing_chu_li_ji_lu;
    }

    @Override
    public void initView() {
        titleBarTv.setText("处理记录");
        initAdapter();

        initData();
    }

    private void initAdapter() {
        adapter = new ShouHouShenQingChuLiJiLuAdapter(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }

    private void initData() {


    }


    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }
}
