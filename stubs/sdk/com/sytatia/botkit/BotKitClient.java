// Stand-in for the BotKit customer-service SDK, which no registry serves: only the members this app calls.
package com.sytatia.botkit;

import android.content.Context;

/**
 * Customer-service client. init() only records the application context and access key: there is
 * no chat service to connect to here (ChatActivity says so).
 */
public class BotKitClient {

    private static BotKitClient instance;

    private Context context;
    private String accessKey;

    private BotKitClient() {
    }

    public static synchronized BotKitClient getInstance() {
        if (instance == null) {
            instance = new BotKitClient();
        }
        return instance;
    }

    public void init(Context context, String accessKey) {
        this.context = context.getApplicationContext();
        this.accessKey = accessKey;
    }
}
