/*
 * Fills the eight view fields of a PinPaiShopAdapter.ViewHolder (two ImageViews, five TextViews
 * and one RelativeLayout) from the row view. unbind nulls each field. It clears target before the
 * fields and throws if target is already null, so it runs at most once per instance.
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

public class PinPaiShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PinPaiShopAdapter.ViewHolder target;

  @UiThread
  public PinPaiShopAdapter$ViewHolder_ViewBinding(PinPaiShopAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup checks both presence and type. A missing id, or a view of another class, makes
    // construction fail with the quoted field name in the error.
    target.pinpaiShopImg = Utils.findRequiredViewAsType(source, R.id.pinpai_shop_Img, "field 'pinpaiShopImg'", ImageView.class);
    target.pinpaiShopTitle = Utils.findRequiredViewAsType(source, R.id.pinpai_shop_title, "field 'pinpaiShopTitle'", TextView.class);
    target.pinpaiNewShop = Utils.findRequiredViewAsType(source, R.id.pinpai_newShop, "field 'pinpaiNewShop'", TextView.class);
    target.pinpaiTimes = Utils.findRequiredViewAsType(source, R.id.pinpai_times, "field 'pinpaiTimes'", TextView.class);
    target.pinpaiShopPrice = Utils.findRequiredViewAsType(source, R.id.pinpai_shop_price, "field 'pinpaiShopPrice'", TextView.class);
    target.pinpaiShopStore = Utils.findRequiredViewAsType(source, R.id.pinpai_shop_store, "field 'pinpaiShopStore'", TextView.class);
    target.pinpaiShopJoinCar = Utils.findRequiredViewAsType(source, R.id.pinpai_shop_joinCar, "field 'pinpaiShopJoinCar'", ImageView.class);
    // RL is the only field typed as a RelativeLayout, and it is the container the adapter makes
    // clickable.
    target.RL = Utils.findRequiredViewAsType(source, R.id.RL, "field 'RL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinPaiShopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinpaiShopImg = null;
    target.pinpaiShopTitle = null;
    target.pinpaiNewShop = null;
    target.pinpaiTimes = null;
    target.pinpaiShopPrice = null;
    target.pinpaiShopStore = null;
    target.pinpaiShopJoinCar = null;
    target.RL = null;
  }
}
