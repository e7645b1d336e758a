/*
 * Attaches RegisteActivity's annotated fields to views found by id under a source view. It sends
 * clicks on title_back, reg_layout, reg_registe, reg_text and agreement to the activity's
 * onViewClicked. Each of those five clickable views is also held in a field here so unbind can
 * detach its listener. unbind nulls every bound field and the target, then removes the five
 * listeners; calling it again throws IllegalStateException because the target is already null.
 */
package com.misanix.gonglaoda.activity.registe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class RegisteActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which guards against unbinding twice.
   */
  private RegisteActivity target;

  /**
   * This field and the next four hold the title_back, reg_layout, reg_registe, reg_text and
   * agreement views, in that order, kept only for listener removal in unbind.
   */
  private View view2131297541;

  private View view2131297232;

  private View view2131297235;

  private View view2131297237;

  private View view2131296390;

  @UiThread
  public RegisteActivity_ViewBinding(RegisteActivity target) {
    // Uses the decor view so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteActivity_ViewBinding(final RegisteActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes these calls throw, and the quoted
    // description names the field and method in the message.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    view2131297541 = view;
    // Debouncing drops rapid repeat taps, so a quick double tap triggers a single onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.regPhone = Utils.findRequiredViewAsType(source, R.id.reg_phone, "field 'regPhone'", EditText.class);
    target.regRL = Utils.findRequiredViewAsType(source, R.id.reg_RL, "field 'regRL'", RelativeLayout.class);
    target.regYanZhengMa = Utils.findRequiredViewAsType(source, R.id.reg_YanZhengMa, "field 'regYanZhengMa'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reg_layout, "field 'regLayout' and method 'onViewClicked'");
    target.regLayout = Utils.castView(view, R.id.reg_layout, "field 'regLayout'", LinearLayout.class);
    view2131297232 = view;
    // reg_layout is the code button. Dropping a duplicate tap here avoids starting a second
    // countdown and a second sendCode.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.regRL2 = Utils.findRequiredViewAsType(source, R.id.reg_RL2, "field 'regRL2'", RelativeLayout.class);
    target.regPsw = Utils.findRequiredViewAsType(source, R.id.reg_Psw, "field 'regPsw'", EditText.class);
    target.regLayout2 = Utils.findRequiredViewAsType(source, R.id.reg_layout2, "field 'regLayout2'", LinearLayout.class);
    target.regRL3 = Utils.findRequiredViewAsType(source, R.id.reg_RL3, "field 'regRL3'", RelativeLayout.class);
    target.regYaoQingMa = Utils.findRequiredViewAsType(source, R.id.reg_YaoQingMa, "field 'regYaoQingMa'", EditText.class);
    target.regRL4 = Utils.findRequiredViewAsType(source, R.id.reg_RL4, "field 'regRL4'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.reg_registe, "field 'regRegiste' and method 'onViewClicked'");
    target.regRegiste = Utils.castView(view, R.id.reg_registe, "field 'regRegiste'", LinearLayout.class);
    view2131297235 = view;
    // Debouncing here helps keep a double tap from running userRegister twice and enqueuing two
    // ZhuCe requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_text, "field 'regText' and method 'onViewClicked'");
    target.regText = Utils.castView(view, R.id.reg_text, "field 'regText'", TextView.class);
    view2131297237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.regLL = Utils.findRequiredViewAsType(source, R.id.reg_LL, "field 'regLL'", LinearLayout.class);
    target.activityRegiste = Utils.findRequiredViewAsType(source, R.id.activity_registe, "field 'activityRegiste'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onViewClicked'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", TextView.class);
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // togglePsw and code are plain lookups with no click listener; the toggle's listener is
    // attached later by the activity's showOrGonePsw.
    target.togglePsw = Utils.findRequiredViewAsType(source, R.id.togglePsw, "field 'togglePsw'", ToggleButton.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisteActivity target = this.target;
    // A second unbind finds the target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.titleBack = null;
    target.titleBarTv = null;
    target.titleBar = null;
    target.regPhone = null;
    target.regRL = null;
    target.regYanZhengMa = null;
    target.regLayout = null;
    target.regRL2 = null;
    target.regPsw = null;
    target.regLayout2 = null;
    target.regRL3 = null;
    target.regYaoQingMa = null;
    target.regRL4 = null;
    target.regRegiste = null;
    target.regText = null;
    target.regLL = null;
    target.activityRegiste = null;
    target.agreement = null;
    target.togglePsw = null;
    target.code = null;

    // Each stored view gets a null listener so it stops calling into the activity, and then its
    // field is cleared.
    view2131297541.setOnClickListener(null);
    view2131297541 = null;
    view2131297232.setOnClickListener(null);
    view2131297232 = null;
    view2131297235.setOnClickListener(null);
    view2131297235 = null;
    view2131297237.setOnClickListener(null);
    view2131297237 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
  }
}
