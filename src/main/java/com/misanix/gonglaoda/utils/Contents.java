/*
 * Holds one shared string constant, TAG, with the value "demo".
 */
package com.misanix.gonglaoda.utils;

public class Contents {

    public static final String TAG = "demo";
}
