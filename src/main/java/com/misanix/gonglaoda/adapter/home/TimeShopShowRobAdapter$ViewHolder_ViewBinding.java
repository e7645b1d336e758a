/*
 * Looks up the eight views of a TimeShopShowRobAdapter row by id and stores them in the
 * ViewHolder: image, title, special price, buy label, sold-percentage text, progress bar, original
 * price and the row container. ButterKnife.bind in the holder reaches this constructor.
 * findRequiredViewAsType throws, naming the field in its message, when an id is absent or the view
 * is not of the requested class. unbind reverses the lookup by setting every one of those fields
 * to null.
 */
package com.misanix.gonglaoda.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class TimeShopShowRobAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimeShopShowRobAdapter.ViewHolder target;

  @UiThread
  public TimeShopShowRobAdapter$ViewHolder_ViewBinding(TimeShopShowRobAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.timeRobImg = Utils.findRequiredViewAsType(source, R.id.time_rob_img, "field 'timeRobImg'", ImageView.class);
    target.timeRobTitle = Utils.findRequiredViewAsType(source, R.id.time_rob_title, "field 'timeRobTitle'", TextView.class);
    target.timeRobPrice = Utils.findRequiredViewAsType(source, R.id.time_rob_price, "field 'timeRobPrice'", TextView.class);
    target.timeRobBuy = Utils.findRequiredViewAsType(source, R.id.time_robBuy, "field 'timeRobBuy'", TextView.class);
    target.timeSoldShop = Utils.findRequiredViewAsType(source, R.id.time_soldShop, "field 'timeSoldShop'", TextView.class);
    // The sold share is bound as a ProgressBar, so the view with this id in the layout must be a
    // ProgressBar or a subclass of it.
    target.timeRobProgress = Utils.findRequiredViewAsType(source, R.id.time_rob_progress, "field 'timeRobProgress'", ProgressBar.class);
    target.timeOriginalprice = Utils.findRequiredViewAsType(source, R.id.time_originalprice, "field 'timeOriginalprice'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeShopShowRobAdapter.ViewHolder target = this.target;
    // Setting target to null first means unbind works only once; a repeated call finds null here
    // and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeRobImg = null;
    target.timeRobTitle = null;
    target.timeRobPrice = null;
    target.timeRobBuy = null;
    target.timeSoldShop = null;
    target.timeRobProgress = null;
    target.timeOriginalprice = null;
    target.rl = null;
  }
}
