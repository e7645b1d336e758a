/*
 * Click callback that passes a position, a count, a cover string and goods_virId.
 */
package com.misanix.gonglaoda.inteface;

public interface IXianShiClickListener {

    void onClickListener(int position, int count, String cover, int goods_virId);

}
