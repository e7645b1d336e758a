/*
 * Connects ShopTuiJianFragment's tuijianRecyclerView, refreshLayout and text fields to views found
 * in source, and sets them back to null in unbind. No click listeners are wired, so unbind only
 * clears fields. Each lookup fails at bind time if its id is absent from the layout.
 */
package com.misanix.gonglaoda.fragment.shangpingmsg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.misanix.gonglaoda.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ShopTuiJianFragment_ViewBinding implements Unbinder {
  private ShopTuiJianFragment target;

  @UiThread
  public ShopTuiJianFragment_ViewBinding(final ShopTuiJianFragment target, View source) {
    this.target = target;

    target.tuijianRecyclerView = Utils.findRequiredViewAsType(source, R.id.tuijian_RecyclerView, "field 'tuijianRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTuiJianFragment target = this.target;
    // unbind works once; the next call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tuijianRecyclerView = null;
    target.refreshLayout = null;
    target.text = null;
  }
}
