/*
 * Single-method listener that hands the clicked item's position to its implementer.
 */
package com.misanix.gonglaoda.inteface;

public interface IPinPaiHotListener {
    void onClickListener(int position);
}
