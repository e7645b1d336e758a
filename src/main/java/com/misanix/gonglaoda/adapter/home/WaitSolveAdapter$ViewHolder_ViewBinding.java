/*
 * Finds the five text views of a WaitSolveAdapter row by id, assigns them to the ViewHolder, and
 * sets them to null again in unbind. ButterKnife.bind in the holder reaches this constructor. Each
 * lookup throws, naming the field, if its id is absent or the view is not a TextView.
 */
package com.misanix.gonglaoda.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class WaitSolveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaitSolveAdapter.ViewHolder target;

  @UiThread
  public WaitSolveAdapter$ViewHolder_ViewBinding(WaitSolveAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.xuqiuTitle = Utils.findRequiredViewAsType(source, R.id.xuqiu_title, "field 'xuqiuTitle'", TextView.class);
    target.xuqiuContent = Utils.findRequiredViewAsType(source, R.id.xuqiu_Content, "field 'xuqiuContent'", TextView.class);
    target.xuqiuAddRess = Utils.findRequiredViewAsType(source, R.id.xuqiu_AddRess, "field 'xuqiuAddRess'", TextView.class);
    target.xuqiuText = Utils.findRequiredViewAsType(source, R.id.xuqiu_text, "field 'xuqiuText'", TextView.class);
    target.xuqiuTime = Utils.findRequiredViewAsType(source, R.id.xuqiu_time, "field 'xuqiuTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitSolveAdapter.ViewHolder target = this.target;
    // unbind works only once: it clears target, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xuqiuTitle = null;
    target.xuqiuContent = null;
    target.xuqiuAddRess = null;
    target.xuqiuText = null;
    target.xuqiuTime = null;
  }
}
