/*
 * Binds the two image views of a PingJiaShopAdapter row, ivTaskImg and deleImg, from the row view
 * by id and class, and nulls them on unbind. Calling unbind twice throws IllegalStateException.
 */
package com.misanix.gonglaoda.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class PingJiaShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PingJiaShopAdapter.ViewHolder target;

  @UiThread
  public PingJiaShopAdapter$ViewHolder_ViewBinding(PingJiaShopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivTaskImg = Utils.findRequiredViewAsType(source, R.id.iv_task_img, "field 'ivTaskImg'", ImageView.class);
    // Fails at bind time if dele_img is missing or is not an ImageView.
    target.deleImg = Utils.findRequiredViewAsType(source, R.id.dele_img, "field 'deleImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingJiaShopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTaskImg = null;
    target.deleImg = null;
  }
}
