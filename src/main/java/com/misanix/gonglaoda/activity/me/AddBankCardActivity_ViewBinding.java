/*
 * Wires AddBankCardActivity's annotated fields to views under a root and routes clicks from three
 * views to its handlers. Back and confirm both go to onViewClicked(View), so that handler switches
 * on the view id. The code view goes to the no-argument onViewClicked. Each lookup fails if the
 * view is missing or of the wrong type. unbind nulls the fields, removes the three listeners and
 * may be called only once.
 */
package com.misanix.gonglaoda.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  /**
   * These three hold the clickable views so unbind can remove their listeners. Each is set once in
   * the constructor.
   */
  private View view2131297541;

  private View view2131296543;

  private View view2131296533;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Views that have click handlers are fetched generically and then cast, so one lookup serves
    // both the field and the listener.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    view2131297541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the shared handler can tell back from confirm by id.
        target.onViewClicked(p0);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.emailImg = Utils.findRequiredViewAsType(source, R.id.email_img, "field 'emailImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityAddBankCard = Utils.findRequiredViewAsType(source, R.id.activity_add_bank_card, "field 'activityAddBankCard'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditText.class);
    target.etMoble = Utils.findRequiredViewAsType(source, R.id.et_moble, "field 'etMoble'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.code, "field 'code' and method 'onViewClicked'");
    target.code = Utils.castView(view, R.id.code, "field 'code'", TextView.class);
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The code view has its own no-argument handler, so no view is passed.
        target.onViewClicked();
      }
    });
    target.openBank = Utils.findRequiredViewAsType(source, R.id.open_bank, "field 'openBank'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleBarTv = null;
    target.titleBar = null;
    target.emailImg = null;
    target.confirm = null;
    target.activityAddBankCard = null;
    target.etName = null;
    target.etCardNumber = null;
    target.etMoble = null;
    target.etCode = null;
    target.code = null;
    target.openBank = null;

    // Listeners are removed after the fields are nulled. The saved view references keep the views
    // reachable so this is still possible.
    view2131297541.setOnClickListener(null);
    view2131297541 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
  }
}
