/*
 * Callback that reports an item position through its getShopIdOnClickListnner method.
 */
package com.misanix.gonglaoda.inteface;

public interface ShopIdOnClickListnner {

    void getShopIdOnClickListnner(int position);





}
