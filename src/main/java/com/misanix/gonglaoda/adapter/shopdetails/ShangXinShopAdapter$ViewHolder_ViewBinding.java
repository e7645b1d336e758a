/*
 * Looks up each view the holder needs inside the inflated row and stores it in the holder's
 * fields, then drops those references again on unbind. The constructor fills the same five fields
 * that unbind clears, and one binding can be released only once.
 */
package com.misanix.gonglaoda.adapter.shopdetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class ShangXinShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets this to null, which marks the binding as released.
   */
  private ShangXinShopAdapter.ViewHolder target;

  @UiThread
  public ShangXinShopAdapter$ViewHolder_ViewBinding(ShangXinShopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here, while the row is
    // built, and the quoted field name is used in that error.
    target.toptuijianImg = Utils.findRequiredViewAsType(source, R.id.toptuijian_Img, "field 'toptuijianImg'", ImageView.class);
    target.RL = Utils.findRequiredViewAsType(source, R.id.RL, "field 'RL'", RelativeLayout.class);
    target.toptuijianTitle = Utils.findRequiredViewAsType(source, R.id.toptuijian_title, "field 'toptuijianTitle'", TextView.class);
    target.toptuijianPrice = Utils.findRequiredViewAsType(source, R.id.toptuijian_price, "field 'toptuijianPrice'", TextView.class);
    target.toptuijianJoinCar = Utils.findRequiredViewAsType(source, R.id.toptuijian_joinCar, "field 'toptuijianJoinCar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangXinShopAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toptuijianImg = null;
    target.RL = null;
    target.toptuijianTitle = null;
    target.toptuijianPrice = null;
    target.toptuijianJoinCar = null;
  }
}
