/*
 * Binds SendNeedActivity's annotated view fields to views looked up by id under a root view.
 * Clicks on title_back, img, confirm, getlocation and xuqiu_btn are routed to onViewClicked. Each
 * required lookup throws with the quoted field description if the id is missing or the view has
 * the wrong type. unbind undoes the binding once: it nulls the activity's view fields and removes
 * the five click listeners.
 */
package com.misanix.gonglaoda.activity.home;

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

public class SendNeedActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as already released.
   */
  private SendNeedActivity target;

  /**
   * This field and the next four keep the clickable views only so unbind can remove their
   * listeners.
   */
  private View view2131297541;

  private View view2131296819;

  private View view2131296543;

  private View view2131296719;

  private View view2131297729;

  @UiThread
  public SendNeedActivity_ViewBinding(SendNeedActivity target) {
    // Uses the activity window's decor view as the root, so any view in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendNeedActivity_ViewBinding(final SendNeedActivity target, View source) {
    this.target = target;

    View view;
    // Views that also get a click listener are found as plain Views and then cast, so the uncast
    // View can be stored for unbind; field-only views use findRequiredViewAsType in one step.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    view2131297541 = view;
    // The debouncing listener ignores further clicks on any of the bound views until the current
    // click has been handled, guarding against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.initiatorName = Utils.findRequiredViewAsType(source, R.id.initiatorName, "field 'initiatorName'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.demandName = Utils.findRequiredViewAsType(source, R.id.demandName, "field 'demandName'", EditText.class);
    target.demandCategory = Utils.findRequiredViewAsType(source, R.id.demandCategory, "field 'demandCategory'", TextView.class);
    target.demandDescribe = Utils.findRequiredViewAsType(source, R.id.demandDescribe, "field 'demandDescribe'", EditText.class);
    target.quyu = Utils.findRequiredViewAsType(source, R.id.quyu, "field 'quyu'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.demandTimeLimit = Utils.findRequiredViewAsType(source, R.id.demandTimeLimit, "field 'demandTimeLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    view2131296819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgLL = Utils.findRequiredViewAsType(source, R.id.img_LL, "field 'imgLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activitySendNeed = Utils.findRequiredViewAsType(source, R.id.activity_send_need, "field 'activitySendNeed'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.getlocation, "field 'getlocation' and method 'onViewClicked'");
    target.getlocation = Utils.castView(view, R.id.getlocation, "field 'getlocation'", RelativeLayout.class);
    view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeDay = Utils.findRequiredViewAsType(source, R.id.time_day, "field 'timeDay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.xuqiu_btn, "field 'xuqiuBtn' and method 'onViewClicked'");
    target.xuqiuBtn = Utils.castView(view, R.id.xuqiu_btn, "field 'xuqiuBtn'", RelativeLayout.class);
    view2131297729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.needId = Utils.findRequiredViewAsType(source, R.id.need_id, "field 'needId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendNeedActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleBarTv = null;
    target.titleBar = null;
    target.initiatorName = null;
    target.phone = null;
    target.demandName = null;
    target.demandCategory = null;
    target.demandDescribe = null;
    target.quyu = null;
    target.location = null;
    target.editText = null;
    target.demandTimeLimit = null;
    target.img = null;
    target.imgLL = null;
    target.confirm = null;
    target.activitySendNeed = null;
    target.getlocation = null;
    target.timeDay = null;
    target.xuqiuBtn = null;
    target.needId = null;

    // Removing the listeners means the views no longer refer back to the activity through the
    // click handlers.
    view2131297541.setOnClickListener(null);
    view2131297541 = null;
    view2131296819.setOnClickListener(null);
    view2131296819 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296719.setOnClickListener(null);
    view2131296719 = null;
    view2131297729.setOnClickListener(null);
    view2131297729 = null;
  }
}
