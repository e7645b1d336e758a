/*
 * Connects the eight view fields of a HuanHuoAdapter2.ViewHolder to the views with matching ids
 * inside one row's root view, and later clears them. The constructor looks up each view in source
 * and casts it to the field's type. unbind then nulls the holder reference and every field, so a
 * binding can be cleared only once.
 */
package com.misanix.gonglaoda.adapter.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class HuanHuoAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private HuanHuoAdapter2.ViewHolder target;

  @UiThread
  public HuanHuoAdapter2$ViewHolder_ViewBinding(HuanHuoAdapter2.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, and the quoted field name is what ButterKnife puts in the error if
    // the id is absent from source.
    target.olderNumber = Utils.findRequiredViewAsType(source, R.id.olderNumber, "field 'olderNumber'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.payTime, "field 'payTime'", TextView.class);
    target.shopIv = Utils.findRequiredViewAsType(source, R.id.shop_iv, "field 'shopIv'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.guige = Utils.findRequiredViewAsType(source, R.id.guige, "field 'guige'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuanHuoAdapter2.ViewHolder target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.olderNumber = null;
    target.payTime = null;
    target.shopIv = null;
    target.title = null;
    target.guige = null;
    target.num = null;
    target.rlItem = null;
    target.btn = null;
  }
}
