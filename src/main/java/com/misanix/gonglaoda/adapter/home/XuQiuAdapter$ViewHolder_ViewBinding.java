/*
 * Connects the five text-view fields of XuQiuAdapter's row holder to views in a row by id, and
 * nulls them in unbind. unbind may run only once: the second call finds target null and throws
 * IllegalStateException.
 */
package com.misanix.gonglaoda.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class XuQiuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XuQiuAdapter.ViewHolder target;

  @UiThread
  public XuQiuAdapter$ViewHolder_ViewBinding(XuQiuAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or of another view type, naming the field in the
    // error.
    target.xuqiuTitle = Utils.findRequiredViewAsType(source, R.id.xuqiu_title, "field 'xuqiuTitle'", TextView.class);
    target.xuqiuContent = Utils.findRequiredViewAsType(source, R.id.xuqiu_Content, "field 'xuqiuContent'", TextView.class);
    target.xuqiuAddRess = Utils.findRequiredViewAsType(source, R.id.xuqiu_AddRess, "field 'xuqiuAddRess'", TextView.class);
    target.xuqiuText = Utils.findRequiredViewAsType(source, R.id.xuqiu_text, "field 'xuqiuText'", TextView.class);
    target.xuqiuTime = Utils.findRequiredViewAsType(source, R.id.xuqiu_time, "field 'xuqiuTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XuQiuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second unbind reach the exception above.
    this.target = null;

    target.xuqiuTitle = null;
    target.xuqiuContent = null;
    target.xuqiuAddRess = null;
    target.xuqiuText = null;
    target.xuqiuTime = null;
  }
}
