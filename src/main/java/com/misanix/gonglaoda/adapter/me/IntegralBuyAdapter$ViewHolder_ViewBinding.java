/*
 * Fills the five view fields of an IntegralBuyAdapter row from its inflated view by id and class,
 * and nulls them again on unbind so the holder no longer references those views.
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

public class IntegralBuyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind, so a second call finds it null and throws IllegalStateException.
   */
  private IntegralBuyAdapter.ViewHolder target;

  @UiThread
  public IntegralBuyAdapter$ViewHolder_ViewBinding(IntegralBuyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", ImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
    // Requires a ProgressBar under time_rob_progress; any other view class there makes
    // findRequiredViewAsType throw.
    target.timeRobProgress = Utils.findRequiredViewAsType(source, R.id.time_rob_progress, "field 'timeRobProgress'", ProgressBar.class);
    target.yiduihuan = Utils.findRequiredViewAsType(source, R.id.yiduihuan, "field 'yiduihuan'", TextView.class);
    target.jifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralBuyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsImg = null;
    target.goodsTitle = null;
    target.timeRobProgress = null;
    target.yiduihuan = null;
    target.jifen = null;
  }
}
