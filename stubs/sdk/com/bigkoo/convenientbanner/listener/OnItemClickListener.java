// Stand-in for the ConvenientBanner SDK, which no registry serves: only the members this app calls.
package com.bigkoo.convenientbanner.listener;

/**
 * Called with the position of the banner page that was clicked.
 */
public interface OnItemClickListener {

    void onItemClick(int position);
}
