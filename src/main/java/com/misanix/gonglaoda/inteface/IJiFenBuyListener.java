/*
 * Listener for onJiFenBuyListener events that carries only the affected item position.
 */
package com.misanix.gonglaoda.inteface;

public interface IJiFenBuyListener {


    void onJiFenBuyListener(int position);

}
