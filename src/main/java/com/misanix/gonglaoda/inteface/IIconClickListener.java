/*
 * Single-method click callback that delivers only an item position to implementers.
 */
package com.misanix.gonglaoda.inteface;

public interface IIconClickListener {

    void onClickListener(int position);


}
