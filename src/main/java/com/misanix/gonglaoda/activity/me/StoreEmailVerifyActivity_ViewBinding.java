/*
 * Binds the views of StoreEmailVerifyActivity's layout to the activity's fields with ButterKnife,
 * and routes clicks on the back button and the send-email button to the activity's onViewClicked.
 * The constructor does every lookup at once, so the layout must already be in place when it runs.
 * unbind reverses the work: it clears the fields, removes both click listeners, and may run only
 * once per binding object.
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
import java.lang.IllegalStateException;
import java.lang.Override;

public class StoreEmailVerifyActivity_ViewBinding implements Unbinder {
  private StoreEmailVerifyActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view after the activity's own
   * field has been set to null.
   */
  private View viewTitleBack;
  private View viewSendEmail;

  @UiThread
  public StoreEmailVerifyActivity_ViewBinding(StoreEmailVerifyActivity target) {
    // With no explicit root view, lookups search the whole window decor view, so setContentView
    // must have run before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreEmailVerifyActivity_ViewBinding(final StoreEmailVerifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this field and method, if the id is
    // absent. A layout without title_back therefore fails when it is bound, not later on a click.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    viewTitleBack = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.emailAddress = Utils.findRequiredViewAsType(source, R.id.email_address, "field 'emailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_Email, "field 'sendEmail' and method 'onViewClicked'");
    target.sendEmail = Utils.castView(view, R.id.send_Email, "field 'sendEmail'", TextView.class);
    viewSendEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityStoreEmail = Utils.findRequiredViewAsType(source, R.id.activity_store_email, "field 'activityStoreEmail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreEmailVerifyActivity target = this.target;
    // The first call sets target to null, so a second unbind on the same object throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleBarTv = null;
    target.titleBar = null;
    target.emailAddress = null;
    target.sendEmail = null;
    target.activityStoreEmail = null;

    // Removing the listeners drops the anonymous classes, which hold the captured activity, so the
    // views stop referencing it.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewSendEmail.setOnClickListener(null);
    viewSendEmail = null;
  }
}
