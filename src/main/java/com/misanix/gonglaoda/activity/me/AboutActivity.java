/*
 * Shows an about screen with a fixed title and a version line built from a string saved in shared
 * preferences under the key versionName. Tapping the back view closes the activity.
 */
package com.misanix.gonglaoda.activity.me;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.utils.SharePreUtil;

public class AboutActivity extends BaseActivity {


    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.activity_about)
    RelativeLayout activityAbout;
    @BindView(R.id.tv_versionName)
    TextView tvVersionName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        titleBarTv.setText("关于");
        // Prefixes the stored version with "V ". An unset preference falls back to the empty
        // default passed here.
        tvVersionName.setText("V " + SharePreUtil.getString(this,"versionName",""));
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }
}
