/*
 * Binds the eleven view fields of a SpecialAdapter.ViewHolder to views in its item view and clears
 * them on unbind. The ids match those of ShopChoiceAdapter's holder, plus one extra image view,
 * payIv.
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

public class SpecialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecialAdapter.ViewHolder target;

  @UiThread
  public SpecialAdapter$ViewHolder_ViewBinding(SpecialAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, if a view id is missing from
    // the inflated adapter_special_shop view or the view has another type.
    target.specialImg = Utils.findRequiredViewAsType(source, R.id.special_Img, "field 'specialImg'", ImageView.class);
    target.specialTitle = Utils.findRequiredViewAsType(source, R.id.special_title, "field 'specialTitle'", TextView.class);
    target.specialNew = Utils.findRequiredViewAsType(source, R.id.special_new, "field 'specialNew'", TextView.class);
    target.specialFahuo = Utils.findRequiredViewAsType(source, R.id.special_fahuo, "field 'specialFahuo'", TextView.class);
    target.specialBrand = Utils.findRequiredViewAsType(source, R.id.special_brand, "field 'specialBrand'", TextView.class);
    target.specialKucun = Utils.findRequiredViewAsType(source, R.id.special_kucun, "field 'specialKucun'", TextView.class);
    target.specialPrice = Utils.findRequiredViewAsType(source, R.id.special_price, "field 'specialPrice'", TextView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.original_Price, "field 'originalPrice'", TextView.class);
    target.specialJoinCar = Utils.findRequiredViewAsType(source, R.id.special_joinCar, "field 'specialJoinCar'", RelativeLayout.class);
    // payIv is required like the others even though the adapter hides it on every bind, so the
    // pay_iv id has to stay in the layout.
    target.payIv = Utils.findRequiredViewAsType(source, R.id.pay_iv, "field 'payIv'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialAdapter.ViewHolder target = this.target;
    // The field is nulled before the views, so a repeated unbind is caught by the check above and
    // throws.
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
    target.payIv = null;
    target.rl = null;
  }
}
