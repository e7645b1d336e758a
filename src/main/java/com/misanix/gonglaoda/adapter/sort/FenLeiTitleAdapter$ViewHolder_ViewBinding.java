/*
 * Finds the four views of one title row by resource id and stores them in the fields of a
 * FenLeiTitleAdapter.ViewHolder. unbind later sets those same fields back to null, and it may run
 * only once per binding.
 */
package com.misanix.gonglaoda.adapter.sort;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class FenLeiTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FenLeiTitleAdapter.ViewHolder target;

  @UiThread
  public FenLeiTitleAdapter$ViewHolder_ViewBinding(FenLeiTitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the row has no view with that id, or if the view found is not
    // of the requested class.
    target.leftTitleTv = Utils.findRequiredViewAsType(source, R.id.left_title_tv, "field 'leftTitleTv'", TextView.class);
    target.checkView = Utils.findRequiredView(source, R.id.check_view, "field 'checkView'");
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.viewNo = Utils.findRequiredView(source, R.id.view_no, "field 'viewNo'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FenLeiTitleAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTitleTv = null;
    target.checkView = null;
    target.rl = null;
    target.viewNo = null;
  }
}
