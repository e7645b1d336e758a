/*
 * Wires the two TextViews of a category row into a NeedCategoryAdapter.ViewHolder and clears them
 * again. The constructor fills the holder's fields from the row view, and unbind nulls them. A
 * second unbind finds target already null and throws, so it may run at most once per instance.
 */
package com.misanix.gonglaoda.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class NeedCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NeedCategoryAdapter.ViewHolder target;

  @UiThread
  public NeedCategoryAdapter$ViewHolder_ViewBinding(NeedCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the row lacks that id or the
    // view is not a TextView.
    target.needCategory = Utils.findRequiredViewAsType(source, R.id.need_Category, "field 'needCategory'", TextView.class);
    target.needCategoryId = Utils.findRequiredViewAsType(source, R.id.need_Category_id, "field 'needCategoryId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeedCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.needCategory = null;
    target.needCategoryId = null;
  }
}
