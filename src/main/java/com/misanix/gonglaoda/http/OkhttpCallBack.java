/*
 * Adapts an OkHttp-utils String callback so that each request shows a loading dialog in onBefore
 * and closes it in onAfter. parseNetworkResponse turns the HTTP response into the body text handed
 * to the subclass. It reads the body only on HTTP 200, checks the JSON "code" field, closes the
 * dialog early for 200, 401 and 403, and schedules a return to the login screen for "-1". onError
 * turns network exception types into toasts. Every step uses the one dialog field, so each relies
 * on onBefore having run first.
 */
package com.misanix.gonglaoda.http;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import com.misanix.gonglaoda.App;
import com.misanix.gonglaoda.activity.login.LoginActivity;
import com.misanix.gonglaoda.utils.DialogUIUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpRetryException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class OkhttpCallBack extends Callback<String> {



    /**
     * Created lazily in onBefore and kept for the life of this callback instance.
     */
    Dialog dialog;

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        // The null check keeps one dialog per instance; a later request on the same instance
        // reuses it without calling show() again.
        if (dialog == null) {
            dialog = DialogUIUtils.
                    showLoading(App.context, "加载中...", false, true, true, false).show();
        }


    }


    @Override
    public void onAfter(int id) {
        super.onAfter(id);

        if (dialog.isShowing() && dialog != null) {
            dialog.dismiss();
        }


    }

    @Override
    public String parseNetworkResponse(Response response, int id) throws IOException {
        String string = null;
        // Only a 200 status reads the body; 503 and every other status show the same toast
        // instead.
        if (response.code() == 200) {
            string = response.body().string();


            try {
                JSONObject jsonObject = null;
                jsonObject = new JSONObject(string);
                // optString yields an empty string when "code" is absent; such bodies, and codes
                // outside the branches below such as "500", still reach the final return
                // unchanged.
                String code = jsonObject.optString("code");

                if (code.equals("200")) {
                    dialog.dismiss();
                    return string;
                } else if (code.equals("401")) {

                    dialog.dismiss();
                    return string;

                } else if (code.equals("403")) {
                    dialog.dismiss();
                    return string;
                } else if (code.equals("-1")) {
                    // Unlike the other branches, "-1" leaves the dialog open for onAfter to close;
                    // the login screen opens after 1000 ms with flags that clear the existing
                    // task.
                    Toast.makeText(App.context, "登录超时,请重新登录", Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(App.context, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            App.context.startActivity(intent);
                        }
                    }, 1000);

                }

            } catch (JSONException e) {
                // Malformed JSON is only logged, and the raw text is still returned below.
                e.printStackTrace();
            }



        } else if (response.code() == 503) {

            dialog.dismiss();
            Toast.makeText(App.context, "数据异常!", Toast.LENGTH_SHORT).show();
        } else {
            dialog.dismiss();
            Toast.makeText(App.context, "数据异常!", Toast.LENGTH_SHORT).show();

        }

        // A 200 response with an empty body gets an extra toast, but the empty string is still
        // returned to the subclass.
        if (string.isEmpty()) {
            dialog.dismiss();
            Toast.makeText(App.context, "后台数据为空", Toast.LENGTH_SHORT).show();


        }

        return string;
    }

    @Override
    public void onError(Call call, final Exception e, int id) {


        // ConnectException extends SocketException, so this branch must stay ahead of the
        // SocketException check to show the connection message; other exceptions show no toast and
        // leave the dialog to onAfter.
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            dialog.dismiss();
            Toast.makeText(App.context, "网络连接失败，请连接网络....", Toast.LENGTH_SHORT).show();

        } else if (e instanceof SocketTimeoutException) {
            dialog.dismiss();
            Toast.makeText(App.context, "网络请求超时!", Toast.LENGTH_SHORT).show();
        } else if (e instanceof HttpRetryException) {
            dialog.dismiss();
            Toast.makeText(App.context, "服务器拒绝请求!", Toast.LENGTH_SHORT).show();

        } else if (e instanceof SocketException) {
            dialog.dismiss();
            Toast.makeText(App.context, "网络请求取消!", Toast.LENGTH_SHORT).show();
        }

    }


}
