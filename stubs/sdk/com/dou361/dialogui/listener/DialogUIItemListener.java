// Stand-in for the dialogui SDK, which no registry serves: only the members this app calls.
package com.dou361.dialogui.listener;

/**
 * Called with the text and position of the item picked in a choice dialog.
 */
public interface DialogUIItemListener {

    void onItemClick(CharSequence text, int position);
}
