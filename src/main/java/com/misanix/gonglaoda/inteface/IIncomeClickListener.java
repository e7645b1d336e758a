/*
 * Listener interface that reports which item position was clicked, nothing more.
 */
package com.misanix.gonglaoda.inteface;

public interface IIncomeClickListener {

    void onClickListener(int position);


}
