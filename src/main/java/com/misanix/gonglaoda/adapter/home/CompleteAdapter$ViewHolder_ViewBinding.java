/*
 * Binds the five text views of a CompleteAdapter need row to the holder and nulls them on unbind.
 * The views are the title, description, address, status label and duration.
 */
package com.misanix.gonglaoda.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class CompleteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompleteAdapter.ViewHolder target;

  @UiThread
  public CompleteAdapter$ViewHolder_ViewBinding(CompleteAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view is not a TextView. A layout
    // that drops one of these ids therefore fails as soon as a holder is created.
    target.xuqiuTitle = Utils.findRequiredViewAsType(source, R.id.xuqiu_title, "field 'xuqiuTitle'", TextView.class);
    target.xuqiuContent = Utils.findRequiredViewAsType(source, R.id.xuqiu_Content, "field 'xuqiuContent'", TextView.class);
    target.xuqiuAddRess = Utils.findRequiredViewAsType(source, R.id.xuqiu_AddRess, "field 'xuqiuAddRess'", TextView.class);
    target.xuqiuText = Utils.findRequiredViewAsType(source, R.id.xuqiu_text, "field 'xuqiuText'", TextView.class);
    target.xuqiuTime = Utils.findRequiredViewAsType(source, R.id.xuqiu_time, "field 'xuqiuTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    target.xuqiuTitle = null;
    target.xuqiuContent = null;
    target.xuqiuAddRess = null;
    target.xuqiuText = null;
    target.xuqiuTime = null;
  }
}
