package com.misanix.gonglaoda.fragment.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

/**
 * Finds shouYiRecyclerView in IncomeFragment's inflated layout and sets it back to null on unbind.
 * ButterKnife.bind in onCreateView creates this object, and onDestroyView calls unbind.
 */
public class IncomeFragment_ViewBinding implements Unbinder {
  private IncomeFragment target;

  @UiThread
  public IncomeFragment_ViewBinding(IncomeFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.shouYiRecyclerView = Utils.findRequiredViewAsType(source, R.id.shouYiRecyclerView, "field 'shouYiRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeFragment target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shouYiRecyclerView = null;
  }
}
