/*
 * Binds JiFenPaySuccessActivity's six view fields from its layout and connects taps on title_back
 * and back_home to the activity's onViewClicked(View), which separates the two by view id. The two
 * clickable views are also held here until unbind. unbind clears the activity's fields, removes
 * both listeners and may be called only once.
 */
package com.misanix.gonglaoda.activity.shopcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class JiFenPaySuccessActivity_ViewBinding implements Unbinder {
  private JiFenPaySuccessActivity target;

  private View view2131297541;

  private View view2131296419;

  @UiThread
  public JiFenPaySuccessActivity_ViewBinding(JiFenPaySuccessActivity target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiFenPaySuccessActivity_ViewBinding(final JiFenPaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and cast throw if the id is missing or the view is not a LinearLayout, so the
    // layout must keep title_back as that type.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    view2131297541 = view;
    // The debouncing listener captures target, keeping the activity reachable until unbind removes
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
    target.showOder = Utils.findRequiredViewAsType(source, R.id.show_Oder, "field 'showOder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_home, "field 'backHome' and method 'onViewClicked'");
    // back_home must be a TextView in the layout, or the cast throws and binding stops here.
    target.backHome = Utils.castView(view, R.id.back_home, "field 'backHome'", TextView.class);
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JiFenPaySuccessActivity target = this.target;
    // Fails on a repeated unbind, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleBarTv = null;
    target.titleBar = null;
    target.payPrice = null;
    target.showOder = null;
    target.backHome = null;

    // Detaching both listeners drops their hold on target.
    view2131297541.setOnClickListener(null);
    view2131297541 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
  }
}
