/*
 * Callback with a single BackAciton method that takes no arguments and returns nothing.
 */
package com.misanix.gonglaoda.inteface;

public interface bCallBack {

    void BackAciton();
}
