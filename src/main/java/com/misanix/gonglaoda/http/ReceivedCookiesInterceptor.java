/*
 * Runs the request first, then cuts each Set-Cookie header of the response down to its name=value
 * part. It joins these with "; " into SaveUserId.COOKIE, replacing the old value.
 */
package com.misanix.gonglaoda.http;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 保存响应里的 Set-Cookie 到 SaveUserId.COOKIE
 */
public class ReceivedCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        List<String> cookies = response.headers("Set-Cookie");
        // A response without Set-Cookie headers leaves the stored cookie as it was.
        if (!cookies.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (String cookie : cookies) {
                if (builder.length() > 0) {
                    builder.append("; ");
                }
                // Everything from the first ';' on is dropped: "a=1; Path=/" and "b=2; HttpOnly"
                // become "a=1; b=2".
                builder.append(cookie.split(";")[0]);
            }
            SaveUserId.COOKIE = builder.toString();
        }
        return response;
    }
}
