/*
 * Binds the ten view fields of a ShopChoiceAdapter.ViewHolder to the views with matching ids in
 * its item view, and nulls them on unbind. It mirrors the @BindView annotations in
 * ShopChoiceAdapter.ViewHolder, so an id or type changed there has to change here too.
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

public class ShopChoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopChoiceAdapter.ViewHolder target;

  @UiThread
  public ShopChoiceAdapter$ViewHolder_ViewBinding(ShopChoiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the item view or the view is not of the
    // requested class. The quoted field name goes into that error message.
    target.specialImg = Utils.findRequiredViewAsType(source, R.id.special_Img, "field 'specialImg'", ImageView.class);
    target.specialTitle = Utils.findRequiredViewAsType(source, R.id.special_title, "field 'specialTitle'", TextView.class);
    target.specialNew = Utils.findRequiredViewAsType(source, R.id.special_new, "field 'specialNew'", TextView.class);
    target.specialFahuo = Utils.findRequiredViewAsType(source, R.id.special_fahuo, "field 'specialFahuo'", TextView.class);
    target.specialBrand = Utils.findRequiredViewAsType(source, R.id.special_brand, "field 'specialBrand'", TextView.class);
    target.specialKucun = Utils.findRequiredViewAsType(source, R.id.special_kucun, "field 'specialKucun'", TextView.class);
    target.specialPrice = Utils.findRequiredViewAsType(source, R.id.special_price, "field 'specialPrice'", TextView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.original_Price, "field 'originalPrice'", TextView.class);
    // The cart button and the whole-row container are RelativeLayouts rather than image or text
    // views, so the requested classes here follow the layout.
    target.specialJoinCar = Utils.findRequiredViewAsType(source, R.id.special_joinCar, "field 'specialJoinCar'", RelativeLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopChoiceAdapter.ViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException, because target is already null after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.specialImg = null;
    target.specialTitle = null;
    target.specialNew = null;
    target.specialFahuo = null;
    target.specialBrand = null;
    target.specialKucun = null;
    target.specialPrice = null;
    target.originalPrice = null;
    target.specialJoinCar = null;
    target.rl = null;
  }
}
