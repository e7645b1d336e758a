/*
 * ButterKnife binding for AllFragment, created by ButterKnife.bind in onCreateView. The
 * constructor finds the RecyclerView and SmartRefreshLayout in the inflated view and stores them
 * in the fragment's fields. unbind, called from onDestroyView, nulls those fields.
 */
package com.misanix.gonglaoda.fragment.dingdan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misanix.gonglaoda.R;

public class AllFragment_ViewBinding implements Unbinder {
  private AllFragment target;

  @UiThread
  public AllFragment_ViewBinding(AllFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.allDingdanRv = Utils.findRequiredViewAsType(source, R.id.all_dingdan_rv, "field 'allDingdanRv'", RecyclerView.class);
    target.fresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'fresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllFragment target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allDingdanRv = null;
    target.fresh = null;
  }
}
