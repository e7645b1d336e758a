/*
 * Connects FailureFragment's four view fields to views in its inflated layout and disconnects them
 * on unbind.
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

public class FailureFragment_ViewBinding implements Unbinder {
  private FailureFragment target;

  /**
   * Each lookup throws with the field name if the id is missing or the view has a different type,
   * so the layout must hold all four views.
   */
  @UiThread
  public FailureFragment_ViewBinding(FailureFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.fresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'fresh'", SmartRefreshLayout.class);
    target.failureLayout = Utils.findRequiredViewAsType(source, R.id.failure_Layout, "field 'failureLayout'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  /**
   * Allowed once only: target is cleared first, so a repeated call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    FailureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.fresh = null;
    target.failureLayout = null;
    target.emptyLayout = null;
  }
}
