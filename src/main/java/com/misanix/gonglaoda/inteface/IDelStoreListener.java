/*
 * Listener whose one method receives the position of the item to act on.
 */
package com.misanix.gonglaoda.inteface;

public interface IDelStoreListener {

    void onDelStoreListener(int position);

}
