/*
 * Copies each outgoing request and adds the stored SaveUserId.COOKIE as its Cookie header, so
 * requests carry what ReceivedCookiesInterceptor saved. A null value sends the request unchanged.
 */
package com.misanix.gonglaoda.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求时带上服务器上次下发的 Cookie（SaveUserId.COOKIE）
 */
public class AddCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if (SaveUserId.COOKIE != null) {
            builder.addHeader("Cookie", SaveUserId.COOKIE);
        }
        return chain.proceed(builder.build());
    }
}
