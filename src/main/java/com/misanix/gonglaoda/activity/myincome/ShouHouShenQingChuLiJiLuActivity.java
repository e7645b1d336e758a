/*
 * Shows the processing history of one return or exchange application as a list of text steps.
 * initView sets the title and attaches ShouHouShenQingChuLiJiLuAdapter to the RecyclerView first,
 * then initData builds the steps from Intent extras and hands them to that adapter.
 */
package com.misanix.gonglaoda.activity.myincome;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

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

    /**
     * Created in initAdapter, which must run before initData passes the steps in.
     */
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

    /** The record's steps so far, from what the record screen hands on: applied, reviewed, sent back, received, done. */
    private void initData() {
        // Missing extras mean a return, isAudit 0 and status 0, so only the submit line and the
        // waiting-for-review line appear.
        boolean huan = getIntent().getBooleanExtra("huan", false);
        String kind = huan ? "换货" : "退货";
        int isAudit = getIntent().getIntExtra("isAudit", 0);
        int status = getIntent().getIntExtra("status", 0);
        List<String> steps = new ArrayList<>();
        // A missing createTime extra is printed as "null" before the text.
        steps.add(getIntent().getStringExtra("createTime") + " 提交" + kind + "申请");
        if (isAudit == -1) {
            steps.add(kind + "申请被驳回");
        } else if (isAudit == 0 || status == 0) {
            steps.add("等待审核");
        } else {
            steps.add("审核通过，请寄回商品并填写快递单号");
            // Example: a return with isAudit 1 and status 3 yields submit, approved, sent back,
            // seller received awaiting refund and refund done, five lines; status 1 stops after
            // approved.
            if (status != 1) {
                steps.add("已寄回商品，等待卖家收货");
            }
            if (status == 2 || status == 3) {
                steps.add(huan ? "换货完成" : "卖家已收货，等待退款");
            }
            if (status == 3 && !huan) {
                steps.add("退款完成");
            }
        }
        adapter.getData(steps);
    }


    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }
}
