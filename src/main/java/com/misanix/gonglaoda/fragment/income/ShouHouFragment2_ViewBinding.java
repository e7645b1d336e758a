/*
 * Wires ShouHouFragment2's rv and fresh fields to views found by id in the inflated layout,
 * failing if either is absent or of the wrong type. unbind nulls both fields and the target
 * reference.
 */
package com.misanix.gonglaoda.fragment.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misanix.gonglaoda.R;

public class ShouHouFragment2_ViewBinding implements Unbinder {
  private ShouHouFragment2 target;

  @UiThread
  public ShouHouFragment2_ViewBinding(ShouHouFragment2 target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.fresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'fresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouHouFragment2 target = this.target;
    // A second unbind is rejected because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.fresh = null;
  }
}
