/*
 * Fills the five TextView fields of a PayShiBaiAdapter.ViewHolder from its row view and nulls them
 * on unbind. The constructor must find every listed id as a TextView, or it fails with the field
 * named in the message. unbind clears target before the fields, so a second call throws.
 */
package com.misanix.gonglaoda.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class PayShiBaiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayShiBaiAdapter.ViewHolder target;

  @UiThread
  public PayShiBaiAdapter$ViewHolder_ViewBinding(PayShiBaiAdapter.ViewHolder target, View source) {
    this.target = target;

    // The ids keep their mixed casing and must match the row layout exactly.
    target.xuqiuTitle = Utils.findRequiredViewAsType(source, R.id.xuqiu_title, "field 'xuqiuTitle'", TextView.class);
    target.xuqiuContent = Utils.findRequiredViewAsType(source, R.id.xuqiu_Content, "field 'xuqiuContent'", TextView.class);
    target.xuqiuAddRess = Utils.findRequiredViewAsType(source, R.id.xuqiu_AddRess, "field 'xuqiuAddRess'", TextView.class);
    target.xuqiuText = Utils.findRequiredViewAsType(source, R.id.xuqiu_text, "field 'xuqiuText'", TextView.class);
    target.xuqiuTime = Utils.findRequiredViewAsType(source, R.id.xuqiu_time, "field 'xuqiuTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayShiBaiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xuqiuTitle = null;
    target.xuqiuContent = null;
    target.xuqiuAddRess = null;
    target.xuqiuText = null;
    target.xuqiuTime = null;
  }
}
