// Stand-in for the Alipay SDK, which no registry serves: only the members this app calls.
// A billing stand-in: no payment is ever made, so every payment answers "not paid".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Alipay payment. There is no payment service here: payV2 returns at once with result status
 * "6001" (the user cancelled), which the app treats as not paid (only "9000" means paid).
 */
public class PayTask {

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
