/*
 * Connects AfterSalesActivity's annotated fields to views found by id under a root view, and
 * routes title_back clicks to onViewClicked. Each lookup is required, so a missing id or a wrong
 * view type fails at bind time, with the quoted field name in the message. unbind undoes this
 * once: it clears the fields and the click listener and rejects a second call.
 */
package com.misanix.gonglaoda.activity.myincome;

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

public class AfterSalesActivity_ViewBinding implements Unbinder {
  private AfterSalesActivity target;

  private View titleBackView;

  @UiThread
  public AfterSalesActivity_ViewBinding(AfterSalesActivity target) {
    // With only the activity given, its window's decor view is the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSalesActivity_ViewBinding(final AfterSalesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    titleBackView = view;
    // The debouncing listener drops rapid repeat taps before calling onViewClicked; the view is
    // kept in titleBackView so unbind can detach the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.fresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'fresh'", SmartRefreshLayout.class);
    target.activityAfterSales = Utils.findRequiredViewAsType(source, R.id.activity_after_sales, "field 'activityAfterSales'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSalesActivity target = this.target;
    // target is nulled on the first call, so this check makes a repeated unbind throw instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleBarTv = null;
    target.titleBar = null;
    target.rv = null;
    target.fresh = null;
    target.activityAfterSales = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
