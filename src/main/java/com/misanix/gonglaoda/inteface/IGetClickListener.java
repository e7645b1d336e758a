/*
 * Position-based click callback in which the int identifies the chosen item.
 */
package com.misanix.gonglaoda.inteface;

public interface IGetClickListener {

    void onClickListener(int position);



}
