/*
 * Assigns UnUsedFragment's four view fields from its inflated layout and sets them back to null on
 * unbind.
 */
package com.misanix.gonglaoda.fragment.coupons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misanix.gonglaoda.R;

public class UnUsedFragment_ViewBinding implements Unbinder {
  private UnUsedFragment target;

  /**
   * A missing id or a view of the wrong type makes the lookup throw with the field's name, so all
   * four views are required.
   */
  @UiThread
  public UnUsedFragment_ViewBinding(UnUsedFragment target, View source) {
    this.target = target;

    target.unusedRecyclerView = Utils.findRequiredViewAsType(source, R.id.unused_RecyclerView, "field 'unusedRecyclerView'", RecyclerView.class);
    target.fresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'fresh'", SmartRefreshLayout.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.dataLayout, "field 'dataLayout'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  /**
   * Only one call succeeds: target is cleared before the fields, so calling again throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    UnUsedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unusedRecyclerView = null;
    target.fresh = null;
    target.dataLayout = null;
    target.emptyLayout = null;
  }
}
