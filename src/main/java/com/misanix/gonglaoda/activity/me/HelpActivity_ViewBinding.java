/*
 * Connects HelpActivity's view fields and click handlers to its layout. The constructor looks up
 * each required view under the source root and stores it in the activity's field. It also wraps
 * clicks in a debouncing listener that calls back into the activity. unbind later clears those
 * fields and listeners, so construct once after the layout is inflated and unbind at most once.
 */
package com.misanix.gonglaoda.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.misanix.gonglaoda.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View viewBack;

  private View viewHelpFunction;

  private View viewHelpAbout;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted description only
    // names the binding in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.creditMsg = Utils.findRequiredViewAsType(source, R.id.credit_msg, "field 'creditMsg'", ImageView.class);
    target.shareImg = Utils.findRequiredViewAsType(source, R.id.share_Img, "field 'shareImg'", ImageView.class);
    // help_function and help_about share onRowClicked and pass the clicked view, so the activity
    // tells the two rows apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.help_function, "method 'onRowClicked'");
    viewHelpFunction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRowClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_about, "method 'onRowClicked'");
    viewHelpAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRowClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    // A second unbind finds target null and throws here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleBarTv = null;
    target.creditMsg = null;
    target.shareImg = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHelpFunction.setOnClickListener(null);
    viewHelpFunction = null;
    viewHelpAbout.setOnClickListener(null);
    viewHelpAbout = null;
  }
}
