/*
 * Shows the help centre: the back row closes it, and the feedback and about rows each open their
 * own screen.
 */
package com.misanix.gonglaoda.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;

/**
 * 帮助中心
 */
public class HelpActivity extends BaseActivity {


    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.credit_msg)
    ImageView creditMsg;
    @BindView(R.id.share_Img)
    ImageView shareImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void initView() {
        titleBarTv.setText("帮助中心");

    }

    /**
     * Only the back row is routed here; the two content rows go to onRowClicked.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /** The help centre's rows: feedback and about. */
    @OnClick({R.id.help_function, R.id.help_about})
    public void onRowClicked(View view) {
        // The handler is registered for just these two ids; help_function opens FunctionActivity
        // and the other opens AboutActivity.
        startActivity(new Intent(this, view.getId() == R.id.help_function ? FunctionActivity.class : AboutActivity.class));
    }
}
