/*
 * Assigns CouponsGetActivity's annotated view fields and its back-button handler from an inflated
 * view tree, and undoes that wiring on unbind. The constructor must run after the activity's
 * content view exists, because every lookup is required and throws when an id is missing. unbind
 * may be called only once.
 */
package com.misanix.gonglaoda.activity.me;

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

public class CouponsGetActivity_ViewBinding implements Unbinder {
  private CouponsGetActivity target;

  private View titleBackView;

  @UiThread
  public CouponsGetActivity_ViewBinding(CouponsGetActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponsGetActivity_ViewBinding(final CouponsGetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    // The back view is kept so unbind can remove its listener later.
    titleBackView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.activityCouponsGet = Utils.findRequiredViewAsType(source, R.id.activity_coupons_get, "field 'activityCouponsGet'", LinearLayout.class);
    target.welfareRecyclerView = Utils.findRequiredViewAsType(source, R.id.welfare_RecyclerView, "field 'welfareRecyclerView'", RecyclerView.class);
    target.fresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'fresh'", SmartRefreshLayout.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'couponLayout'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsGetActivity target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds its views after unbinding.
    target.titleBack = null;
    target.titleBarTv = null;
    target.titleBar = null;
    target.activityCouponsGet = null;
    target.welfareRecyclerView = null;
    target.fresh = null;
    target.couponLayout = null;
    target.emptyLayout = null;

    // Clearing the listener drops the view's reference to the anonymous class, which captures
    // target.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
