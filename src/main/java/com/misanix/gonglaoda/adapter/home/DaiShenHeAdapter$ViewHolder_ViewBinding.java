/*
 * Finds the five text views of one DaiShenHeAdapter row inside the given item view, assigns them
 * to the holder, and sets them back to null in unbind. All lookups happen in the constructor, and
 * a second unbind throws IllegalStateException instead of clearing again.
 */
package com.misanix.gonglaoda.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class DaiShenHeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind's null check depends on that.
   */
  private DaiShenHeAdapter.ViewHolder target;

  @UiThread
  public DaiShenHeAdapter$ViewHolder_ViewBinding(DaiShenHeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or its view is not a TextView, naming the
    // field in the message.
    target.xuqiuTitle = Utils.findRequiredViewAsType(source, R.id.xuqiu_title, "field 'xuqiuTitle'", TextView.class);
    target.xuqiuContent = Utils.findRequiredViewAsType(source, R.id.xuqiu_Content, "field 'xuqiuContent'", TextView.class);
    target.xuqiuAddRess = Utils.findRequiredViewAsType(source, R.id.xuqiu_AddRess, "field 'xuqiuAddRess'", TextView.class);
    target.xuqiuText = Utils.findRequiredViewAsType(source, R.id.xuqiu_text, "field 'xuqiuText'", TextView.class);
    target.xuqiuTime = Utils.findRequiredViewAsType(source, R.id.xuqiu_time, "field 'xuqiuTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaiShenHeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xuqiuTitle = null;
    target.xuqiuContent = null;
    target.xuqiuAddRess = null;
    target.xuqiuText = null;
    target.xuqiuTime = null;
  }
}
