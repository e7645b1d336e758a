/*
 * Binds the CheckBox with id check_tv into a ShaiXuanAdapter2 row holder and clears it later; the
 * constructor must run first, and unbind can run only once because it drops the held target.
 */
package com.misanix.gonglaoda.adapter.sort;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class ShaiXuanAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private ShaiXuanAdapter2.ViewHolder target;

  @UiThread
  public ShaiXuanAdapter2$ViewHolder_ViewBinding(ShaiXuanAdapter2.ViewHolder target, View source) {
    this.target = target;

    target.checkTv = Utils.findRequiredViewAsType(source, R.id.check_tv, "field 'checkTv'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShaiXuanAdapter2.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkTv = null;
  }
}
