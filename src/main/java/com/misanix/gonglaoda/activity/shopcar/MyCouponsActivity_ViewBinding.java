/*
 * Binds MyCouponsActivity's five view fields from its layout and sends taps on title_back to the
 * activity's no-argument onViewClicked. unbind nulls those fields and removes the click listener.
 * It can run only once because it drops the target reference first.
 */
package com.misanix.gonglaoda.activity.shopcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class MyCouponsActivity_ViewBinding implements Unbinder {
  private MyCouponsActivity target;

  private View view2131297541;

  @UiThread
  public MyCouponsActivity_ViewBinding(MyCouponsActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCouponsActivity_ViewBinding(final MyCouponsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if title_back is absent or not a LinearLayout, so binding stops before the later
    // fields are set.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    view2131297541 = view;
    // The debounced listener holds target until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // couponRecyView must be a RecyclerView, since the activity's initAdapter sets the adapter on
    // this instance.
    target.couponRecyView = Utils.findRequiredViewAsType(source, R.id.couponRecyView, "field 'couponRecyView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.activityMyCoupons = Utils.findRequiredViewAsType(source, R.id.activity_my_coupons, "field 'activityMyCoupons'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponsActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleBarTv = null;
    target.couponRecyView = null;
    target.emptyLayout = null;
    target.activityMyCoupons = null;

    view2131297541.setOnClickListener(null);
    view2131297541 = null;
  }
}
