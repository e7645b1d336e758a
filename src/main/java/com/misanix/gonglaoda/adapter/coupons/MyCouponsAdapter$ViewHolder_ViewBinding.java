/*
 * Binds the five views of a MyCouponsAdapter row to its ViewHolder fields by id and expected type,
 * and unbind clears them.
 */
package com.misanix.gonglaoda.adapter.coupons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class MyCouponsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private MyCouponsAdapter.ViewHolder target;

  @UiThread
  public MyCouponsAdapter$ViewHolder_ViewBinding(MyCouponsAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, naming the quoted field.
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.couponsTitle = Utils.findRequiredViewAsType(source, R.id.coupons_title, "field 'couponsTitle'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.seleteCoupon = Utils.findRequiredViewAsType(source, R.id.selete_coupon, "field 'seleteCoupon'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponsAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.price = null;
    target.type = null;
    target.couponsTitle = null;
    target.time = null;
    target.seleteCoupon = null;
  }
}
