/*
 * Builds one OkHttpClient lazily and shares it through a static holder. The client has 30-second
 * read, connect and write timeouts and a cookie jar persisted in SharedPreferences. It then runs
 * three application interceptors in the order they were added, the first of which attaches the
 * login token header.
 */
package com.misanix.gonglaoda.serviceutils;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.misanix.gonglaoda.http.AddCookiesInterceptor;
import com.misanix.gonglaoda.http.ReceivedCookiesInterceptor;
import com.misanix.gonglaoda.utils.SharePreUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 单例OkHttpClient：与RetrifitHelper一样带登录token请求头和Cookie
 */
public class OkHttpClientHelper {
    private static OkHttpClientHelper helper;
    private OkHttpClient okHttpClient;

    private OkHttpClientHelper(final Context context) {
        // The static holder outlives any Activity, so only the application context is kept, both
        // for the cookie store and for reading the token.
        final Context appContext = context.getApplicationContext();
        okHttpClient = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(appContext)))
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The token is reread on each request, so a token saved or cleared after
                        // the client is built applies to the next call.
                        Request request = chain.request().newBuilder()
                                .addHeader("Authentication-Token", SharePreUtil.getString(appContext, "token", ""))
                                .build();
                        return chain.proceed(request);
                    }
                })
                .addInterceptor(new AddCookiesInterceptor())
                .addInterceptor(new ReceivedCookiesInterceptor())
                .build();
    }

    public static synchronized OkHttpClientHelper getInstance(Context context) {
        // Only the first caller's context is used; later calls return the existing instance and
        // ignore their argument.
        if (helper == null) {
            helper = new OkHttpClientHelper(context);
        }
        return helper;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
