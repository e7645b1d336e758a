/*
 * Each call creates and shows its own short Toast, using the context from App.getContext().
 */
package com.misanix.gonglaoda.utils;

import android.widget.Toast;

import com.misanix.gonglaoda.App;

/**
 * 不需要传Context的短提示（使用Application的Context）
 */
public class ByAlert {

    public static void alert(String msg) {
        Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
