/*
 * Base RecyclerView view holder whose subclasses each report the item type they display.
 */
package com.misanix.gonglaoda.bean.zujitest;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ItemVH extends RecyclerView.ViewHolder {

    public ItemVH(View itemView) {
        super(itemView);
    }

    abstract public int getType();
}
