/*
 * Wires each TextView field of a GouTongAdapter.ViewHolder to its view inside the row, and
 * releases those links later. The constructor looks up six ids in the given source view and casts
 * each one to TextView. unbind clears the holder reference and every field, and it may run only
 * once.
 */
package com.misanix.gonglaoda.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class GouTongAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so that a second unbind can be detected.
   */
  private GouTongAdapter.ViewHolder target;

  @UiThread
  public GouTongAdapter$ViewHolder_ViewBinding(GouTongAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the quoted field
    // name goes into the message.
    target.xuqiuTitle = Utils.findRequiredViewAsType(source, R.id.xuqiu_title, "field 'xuqiuTitle'", TextView.class);
    target.xuqiuContent = Utils.findRequiredViewAsType(source, R.id.xuqiu_Content, "field 'xuqiuContent'", TextView.class);
    target.xuqiuAddRess = Utils.findRequiredViewAsType(source, R.id.xuqiu_AddRess, "field 'xuqiuAddRess'", TextView.class);
    target.xuqiuText = Utils.findRequiredViewAsType(source, R.id.xuqiu_text, "field 'xuqiuText'", TextView.class);
    target.xuqiuTime = Utils.findRequiredViewAsType(source, R.id.xuqiu_time, "field 'xuqiuTime'", TextView.class);
    target.toPay = Utils.findRequiredViewAsType(source, R.id.toPay, "field 'toPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GouTongAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xuqiuTitle = null;
    target.xuqiuContent = null;
    target.xuqiuAddRess = null;
    target.xuqiuText = null;
    target.xuqiuTime = null;
    target.toPay = null;
  }
}
