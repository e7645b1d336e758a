/*
 * Finds the single CheckBox of a filter row by id, stores it in
 * ShaiXuanAdapter.ViewHolder.checkTv, and clears it again on unbind.
 */
package com.misanix.gonglaoda.adapter.sort;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class ShaiXuanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShaiXuanAdapter.ViewHolder target;

  @UiThread
  public ShaiXuanAdapter$ViewHolder_ViewBinding(ShaiXuanAdapter.ViewHolder target, View source) {
    this.target = target;

    target.checkTv = Utils.findRequiredViewAsType(source, R.id.check_tv, "field 'checkTv'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShaiXuanAdapter.ViewHolder target = this.target;
    // Running unbind a second time hits this check with target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkTv = null;
  }
}
