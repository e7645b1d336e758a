/*
 * Callback whose onSetClickListener method receives the position of the selected item.
 */
package com.misanix.gonglaoda.inteface;

public interface ISetInvoiceListener {

    void onSetClickListener(int position);


}
