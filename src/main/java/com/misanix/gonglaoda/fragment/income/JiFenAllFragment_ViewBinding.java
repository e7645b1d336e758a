/*
 * Finds the RecyclerView, the SmartRefreshLayout and the empty layout in JiFenAllFragment's
 * inflated view and assigns them to its fields. unbind sets them back to null. ButterKnife.bind in
 * onCreateView creates this object, and onDestroyView calls unbind.
 */
package com.misanix.gonglaoda.fragment.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misanix.gonglaoda.R;

public class JiFenAllFragment_ViewBinding implements Unbinder {
  private JiFenAllFragment target;

  @UiThread
  public JiFenAllFragment_ViewBinding(JiFenAllFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong class. The quoted field
    // name appears in that error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiFenAllFragment target = this.target;
    // Rejects a second unbind, so bind and unbind must come in pairs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refresh = null;
    target.emptyLayout = null;
  }
}
