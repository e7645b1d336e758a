/*
 * Looks up the four views of an AllShopAdapter row by id and stores them in the holder's fields,
 * then sets those fields back to null on unbind. The target field links the two steps: the
 * constructor sets it, and unbind reads it and clears it.
 */
package com.misanix.gonglaoda.adapter.shopdetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class AllShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllShopAdapter.ViewHolder target;

  @UiThread
  public AllShopAdapter$ViewHolder_ViewBinding(AllShopAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // class. A layout without any of these ids therefore fails as soon as the row is bound.
    target.toptuijianImg = Utils.findRequiredViewAsType(source, R.id.toptuijian_Img, "field 'toptuijianImg'", ImageView.class);
    target.toptuijianTitle = Utils.findRequiredViewAsType(source, R.id.toptuijian_title, "field 'toptuijianTitle'", TextView.class);
    target.toptuijianPrice = Utils.findRequiredViewAsType(source, R.id.toptuijian_price, "field 'toptuijianPrice'", TextView.class);
    target.toptuijianJoinCar = Utils.findRequiredViewAsType(source, R.id.toptuijian_joinCar, "field 'toptuijianJoinCar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllShopAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toptuijianImg = null;
    target.toptuijianTitle = null;
    target.toptuijianPrice = null;
    target.toptuijianJoinCar = null;
  }
}
