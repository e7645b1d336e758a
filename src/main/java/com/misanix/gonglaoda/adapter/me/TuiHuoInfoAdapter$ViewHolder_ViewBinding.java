/*
 * Finds the eight views of one return-item row inside the given item view and assigns them to the
 * matching fields of TuiHuoInfoAdapter.ViewHolder, then clears them on unbind.
 * Utils.findRequiredViewAsType throws, naming the quoted field, when an id is missing from the
 * layout or the view has another type.
 */
package com.misanix.gonglaoda.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class TuiHuoInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TuiHuoInfoAdapter.ViewHolder target;

  @UiThread
  public TuiHuoInfoAdapter$ViewHolder_ViewBinding(TuiHuoInfoAdapter.ViewHolder target,
      View source) {
    // Kept so that unbind can clear the fields of the same holder.
    this.target = target;

    target.shopIv = Utils.findRequiredViewAsType(source, R.id.shop_iv, "field 'shopIv'", ImageView.class);
    target.shopTitle = Utils.findRequiredViewAsType(source, R.id.shop_title, "field 'shopTitle'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.shopPrice = Utils.findRequiredViewAsType(source, R.id.shop_price, "field 'shopPrice'", TextView.class);
    target.shopNum = Utils.findRequiredViewAsType(source, R.id.shop_num, "field 'shopNum'", TextView.class);
    target.tvNo2 = Utils.findRequiredViewAsType(source, R.id.tv_no2, "field 'tvNo2'", TextView.class);
    target.shopGuige = Utils.findRequiredViewAsType(source, R.id.shop_guige, "field 'shopGuige'", TextView.class);
    target.shenqingNum = Utils.findRequiredViewAsType(source, R.id.shenqing_num, "field 'shenqingNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiHuoInfoAdapter.ViewHolder target = this.target;
    // Unbinding works once per binding: the target is set to null before its fields are cleared,
    // so a repeated call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopIv = null;
    target.shopTitle = null;
    target.tvNo = null;
    target.shopPrice = null;
    target.shopNum = null;
    target.tvNo2 = null;
    target.shopGuige = null;
    target.shenqingNum = null;
  }
}
