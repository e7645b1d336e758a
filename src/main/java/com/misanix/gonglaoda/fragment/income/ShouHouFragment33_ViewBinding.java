/*
 * Binds ShouHouFragment33's rv and fresh to the views with ids rv and fresh, throwing if either is
 * absent or has another type. unbind clears both fields and drops the target.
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

public class ShouHouFragment33_ViewBinding implements Unbinder {
  private ShouHouFragment33 target;

  @UiThread
  public ShouHouFragment33_ViewBinding(ShouHouFragment33 target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.fresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'fresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouHouFragment33 target = this.target;
    // A repeated unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.fresh = null;
  }
}
