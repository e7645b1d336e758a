/*
 * Binds the views of an XieYiActivity layout onto the activity's fields and routes title_back taps
 * to the activity's no-argument onViewClicked. The constructor runs on the UI thread once the
 * layout is in place. unbind reverses every assignment a single time and also detaches the click
 * listener.
 */
package com.misanix.gonglaoda.activity.registe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class XieYiActivity_ViewBinding implements Unbinder {
  private XieYiActivity target;

  private View view2131297541;

  @UiThread
  public XieYiActivity_ViewBinding(XieYiActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XieYiActivity_ViewBinding(final XieYiActivity target, View source) {
    this.target = target;

    View view;
    target.xieYiWeb = Utils.findRequiredViewAsType(source, R.id.xie_yi_web, "field 'xieYiWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    view2131297541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XieYiActivity target = this.target;
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xieYiWeb = null;
    target.titleBack = null;
    target.titleBarTv = null;

    view2131297541.setOnClickListener(null);
    view2131297541 = null;
  }
}
