/*
 * Binds ShouHouFragment's rv, here an ExpandableListView, and fresh from the inflated view,
 * failing when either id is missing or the type differs. unbind nulls both fields and the target.
 */
package com.misanix.gonglaoda.fragment.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misanix.gonglaoda.R;

public class ShouHouFragment_ViewBinding implements Unbinder {
  private ShouHouFragment target;

  @UiThread
  public ShouHouFragment_ViewBinding(ShouHouFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", ExpandableListView.class);
    target.fresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'fresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouHouFragment target = this.target;
    // Throws on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.fresh = null;
  }
}
