/*
 * Attaches the title TextView, nested RecyclerView and clickable LinearLayout of a
 * SortRightDataAdapter row to its holder by id. unbind nulls the three fields and the stored
 * target, so it must follow the constructor and cannot be repeated.
 */
package com.misanix.gonglaoda.adapter.sort;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class SortRightDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SortRightDataAdapter.ViewHolder target;

  @UiThread
  public SortRightDataAdapter$ViewHolder_ViewBinding(SortRightDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.sortLeftFenlei2 = Utils.findRequiredViewAsType(source, R.id.sort_left_fenlei2, "field 'sortLeftFenlei2'", RecyclerView.class);
    target.erJiFenLei = Utils.findRequiredViewAsType(source, R.id.erJiFenLei, "field 'erJiFenLei'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortRightDataAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because the target was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTitle = null;
    target.sortLeftFenlei2 = null;
    target.erJiFenLei = null;
  }
}
