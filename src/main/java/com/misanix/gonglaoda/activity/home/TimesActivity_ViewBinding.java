/*
 * Binds TimesActivity's title bar, back area, both lists and the refresh layout by id inside a
 * root view, and sends debounced clicks on the back area to onViewClicked. unbind nulls the same
 * fields, removes that listener and clears the stored activity, throwing if the bindings were
 * already cleared.
 */
package com.misanix.gonglaoda.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misanix.gonglaoda.R;

public class TimesActivity_ViewBinding implements Unbinder {
  private TimesActivity target;

  /**
   * Held so unbind can take the click listener off again.
   */
  private View titleBackView;

  @UiThread
  public TimesActivity_ViewBinding(TimesActivity target) {
    // Decor view as root: the content view must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimesActivity_ViewBinding(final TimesActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // Looked up as a plain View first, so one reference can both be cast into the field and
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.timesRecyclerView = Utils.findRequiredViewAsType(source, R.id.times_RecyclerView, "field 'timesRecyclerView'", RecyclerView.class);
    target.timeShopRecyclerView = Utils.findRequiredViewAsType(source, R.id.time_shopRecyclerView, "field 'timeShopRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimesActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.titleBarTv = null;
    target.titleBack = null;
    target.timesRecyclerView = null;
    target.timeShopRecyclerView = null;
    target.refreshLayout = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
