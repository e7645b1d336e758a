/*
 * Callback that carries an item position plus two strings supplied by the caller.
 */
package com.misanix.gonglaoda.inteface;

public interface INeedCategoryListener {


    void onNeedCategoryListener(int position,String str1,String str2);
}
