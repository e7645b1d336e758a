/*
 * Connects ChangeMobileActivity's annotated fields to views looked up by id under a source view.
 * It routes clicks on title_back, code_btn and send_btn to the activity's onViewClicked. Those
 * three clickable views are also kept in this object's own fields so unbind can remove their
 * listeners. unbind clears every bound field and the target; a second call throws
 * IllegalStateException.
 */
package com.misanix.gonglaoda.activity.registe;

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

public class ChangeMobileActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ChangeMobileActivity target;

  /**
   * This field and the next two hold the title_back, code_btn and send_btn views, in that order,
   * only so unbind can detach their listeners.
   */
  private View view2131297541;

  private View view2131296534;

  private View view2131297341;

  @UiThread
  public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target) {
    // With no source given, lookups start from the window's decor view, so the whole activity
    // layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMobileActivity_ViewBinding(final ChangeMobileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing from the layout, and
    // castView throws if the view is not the declared type.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    view2131297541 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.code_btn, "field 'codeBtn' and method 'onViewClicked'");
    target.codeBtn = Utils.castView(view, R.id.code_btn, "field 'codeBtn'", LinearLayout.class);
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.regRL2 = Utils.findRequiredViewAsType(source, R.id.reg_RL2, "field 'regRL2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", TextView.class);
    view2131297341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityChangeMobile = Utils.findRequiredViewAsType(source, R.id.activity_change_mobile, "field 'activityChangeMobile'", LinearLayout.class);
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeMobileActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleBarTv = null;
    target.etPhone = null;
    target.etYzm = null;
    target.codeBtn = null;
    target.regRL2 = null;
    target.sendBtn = null;
    target.activityChangeMobile = null;
    target.etPsw = null;
    target.code = null;

    // Removing the listeners stops the views from calling back into the activity; each field is
    // then cleared.
    view2131297541.setOnClickListener(null);
    view2131297541 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131297341.setOnClickListener(null);
    view2131297341 = null;
  }
}
