/*
 * Connects the fields of HuanHuoAdapter.ViewHolder to the views of an inflated item row and clears
 * them again later. The constructor looks each view up by id in source through ButterKnife's
 * Utils, checking it against the expected type. unbind sets every field back to null and may run
 * only once per binding.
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

public class HuanHuoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HuanHuoAdapter.ViewHolder target;

  @UiThread
  public HuanHuoAdapter$ViewHolder_ViewBinding(HuanHuoAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the layout lacks the id, so
    // a mismatch between layout and holder shows up as soon as a holder is built.
    target.olderNumber = Utils.findRequiredViewAsType(source, R.id.olderNumber, "field 'olderNumber'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.payTime, "field 'payTime'", TextView.class);
    target.shopIv = Utils.findRequiredViewAsType(source, R.id.shop_iv, "field 'shopIv'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.guige = Utils.findRequiredViewAsType(source, R.id.guige, "field 'guige'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuanHuoAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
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
    target.btn2 = null;
  }
}
