/*
 * Listener that passes one item position to onNeedClickListener when triggered.
 */
package com.misanix.gonglaoda.inteface;

public interface INeedListener {



    void onNeedClickListener(int position);


}
