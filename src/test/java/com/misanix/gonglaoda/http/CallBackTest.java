/*
 * Feeds made-up Retrofit and OkHttp replies straight into MyCallBack.onResponse and
 * OkhttpCallBack.parseNetworkResponse, and checks which hooks fire, whether the dialog is shown,
 * which toast appears and whether login is started. For MyCallBack, codes 200, 401, -2 and -3
 * reach onSuccess, 500 reaches onFail, -1 reaches onFail and then login, and any other code
 * reaches neither. An HTTP status other than 200 only gives a toast. The login start is posted
 * with a delay, so tests idle the main looper before looking for it.
 */
package com.misanix.gonglaoda.http;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.misanix.gonglaoda.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The envelope codes the two callbacks tell apart, which every screen's reply handling rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class CallBackTest {

    /**
     * JUnit makes a new instance for each test, so the list starts empty in each one; it is
     * cleared wherever one test checks several replies.
     */
    private final List<String> calls = new ArrayList<>();

    private MyCallBack myCallBack() {
        return new MyCallBack() {
            @Override
            public void onSuccess(String bean) {
                calls.add("success");
            }

            @Override
            public void onFail(String bean) {
                calls.add("fail");
            }
        };
    }

    /**
     * A reply with HTTP 200. The code goes in unquoted as a JSON number, e.g. "-1" gives
     * {"code":-1,"msg":"m"}.
     */
    private static Response<ResponseBody> reply(String code) {
        return Response.success(ResponseBody.create(MediaType.parse("application/json"), "{\"code\":" + code + ",\"msg\":\"m\"}"));
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue and gives null when nothing
     * was started.
     */
    private static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void myCallBackHandsOnTheCodesTheScreensRead() {
        // A fresh callback is used for each code; the code is the assertion message, so a failure
        // names it.
        for (String code : new String[]{"200", "401", "-2", "-3"}) {
            calls.clear();
            MyCallBack callBack = myCallBack();
            callBack.onResponse(null, reply(code));
            assertEquals(code, "[success]", calls.toString());
            assertFalse(code, callBack.dialog.isShowing());
        }
    }

    @Test
    public void myCallBackSendsAnExpiredSessionToLogin() {
        MyCallBack callBack = myCallBack();
        callBack.onResponse(null, reply("-1"));
        assertEquals("[fail]", calls.toString());
        // The login start is posted with a delay, so the main looper's clock is moved on 500 ms
        // first.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void myCallBackFailsOn500AndIgnoresOtherCodes() {
        MyCallBack on500 = myCallBack();
        on500.onResponse(null, reply("500"));
        assertFalse(on500.dialog.isShowing());
        assertEquals("[fail]", calls.toString());

        calls.clear();
        MyCallBack other = myCallBack();
        other.onResponse(null, reply("404"));
        assertFalse(other.dialog.isShowing());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void myCallBackToastsWhenTheHttpStatusIsNot200() {
        MyCallBack callBack = myCallBack();
        // A 502 status with an empty body.
        callBack.onResponse(null, Response.<ResponseBody>error(502, ResponseBody.create(null, "")));
        assertEquals("后台无数据", ShadowToast.getTextOfLatestToast());
        assertTrue(calls.isEmpty());
    }

    private static okhttp3.Response okReply(String code) {
        return new okhttp3.Response.Builder()
                .request(new Request.Builder().url("http://api.shop.example:8080/shop/x").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), "{\"code\":" + code + "}"))
                .build();
    }

    /**
     * onBefore runs before any reply, as in a real request, and creates the dialog the tests read.
     * onResponse is left empty because only parseNetworkResponse is called.
     */
    private static OkhttpCallBack okhttpCallBack() {
        OkhttpCallBack callBack = new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
            }
        };
        callBack.onBefore(null, 0);
        return callBack;
    }

    @Test
    public void okhttpCallBackReturnsTheReplyAndClosesTheDialog() throws Exception {
        OkhttpCallBack callBack = okhttpCallBack();
        // For code 200, the body string is returned unchanged.
        assertEquals("{\"code\":200}", callBack.parseNetworkResponse(okReply("200"), 0));
        Dialog dialog = callBack.dialog;
        assertFalse(dialog.isShowing());
    }

    @Test
    public void okhttpCallBackSendsAnExpiredSessionToLogin() throws Exception {
        okhttpCallBack().parseNetworkResponse(okReply("-1"), 0);
        assertEquals("登录超时,请重新登录", ShadowToast.getTextOfLatestToast());
        // Nothing has been started right after parsing; only after 1000 ms of main looper time is
        // the login screen started.
        assertNull(nextStarted());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
