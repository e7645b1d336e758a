/*
 * Looks up the two views of a ShangXinDateAdapter row by id, a date label and a nested list, and
 * stores them in the holder. Unbind sets them back to null. Unbind can succeed only once: it
 * clears target on the first call, so a second call throws.
 */
package com.misanix.gonglaoda.adapter.shopdetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class ShangXinDateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShangXinDateAdapter.ViewHolder target;

  @UiThread
  public ShangXinDateAdapter$ViewHolder_ViewBinding(ShangXinDateAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong class in the row, makes the lookup throw straight away
    // with the field name in its message.
    target.shangxinDate = Utils.findRequiredViewAsType(source, R.id.shangxin_date, "field 'shangxinDate'", TextView.class);
    target.shopRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_RecyclerView, "field 'shopRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangXinDateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shangxinDate = null;
    target.shopRecyclerView = null;
  }
}
