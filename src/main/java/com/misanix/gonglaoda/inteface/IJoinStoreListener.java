/*
 * Click callback whose only argument is the position of the chosen item.
 */
package com.misanix.gonglaoda.inteface;

public interface IJoinStoreListener {

    void onClickListener(int position);


}
