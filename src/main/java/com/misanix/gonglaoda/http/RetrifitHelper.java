/*
 * Builds one process-wide Retrofit instance whose OkHttp client persists cookies in shared
 * preferences and adds the saved token as a header on each request. getInstanec creates it lazily
 * with double-checked locking, and getRetrofit returns the configured Retrofit for building
 * service interfaces. The cookie persistor and the token interceptor keep the context passed on
 * the first call; later calls ignore their argument.
 */
package com.misanix.gonglaoda.http;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.misanix.gonglaoda.scalars.ScalarsConverterFactory;
import com.misanix.gonglaoda.utils.SharePreUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrifitHelper {


    /**
     * All three timeouts are in milliseconds, so connecting, reading and writing may each wait up
     * to 5 seconds.
     */
    private static final int READ_TIMEOUT = 5000;
    private static final int CONNECT_TIMEOUT = 5000;
    private static final int WRITE_TIMEOUT = 5000;
    private Retrofit retrofit;
    /**
     * volatile lets the double-checked locking in getInstanec publish a fully constructed helper
     * to other threads.
     */
    private static volatile RetrifitHelper helper;

    private RetrifitHelper(final Context context) {


        Gson gson = new GsonBuilder()

                .create();
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);


// 持久化Cookie
        // 设置 cookie 的缓存和持久化策略
        PersistentCookieJar persistentCookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));

        // 默认的OkHttpClient
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .cookieJar(persistentCookieJar)
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {

                        // The token is read from preferences on every request, so a token saved
                        // after login applies without rebuilding the client.
                        Request.Builder builder = chain.request().newBuilder();

                        builder.addHeader("Authentication-Token", SharePreUtil.getString(context, "token",""));

                        return chain.proceed(builder.build());
                    }
                })
                .addInterceptor(new AddCookiesInterceptor())
                .addInterceptor(new ReceivedCookiesInterceptor())


                .build();

        // Retrofit asks converter factories in registration order, so the scalars factory gets the
        // first chance at each type and Gson only handles what it declines.
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl("http://api.mall.example:8080/app/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(gsonConverterFactory)
                .build();
    }

    public static RetrifitHelper getInstanec(Context context) {
        // The first, unlocked check skips synchronization once the helper exists; the second check
        // inside the lock stops two threads that both saw null from building two clients.
        if (helper == null) {
            synchronized (RetrifitHelper.class) {
                if (helper == null) {
                    helper = new RetrifitHelper(context);
                }
            }
        }

        return helper;

    }

    public Retrofit getRetrofit() {
        return retrofit;
    }


}
