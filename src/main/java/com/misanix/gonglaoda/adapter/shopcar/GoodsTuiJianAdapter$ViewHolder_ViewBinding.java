/*
 * Fills the four view fields of a GoodsTuiJianAdapter row holder from its row view when
 * ButterKnife.bind runs, and clears them on unbind. The stored target shows whether the binding is
 * still live.
 */
package com.misanix.gonglaoda.adapter.shopcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class GoodsTuiJianAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws instead of clearing twice.
   */
  private GoodsTuiJianAdapter.ViewHolder target;

  @UiThread
  public GoodsTuiJianAdapter$ViewHolder_ViewBinding(GoodsTuiJianAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has a different
    // class.
    target.toptuijianImg = Utils.findRequiredViewAsType(source, R.id.toptuijian_Img, "field 'toptuijianImg'", ImageView.class);
    target.toptuijianTitle = Utils.findRequiredViewAsType(source, R.id.toptuijian_title, "field 'toptuijianTitle'", TextView.class);
    target.toptuijianPrice = Utils.findRequiredViewAsType(source, R.id.toptuijian_price, "field 'toptuijianPrice'", TextView.class);
    target.toptuijianJoinCar = Utils.findRequiredViewAsType(source, R.id.toptuijian_joinCar, "field 'toptuijianJoinCar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTuiJianAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toptuijianImg = null;
    target.toptuijianTitle = null;
    target.toptuijianPrice = null;
    target.toptuijianJoinCar = null;
  }
}
