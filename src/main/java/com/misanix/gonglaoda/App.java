/*
 * Sets up app-wide services at startup. The constructor registers the WeChat and QQ share keys.
 * Multidex is installed before anything else runs. onCreate then stores a static context, installs
 * a shared OkHttp client that adds a stored token to each request, and starts Umeng push and the
 * bot kit. Resources ignore the system font size.
 */
package com.misanix.gonglaoda;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.multidex.MultiDex;

import com.sytatia.botkit.BotKitClient;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;
import com.misanix.gonglaoda.utils.SharePreUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class App extends Application {
    /**
     * Null until onCreate assigns it, so getContext returns null if called before then.
     */
    public static Context context;
    public App() {
        /*
         * appid是微信创建开放平台应用后分配的AppID
         * appsecret是创建应用后分配的数值
         * */
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID","YOUR_WEIXIN_APP_SECRET");

        PlatformConfig.setQQZone( "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    public static Context getContext() {
        return context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate, so that classes in secondary dex files can be loaded by
        // the startup code that follows.
        MultiDex.install(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void onCreate() {
        super.onCreate();
        context=this;

        //okhttpinit
        okhttpInit();

        //友盟推送相关
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng",
                UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
        UMConfigure.setLogEnabled(true);
        PushAgent mPushAgent = PushAgent.getInstance(this);
        //注册推送服务
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
            }

            @Override
            public void onFailure(String s, String s1) {

            }
        });

        BotKitClient.getInstance().init(this, "YOUR_BOTKIT_ACCESS_KEY");
    }

    /**
     * Builds the client that OkHttpUtils shares for all of its calls, with 10-second connect and
     * read timeouts.
     */
    private void okhttpInit() {
        //OkHttpUtils
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The token is read from preferences on every request, not once at init. A
                        // token saved after login is sent right away, and requests made with no
                        // token stored carry the default given here.
                        Request request = chain.request()
                                .newBuilder()
                                .addHeader("Authentication-Token", SharePreUtil.getString(context, "token",""))
                                .build();
                        return chain.proceed(request);
                    }
                })

                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .build();
        OkHttpUtils.initClient(okHttpClient);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // With a system scale of 1.3, for example, a copy set to 1.0 is applied to the resources,
        // so text keeps its default size. super still receives the unmodified newConfig.
        if (newConfig.fontScale != 1) {//非默认值
            Configuration config = new Configuration(newConfig);
            config.fontScale = 1;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
        super.onConfigurationChanged(newConfig);
    }
}
