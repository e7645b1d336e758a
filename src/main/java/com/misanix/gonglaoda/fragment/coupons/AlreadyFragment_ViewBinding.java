/*
 * Fills AlreadyFragment's four view fields from the inflated layout and clears them again when
 * unbound.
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

public class AlreadyFragment_ViewBinding implements Unbinder {
  private AlreadyFragment target;

  /**
   * Each lookup throws, naming the field, if the id is absent from the layout or the view has
   * another type, so all four views must exist.
   */
  @UiThread
  public AlreadyFragment_ViewBinding(AlreadyFragment target, View source) {
    this.target = target;

    target.alreadyRecyclerView = Utils.findRequiredViewAsType(source, R.id.already_RecyclerView, "field 'alreadyRecyclerView'", RecyclerView.class);
    target.fresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'fresh'", SmartRefreshLayout.class);
    target.alreadyLayout = Utils.findRequiredViewAsType(source, R.id.already_Layout, "field 'alreadyLayout'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  /**
   * Works only once: target is set to null before the fields are cleared, so a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    AlreadyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alreadyRecyclerView = null;
    target.fresh = null;
    target.alreadyLayout = null;
    target.emptyLayout = null;
  }
}
