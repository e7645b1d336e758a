// Stand-in for the mzbanner SDK, which no registry serves: only the members this app calls.
package com.zhouwei.mzbanner.holder;

/**
 * Creates a new view holder for each banner page.
 */
public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
