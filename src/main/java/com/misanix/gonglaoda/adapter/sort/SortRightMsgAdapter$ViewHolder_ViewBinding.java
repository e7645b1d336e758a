/*
 * Looks up the ImageView and TextView of a SortRightMsgAdapter grid cell by id and assigns them to
 * the holder. unbind clears both and drops the target, so it works once after construction.
 */
package com.misanix.gonglaoda.adapter.sort;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class SortRightMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SortRightMsgAdapter.ViewHolder target;

  @UiThread
  public SortRightMsgAdapter$ViewHolder_ViewBinding(SortRightMsgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sortRightImg = Utils.findRequiredViewAsType(source, R.id.sort_right_img, "field 'sortRightImg'", ImageView.class);
    target.sortRightName = Utils.findRequiredViewAsType(source, R.id.sort_right_name, "field 'sortRightName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortRightMsgAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortRightImg = null;
    target.sortRightName = null;
  }
}
