/*
 * Shows the privacy-policy page. initView sets the title bar text and loads the fixed address in
 * url into the WebView, and the back control finishes the screen, returning to whichever screen
 * opened it.
 */
package com.misanix.gonglaoda.activity.registe;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;

public class XieYiActivity extends BaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.xie_yi_web)
    WebView xieYiWeb;
    String url = "http://www.company.example/yszc.html";


    @Override
    public int getLayoutId() {
        return R.layout.activity_xie_yi;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        titleBarTv.setText("示例商城隐私政策");
        // The page loads only when initView runs; no WebView settings are changed here, so the
        // defaults apply.
        xieYiWeb.loadUrl(url);
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }
}
