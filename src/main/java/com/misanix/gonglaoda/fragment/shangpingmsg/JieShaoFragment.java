/*
 * When lazyLoad fires, requests product info for the spuNumber argument. On a 200 reply it wraps
 * the product description in a small HTML page and shows it in the jieshao_web WebView.
 */
package com.misanix.gonglaoda.fragment.shangpingmsg;

import android.webkit.WebView;

import com.google.gson.Gson;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.shopdetails.GoodDetailsBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.utils.LazyLoadFragment;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 商品详情“介绍”页：按参数 spuNumber 取商品详情，把 productDesc（HTML）显示在 WebView 里。
 */
public class JieShaoFragment extends LazyLoadFragment {

    @Override
    protected int setContentView() {
        return R.layout.fragment_jieshao;
    }

    @Override
    protected void lazyLoad() {
        String spuNumber = getArguments().getString("spuNumber");
        OkHttpUtils.get()
                .url("http://api.shop.example:8080/mall/goods/getProductInfoByProductId?spuNumber=" + spuNumber)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        GoodDetailsBean bean = new Gson().fromJson(response, GoodDetailsBean.class);
                        // getView() is checked because the reply can arrive after the fragment's
                        // view is gone.
                        if (bean.getCode() == 200 && getView() != null) {
                            // The viewport tag sizes the page to the device width, and the img
                            // rule caps every image at the page width. Large pictures in the
                            // description scale down instead of scrolling sideways.
                            String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>"
                                    + bean.getData().getProduct().getProductDesc() + "</body></html>";
                            WebView web = getView().findViewById(R.id.jieshao_web);
                            // The page is handed over as text/html in UTF-8, with null for both
                            // the base URL and the history URL.
                            web.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                        }
                    }
                });
    }
}
