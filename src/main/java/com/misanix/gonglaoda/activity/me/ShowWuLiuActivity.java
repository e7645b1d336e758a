/*
 * Shows a shipment's carrier and tracking number and loads the tracking page in a WebView.
 * initView reads the "url" extra once and pulls the type and postid query parameters from it for
 * the two labels. It then loads the same URL.
 */
package com.misanix.gonglaoda.activity.me;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;

/**
 * 查看物流：订单列表传来 extra "url"（快递查询页，带 type=快递公司、postid=快递单号），
 * 显示快递公司和单号，并在 WebView 里打开这个查询页。
 */
public class ShowWuLiuActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_wu_liu;
    }

    @Override
    public void initView() {
        String url = getIntent().getStringExtra("url");
        Uri uri = Uri.parse(url);
        TextView company = findViewById(R.id.wuliu_company);
        TextView number = findViewById(R.id.wuliu_number);
        company.setText("快递公司：" + uri.getQueryParameter("type"));
        // A missing parameter comes back as null and is shown as the text "null" after the prefix.
        number.setText("快递单号：" + uri.getQueryParameter("postid"));

        WebView web = findViewById(R.id.wuliu_web);
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(url);

        findViewById(R.id.wuliu_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
