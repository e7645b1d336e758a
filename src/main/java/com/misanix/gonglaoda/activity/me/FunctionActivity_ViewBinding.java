/*
 * Connects a FunctionActivity to its views with ButterKnife. The constructor finds each required
 * view by id, casts it to the field's type, assigns it, and wires the back row and confirm button
 * to onViewClicked. The two clickable views are also kept in fields so unbind can later remove
 * their listeners. unbind clears every view field on the activity and may run only once.
 */
package com.misanix.gonglaoda.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class FunctionActivity_ViewBinding implements Unbinder {
  private FunctionActivity target;

  private View view2131297541;

  private View view2131296543;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public FunctionActivity_ViewBinding(FunctionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunctionActivity_ViewBinding(final FunctionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    view2131297541 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's handling
    // has finished on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.feedText = Utils.findRequiredViewAsType(source, R.id.feedText, "field 'feedText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityFunction = Utils.findRequiredViewAsType(source, R.id.activity_function, "field 'activityFunction'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionActivity target = this.target;
    // Guards against a second call: target is null once bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleBarTv = null;
    target.titleBar = null;
    target.feedText = null;
    target.confirm = null;
    target.activityFunction = null;

    view2131297541.setOnClickListener(null);
    view2131297541 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
  }
}
