/*
 * Binds the two views of StoreAllFragment by id. Utils fails if either view is missing or has
 * another type. unbind nulls both fields, and a second call to unbind throws
 * IllegalStateException.
 */
package com.misanix.gonglaoda.fragment.shangpingmsg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misanix.gonglaoda.R;

public class StoreAllFragment_ViewBinding implements Unbinder {
  private StoreAllFragment target;

  @UiThread
  public StoreAllFragment_ViewBinding(StoreAllFragment target, View source) {
    this.target = target;

    target.allshopRecyclerView = Utils.findRequiredViewAsType(source, R.id.allshop_RecyclerView, "field 'allshopRecyclerView'", RecyclerView.class);
    target.fresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'fresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAllFragment target = this.target;
    // target is nulled on the first unbind, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allshopRecyclerView = null;
    target.fresh = null;
  }
}
