/*
 * Callback interface whose single method receives the position of a clicked item.
 */
package com.misanix.gonglaoda.inteface;

public interface IAddressListener {


    void onClickListener(int position);

}
