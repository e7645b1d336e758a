/*
 * Looks up each view SpecialActivity needs by id inside a root view, stores it in the matching
 * field, and sends clicks on the title back area to onViewClicked. unbind reverses this: it nulls
 * every field it set, detaches that click listener and forgets the activity, so a second call
 * throws.
 */
package com.misanix.gonglaoda.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misanix.gonglaoda.R;

public class SpecialActivity_ViewBinding implements Unbinder {
  private SpecialActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on it.
   */
  private View titleBackView;

  @UiThread
  public SpecialActivity_ViewBinding(SpecialActivity target) {
    // Uses the window's decor view as the root searched, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialActivity_ViewBinding(final SpecialActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists; the quoted text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    titleBackView = view;
    // Debounced listener: a second tap arriving right after the first is ignored, so onViewClicked
    // is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.specialImg = Utils.findRequiredViewAsType(source, R.id.special_Img, "field 'specialImg'", ImageView.class);
    target.specialRecyclerView = Utils.findRequiredViewAsType(source, R.id.special_RecyclerView, "field 'specialRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.activitySpecial = Utils.findRequiredViewAsType(source, R.id.activity_special, "field 'activitySpecial'", RelativeLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialActivity target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleBarTv = null;
    target.titleBar = null;
    target.specialImg = null;
    target.specialRecyclerView = null;
    target.refreshLayout = null;
    target.activitySpecial = null;
    target.emptyLayout = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
