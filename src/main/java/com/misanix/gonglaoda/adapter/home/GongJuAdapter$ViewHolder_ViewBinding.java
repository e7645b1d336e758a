/*
 * Locates the image, title, price and join icon of one GongJuAdapter row inside the item view,
 * stores them in the holder, and sets them back to null in unbind. A binding can be unbound only
 * once; a second call throws IllegalStateException.
 */
package com.misanix.gonglaoda.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class GongJuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GongJuAdapter.ViewHolder target;

  @UiThread
  public GongJuAdapter$ViewHolder_ViewBinding(GongJuAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name in the message if the id is missing or its view has
    // another type; shop_join must be an ImageView.
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_Img, "field 'shopImg'", ImageView.class);
    target.shopTitle = Utils.findRequiredViewAsType(source, R.id.shop_Title, "field 'shopTitle'", TextView.class);
    target.shopPrice = Utils.findRequiredViewAsType(source, R.id.shop_price, "field 'shopPrice'", TextView.class);
    target.shopJoin = Utils.findRequiredViewAsType(source, R.id.shop_join, "field 'shopJoin'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GongJuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopImg = null;
    target.shopTitle = null;
    target.shopPrice = null;
    target.shopJoin = null;
  }
}
