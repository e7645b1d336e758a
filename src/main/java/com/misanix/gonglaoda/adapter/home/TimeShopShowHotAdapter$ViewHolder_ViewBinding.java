/*
 * Looks up each view of a TimeShopShowHotAdapter row by id and stores it in the matching
 * ViewHolder field, then clears those fields again in unbind. ButterKnife.bind in the holder's
 * constructor reaches this constructor. findRequiredViewAsType throws an exception that names the
 * field if an id is missing or the view has a different type.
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

public class TimeShopShowHotAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimeShopShowHotAdapter.ViewHolder target;

  @UiThread
  public TimeShopShowHotAdapter$ViewHolder_ViewBinding(TimeShopShowHotAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.timeShopImg = Utils.findRequiredViewAsType(source, R.id.timeShop_Img, "field 'timeShopImg'", ImageView.class);
    target.timeShopTitle = Utils.findRequiredViewAsType(source, R.id.timeShop_title, "field 'timeShopTitle'", TextView.class);
    target.timeShopPrice = Utils.findRequiredViewAsType(source, R.id.timeShop_Price, "field 'timeShopPrice'", TextView.class);
    target.timeShopGoShop = Utils.findRequiredViewAsType(source, R.id.timeShop_GoShop, "field 'timeShopGoShop'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeShopShowHotAdapter.ViewHolder target = this.target;
    // Because the first unbind sets target to null, any later unbind finds null here and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeShopImg = null;
    target.timeShopTitle = null;
    target.timeShopPrice = null;
    target.timeShopGoShop = null;
    target.rl = null;
  }
}
