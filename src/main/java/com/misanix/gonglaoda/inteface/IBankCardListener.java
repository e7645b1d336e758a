/*
 * Single-method listener that reports an item position to its implementer.
 */
package com.misanix.gonglaoda.inteface;

public interface IBankCardListener {

    void onClickListener(int position);


}
