/*
 * Finds the eight views of one GongJuShopAdapter row and assigns them to the holder: the image,
 * the title, the new badge, the description and price texts, two clickable areas and the cart
 * icon. unbind sets every one back to null. The views are looked up once, in the constructor, and
 * unbind throws IllegalStateException if it is called a second time.
 */
package com.misanix.gonglaoda.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class GongJuShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null only in unbind, which is how a repeated unbind is caught.
   */
  private GongJuShopAdapter.ViewHolder target;

  @UiThread
  public GongJuShopAdapter$ViewHolder_ViewBinding(GongJuShopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or its view has another type;
    // gongju_shopCar and rl_no must be RelativeLayouts, and join_car must be an ImageView.
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
    target.shopTitle = Utils.findRequiredViewAsType(source, R.id.shop_title, "field 'shopTitle'", TextView.class);
    target.isNew = Utils.findRequiredViewAsType(source, R.id.isNew, "field 'isNew'", TextView.class);
    target.shopPesc = Utils.findRequiredViewAsType(source, R.id.shop_pesc, "field 'shopPesc'", TextView.class);
    target.shopPrice = Utils.findRequiredViewAsType(source, R.id.shop_price, "field 'shopPrice'", TextView.class);
    target.gongjuShopCar = Utils.findRequiredViewAsType(source, R.id.gongju_shopCar, "field 'gongjuShopCar'", RelativeLayout.class);
    target.rlNo = Utils.findRequiredViewAsType(source, R.id.rl_no, "field 'rlNo'", RelativeLayout.class);
    target.joinCar = Utils.findRequiredViewAsType(source, R.id.join_car, "field 'joinCar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GongJuShopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields are cleared, so any later unbind fails at
    // the null check above.
    this.target = null;

    target.shopImg = null;
    target.shopTitle = null;
    target.isNew = null;
    target.shopPesc = null;
    target.shopPrice = null;
    target.gongjuShopCar = null;
    target.rlNo = null;
    target.joinCar = null;
  }
}
