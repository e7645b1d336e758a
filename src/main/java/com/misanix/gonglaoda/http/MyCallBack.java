/*
 * Connects a Retrofit call that returns a raw ResponseBody to two string callbacks that subclasses
 * implement. Creating an instance shows a loading dialog at once, and onResponse or onFailure
 * later dismisses it. onResponse checks the HTTP status, reads the body as text, and routes on the
 * JSON "code" field: some codes go to onSuccess, others to onFail, and "-1" also restarts the
 * login screen. onFailure turns network exception types into short toast messages.
 */
package com.misanix.gonglaoda.http;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import com.misanix.gonglaoda.App;
import com.misanix.gonglaoda.activity.login.LoginActivity;
import com.misanix.gonglaoda.utils.DialogUIUtils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpRetryException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class MyCallBack implements Callback<ResponseBody> {


    /**
     * Receives the full unparsed body text for JSON codes 200, 401, -2 and -3, so the subclass
     * must read the code itself to tell these cases apart.
     */
    public abstract void onSuccess(String bean);

    /**
     * Receives the full body text for JSON codes 500 and -1; transport failures never reach it and
     * only show a toast.
     */
    public abstract void onFail(String bean);

    /**
     * Set when the callback object is constructed, so the dialog appears before the request is
     * even enqueued, and each instance owns exactly one dialog.
     */
    Dialog dialog = DialogUIUtils.
            showLoading(App.context, "加载中...", false, true, true, false).show();

    @Override
    public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {

        try {
            // Any HTTP status other than 200, such as 404 or 500, stops here with a toast, and
            // neither subclass callback runs.
            int code = response.code();
            if (code != 200) {
                Toast.makeText(App.context, "后台无数据", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                return;
            }

            // string() consumes the body once; the same text is then both parsed below and passed
            // unchanged to the subclass.
            String string = response.body().string();
            try {
                JSONObject jsonObject = new JSONObject(string);
                // optString returns an empty string when "code" is missing, which matches no
                // branch and falls to the final else; a numeric 200 in the JSON still yields
                // "200".
                String code1 = jsonObject.optString("code");
                jsonObject.optString("msg");

                if (code1.equals("200")) {
                    dialog.dismiss();
                    onSuccess(string);
                } else if (code1.equals("401")) {
                    dialog.dismiss();
                    onSuccess(string);
                } else if (code1.equals("-2")) {
                    dialog.dismiss();
                    onSuccess(string);
                } else if (code1.equals("-3")) {
                    dialog.dismiss();
                    onSuccess(string);
                } else if (code1.equals("500")) {
                    dialog.dismiss();
                    onFail(string);
                } else if (code1.equals("-1")) {
                    dialog.dismiss();
                    onFail(string);
                    // After 500 ms a login activity starts with NEW_TASK, which starting from the
                    // application context requires, and CLEAR_TASK, which drops the existing back
                    // stack; new Handler() binds to the calling thread's looper, which is the main
                    // thread for Retrofit's Android callbacks.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(App.context, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            App.context.startActivity(intent);
                        }
                    }, 500);
                } else {
                    // Any other code, for example "0", only closes the dialog and invokes no
                    // callback.
                    dialog.dismiss();
                }

            } catch (JSONException e) {
                // A body that is not JSON ends here: the dialog closes and no callback runs.
                e.printStackTrace();
                dialog.dismiss();
            }


        } catch (IOException e) {
            e.printStackTrace();
            dialog.dismiss();
        }

    }

    @Override
    public void onFailure(final Call<ResponseBody> call, final Throwable t) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // ConnectException is a subclass of SocketException, so it must stay in this first branch
        // to get the connection message and not the cancel message; throwables outside these four
        // families close the dialog silently.
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            Toast.makeText(App.context, "网络连接失败，请连接网络....", Toast.LENGTH_SHORT).show();

        } else if (t instanceof SocketTimeoutException) {
            Toast.makeText(App.context, "网络请求超时!", Toast.LENGTH_SHORT).show();
        } else if (t instanceof HttpRetryException) {
            Toast.makeText(App.context, "服务器拒绝请求!", Toast.LENGTH_SHORT).show();

        } else if (t instanceof SocketException) {
            Toast.makeText(App.context, "网络请求取消!", Toast.LENGTH_SHORT).show();

        }

    }
}
