/*
 * Connects ShouHouShenQingChuLiJiLuActivity to its layout: finds the back button, title and list
 * under a root view, stores them in the Activity's fields, and gives the back button a debounced
 * listener that calls the no-argument onViewClicked. unbind clears those fields and the listener,
 * and a second call throws.
 */
package com.misanix.gonglaoda.activity.myincome;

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

public class ShouHouShenQingChuLiJiLuActivity_ViewBinding implements Unbinder {
  private ShouHouShenQingChuLiJiLuActivity target;

  private View titleBackClickView;

  @UiThread
  public ShouHouShenQingChuLiJiLuActivity_ViewBinding(ShouHouShenQingChuLiJiLuActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouHouShenQingChuLiJiLuActivity_ViewBinding(final ShouHouShenQingChuLiJiLuActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    titleBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because this handler takes no argument.
        target.onViewClicked();
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouHouShenQingChuLiJiLuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared for any later unbind call.
    this.target = null;

    target.titleBack = null;
    target.titleBarTv = null;
    target.rv = null;

    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
  }
}
