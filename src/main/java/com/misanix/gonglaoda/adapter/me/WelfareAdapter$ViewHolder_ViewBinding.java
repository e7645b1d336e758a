/*
 * Finds the seven views of one coupon row inside the given item view, including the claim progress
 * bar, and assigns them to the matching fields of WelfareAdapter.ViewHolder, then clears them on
 * unbind. Utils.findRequiredViewAsType throws, naming the quoted field, if an id is missing or the
 * view has another type.
 */
package com.misanix.gonglaoda.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class WelfareAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WelfareAdapter.ViewHolder target;

  @UiThread
  public WelfareAdapter$ViewHolder_ViewBinding(WelfareAdapter.ViewHolder target, View source) {
    // Kept so that unbind can later clear the fields of this holder.
    this.target = target;

    target.couponsImg = Utils.findRequiredViewAsType(source, R.id.coupons_Img, "field 'couponsImg'", ImageView.class);
    target.couponsTitle = Utils.findRequiredViewAsType(source, R.id.coupons_title, "field 'couponsTitle'", TextView.class);
    target.goodsType = Utils.findRequiredViewAsType(source, R.id.goods_type, "field 'goodsType'", TextView.class);
    target.couponsTimes = Utils.findRequiredViewAsType(source, R.id.coupons_times, "field 'couponsTimes'", TextView.class);
    target.timeRobProgress = Utils.findRequiredViewAsType(source, R.id.time_rob_progress, "field 'timeRobProgress'", ProgressBar.class);
    target.exchange = Utils.findRequiredViewAsType(source, R.id.exchange, "field 'exchange'", TextView.class);
    target.yiqiang = Utils.findRequiredViewAsType(source, R.id.yiqiang, "field 'yiqiang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds: the target is nulled before its fields are cleared, so any
    // further call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponsImg = null;
    target.couponsTitle = null;
    target.goodsType = null;
    target.couponsTimes = null;
    target.timeRobProgress = null;
    target.exchange = null;
    target.yiqiang = null;
  }
}
